/*
 * A changeable value slot paired with a throwable and a boolean flag, both fixed at construction.
 * The one-argument constructor sets the flag to false.
 */
package app.result;

public class ValueHolder implements ValueAccessor {
   /**
    * Stays null until setValue is called.
    */
   public Object value;
   public final Throwable throwable;
   public final boolean flag;

   public ValueHolder(Throwable throwable) {
      this.throwable = throwable;
      this.flag = false;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public void setValue(Object value) {
      this.value = value;
   }

   public Throwable getThrowable() {
      return this.throwable;
   }

   public boolean isFlag() {
      return this.flag;
   }

   public ValueHolder(Throwable throwable, boolean flag) {
      this.throwable = throwable;
      this.flag = flag;
   }
}
