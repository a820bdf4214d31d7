/*
 * Bundles many unrelated single-argument functions in one class. Each function is a shared static
 * instance identified by its kind byte, and invoke switches on that byte and casts its argument to
 * the type that kind expects. The kinds cover edge pairing on MeasureBuilder scopes, a semantics
 * test tag, view creation, map-entry formatting, and Kotlin and Java reflection helpers over
 * classes, descriptors and type variables. Kinds with no result return Unit or null, and an
 * argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.ui.RaysView;

import sydeto.java.src.TripDetailsPathSegments;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class SwitchFunction implements pe4 {
    public static final SwitchFunction NO_OP = new SwitchFunction((byte) 0);
    public static final SwitchFunction ENTRY_TO_STRING = new SwitchFunction((byte) 1);
    public static final SwitchFunction CONSTRAIN_WRAPPED = new SwitchFunction((byte) 2);
    public static final SwitchFunction POP_UP_TO_ROYALE_AVATAR = new SwitchFunction((byte) 3);
    public static final SwitchFunction RAYS_VIEW_FACTORY = new SwitchFunction((byte) 4);
    public static final SwitchFunction CONSTRAIN_WITH_MARGIN = new SwitchFunction((byte) 5);
    public static final SwitchFunction CONSTRAIN_TWO_EDGES = new SwitchFunction((byte) 6);
    public static final SwitchFunction IS_TRIP_PATH_SEGMENTS = new SwitchFunction((byte) 7);
    public static final SwitchFunction IS_IN_NAME_SET = new SwitchFunction((byte) 8);
    public static final SwitchFunction IS_FUNCTION_IN_NAME_SET = new SwitchFunction((byte) 9);
    public static final SwitchFunction CLASS_WRAPPER_FACTORY = new SwitchFunction((byte) 10);
    public static final SwitchFunction CLASS_CONTAINER_FACTORY = new SwitchFunction((byte) 11);
    public static final SwitchFunction CREATE_NON_NULL_TYPE = new SwitchFunction((byte) 12);
    public static final SwitchFunction CREATE_NULLABLE_TYPE = new SwitchFunction((byte) 13);
    public static final SwitchFunction NEW_CONCURRENT_MAP = new SwitchFunction((byte) 14);
    public static final SwitchFunction OUTER_CLASS_OF_INNER = new SwitchFunction((byte) 15);
    public static final SwitchFunction TYPE_PARAMETERS = new SwitchFunction((byte) 16);
    public static final SwitchFunction HAS_MATCHING_CONTAINER = new SwitchFunction((byte) 17);
    public static final SwitchFunction CONSTRAIN_DEFAULT = new SwitchFunction((byte) 18);
    public static final SwitchFunction POP_UP_TO_NO_OP = new SwitchFunction((byte) 19);
    public static final SwitchFunction POP_UP_TO_IGNORE = new SwitchFunction((byte) 20);
    public static final SwitchFunction NULL_FOR_FUNCTION = new SwitchFunction((byte) 21);
    public static final SwitchFunction NULL_FOR_FUNCTION_SECOND = new SwitchFunction((byte) 22);
    public static final SwitchFunction NULL_FOR_FUNCTION_THIRD = new SwitchFunction((byte) 23);
    public static final SwitchFunction DESCRIPTOR_MAPPER = new SwitchFunction((byte) 24);
    public static final SwitchFunction IGNORE_INT = new SwitchFunction((byte) 25);
    public static final SwitchFunction ANNOTATION_WRAPPER = new SwitchFunction((byte) 26);
    public static final SwitchFunction FUNCTION_DESCRIPTION = new SwitchFunction((byte) 27);
    public static final SwitchFunction FIRST_TYPE_VARIABLE_BOUND = new SwitchFunction((byte) 28);
    public static final SwitchFunction OUTER_CLASS_OF_NON_STATIC = new SwitchFunction((byte) 29);

    /**
     * Fixed at construction. Any byte not matched by cases 0 to 28 reaches the final branch, so an
     * instance with such a byte behaves like OUTER_CLASS_OF_NON_STATIC.
     */
    public final byte kind;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Formats an entry as key=value. For example, the key "ids" with new int[]{1, 2}
                // gives "ids=[1, 2]". Each primitive array type is tested separately because
                // Arrays.toString has a separate overload for each. Object arrays are shown
                // shallowly, and any other value falls back to its own toString.
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                String valueText;
                if (!(value instanceof boolean[])) {
                    if (!(value instanceof char[])) {
                        if (!(value instanceof byte[])) {
                            if (!(value instanceof short[])) {
                                if (!(value instanceof int[])) {
                                    if (!(value instanceof float[])) {
                                        if (!(value instanceof long[])) {
                                            if (!(value instanceof double[])) {
                                                if (value instanceof Object[]) {
                                                    valueText = Arrays.toString((Object[]) value);
                                                } else {
                                                    valueText = value.toString();
                                                }
                                            } else {
                                                valueText = Arrays.toString((double[]) value);
                                            }
                                        } else {
                                            valueText = Arrays.toString((long[]) value);
                                        }
                                    } else {
                                        valueText = Arrays.toString((float[]) value);
                                    }
                                } else {
                                    valueText = Arrays.toString((int[]) value);
                                }
                            } else {
                                valueText = Arrays.toString((short[]) value);
                            }
                        } else {
                            valueText = Arrays.toString((byte[]) value);
                        }
                    } else {
                        valueText = Arrays.toString((char[]) value);
                    }
                } else {
                    valueText = Arrays.toString((boolean[]) value);
                }
                return str + "=" + valueText;
            case 2:
                // Pairs the scope's e, d and f fields with the same-named fields of scope.c
                // through Edge.c or Edge.d, each call with 0 and 6. It then hands scope.d a
                // Wrapper labelled "wrap".
                MeasureBuilder scope = (MeasureBuilder) obj;
                Edge anchor = scope.e;
                Spec reference = scope.c;
                Edge.c(anchor, reference.e, 0.0f, 6);
                Edge.d(scope.d, reference.d, 0.0f, 6);
                Edge.d(scope.f, reference.f, 0.0f, 6);
                scope.d(new Wrapper(null, "wrap"));
                return Unit.INSTANCE;
            case 3:
                // Only sets the test tag "RoyaleAvatar" on the semantics builder.
                EventHandler builder = (EventHandler) obj;
                SemanticsModifiers.setTestTag(builder, "RoyaleAvatar");
                return Unit.INSTANCE;
            case 4:
                // Creates a new RaysView for the given context with null attributes on every call.
                Context context = (Context) obj;
                return new RaysView(context, null);
            case 5:
                // Differs from case 6 in three ways: the f pairing uses 16f with 4 instead of 0
                // with 6, a g pairing is added, and it finishes with applyStyle using scope.c.
                MeasureBuilder marginScope = (MeasureBuilder) obj;
                Edge.d(marginScope.f, marginScope.c.f, 16f, 4);
                Edge.c(marginScope.e, marginScope.c.e, 0.0f, 6);
                Edge.c(marginScope.g, marginScope.c.g, 0.0f, 6);
                MeasureBuilder.applyStyle(marginScope, marginScope.c);
                return Unit.INSTANCE;
            case 6:
                MeasureBuilder edgeScope = (MeasureBuilder) obj;
                Edge.d(edgeScope.f, edgeScope.c.f, 0.0f, 6);
                Edge.c(edgeScope.e, edgeScope.c.e, 0.0f, 6);
                return Unit.INSTANCE;
            case 7:
                // A pure type test, so a null argument gives false.
                return obj instanceof TripDetailsPathSegments;
            case 8:
                // Computes the JVM signature of the descriptor and reports whether it appears
                // among the erased-value-parameter signatures listed by SpecialGenericSignatures.
                kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) obj;
                kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature i = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
                return kotlin.collections.CollectionsKt.contains((Iterable) kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(), kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(descriptor));
            case 9:
                kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor candidate = (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) obj;
                kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature i2 = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
                // Unlike case 8, inputs that are not FunctionDescriptor return false without being looked up.
                if (candidate instanceof kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) {
                    return kotlin.collections.CollectionsKt.contains((Iterable) kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SIGNATURES(), kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(candidate));
                }
                return false;
            case 10:
                // Creates a new KClassImpl on every call instead of looking one up. Case 12, by
                // contrast, obtains its KClass through CachesKt.getOrCreateKotlinClass.
                Class cls = (Class) obj;
                return new kotlin.reflect.jvm.internal.KClassImpl(cls);
            case 11:
                // Like case 10, but creates a new KPackageImpl for the class.
                Class cls2 = (Class) obj;
                return new kotlin.reflect.jvm.internal.KPackageImpl(cls2);
            case 12:
                Class cls3 = (Class) obj;
                // Builds a non-nullable KType with no type arguments or annotations from the
                // KClass. Case 13 is identical except that nullable is true, so String.class gives
                // String here and String? there.
                return kotlin.reflect.full.KClassifiers.createType(kotlin.reflect.jvm.internal.CachesKt.getOrCreateKotlinClass(cls3), EmptyList.INSTANCE, false, EmptyList.INSTANCE);
            case 13:
                Class cls4 = (Class) obj;
                return kotlin.reflect.full.KClassifiers.createType(kotlin.reflect.jvm.internal.CachesKt.getOrCreateKotlinClass(cls4), EmptyList.INSTANCE, true, EmptyList.INSTANCE);
            case 14:
                // Returns a new empty ConcurrentHashMap on every call, whatever class is passed,
                // so callers keying by class each get their own map.
                Class cls5 = (Class) obj;
                return new ConcurrentHashMap<>();
            case 15:
                // Returns the enclosing class's KClass only for Kotlin inner classes. A declared
                // inner Outer.Inner gives Outer. Top-level and static nested classes give null, as
                // does an inner class with no declaring class.
                kotlin.reflect.KClass classRef = (kotlin.reflect.KClass) obj;
                if (!classRef.isInner()) {
                    return null;
                }
                Class declaringClass = kotlin.jvm.JvmClassMappingKt.getJavaClass(classRef).getDeclaringClass();
                if (declaringClass != null) {
                    return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(declaringClass);
                } else {
                    return null;
                }
            case 16:
                kotlin.reflect.KClass typeOwner = (kotlin.reflect.KClass) obj;
                return typeOwner.getTypeParameters();
            case 17:
                // True when M() on the member returns a ContainerDescriptor.
                d26 member = (MemberDescriptor) obj;
                return member.M() instanceof ContainerDescriptor;
            case 18:
                // Only applies the style using scope.c, without the edge pairings of cases 2, 5
                // and 6.
                MeasureBuilder defaultScope = (MeasureBuilder) obj;
                MeasureBuilder.applyStyle(defaultScope, defaultScope.c);
                return Unit.INSTANCE;
            // Kinds 19 and 20, like kind 0, accept any argument and return Unit. Kinds 21 to 23
            // return null.
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return null;
            case 22:
                return null;
            case 23:
                return null;
            case 24:
                // Passes the g21 value to de5.C and returns its result unchanged.
                g21 callable = (g21) obj;
                return de5.C(callable);
            case 25:
                ((Number) obj).intValue();
                return Unit.INSTANCE;
            case 26:
                nq annotation = (nq) obj;
                // Wraps the annotation in an AnnotationWrapper with the byte 1.
                return new AnnotationWrapper(annotation, (byte) 1);
            case 27:
                dw5 function = (dw5) obj;
                // Builds one indented list line: two spaces and a dash, the function's toString,
                // then the fn8.L result in parentheses.
                return "  - " + function + " (" + fn8.L(function) + ")";
            case 28:
                // An unbounded <T> reports Object as its only bound, so it also gives null here,
                // as does an empty bounds array through firstOrNull.
                TypeVariable typeVariable = (TypeVariable) obj;
                Type[] bounds = typeVariable.getBounds();
                Object firstBound = kotlin.collections.ArraysKt.firstOrNull(bounds);
                // Only the first bound is checked. It is returned only if it is itself a
                // TypeVariable. For example, <T extends U> gives U, and <T extends Number> gives
                // null.
                if (firstBound instanceof TypeVariable) {
                    return (TypeVariable) firstBound;
                }
                return null;
            case 29:
            default:
                // Used by kind 29 and any unmatched kind. A static nested class returns null
                // early. A non-static member class returns its declaring class. Top-level, local
                // and anonymous classes return null from getDeclaringClass. Unlike case 15, the
                // result is a Java Class, not a KClass.
                Class cls6 = (Class) obj;
                if (Modifier.isStatic(cls6.getModifiers())) {
                    return null;
                }
                return cls6.getDeclaringClass();
        }
    }
}
