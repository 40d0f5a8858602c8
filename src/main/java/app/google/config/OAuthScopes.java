/*
 * Holds OAuth scope identifiers as public string constants, with no methods or state, so callers
 * only read the fields. Three are bare names (email, openid, profile) and every other one is a
 * full URL under the googleapis.com auth path. Some fields are @Deprecated, and each fitness scope
 * that is not deprecated also carries @MemberAnnotation and @FeatureStatusMarker. Each field is a
 * static final String set from a literal, which makes it a compile-time constant: the compiler
 * copies its value into the classes that use it, so a changed value only reaches them once they
 * are recompiled.
 */
package app.google.config;

import androidx.annotation.RecentlyNonNull;
import app.service.FeatureStatusMarker;
import annotations.MemberAnnotation;

public final class OAuthScopes {

    /**
     * Bare-name form: only this field, openIdScope and profileScope use it, so a new scope should
     * follow whichever of the two forms its value needs.
     */
    @RecentlyNonNull
    public static final String emailScope = "email";

    @MemberAnnotation
    @RecentlyNonNull
    public static final String openIdScope = "openid";

    @Deprecated
    @RecentlyNonNull
    public static final String plusLoginScope = "https://www.googleapis.com/auth/plus.login";

    @RecentlyNonNull
    public static final String profileScope = "profile";

    @RecentlyNonNull
    public static final String gamesScope = "https://www.googleapis.com/auth/games";

    @RecentlyNonNull
    public static final String plusMeScope = "https://www.googleapis.com/auth/plus.me";

    @MemberAnnotation
    @RecentlyNonNull
    public static final String gamesLiteScope = "https://www.googleapis.com/auth/games_lite";

    @RecentlyNonNull
    public static final String appStateScope = "https://www.googleapis.com/auth/appstate";

    @RecentlyNonNull
    public static final String datastoreMobileScope = "https://www.googleapis.com/auth/datastoremobile";

    @MemberAnnotation
    @RecentlyNonNull
    public static final String driveScope = "https://www.googleapis.com/auth/drive";

    @RecentlyNonNull
    public static final String driveFileScope = "https://www.googleapis.com/auth/drive.file";

    @MemberAnnotation
    @RecentlyNonNull
    public static final String driveAppsScope = "https://www.googleapis.com/auth/drive.apps";

    @RecentlyNonNull
    public static final String driveAppDataScope = "https://www.googleapis.com/auth/drive.appdata";

    /**
     * This field starts the deprecated activity, location and body read/write pairs; the nutrition
     * pair further down is deprecated in the same way.
     */
    @Deprecated
    @RecentlyNonNull
    public static final String fitnessActivityReadScope = "https://www.googleapis.com/auth/fitness.activity.read";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessActivityWriteScope = "https://www.googleapis.com/auth/fitness.activity.write";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessLocationReadScope = "https://www.googleapis.com/auth/fitness.location.read";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessLocationWriteScope = "https://www.googleapis.com/auth/fitness.location.write";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessBodyReadScope = "https://www.googleapis.com/auth/fitness.body.read";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessBodyWriteScope = "https://www.googleapis.com/auth/fitness.body.write";

    /**
     * The value is split over two lines only for length and is still one literal, so it remains a
     * compile-time constant.
     */
    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessOxygenSaturationReadScope =
            "https://www.googleapis.com/auth/fitness.oxygen_saturation.read";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessOxygenSaturationWriteScope =
            "https://www.googleapis.com/auth/fitness.oxygen_saturation.write";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBloodGlucoseReadScope =
            "https://www.googleapis.com/auth/fitness.blood_glucose.read";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBloodGlucoseWriteScope =
            "https://www.googleapis.com/auth/fitness.blood_glucose.write";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBloodPressureReadScope =
            "https://www.googleapis.com/auth/fitness.blood_pressure.read";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBloodPressureWriteScope =
            "https://www.googleapis.com/auth/fitness.blood_pressure.write";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessNutritionReadScope = "https://www.googleapis.com/auth/fitness.nutrition.read";

    @Deprecated
    @RecentlyNonNull
    public static final String fitnessNutritionWriteScope = "https://www.googleapis.com/auth/fitness.nutrition.write";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBodyTemperatureReadScope =
            "https://www.googleapis.com/auth/fitness.body_temperature.read";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessBodyTemperatureWriteScope =
            "https://www.googleapis.com/auth/fitness.body_temperature.write";

    /**
     * This is the only pair in the class where write is declared before read; the order of
     * declarations has no effect on the values.
     */
    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessReproductiveHealthWriteScope =
            "https://www.googleapis.com/auth/fitness.reproductive_health.write";

    @MemberAnnotation
    @FeatureStatusMarker
    @RecentlyNonNull
    public static final String fitnessReproductiveHealthReadScope =
            "https://www.googleapis.com/auth/fitness.reproductive_health.read";
}
