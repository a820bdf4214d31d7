/*
 * Holds one shared CxcpTracker, built with 0, as EMPTY_OPTIONS.
 */
package unnamed;

public abstract class ConfigDefaults2 {
   public static final CxcpTracker EMPTY_OPTIONS;

   static {
      EMPTY_OPTIONS = new CxcpTracker(0);
   }
}
