/*
 * Wraps a property reference as a FloatProvider: invoke reads the property and converts its Number
 * value to Float, and equality follows the wrapped reference.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class FloatFunctionAdapter(val delegate: PropertyReference0Impl) : FloatProvider, FunctionDelegateHolder {
    override fun getFunctionDelegate(): CallableFunction {
        return this.delegate
    }

    override fun hashCode(): Int {
        return this.delegate.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is FloatProvider || other !is FunctionDelegateHolder) false else this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun invoke(): Float {
        // A property value that is not a Number throws ClassCastException.
        return (this.delegate.invoke() as Number).toFloat()
    }
}
