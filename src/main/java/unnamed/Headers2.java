/*
 * Describes a read-only header collection that maps names to lists of values. Its default methods
 * build single-value lookup, a Content-Encoding presence check and per-entry iteration on top of
 * valuesOf and entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Headers2 {
   List valuesOf(String name);

   Set names();

   boolean hasData();

   boolean isEmpty();

   Set entries();

   default String get(String name) {
      List values = this.valuesOf(name);
      // Returns null when the name has no value list. Otherwise the list goes through the
      // collections helper to produce the single result.
      if (values != null) {
         return (String) kotlin.collections.a.w0(values);
      }

      return null;
   }

   default boolean hasContentEncoding() {
      // Only checks whether the header exists. An empty value list still counts as present.
      return this.valuesOf("Content-Encoding") != null;
   }

   default void forEachEntry(BinaryInvoker invoker) {
      // Each entry must have a String key and a List value, or the casts fail.
      for (Map.Entry entry : (Set<Map.Entry>) this.entries()) {
         invoker.invoke((String) entry.getKey(), (List) entry.getValue());
      }
   }
}
