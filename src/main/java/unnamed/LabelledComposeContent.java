/*
 * Composable content that, unless the composer lets it skip, wraps the label in a LabelBlock
 * composable lambda and passes it with the colors supplier to a material3 call. Variant 0 builds
 * LabelBlock variant 1 under key 2118877259, and any other variant builds LabelBlock variant 2
 * under key -1570315255.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LabelledComposeContent implements BinaryInvoker {
  public final byte variant;
  public final Function0 colors;
  public final String label;

  public LabelledComposeContent(Function0 colors, String label, byte variant) {
    this.variant = variant;
    this.colors = colors;
    this.label = label;
  }

  @Override
  public final Object invoke(Object input, Object changed) {
    byte variant = this.variant;
    Unit unit = Unit.INSTANCE;
    String label = this.label;
    switch (variant) {
      case 0: {
        Composer composer = (Composer) input;
        // It skips only when the low two changed bits equal 2 and the composer reports skipping;
        // any other combination rebuilds the content.
        if ((((Number) changed).intValue() & 3) == 2) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.isSkipping()) {
            impl.skipToGroupEnd();
            return unit;
          }
        }
        androidx.compose.runtime.internal.a content = ComposableLambdas.create(2118877259, composer, new LabelBlock(label, (byte) 1));
        // Both branches make this same call with identical arguments except the content lambda.
        androidx.compose.material3.a.e(colors, null, false, null, null, null, content, composer, 805306368, 510);
        return unit;
      }
      default: {
        Composer composer = (Composer) input;
        if ((((Number) changed).intValue() & 3) == 2) {
          ComposerImpl impl = (ComposerImpl) composer;
          if (impl.isSkipping()) {
            impl.skipToGroupEnd();
            return unit;
          }
        }
        androidx.compose.runtime.internal.a content = ComposableLambdas.create(-1570315255, composer, new LabelBlock(label, (byte) 2));
        androidx.compose.material3.a.e(colors, null, false, null, null, null, content, composer, 805306368, 510);
        return unit;
      }
    }
  }
}
