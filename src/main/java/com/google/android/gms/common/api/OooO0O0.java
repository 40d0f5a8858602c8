/*
 * Declares a single release() callback, annotated like the interface itself.
 */
package com.google.android.gms.common.api;

import annotations.MemberAnnotation;

@MemberAnnotation
public interface OooO0O0 {

    @MemberAnnotation
    void release();
}
