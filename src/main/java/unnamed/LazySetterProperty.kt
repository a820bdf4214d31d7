/*
 * Mutable property reference whose setter object is built lazily by an AccessorFactory and then
 * cached. PUBLICATION mode lets racing threads each build a setter, but only the first stored
 * value is returned afterwards.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

class LazySetterProperty(
    owner: DeclarationContainer,
    name: String,
    boundReceiver: Any?,
    signature: SignatureData,
    descriptor: DescriptorData
) : PropertyImpl(owner, name, boundReceiver, signature, descriptor), MutablePropertyRef {
    @JvmField val setterDelegate = lazy(LazyThreadSafetyMode.PUBLICATION, AccessorFactory(this, 6))

    override fun copy(owner: DeclarationContainer, descriptor: DescriptorData): PropertyReference {
        // The copy is never bound to a receiver, whatever receiver this instance had.
        val boundReceiver = CallableReference.NO_RECEIVER
        val signature = this.signature
        return LazySetterProperty(owner, this.name, boundReceiver, signature, descriptor)
    }

    override val setter: SetterRef
        get() = this.setterDelegate.value as PropertySetter
}
