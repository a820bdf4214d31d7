/*
 * Exposes one shared DefaultsHolder instance, created once when the class is initialized.
 */
package unnamed;

public abstract class Defaults2 {
   public static final DefaultsHolder DEFAULT;

   static {
      DEFAULT = new DefaultsHolder();
   }
}
