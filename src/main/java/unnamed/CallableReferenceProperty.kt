/*
 * Reflected property whose getter is built lazily and cached. The getter property and getAccessor
 * both return that one cached object, and copy rebuilds the property for a new container and
 * descriptor with no bound receiver.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference

open class CallableReferenceProperty(
    container: DeclarationContainer,
    name: String,
    boundReceiver: Any?,
    signature: PropertySignature,
    descriptor: PropertyDescriptor,
) : PropertyImplBase(container, name, boundReceiver, signature, descriptor) {
    /**
     * PUBLICATION may let racing threads each build a getter, but only the first stored value is
     * kept.
     */
    val lazyGetter: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ReflectLambda(this, 11))

    final override val getter: PropertyGetter
        get() {
            return this.lazyGetter.value as PropertyGetterImpl
        }

    final override fun getAccessor(): PropertyAccessor {
        return this.lazyGetter.value as PropertyGetterImpl
    }

    override fun copy(container: DeclarationContainer, descriptor: PropertyDescriptor): ReflectCallable {
        return CallableReferenceProperty(container, name, CallableReference.NO_RECEIVER, this.signature, descriptor)
    }
}
