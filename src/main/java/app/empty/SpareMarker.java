/*
 * An empty final class that holds no state and that no other class can extend.
 */
package app.empty;

public final class SpareMarker {
}
