/*
 * Read and write access to a single untyped value, as implemented by ValueHolder.
 */
package app.result;

public interface ValueAccessor {
   Object getValue();

   void setValue(Object value);
}
