/*
 * Abstract base that builds its ripple parent with null, false, zero, null and null arguments.
 */
package unnamed;

public abstract class BaseRipple extends androidx.compose.material.ripple.b {
   protected BaseRipple() {
      super(null, false, 0.0F, null, null);
   }
}
