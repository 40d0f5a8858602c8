/*
 * Deprecated functional alias for Consumer that redeclares accept for one typed value.
 */
package app.net2;

import java.util.function.Consumer;

@Deprecated
@FunctionalInterface
public interface TypedConsumer<T> extends Consumer<T> {
   @Override
   void accept(T value);
}
