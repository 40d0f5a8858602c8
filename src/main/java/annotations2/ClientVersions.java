/*
 * Holds integer version codes as public constants, plus one check that compares a code against a
 * fixed cutoff. The check uses its own literal, not any of the constants.
 */
package annotations2;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class ClientVersions {

  @MemberAnnotation
  public static final int VERSION_7800000 = 7800000;
  @MemberAnnotation
  public static final int VERSION_4100000 = 4100000;
  @MemberAnnotation
  public static final int VERSION_4300000 = 4300000;
  @MemberAnnotation
  public static final int VERSION_4400000 = 4400000;
  @MemberAnnotation
  public static final int VERSION_5000000 = 5000000;
  @MemberAnnotation
  public static final int VERSION_7000000 = 7000000;
  @MemberAnnotation
  public static final int VERSION_6000000 = 6000000;
  @MemberAnnotation
  public static final int VERSION_7200000 = 7200000;
  @MemberAnnotation
  public static final int VERSION_7500000 = 7500000;
  @MemberAnnotation
  public static final int VERSION_8000000 = 8000000;


  @MemberAnnotation
  public static boolean isAtLeastThreshold(int code) {
    // The cutoff is inclusive, so 3200000 returns true and 3199999 returns false. Every constant
    // above is at least 4100000, so each one passes.
    if (code >= 3200000) {
      return true;
    }
    return false;
  }
}
