/*
 * Applies one map-typed method argument to an HTTP request builder, and kind decides whether its
 * entries become form fields, headers or query parameters. Each entry is checked for a null key
 * and a null value before it is added, and the encoded flag goes to the builder unchanged.
 * Failures are thrown from CoroutineIntrinsics.parameterError, which gets the method, the
 * parameter index and a message.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

public final class MapParameterHandler extends RequestParameterHandler {
   /**
    * 0 selects form fields, 1 selects headers, and any other value selects query parameters.
    */
   public final byte kind;
   public final int parameterIndex;
   public final Method method;
   public final boolean encoded;

   @Override
   public final void apply(HttpRequestBuilder builder, Object value) {
      byte kind = this.kind;
      boolean encoded = this.encoded;
      Method method = this.method;
      int parameterIndex = this.parameterIndex;
      // Entries are added as they are iterated, so when a later entry fails its check the earlier
      // ones are already in the builder; for a map iterating a=1 then b=null, a is added before
      // the throw.
      switch (kind) {
         case 0: {
            Map map = (Map) value;
            // A null map is rejected outright rather than treated as empty; an empty map adds
            // nothing.
            if (map == null) {
               throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Field map was null.");
            }

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String) entry.getKey();
               if (key == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Field map contained null key.");
               }

               Object entryValue = entry.getValue();
               if (entryValue == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, StringHelpers.concat("Field map contained null value for key '", key, "'."));
               }

               // Values become strings through toString before they are added, and this check
               // guards that result.
               String converted = entryValue.toString();
               if (converted == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Field map value '" + entryValue + "' converted to null by " + AppUtils2.class.getName() + " for key '" + key + "'.");
               }

               builder.addFormField(key, converted, encoded);
            }

            return;
         }
         case 1: {
            Map map = (Map) value;
            if (map == null) {
               throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Header map was null.");
            }

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String) entry.getKey();
               if (key == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Header map contained null key.");
               }

               Object entryValue = entry.getValue();
               if (entryValue == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, StringHelpers.concat("Header map contained null value for key '", key, "'."));
               }

               builder.addHeader(key, entryValue.toString(), encoded);
            }

            return;
         }
         default: {
            Map map = (Map) value;
            if (map == null) {
               throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Query map was null");
            }

            // Query entries pass the same checks as form fields but end in addQueryParam.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               String key = (String) entry.getKey();
               if (key == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Query map contained null key.");
               }

               Object entryValue = entry.getValue();
               if (entryValue == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, StringHelpers.concat("Query map contained null value for key '", key, "'."));
               }

               String converted = entryValue.toString();
               if (converted == null) {
                  throw CoroutineIntrinsics.parameterError(method, parameterIndex, "Query map value '" + entryValue + "' converted to null by " + AppUtils2.class.getName() + " for key '" + key + "'.");
               }

               builder.addQueryParam(key, converted, encoded);
            }

            return;
         }
      }
   }

   /**
    * No argument is checked; kind is stored as given, and any value other than 0 or 1 falls to the
    * query branch.
    */
   public MapParameterHandler(byte kind, int parameterIndex, Method method, boolean encoded) {
      super();
      this.kind = kind;
      this.method = method;
      this.parameterIndex = parameterIndex;
      this.encoded = encoded;
   }
}
