package unnamed

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/** What a Kotlin class's @Metadata annotation says, as its argument visitor reads it. */
class ClassHeaderReader {
    @JvmField
    var headerKind: KotlinClassHeader.Kind? = null

    @JvmField
    var metadataVersion: IntArray? = null

    @JvmField
    var extraString: String? = null

    @JvmField
    var extraInt: Int = 0

    /** The d1 array: the serialized metadata. */
    @JvmField
    var data: Array<String>? = null

    /** The d2 array: the metadata's strings. */
    @JvmField
    var strings: Array<String>? = null
}
