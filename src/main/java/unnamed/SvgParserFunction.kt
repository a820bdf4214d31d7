/*
 * Exposes the reference ::parseSvg as a FunctionAdapter; equals and hashCode use that reference,
 * and equals accepts only SvgParserFunction.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

object SvgParserFunction : FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = ::parseSvg

    override fun equals(other: Any?): Boolean {
        if (other is SvgParserFunction) return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
