/*
 * A property reference that can also write: set and setter both use one setter object, which is
 * built on first use.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

public class MutablePropertyReference(
    container: KDeclarationContainerBase,
    name: String,
    receiver: Any?,
    signature: PropertySignature,
    owner: CallableOwner,
) : PropertyReferenceBase(
    container,
    name,
    receiver,
    signature,
    owner
), MutableProperty {

    /**
     * PUBLICATION lets threads race to build the setter, but only the first stored value is kept
     * and returned.
     */
    @JvmField
    val lazySetter = lazy(LazyThreadSafetyMode.PUBLICATION) { MutablePropertySetter(this) }

    /**
     * The copy is unbound, because NO_RECEIVER replaces the receiver.
     */
    public override fun copy(container: KDeclarationContainerBase, owner: CallableOwner): ReflectedCallable =
        MutablePropertyReference(container, name, CallableReference.NO_RECEIVER, signature, owner)

    public override fun set(receiver: Any?, value: Any?) {
        lazySetter.value.call(receiver, value)
    }

    public override val setter: MutablePropertyInvoker
        get() = lazySetter.value
}
