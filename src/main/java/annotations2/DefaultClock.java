/*
 * Provides a Clock backed by the platform timers, shared through one eagerly created instance.
 */
package annotations2;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public class DefaultClock implements Clock
{
 public static final DefaultClock INSTANCE;

 static {
  // Created when the class is initialised, so getInstance never returns null and needs no locking.
  INSTANCE = new DefaultClock();
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static Clock getInstance() {
  return DefaultClock.INSTANCE;
 }

 @Override
 public final long currentTimeMillis() {
  return System.currentTimeMillis();
 }

 @Override
 public final long currentThreadTimeMillis() {
  // Counts CPU time used by the calling thread only, so it differs from thread to thread.
  return SystemClock.currentThreadTimeMillis();
 }

 @Override
 public final long elapsedRealtime() {
  // Includes time spent in deep sleep and is not affected when the wall clock is changed.
  return SystemClock.elapsedRealtime();
 }

 @Override
 public final long nanoTime() {
  return System.nanoTime();
 }
}
