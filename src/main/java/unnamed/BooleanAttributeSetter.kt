/*
 * Writes a boolean choice into a shared state holder and reports it through a callback as a copy
 * of the attribute whose value is the matching string. Kind 0 selects true; every other kind
 * selects false.
 */
package unnamed

import io.intercom.android.sdk.models.Attribute

public class BooleanAttributeSetter(
  @JvmField public val callback: UnaryInvoker,
  @JvmField public val info: AttributeHolder,
  @JvmField public val state: MutableValue,
  @JvmField public val kind: Byte,
) : NullaryInvoker {
  public override fun invoke(): Any? {
    val kind = kind
    val unit = Unit
    val state = state
    val info = info
    val callback = callback
    when (kind.toInt()) {
      0 -> {
        state.value = true
        // The state is set before the callback runs, so the callback can already read the new
        // value.
        callback.invoke(
          AttributeHolder.withAttribute(
            info,
            (info.attribute as Attribute).copy(value = "true"),
          ),
        )
        return unit
      }
      else -> {
        state.value = false
        callback.invoke(
          AttributeHolder.withAttribute(
            info,
            (info.attribute as Attribute).copy(value = "false"),
          ),
        )
        return unit
      }
    }
  }
}
