/*
 * Package helpers: choose a device-protected storage context and compute a SHA1 digest of a
 * package's signing certificate. Package data comes from PackageHelperProvider, and
 * getSha1Signature obtains its digest through getMessageDigest.
 */
package annotations2;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import annotations.MemberAnnotation;
import app.service.FeatureStatusMarker;
import packages.PackageHelperProvider;

@MemberAnnotation
@FeatureStatusMarker
public class PackageUtils {

 public static volatile int cachedValue;


 @MemberAnnotation
 @Deprecated
 @TargetApi(24)
 @RecentlyNonNull
 public static Context getDeviceProtectedContext(@RecentlyNonNull Context context) {
  // Returns the given context unchanged when the OooOOO_2.OooO00o() check is false or the context
  // already uses device-protected storage; otherwise it creates a device-protected storage
  // context.
  return (!com.google.android.gms.internal.common.OooOOO_2.OooO00o() || context.isDeviceProtectedStorage()) ? context : context.createDeviceProtectedStorageContext();
 }

 static {
  PackageUtils.cachedValue = -1;
 }

 @MemberAnnotation
 @Deprecated
 @RecentlyNullable
 public static byte[] getSha1Signature(@RecentlyNonNull final Context context, @RecentlyNonNull final String s) throws PackageManager.NameNotFoundException {
  // NameNotFoundException from the lookup is not caught and reaches the caller.
  final PackageInfo packageInfo = PackageHelperProvider.getPackageHelper(context).getPackageInfo(s, 64);
  if (packageInfo.signatures != null) {
   // Only a package with exactly one signature is hashed; no signatures, several signatures or an
   // unavailable algorithm all return null.
   if (packageInfo.signatures.length == 1) {
    final MessageDigest messageDigest = getMessageDigest("SHA1");
    if (messageDigest != null) {
     return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }
   }
  }
  return null;
 }
 
 @RecentlyNullable
 public static MessageDigest getMessageDigest(@RecentlyNonNull final String s) {
  // Up to two attempts to obtain the digest
  for (int i = 0; i < 2; ++i) {
   MessageDigest instance = null;
   try {
    // NoSuchAlgorithmException is swallowed, so an unknown algorithm name yields null after both
    // tries.
    instance = MessageDigest.getInstance(s);
   }
   catch (NoSuchAlgorithmException ex) {}
   if (instance != null) {
    return instance;
   }
  }
  return null;
 }
}
