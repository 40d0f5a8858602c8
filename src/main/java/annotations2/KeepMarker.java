/*
 * Declares an empty marker annotation with no members, applied to the utility classes here.
 */
package annotations2;

public @interface KeepMarker {}
