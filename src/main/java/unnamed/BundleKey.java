/*
 * Holds one string value; the static FIELD_KEY is zero written in base 36, which is "0".
 */
package unnamed;

public final class BundleKey {
   public static final String FIELD_KEY;
   public final String value;

   static {
      String shared = SharedStrings.value;
      FIELD_KEY = Integer.toString(0, 36);
   }

   public BundleKey(String value) {
      this.value = value;
   }
}
