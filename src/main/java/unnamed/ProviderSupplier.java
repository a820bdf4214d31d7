/*
 * A zero-argument function that reads one of three members of the given provider at each invoke,
 * picked by kind: 0, 1, or any other value. Each call runs get() on that member anew, so the
 * provider decides whether results are shared.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
   public final byte kind;
   public final androidx.camera.camera2.impl.g provider;

   public ProviderSupplier(androidx.camera.camera2.impl.g provider, byte kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      androidx.camera.camera2.impl.g provider = this.provider;
      switch(kind) {
      case 0:
         return (CameraComponent) provider.a_3.get();
      case 1:
         return (androidx.camera.camera2.impl.i) provider.d.get();
      default:
         return (androidx.camera.camera2.impl.h) provider.b_2.get();
      }
   }
}
