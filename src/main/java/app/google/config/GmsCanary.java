/*
 * Holds one annotated string constant, CANARY_VALUE, and nothing else.
 */
package app.google.config;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class GmsCanary {
    @MemberAnnotation
    public static final String CANARY_VALUE = "gms_proguard_canary";
}
