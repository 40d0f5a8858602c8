/*
 * Declares a callback that takes two values of independent types and returns nothing.
 */
package annotations2;

import androidx.annotation.RecentlyNonNull;

import annotations.MemberAnnotation;

@MemberAnnotation
public interface PairConsumer<T, U>
{
 @MemberAnnotation
 void accept(@RecentlyNonNull T p0, @RecentlyNonNull U p1);
}
