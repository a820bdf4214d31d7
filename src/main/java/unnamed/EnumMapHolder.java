/*
 * Holds one EnumMap, set once at construction in a public final field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
   public final EnumMap states;

   public EnumMapHolder(EnumMap states) {
      this.states = states;
   }
}
