/*
 * Computes an offset as the shared base value plus a fixed offset plus a density-converted margin:
 * 20 dp for kind 0 and 70 dp for any other kind.
 */
package unnamed

import kotlin.jvm.internal.Ref

public class OffsetSupplier(
  @JvmField public val offset: Float,
  @JvmField public val baseOffset: Ref.FloatRef,
  @JvmField public val density: DensityScope,
  @JvmField public val kind: Byte,
) : NullaryInvoker {
  public override fun invoke(): Any? {
    return when (kind.toInt()) {
      0 -> (baseOffset.element + offset) + density.dpToPx(20.0f)
      else -> (baseOffset.element + offset) + density.dpToPx(70.0f)
    }
  }
}
