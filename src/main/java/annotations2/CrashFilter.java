/*
 * Holds a table of platform package prefixes and a validate method that runs null checks on a
 * context and a throwable, swallows any exception from them, and returns false for every input.
 */
package annotations2;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;
import app.service.Preconditions;

@MemberAnnotation
public final class CrashFilter {
 public static final String[] SYSTEM_PACKAGE_PREFIXES;

 static {
  // Prefixes cover the platform, runtime and core Java namespaces; each ends with a dot so it
  // matches only whole package segments.
  SYSTEM_PACKAGE_PREFIXES = new String[] { "android.", "com.android.", "dalvik.", "java.", "javax." };
 }

 @MemberAnnotation
 public static boolean validate(@RecentlyNonNull final Context context, @RecentlyNonNull final Throwable t) {
  try {
   Preconditions.checkNotNull(context);
   Preconditions.checkNotNull(t);
  } catch (Exception e) {
  }
  return false;
 }
}
