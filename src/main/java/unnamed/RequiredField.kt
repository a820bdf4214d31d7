/*
 * Gets and sets one nullable property through an accessor, using fieldName only in the error log.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RequiredField(
    val store: MutablePropertyAccessor,
    val fieldName: String,
) {
    constructor(property: MutablePropertyReference1Impl) : this(property, property.name)

    fun getOrThrow(x: Any?): Any? {
        val value = store.get(x);
        if(value != null) {
            return value
        } else {
            Logger2.error("Field $fieldName is not set");
            return null;
        }
    }

    /**
     * Returns null when it stored the value or an equal value was already there. Returns the
     * existing value, unchanged, when it differs by equals.
     */
    fun setIfAbsent(x: Any?, value: Any?): Any? {
        val current = store.get(x);
        if(current == null) {
            store.set(x, value)
            return null
        } else if(current != value) {
            return current
        }

        return null
    }
}
