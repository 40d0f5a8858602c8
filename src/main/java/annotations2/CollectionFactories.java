/*
 * Builds small sets, lists and maps, often returning unmodifiable views. The size of the request
 * picks the backing store: newSet and newMap choose the compact ArraySet or ArrayMap up to a
 * threshold and a hashed collection above it. The fixed-arity and varargs factories all route
 * their storage through these two helpers.
 */
package annotations2;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import annotations.MemberAnnotation;

@MemberAnnotation
public final class CollectionFactories {
 @Deprecated
 @MemberAnnotation
 @RecentlyNonNull
 public static <T> Set<T> setOf(@RecentlyNonNull final T t, @RecentlyNonNull final T t2, @RecentlyNonNull final T t3) {
  final Set<T> set = newSet(3, false);
  set.add(t);
  set.add(t2);
  set.add(t3);
  return (Set<T>)Collections.unmodifiableSet((Set<? extends T>)set);
 }

 @MemberAnnotation
 public static boolean isNullOrEmpty(@Nullable final Collection<?> list) {
  if (list == null) {
   return true;
  }
  return list.isEmpty();
 }

 @Deprecated
 @MemberAnnotation
 @RecentlyNonNull
 public static <T> List<T> emptyList() {
  return (List<T>)Collections.emptyList();
 }

 @Deprecated
 @MemberAnnotation
 @RecentlyNonNull
 public static <T> List<T> singletonList(@RecentlyNonNull final T t) {
  return (List<T>)Collections.singletonList((Object)t);
 }

 @Deprecated
 @RecentlyNonNull
 @MemberAnnotation
 public static <T> List<T> listOf(@RecentlyNonNull final T... a) {
  // No arguments gives the shared empty list and one gives a singleton list. For two or more the
  // list is an unmodifiable view over Arrays.asList, so later writes to the caller's array show
  // through it.
  final int length = a.length;
  if (length == 0) {
   return CollectionFactories.emptyList();
  }
  if (length != 1) {
   return (List<T>)Collections.unmodifiableList((List<? extends T>)Arrays.asList((T[])a));
  }
  return CollectionFactories.singletonList(a[0]);
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <K, V> Map<K, V> mapOf(@RecentlyNonNull final K k, @RecentlyNonNull final V v, @RecentlyNonNull final K k2, @RecentlyNonNull final V v2, @RecentlyNonNull final K k3, @RecentlyNonNull final V v3, @RecentlyNonNull final K k4, @RecentlyNonNull final V v4, @RecentlyNonNull final K k5, @RecentlyNonNull final V v5, @RecentlyNonNull final K k6, @RecentlyNonNull final V v6) {
  // A repeated key keeps the value from its last put, so the map can end up with fewer than six
  // entries.
  final Map<K, V> map = newMap(6, false);
  map.put(k, v);
  map.put(k2, v2);
  map.put(k3, v3);
  map.put(k4, v4);
  map.put(k5, v5);
  map.put(k6, v6);
  return (Map<K, V>)Collections.unmodifiableMap((Map<? extends K, ? extends V>)map);
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <K, V> Map<K, V> mapOf(@RecentlyNonNull final K k, @RecentlyNonNull final V v, @RecentlyNonNull final K k2, @RecentlyNonNull final V v2, @RecentlyNonNull final K k3, @RecentlyNonNull final V v3) {
  final Map<K, V> map = newMap(3, false);
  map.put(k, v);
  map.put(k2, v2);
  map.put(k3, v3);
  return (Map<K, V>)Collections.unmodifiableMap((Map<? extends K, ? extends V>)map);
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <K, V> Map<K, V> zipMap(@RecentlyNonNull final K[] array, @RecentlyNonNull final V[] array2) {
  final int length = array.length;
  final int length2 = array2.length;
  if (length == length2) {
   if (length != 0) {
    if (length != 1) {
     final Map<K, V> map = newMap(length, false);
     for (int i = 0; i < array.length; ++i) {
      map.put(array[i], array2[i]);
     }
     return (Map<K, V>)Collections.unmodifiableMap((Map<? extends K, ? extends V>)map);
    }
    return Collections.singletonMap(array[0], array2[0]);
   }
   else {
    return Collections.emptyMap();
   }
  }
  else {
   final StringBuilder sb = new StringBuilder(66);
   sb.append("Key and values array lengths not equal: ");
   sb.append(length);
   sb.append(" != ");
   sb.append(length2);
   throw new IllegalArgumentException(sb.toString());
  }
 }

 @MemberAnnotation
 @RecentlyNonNull
 public static <T> Set<T> newArraySet(final int n) {
  // A size of 0 gives a default ArraySet. Other sizes go through newSet with the lower threshold,
  // so newArraySet(200) yields a HashSet with load factor 0.75.
  if (n == 0) {
   return (Set<T>)new ArraySet();
  }
  return newSet(n, true);
 }

 @Deprecated
 @MemberAnnotation
 @RecentlyNonNull
 public static <T> Set<T> setOf(@RecentlyNonNull final T... array) {
  // Chooses the result by argument count: empty set, singleton, dedicated code paths for two to
  // four elements, and otherwise a set filled with Collections.addAll. Every non-empty result is
  // an unmodifiable view in which duplicates collapse.
  final int length = array.length;
  if (length != 0) {
   if (length != 1) {
    if (length != 2) {
     if (length != 3) {
      if (length == 4) {
       final T t = array[0];
       final T t2 = array[1];
       final T t3 = array[2];
       final T t4 = array[3];
       final Set<T> set = newSet(4, false);
       set.add(t);
       set.add(t2);
       set.add(t3);
       set.add(t4);
       return (Set<T>)Collections.unmodifiableSet((Set<? extends T>)set);
      }
      final Set<T> set = newSet(length, false);
      Collections.addAll(set, array);
      return (Set<T>)Collections.unmodifiableSet((Set<? extends T>)set);
     }
     return CollectionFactories.setOf(array[0], array[1], array[2]);
    }
    final T t = array[0];
    final T t2 = array[1];
    final Set<T> set = newSet(2, false);
    set.add(t);
    set.add(t2);
    return (Set<T>)Collections.unmodifiableSet((Set<? extends T>)set);
   }
   return (Set<T>)Collections.singleton((T)array[0]);
  }
  return Collections.emptySet();
 }

 /**
  * The flag sets both the threshold and the load factor: true gives 128 and 0.75, false gives 256
  * and 1.0. So newSet(200, true) builds HashSet(200, 0.75f), while newSet(200, false) builds
  * ArraySet(200).
  */
 public static <T> Set<T> newSet(final int initialCapacity, final boolean b) {
  float loadFactor;
  if (b != true) {
   loadFactor = 1.0f;
  }
  else {
   loadFactor = 0.75f;
  }
  int n;
  if (b) {
   n = 128;
  }
  else {
   n = 256;
  }
  if (initialCapacity <= n) {
   return (Set<T>)new ArraySet(initialCapacity);
  }
  return (Set<T>)new HashSet<Object>(initialCapacity, loadFactor);
 }

 public static <K, V> Map<K, V> newMap(final int initialCapacity, final boolean b) {
  // Sizes up to 256 use ArrayMap presized to the request; larger ones use a HashMap with load
  // factor 1.0, so it does not resize until it holds initialCapacity entries.
  if (initialCapacity <= 256) {
   return (Map<K, V>)new ArrayMap(initialCapacity);
  }
  return new HashMap<K, V>(initialCapacity, 1.0f);
 }
}
