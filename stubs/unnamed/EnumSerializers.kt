// Stand-in for kotlinx.serialization's enum serializer internals (EnumSerializer, EnumDescriptor are
// internal to the library) under the names SwitchActionLambda uses: the holder of an enum's
// constants and of its descriptor once built, and the enum descriptor, one element per constant.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** The descriptor of an enum named name with elementsCount constants, added by addElement. */
class EnumTypeDescriptor(name: String, elementsCount: Int) : PluginGeneratedSerialDescriptor(name, null, elementsCount)

/** An enum's constants, and its descriptor (null until one is built). */
class EnumDescriptorHolder(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptor: SerialDescriptor? = null)
