package annotations2;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

public abstract class ClockUtils
{
 // The given clock is not consulted; the system thread clock is read directly
 @MemberAnnotation
 public static long threadTimeMillis(@RecentlyNonNull final Clock clock) {
  // This counts only the time the thread has run, not wall-clock time.
  return SystemClock.currentThreadTimeMillis();
 }
}
