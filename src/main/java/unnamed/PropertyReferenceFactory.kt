/*
 * Builds a reflection object for a property reference on demand, choosing by kind among read-only
 * or mutable and zero-receiver or one-receiver forms. Kinds 0 and 1 first turn a name that matches
 * the container's PATTERN into a local-property lookup by captured index. For a class without
 * Kotlin Metadata, they then use a static Java field when one is found, and otherwise build a
 * package or general reference. Kinds 2 and 3 only choose between the package form with a
 * looked-up descriptor and the general form.
 */
package unnamed

import java.lang.reflect.Field
import java.lang.reflect.Modifier

import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1

// For kinds 0 and 1 `name` holds the signature and `signature` the property name; kinds 2 and 3 use them as named.
class PropertyReferenceFactory(
    val container: DeclarationContainer,
    val name: String,
    val signature: String,
    val reference: PropertyReference,
    val kind: Byte,
) : Action {

    /**
     * This constructor only reorders the arguments, taking name first and signature fourth.
     */
    constructor(
        name: String,
        container: DeclarationContainer,
        reference: PropertyReference,
        signature: String,
        kind: Byte,
    ) : this(container, name, signature, reference, kind)

    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val ref: CallableReference = reference as PropertyReference0
                // matchEntire requires the whole string to match. Group 1 is parsed as the
                // local-property index, and toInt throws if it is not a number.
                val matcher = DeclarationContainer.PATTERN.matchEntire(name)
                val container = container
                if (matcher != null) {
                    val index = matcher.groupValues[1].toInt()
                    return container.getLocalProperty(index, name)
                }
                if (container is ClassContainer && container.jClass.getAnnotation(Metadata::class.java) == null) {
                    // Any exception while finding the field is swallowed. Only the enum entries
                    // getter signature turns it into an EnumEntriesReference; otherwise control,
                    // like a non-static field, falls through to the generic forms.
                    try {
                        val field: Field = container.findField(ref.name)
                        if (Modifier.isStatic(field.getModifiers())) {
                            return FieldPropertyReference0(
                                container,
                                field,
                                ref.boundReceiver,
                                ReferenceDefaults.DEFAULT,
                            )
                        }
                    } catch (e: Exception) {
                        if (name == "getEntries()Lkotlin/enums/EnumEntries;") {
                            return EnumEntriesReference(container)
                        }
                    }
                }
                if (container is kotlin.reflect.jvm.internal.KPackageImpl) {
                    val descriptor = container.findPropertyDescriptor(signature, name)
                    return PackagePropertyReference0(container, name, ref.boundReceiver, descriptor, ReferenceDefaults.DEFAULT)
                } else {
                    return Property0Reference(container, signature, name, ref.boundReceiver)
                }
            }

            1 -> {
                val ref: CallableReference = reference as MutablePropertyReference0
                val matcher = DeclarationContainer.PATTERN.matchEntire(name)
                val container = container
                if (matcher != null) {
                    val index = matcher.groupValues[1].toInt()
                    return container.getLocalProperty(index, name)
                }
                if (container is ClassContainer && container.jClass.getAnnotation(Metadata::class.java) == null) {
                    // Unlike kind 0, a failing field lookup is not caught here and propagates to
                    // the caller.
                    val field: Field = container.findField(ref.name)
                    if (Modifier.isStatic(field.getModifiers())) {
                        return MutableFieldPropertyReference0(
                            container,
                            field,
                            ref.boundReceiver,
                            ReferenceDefaults.DEFAULT,
                        )
                    }
                }
                if (container is kotlin.reflect.jvm.internal.KPackageImpl) {
                    val descriptor = container.findPropertyDescriptor(signature, name)
                    return MutablePackagePropertyReference0(container, name, ref.boundReceiver, descriptor, ReferenceDefaults.DEFAULT)
                } else {
                    return MutableProperty0Reference(container, signature, name, ref.boundReceiver)
                }
            }

            2 -> {
                val ref: CallableReference = reference as PropertyReference1
                val container = container
                val signature = signature
                // For one-receiver kinds, the package form is built with signature, and the
                // descriptor lookup takes name first and then signature.
                if (container is kotlin.reflect.jvm.internal.KPackageImpl) {
                    val descriptor = container.findPropertyDescriptor(name, signature)
                    return PackagePropertyReference1(container, signature, ref.boundReceiver, descriptor, ReferenceDefaults.DEFAULT)
                } else {
                    return Property1Reference(container, name, signature, ref.boundReceiver)
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 is treated as a mutable one-receiver reference,
                // and a reference of another type fails this cast.
                val ref: CallableReference = reference as MutablePropertyReference1
                val container = container
                val signature = signature
                if (container is kotlin.reflect.jvm.internal.KPackageImpl) {
                    val descriptor = container.findPropertyDescriptor(name, signature)
                    return MutablePackagePropertyReference1(container, signature, ref.boundReceiver, descriptor, ReferenceDefaults.DEFAULT)
                } else {
                    return MutableProperty1Reference(container, name, signature, ref.boundReceiver)
                }
            }
        }
    }
}
