/*
 * Looks up an ID provider class by reflection once, when this class is first initialised, and
 * keeps one instance and four lookup methods in static fields. Each getter passes a Context to one
 * of those methods through invokeStringMethod. So on a device without the provider, every getter
 * returns null instead of throwing.
 */
package app.deviceid;

import android.content.Context;

import java.lang.reflect.Method;

public class IdProviderReflector {
   public static final String TAG = "IdentifierManager";
   public static Method aaidMethod;
   public static Class<?> providerClass;
   public static Object providerInstance;
   public static Method udidMethod;
   public static Method vaidMethod;
   public static Method oaidMethod;

   public static String getAaid(Context context) {
      return invokeStringMethod(context, aaidMethod);
   }

   /**
    * Returns null for a missing instance or method, a null result, or any exception from the
    * reflective call or the cast to String.
    */
   public static String invokeStringMethod(Context context, Method method) {
      if (providerInstance != null && method != null) {
         try {
            Object result = method.invoke(providerInstance, context);
            if (result != null) {
               return (String)result;
            }
         } catch (Exception e) {
         }
      }

      return null;
   }

   public static boolean isSupported() {
      return providerClass != null && providerInstance != null;
   }

   public static String getOaid(Context context) {
      return invokeStringMethod(context, oaidMethod);
   }

   public static String getVaid(Context context) {
      return invokeStringMethod(context, vaidMethod);
   }

   public static String getUdid(Context context) {
      return invokeStringMethod(context, udidMethod);
   }

   static {
      // A failure stops the lookups where it happens, and fields set before it keep their values;
      // if getVAID were absent, the UDID and OAID getters would still work while VAID and AAID
      // return null.
      try {
         providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
         providerInstance = providerClass.newInstance();
         udidMethod = providerClass.getMethod("getUDID", Context.class);
         oaidMethod = providerClass.getMethod("getOAID", Context.class);
         vaidMethod = providerClass.getMethod("getVAID", Context.class);
         aaidMethod = providerClass.getMethod("getAAID", Context.class);
      } catch (Exception e) {
         // The ID provider is not available on this device
      }
   }
}
