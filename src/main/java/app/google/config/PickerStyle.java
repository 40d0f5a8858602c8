/*
 * Empty type; setPickerStyle stores only null for it, never an instance.
 */
package app.google.config;

public final class PickerStyle {
}
