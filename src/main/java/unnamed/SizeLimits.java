/*
 * Exposes one shared BufferLimits value, built with 2048 and 65535 when the class is initialized.
 */
package unnamed;

public abstract class SizeLimits {
   public static final BufferLimits DEFAULT_LIMITS;

   static {
      new BufferLimits(4096, 4096);
      DEFAULT_LIMITS = new BufferLimits(2048, 65535);
   }
}
