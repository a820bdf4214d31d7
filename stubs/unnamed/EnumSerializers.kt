// Stand-in for kotlinx.serialization's enum serializer internals (EnumSerializer and EnumDescriptor are
// internal to the library) under the names SwitchActionLambda uses: the holder of an enum's
// constants and of its descriptor once built, and the enum descriptor, one element per constant.
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class, SealedSerializationApi::class)

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** The descriptor of an enum named serialName with expectedCount constants, each added by addElement. */
class EnumTypeDescriptor(override val serialName: String, expectedCount: Int) : SerialDescriptor {
    private val names = ArrayList<String>(expectedCount)
    private val optional = ArrayList<Boolean>(expectedCount)

    fun addElement(name: String, isOptional: Boolean) {
        names.add(name)
        optional.add(isOptional)
    }

    override val kind: SerialKind get() = SerialKind.ENUM
    override val elementsCount: Int get() = names.size

    override fun getElementName(index: Int): String = names[index]

    override fun getElementIndex(name: String): Int = names.indexOf(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    /** Each constant is an object named after the enum and the constant. */
    override fun getElementDescriptor(index: Int): SerialDescriptor =
        buildSerialDescriptor(serialName + "." + names[index], StructureKind.OBJECT)

    override fun isElementOptional(index: Int): Boolean = optional[index]
}

/** An enum's constants, and its descriptor (null until one is built). */
class EnumDescriptorHolder(@JvmField val values: Array<out Enum<*>>, @JvmField var descriptor: SerialDescriptor? = null)
