/*
 * Declares a final class with no members, so it holds no state or behavior.
 */
package app.service;

public final class EmptyHolder {
}
