/*
 * Defines four readings: wall-clock time, thread CPU time, elapsed realtime and a nanosecond
 * timer.
 */
package annotations2;

import annotations.MemberAnnotation;
import app.service.FeatureStatusMarker;

@MemberAnnotation
@FeatureStatusMarker
public interface Clock
{
 @MemberAnnotation
 long currentTimeMillis();

 @MemberAnnotation
 long currentThreadTimeMillis();

 @MemberAnnotation
 long elapsedRealtime();

 @MemberAnnotation
 long nanoTime();
}
