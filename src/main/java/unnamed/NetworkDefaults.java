/*
 * Holds one shared ComposeEntryFactory, built once at class load from a kind 10 DefaultsLambda.
 */
package unnamed;

public abstract class NetworkDefaults {
   public static final ComposeEntryFactory defaults;

   static {
      DefaultsLambda factory = new DefaultsLambda((byte) 10);
      defaults = new ComposeEntryFactory(factory, (byte) 0);
   }
}
