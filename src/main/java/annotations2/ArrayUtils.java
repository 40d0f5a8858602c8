/*
 * Static helpers for arrays: converting between boxed and primitive forms, growing, joining and
 * filtering arrays, and writing elements as comma-separated text into a StringBuilder. Most
 * methods accept null or empty input and return an empty array, null or false instead of throwing.
 * Element equality in containsElement and removeAll goes through ObjectUtils.areEqual, and
 * removeAll calls containsElement when more than one value is to be removed.
 */
package annotations2;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import annotations.MemberAnnotation;
import app.service.ObjectUtils;

@MemberAnnotation
@KeepMarker
public final class ArrayUtils {
 /**
  * Returns an empty array for a null or empty collection. Otherwise it unboxes each element in
  * iteration order, so a collection iterating 3, 1, 2 gives {3, 1, 2}; a null element throws
  * NullPointerException on unboxing.
  */
 @MemberAnnotation
 @RecentlyNonNull
 public static int[] toIntArray(@RecentlyNonNull final Collection<Integer> collection) {
  if (collection != null) {
   if (collection.size() != 0) {
    final int[] array = new int[collection.size()];
    final Iterator<Integer> iterator = collection.iterator();
    for (int n = 0; iterator.hasNext(); ++n) {
     array[n] = iterator.next();
    }
    return array;
   }
  }
  return new int[0];
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <T> T[] append(@RecentlyNonNull T[] copy, @RecentlyNonNull final T t) {
  if (copy == null && t == null) {
   throw new IllegalArgumentException("Cannot generate array of generic type w/o class info");
  }
  if (copy == null) {
   copy = (T[])Array.newInstance(t.getClass(), 1);
  }
  else {
   // The copy keeps the original component type, so an element whose class does not fit it throws
   // ArrayStoreException on the store below.
   copy = Arrays.copyOf(copy, copy.length + 1);
  }
  copy[copy.length - 1] = t;
  return copy;

 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <T> T[] concat(@RecentlyNonNull final T[]... array) {
  if (array.length == 0) {
   // With no arguments the varargs array is T[][]; taking the component type twice yields T, so
   // the empty result still has the right element type.
   return (T[])Array.newInstance(array.getClass().getComponentType().getComponentType(), 0);
  }
  int n = 0;
  for (int i = 0; i < array.length; ++i) {
   n += array[i].length;
  }
  final T[] copy = Arrays.copyOf(array[0], n);
  int n2 = array[0].length;
  for (int j = 1; j < array.length; ++j) {
   final T[] array2 = array[j];
   final int length = array2.length;
   System.arraycopy(array2, 0, copy, n2, length);
   n2 += length;
  }
  return copy;
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static byte[] concatBytes(@RecentlyNonNull final byte[]... array) {
  if (array.length == 0) {
   return new byte[0];
  }
  int n = 0;
  for (int i = 0; i < array.length; ++i) {
   n += array[i].length;
  }
  final byte[] copy = Arrays.copyOf(array[0], n);
  int n2 = array[0].length;
  for (int j = 1; j < array.length; ++j) {
   final byte[] array2 = array[j];
   final int length = array2.length;
   System.arraycopy(array2, 0, copy, n2, length);
   n2 += length;
  }
  return copy;
 }

 @MemberAnnotation
 public static boolean contains(@RecentlyNonNull final int[] array, final int n) {
  if (array == null) {
   return false;
  }
  for (final int n2 : array) {
   if (n2 == n) {
    return true;
   }
  }
  return false;
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <T> ArrayList<T> newArrayList() {
  return new ArrayList<T>();
 }

 @MemberAnnotation
 public static <T> boolean containsElement(@RecentlyNonNull final T[] array, @RecentlyNonNull final T t) {
  final int length = (array != null) ? array.length : 0;
  for (int i = 0; i < length; ++i) {
   if (ObjectUtils.areEqual(array[i], t)) {
    return i >= 0;
   }
  }
  return false;
 }

 @MemberAnnotation
 @RecentlyNullable
 public static <T> T[] removeAll(@RecentlyNonNull final T[] original, @RecentlyNonNull final T... array) {
  if (original == null) {
   return null;
  }
  if (array == null || array.length == 0) {
   return Arrays.copyOf(original, original.length);
  }
  int n = 0;
  // The result's component type comes from the array of values to remove, not from original, and
  // it starts at the original's length because at most that many elements survive.
  final T[] array2 = (T[])Array.newInstance(array.getClass().getComponentType(), original.length);
  int length = original.length;
  // With one value to remove, each element is compared to it directly rather than searching the
  // whole removal array.
  if (array.length == 1) {
   for (int i = 0; i < length; ++i) {
    final T t = original[i];
    if (!ObjectUtils.areEqual(array[0], t)) {
     array2[n++] = t;
    }
   }
  }
  else {
   for (int j = 0; j < length; ++j) {
    final T t2 = original[j];
    if (!containsElement(array, t2)) {
     array2[n++] = t2;
    }
   }
  }
  Object[] copy = array2;
  if (array2 != null) {
   // Trims the buffer to the count of kept elements, skipping the copy when nothing was removed.
   if (n != array2.length) {
    copy = Arrays.copyOf(array2, n);
   }
  }
  return (T[])copy;
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <T> ArrayList<T> asArrayList(@RecentlyNonNull final T[] array) {
  final int length = array.length;
  final ArrayList<T> list = new ArrayList<T>(length);
  for (int i = 0; i < length; ++i) {
   list.add(array[i]);
  }
  return list;
 }

 @MemberAnnotation
 @RecentlyNullable
 public static Integer[] toIntegerArray(@RecentlyNonNull final int[] array) {
  if (array == null) {
   return null;
  }
  final int length = array.length;
  final Integer[] array2 = new Integer[length];
  for (int i = 0; i < length; ++i) {
   array2[i] = array[i];
  }
  return array2;
 }

 @MemberAnnotation
 public static void appendDoubles(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final double[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(Double.toString(array[i]));
  }
 }

 @MemberAnnotation
 public static void appendFloats(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final float[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(Float.toString(array[i]));
  }
 }

 @MemberAnnotation
 public static void appendLongs(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final long[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(Long.toString(array[i]));
  }
 }

 @MemberAnnotation
 public static void appendInts(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final int[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(Integer.toString(array[i]));
  }
 }

 @MemberAnnotation
 public static <T> void appendObjects(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final T[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(array[i]);
  }
 }

 @MemberAnnotation
 public static void appendBooleans(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final boolean[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append(Boolean.toString(array[i]));
  }
 }

 @MemberAnnotation
 public static void appendStrings(@RecentlyNonNull final StringBuilder sb, @RecentlyNonNull final String[] array) {
  for (int length = array.length, i = 0; i < length; ++i) {
   if (i != 0) {
    sb.append(",");
   }
   sb.append("\"");
   sb.append(array[i]);
   sb.append("\"");
  }
 }
}
