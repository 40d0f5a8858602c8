/*
 * Declares an empty, non-final class whose only content is MemberAnnotation.
 */
package app.google.config;

import annotations.MemberAnnotation;

@MemberAnnotation
public class KeepAnnotatedMarker {
}
