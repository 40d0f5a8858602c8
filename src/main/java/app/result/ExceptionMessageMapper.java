/*
 * Maps exception types to integer resource IDs and finds the ID for a throwable by checking it and
 * then each cause in turn. At each level an exact class match wins; otherwise the most specific
 * registered supertype is used.
 */
package app.result;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ExceptionMessageMapper {
   public final Map<Class<? extends Throwable>, Integer> resourceIdsByType = new HashMap<>();

   public ExceptionMessageMapper addMapping(Class<? extends Throwable> exceptionType, int resourceId) {
      this.resourceIdsByType.put(exceptionType, resourceId);
      return this;
   }

   /**
    * The loop ends after 20 levels, at a null cause, or when the chain returns to the starting
    * throwable. If no level matched, it logs at FINE and returns null.
    */
   public Integer findResourceId(Throwable throwable) {
      Throwable currentThrowable = throwable;
      int depth = 0;

      // Walk the cause chain, at most 20 levels deep
      do {
         Integer resourceId = this.lookupResourceId(currentThrowable);
         if (resourceId != null) {
            return resourceId;
         }

         currentThrowable = currentThrowable.getCause();
         ++depth;
      } while (depth < 20 && currentThrowable != throwable && currentThrowable != null);

      Logger.getLogger(ExceptionMessageMapper.class.getName()).log(Level.FINE, "No specific message resource ID found for " + throwable);
      return null;
   }

   public Integer lookupResourceId(Throwable exception) {
      Class exceptionClass = exception.getClass();
      Integer resourceId = this.resourceIdsByType.get(exceptionClass);
      if (resourceId == null) {
         Object mostSpecificMatchingClass = null;

         for (Map.Entry mapping : this.resourceIdsByType.entrySet()) {
            Class registeredClass = (Class)mapping.getKey();
            // A match replaces the current pick only if it is a subtype of it. With IOException
            // and Exception both registered, a FileNotFoundException gets the IOException ID
            // whatever order the HashMap yields.
            if (registeredClass.isAssignableFrom(exceptionClass)
               && (mostSpecificMatchingClass == null || ((Class)mostSpecificMatchingClass).isAssignableFrom(registeredClass))) {
               mostSpecificMatchingClass = registeredClass;
               resourceId = (Integer)mapping.getValue();
            }
         }
      }

      return resourceId;
   }
}
