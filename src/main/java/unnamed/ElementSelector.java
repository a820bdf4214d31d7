/*
 * Many small single-argument functions used over reflection and descriptor data share this one
 * Action1 class. Each public constant is built with its own kind byte, and invoke switches on that
 * byte to choose what to do with the argument. Each branch casts the argument to the type it
 * expects, so handing a constant the wrong kind of object fails with ClassCastException. Results
 * range from Unit, zero or null, through booleans about classes and modifiers, to signature
 * strings and type lookups.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.text.Regex;

public final class ElementSelector implements Action1 {
    public static final ElementSelector DESCRIPTOR_VALUE = new ElementSelector((byte) 0);
    public static final ElementSelector DISCARD_NUMBER = new ElementSelector((byte) 1);
    public static final ElementSelector TYPE_OF_FIELD = new ElementSelector((byte) 2);
    public static final ElementSelector IS_INTERFACE_CHECK = new ElementSelector((byte) 3);
    public static final ElementSelector IS_OBJECT_TYPE_CHECK = new ElementSelector((byte) 4);
    public static final ElementSelector ZERO_INT = new ElementSelector((byte) 5);
    public static final ElementSelector TRUE_VALUE = new ElementSelector((byte) 6);
    public static final ElementSelector TYPE_TO_STRING = new ElementSelector((byte) 7);
    public static final ElementSelector TYPE_TO_STRING_2 = new ElementSelector((byte) 8);
    public static final ElementSelector CLASS_TO_JAVA_TYPE = new ElementSelector((byte) 9);
    public static final ElementSelector ERROR_TYPE_OR_DEFAULT = new ElementSelector((byte) 10);
    public static final ElementSelector FIRST_QUALIFIED_ANNOTATION = new ElementSelector((byte) 11);
    public static final ElementSelector METHOD_RETURN_TYPE = new ElementSelector((byte) 12);
    public static final ElementSelector ADD_ALL_BUILTINS = new ElementSelector((byte) 13);
    public static final ElementSelector CLASS_DESCRIPTOR_STRING = new ElementSelector((byte) 14);
    public static final ElementSelector DESCRIPTOR_PAIR_STRING = new ElementSelector((byte) 15);
    public static final ElementSelector PROPERTY_DESCRIPTOR_STRING = new ElementSelector((byte) 16);
    public static final ElementSelector METHOD_SIGNATURE = new ElementSelector((byte) 17);
    public static final ElementSelector PROPERTY_TYPE_STRING = new ElementSelector((byte) 18);
    public static final ElementSelector CONSTRUCTOR_SIGNATURE = new ElementSelector((byte) 19);
    public static final ElementSelector FIELD_SIGNATURE = new ElementSelector((byte) 20);
    public static final ElementSelector UPPER_BOUND_TYPE = new ElementSelector((byte) 21);
    public static final ElementSelector PAIR_TO_STRING = new ElementSelector((byte) 22);
    public static final ElementSelector NULL_INT = new ElementSelector((byte) 23);
    public static final ElementSelector IS_NON_STATIC_CHECK = new ElementSelector((byte) 24);
    public static final ElementSelector IDENTITY_FUNCTION = new ElementSelector((byte) 25);
    public static final ElementSelector IS_STATIC_CHECK = new ElementSelector((byte) 26);
    public static final ElementSelector COLLECTION_VALUE = new ElementSelector((byte) 27);
    public static final ElementSelector CONTAINING_CLASS_OR_NULL = new ElementSelector((byte) 28);
    public static final ElementSelector NULL_INT_DEFAULT = new ElementSelector((byte) 29);
    /**
     * Chooses the branch in invoke. The constants use 0 to 29; kind 29, and any value without a
     * case, goes to the default branch.
     */
    public final byte kind;

    public ElementSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Returns the node's parent. The getClass call only makes a null argument throw
            // NullPointerException, a pattern repeated in most branches below.
            case 0: {
                DescriptorNode node = (DescriptorNode) obj;
                int flags = kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.a;
                node.getClass();
                return node.getParent();
            }
            // Reading intValue throws on a null argument; the number itself is dropped and Unit is
            // returned.
            case 1: {
                ((Number) obj).intValue();
                return unit;
            }
            case 2:
                // Casts through ScopeBuilder to TypedScopeBuilder, so a builder that is not typed
                // fails with ClassCastException instead of giving null.
                return ((TypedScopeBuilder) (ScopeBuilder) obj).getType();
            // True only when the classifier of the type is a ClassMetadata whose Java class is an
            // interface. Any other kind of classifier gives false.
            case 3: {
                ReflectTypeRef typeRef = (ReflectTypeRef) obj;
                SymbolTable symbols = ReflectTypes.SYMBOLS;
                typeRef.getClass();
                KDeclarationContainerBase container = ReflectTypes.classifierOf(typeRef);
                ClassMetadata classMetadata = container instanceof ClassMetadata ? (ClassMetadata) container : null;
                return classMetadata != null && AppUiUtils.kClassToJavaClass(classMetadata).isInterface();
            }
            case 4: {
                ReflectTypeRef typeRef = (ReflectTypeRef) obj;
                SymbolTable symbols = ReflectTypes.SYMBOLS;
                typeRef.getClass();
                // True when the classifier is equal to the Kotlin class that the factory produces
                // for java.lang.Object.
                return ObjectUtils.areEqual(ReflectTypes.classifierOf(typeRef), Reflections.FACTORY.getOrCreateKotlinClass(Object.class));
            }
            // Gives 0 for any element that is not null.
            case 5: {
                ((IndexedElement) obj).getClass();
                return 0;
            }
            case 6:
                return Boolean.TRUE;
            // Kinds 7 and 8 behave the same way: both render the type with its own toString.
            case 7: {
                kotlin.reflect.jvm.internal.impl.types.KotlinType type = (kotlin.reflect.jvm.internal.impl.types.KotlinType) obj;
                type.getClass();
                return type.toString();
            }
            case 8: {
                kotlin.reflect.jvm.internal.impl.types.KotlinType type = (kotlin.reflect.jvm.internal.impl.types.KotlinType) obj;
                type.getClass();
                return type.toString();
            }
            // Converts the holder's value to a Kotlin class, then to its Java class, and finally
            // to the type wrapper.
            case 9: {
                KClassHolder holder = (KClassHolder) obj;
                holder.getClass();
                return JavaTypes.fromClass(AppUiUtils.kClassToJavaClass(BaseAnimationState.toKotlinClass(holder.getValue())));
            }
            // Looks up the target argument on the scope's annotation kind. If the argument is
            // missing, or it carries no type, the branch returns an error type tagged
            // UNMAPPED_ANNOTATION_TARGET_TYPE instead.
            case 10: {
                DeclarationScope scope = (DeclarationScope) obj;
                Map mappings = AnnotationMappings.MAPPINGS;
                scope.getClass();
                ScopeBuilder argument = ScheduledTask.argumentOf(AnnotationArgs.TARGET_NAME, scope.getKind().find(AnnotationNames.TARGET));
                kotlin.reflect.jvm.internal.impl.types.KotlinType type;
                if (argument != null) {
                    type = ((TypedScopeBuilder) argument).getType();
                    if (type != null) {
                        return type;
                    }
                }
                type = ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
                return type;
            }
            case 11: {
                DeclarationScope scope = (DeclarationScope) obj;
                kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe rootName = JvmNames.ROOT_NAME;
                scope.getClass();
                // Reads the package's member list through its lazy delegated property. It keeps
                // only the ClassNode entries and passes that filtered list to u0, whose result is
                // cast to DescriptorNode.
                Iterable members = (List) LazyValues.getValue(scope.getPackage(JvmNames.CLONEABLE_PACKAGE_NAME).lazyMembers, PackageScopeProperties.delegatedProperties[0]);
                ArrayList arrayList = new ArrayList();
                for (Object member : members) {
                    if (member instanceof ClassNode) {
                        arrayList.add(member);
                    }
                }
                return (DescriptorNode) kotlin.collections.a.u0(arrayList);
            }
            case 12: {
                // Maps the method's raw return class, for example int or String, to the type
                // wrapper.
                Class<?> returnType = ((Method) obj).getReturnType();
                returnType.getClass();
                return JavaTypes.fromClass(returnType);
            }
            // Registers thirteen extensions, in a fixed order, on the registry passed in and
            // returns Unit. JvmProtoRegistry.REGISTRY is only read into a local variable here and
            // receives nothing.
            case 13: {
                ProtoExtensionRegistry registry = (ProtoExtensionRegistry) obj;
                ProtoExtensionRegistry defaultRegistry = JvmProtoRegistry.REGISTRY;
                registry.getClass();
                registry.addBuiltin(JvmProtoExtensions.builtInAnnotationExtension);
                registry.addBuiltin(JvmProtoExtensions.getCenterExtension);
                registry.addBuiltin(JvmProtoExtensions.setCenterExtension);
                registry.addBuiltin(JvmProtoExtensions.getInverseReloadExtension);
                registry.addBuiltin(JvmProtoExtensions.setInverseReloadExtension);
                registry.addBuiltin(JvmProtoExtensions.getInverseTransformationsExtension);
                registry.addBuiltin(JvmProtoExtensions.setInverseTransformationsExtension);
                registry.addBuiltin(JvmProtoExtensions.getRelaxedCloudConstraintExtension);
                registry.addBuiltin(JvmProtoExtensions.setRelaxedCloudConstraintExtension);
                registry.addBuiltin(JvmProtoExtensions.getSabotagedProdRepeatedTypesExtension);
                registry.addBuiltin(JvmProtoExtensions.setSabotagedProdRepeatedTypesExtension);
                registry.addBuiltin(JvmProtoExtensions.getPathsExtension);
                registry.addBuiltin(ProtoBufClassExtensions.repeatedClassExtension);
                return unit;
            }
            // Kinds 14 to 16 build strings of the form rendered declaration, then a bar, then a
            // JVM signature. A callable uses getSignature and a function uses getDescriptor, while
            // a property is shown by its name rather than a full rendering.
            case 14: {
                CallableNode callable = (CallableNode) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                callable.getClass();
                return new StringBuilder(Renderers.DEFAULT.render(callable)).append(" | ").append(JvmSignatures.ofCallable(callable).getSignature()).toString();
            }
            case 15: {
                PropertyNode property = (PropertyNode) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                property.getClass();
                return property.name + " | " + WindowsKt.propertySignature(property).value;
            }
            case 16: {
                FunctionNode function = (FunctionNode) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                function.getClass();
                return new StringBuilder(Renderers.DEFAULT.render(function)).append(" | ").append(JvmSignatures.ofFunction(function).getDescriptor()).toString();
            }
            // Kinds 17 and 19 pass a reflected method or constructor to helpers that build its
            // signature string.
            case 17: {
                Method method = (Method) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                method.getClass();
                return ComposeInteropUtils.methodSignature(method);
            }
            case 18: {
                FieldNode fieldNode = (FieldNode) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                fieldNode.getClass();
                // A field node gives only its signature value, without the name prefix that kind
                // 15 adds.
                return String.valueOf(WindowsKt.fieldSignature(fieldNode).value);
            }
            case 19: {
                Constructor<?> constructor = (Constructor) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                constructor.getClass();
                return ComposeInteropUtils.constructorSignature(constructor);
            }
            case 20: {
                Field field = (Field) obj;
                Regex pattern = KDeclarationContainerBase.SIGNATURE_PATTERN;
                // Reads the reflected field directly: its name, a space, then Class.toString. For
                // example, this gives count int for a primitive field, or name class
                // java.lang.String for an object field.
                return field.getName() + " " + field.getType();
            }
            // When the classifier is a type parameter, returns what w0 picks from its upper
            // bounds. A class classifier gives null.
            case 21: {
                KTypeNode typeNode = (KTypeNode) obj;
                typeNode.getClass();
                ClassifierNode classifier = typeNode.getClassifier();
                TypeParameterNode typeParameter = classifier instanceof TypeParameterNode ? (TypeParameterNode) classifier : null;
                if (typeParameter != null) {
                    return (KTypeNode) kotlin.collections.a.w0(typeParameter.getUpperBounds());
                }
                return null;
            }
            case 22: {
                Pair pair = (Pair) obj;
                pair.getClass();
                // Formats a name-value pair as name = value, with the value rendered by its own
                // toString.
                return ((String) pair.component1()) + " = " + ((ArgumentValue) pair.component2());
            }
            // Works like kind 1 but returns null instead of Unit; the default branch does the same
            // for kind 29.
            case 23: {
                ((Number) obj).intValue();
                return null;
            }
            // Kinds 24 and 26 are exact opposites: both read the modifiers of the wrapped
            // reflection member, and 24 is true for instance members while 26 is true for static
            // ones.
            case 24: {
                JavaMemberNode memberNode = (JavaMemberNode) obj;
                int flags = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a.v;
                memberNode.getClass();
                return !Modifier.isStatic(memberNode.getMember().getModifiers());
            }
            // Returns the argument unchanged once the null check has passed.
            case 25: {
                DescriptorValue value = (DescriptorValue) obj;
                KPropertyGetter[] properties = LazyScopeProperties.delegatedProperties;
                value.getClass();
                return value;
            }
            case 26: {
                JavaMemberNode memberNode = (JavaMemberNode) obj;
                int flags = LazyEnumClassScope.DEFAULT_FLAGS;
                memberNode.getClass();
                return Modifier.isStatic(memberNode.getMember().getModifiers());
            }
            case 27: {
                CollectionSupplier supplier = (CollectionSupplier) obj;
                int flags = LazyEnumClassScope.DEFAULT_FLAGS;
                supplier.getClass();
                // Returns the value of the supplier cast to Collection, so any other value type
                // throws ClassCastException.
                return (Collection) supplier.getValue();
            }
            // Returns the declaration of the type constructor when it is a ClassDescriptorStub,
            // and null for any other declaration. A null type throws at getConstructor.
            case 28: {
                kotlin.reflect.jvm.internal.impl.types.KotlinType type = (kotlin.reflect.jvm.internal.impl.types.KotlinType) obj;
                int flags = LazyEnumClassScope.DEFAULT_FLAGS;
                ResourceOwner owner = type.getConstructor().getDeclaration();
                return owner instanceof ClassDescriptorStub ? (ClassDescriptorStub) owner : null;
            }
            default: {
                ((Number) obj).intValue();
                return null;
            }
        }
    }
}
