/*
 * Declares an empty final class carrying only MemberAnnotation.
 */
package app.google.config;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class FinalMarker {
}
