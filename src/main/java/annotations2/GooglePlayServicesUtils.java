/*
 * Reads an integer version number from a package's application metadata through the package
 * helper, returning -1 whenever the package, its application info or its metadata cannot be found.
 */
package annotations2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public class GooglePlayServicesUtils {
 @MemberAnnotation
 public static boolean isDebugBuild() {
  return false;
 }

 @MemberAnnotation
 public static int getGmsVersion(
         @RecentlyNonNull final Context context,
         @RecentlyNonNull final String packageName) {
  PackageInfo packageInfo = null;
  try {
   // A missing package raises NameNotFoundException, which is swallowed so that control falls
   // through to the -1 check.
   packageInfo = packages.PackageHelperProvider.getPackageHelper(context).getPackageInfo(packageName, 128);
  } catch (PackageManager.NameNotFoundException e) {
  }
  if (packageInfo == null || packageInfo.applicationInfo == null
          || packageInfo.applicationInfo.metaData == null) {
   return -1;
  }
  return packageInfo.applicationInfo.metaData.getInt("com.google.android.gms.version", -1);
 }
}
