@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The elements of a sealed class's descriptor, for [source]'s serializer: the subclass name
 * ("type") and the subclass value, whose descriptor is chosen by that name ("value").
 */
class DescriptorBuilderLambda(@JvmField val source: KSerializer<*>, @JvmField val kind: Byte) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("type", String.serializer().descriptor)
        builder.element("value", buildSerialDescriptor("kotlinx.serialization.Sealed", SerialKind.CONTEXTUAL))
    }
}
