/*
 * Stand-in for the Sensors Data analytics SDK's marker annotation (not served by any registry).
 * It marks methods that the SDK's build plugin instrumented; here it carries no behaviour.
 */
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SensorsDataInstrumented {
}
