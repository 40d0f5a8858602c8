/*
 * Wraps android.util.Base64 for standard and URL-safe encoding and decoding, with and without
 * padding. Every method returns null for null input, and the methods differ only in the flag value
 * they pass to the platform codec.
 */
package annotations2;

import android.util.Base64;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class Base64Utils {
 @RecentlyNonNull
 @MemberAnnotation
 public static byte[] decode(@RecentlyNonNull final String str) {
  if (str == null) {
   return null;
  }
  return Base64.decode(str, 0);
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static byte[] decodeUrlSafe(@RecentlyNonNull final String str) {
  if (str == null) {
   return null;
  }
  return Base64.decode(str, 10);
 }

 @RecentlyNonNull
 @MemberAnnotation
 public static byte[] decodeUrlSafeNoPadding(@RecentlyNonNull final String str) {
  if (str == null) {
   return null;
  }
  return Base64.decode(str, 11);
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static String encode(@RecentlyNonNull final byte[] input) {
  if (input == null) {
   return null;
  }
  return Base64.encodeToString(input, 0);
 }

 @RecentlyNonNull
 @MemberAnnotation
 public static String encodeUrlSafeNoPadding(@RecentlyNonNull final byte[] input) {
  if (input == null) {
   return null;
  }
  return Base64.encodeToString(input, 11);
 }

 @RecentlyNonNull
 @MemberAnnotation
 public static String encodeUrlSafe(@RecentlyNonNull final byte[] input) {
  if (input == null) {
   return null;
  }
  return Base64.encodeToString(input, 10);
 }
}
