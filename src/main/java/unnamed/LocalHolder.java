/*
 * Holds a static composition-local key built once from a case-26 MultiCaseFunction2 and reads its
 * current value from a composer.
 */
package unnamed;

public abstract class LocalHolder {
   public static final StaticLocal key;

   public static CompositionLocalValue current(Composer composer) {
      StaticLocal key = LocalHolder.key;
      // The cast means only ComposerImpl composers are accepted.
      return (CompositionLocalValue)((ComposerImpl)composer).consume(key);
   }

   static {
      MultiCaseFunction2 factory = new MultiCaseFunction2((byte)26);
      key = new StaticLocal(factory);
   }
}
