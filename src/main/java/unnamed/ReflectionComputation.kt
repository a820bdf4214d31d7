/*
 * Bundles several lazy computations into one Function0, with the kind byte choosing the work and
 * deciding how target, argument and context are cast. Kind 0 parses a proto from a byte stream
 * using the owner's extension registry. Kind 1 builds an enhanced signature for a callable from
 * the members it overrides. Kind 2 finds the generic Java supertype that matches a class. Any
 * other kind hands a pending computation to the scope owner's storage manager. A slot whose type
 * does not match its kind fails with ClassCastException at its cast.
 */
package unnamed

import java.io.ByteArrayInputStream
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.a
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType

class ReflectionComputation(val target: Any, val argument: Any, val context: Any, val kind: Byte) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Any other byte, including a negative one, falls to the last branch. For example, 3 and
        // -1 both take that path.
        return when (kind.toInt()) {
            0 -> (target as ProtoParser).parse(
                argument as ByteArrayInputStream,
                ((context as ProtoLoader).owner.settings as DeserializationSettings).extensionRegistry,
            )

            1 -> {
                val callable = target as a
                val expectedReturnType = callable.r
                val methodSignatureBuildingComponents = argument as ReflectedClass
                val jvmTypeFactory = context as CallableShape
                // A static callable gets no signature, and neither do components whose
                // declaredContainer is non-null; both cases return null.
                if (Modifier.isStatic(callable.C().modifiers)) {
                    null
                } else if (methodSignatureBuildingComponents.declaredContainer() != null) {
                    null
                } else {
                    // The overridden members are looked up among the callable's declared members.
                    val annotations = ReflectionLookup.overriddenCallables(
                        methodSignatureBuildingComponents,
                        ReflectionLookup.members(callable, MemberKinds.DECLARED),
                    )
                    // Enhancement runs unless the shape is single and exactly one overridden
                    // member exists. For example, a single shape with one member returns null,
                    // while a single shape with zero or two members is still enhanced, and a
                    // non-single shape is always enhanced.
                    if (!jvmTypeFactory.isSingle() || annotations.size != 1) {
                        val returnTypeAnnotationQualifiers =
                            QualifierComputation(AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE, false)
                        // The return type is merged with the return type of every overridden
                        // member; with no members, the list passed is empty.
                        val enhancedReturnType =
                            returnTypeAnnotationQualifiers.compute(
                                expectedReturnType.value as ResolvedType,
                                annotations.map { it.returnType as ResolvedType },
                                null,
                                false,
                            )
                        val returnType = expectedReturnType.value as ResolvedType
                        // If the enhancer yields no type, the original return type is kept.
                        val jetType =
                            TypeEnhancer.enhance(returnType, enhancedReturnType, 0).type as ResolvedType?
                                ?: returnType

                        // Each parameter is enhanced the same way, and its qualifiers know whether
                        // it has a default value.
                        val enhancedValueParameters =
                            (callable.p.value as List<ParameterInfo>).map { parameterDescriptor ->
                                val parameterQualifiers =
                                    QualifierComputation(
                                        AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
                                        parameterDescriptor.hasDefault(),
                                    )
                                if (parameterDescriptor is EnhancedParameter) {
                                    val type = parameterDescriptor.type as ResolvedType
                                    // Each overridden member is read at this parameter's index, so
                                    // each one must have a parameter at that index.
                                    val hh =
                                        parameterQualifiers.compute(
                                            type,
                                            annotations.map {
                                                (it.parameters[parameterDescriptor.index] as ParameterInfo).type() as ResolvedType
                                            },
                                            null,
                                            false,
                                        )
                                    val jetTypex =
                                        TypeEnhancer.enhance(type, hh, 0).type as ResolvedType?
                                            ?: type
                                    // The rebuilt parameter keeps every field of the original
                                    // except its type.
                                    EnhancedParameter(
                                        parameterDescriptor.owner,
                                        parameterDescriptor.kind,
                                        jetTypex,
                                        parameterDescriptor.index,
                                        parameterDescriptor.flags,
                                        parameterDescriptor.source,
                                    )
                                } else {
                                    // Parameters of any other type pass through unchanged.
                                    parameterDescriptor
                                }
                            }

                        EnhancedSignature(enhancedValueParameters, jetType)
                    } else {
                        null
                    }
                }
            }

            2 -> {
                val methodSignatureBuildingComponents = target as ReflectedClass
                val jClass = argument as Class<*>
                val jvmTypeFactory = context as SupertypeSource
                // The direct superclass is checked first; on a match, its generic form is
                // returned.
                if (methodSignatureBuildingComponents.reflectedClass.superclass == jClass) {
                    methodSignatureBuildingComponents.reflectedClass.genericSuperclass
                } else {
                    // getInterfaces and getGenericInterfaces share declaration order, so the
                    // matching position picks the generic form of the same interface.
                    val index = methodSignatureBuildingComponents.reflectedClass.interfaces.indexOf(jClass)
                    if (index >= 0) {
                        methodSignatureBuildingComponents.reflectedClass.genericInterfaces[index]
                    } else {
                        // A class that is neither the superclass nor a direct interface is
                        // reported with both objects; if fail returns, the result is null.
                        ReflectionErrors.fail(
                            "No superclass of ",
                            methodSignatureBuildingComponents,
                            " in Java reflection for ",
                            jvmTypeFactory,
                        )
                        null
                    }
                }
            }

            else -> {
                val dfsIterator = target as LazyTypeScope
                val kmType = argument as TypeProto
                val ref = context as Ref.ObjectRef<*>
                // The storage manager comes from the owner of the scope's scope. Its pairing with
                // a pending computation over the scope, type proto and ref gives this branch's
                // result.
                val cache =
                    (dfsIterator.scope.owner as StorageOwner).storageManager
                kotlin.reflect.jvm.internal.impl.storage.a(cache, PendingComputation(dfsIterator, kmType, ref))
            }
        }
    }
}
