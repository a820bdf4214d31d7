/*
 * Groups many small one-argument functions into a single Action1 type whose opcode picks the
 * behaviour: Kotlin reflection helpers for descriptors and types, layout constraint blocks on a
 * MeasureBuilder or ConstraintScope, a colour conversion, a descriptor string helper, and no-op
 * callbacks. invoke casts its argument to the type the chosen branch needs, so passing the wrong
 * type throws ClassCastException. Case 27 refers back to CASE_26, so one shared instance can
 * depend on another.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorType;
import unnamed.MeasureBuilder;
import unnamed.Spec;

/**
 * One Action1 whose behaviour is chosen by opcode, and callers share the CASE_n constants. Opcodes
 * 0 to 28, 30 and 31 have their own branches; 29 and any other value run the default branch, which
 * expects a MeasureBuilder.
 */
public final class SwitchInvoker implements Action1 {
    /**
     * The opcode is the only state, so each constant can be reused for any number of calls.
     */
    public static final SwitchInvoker CASE_0 = new SwitchInvoker((byte) 0);
    public static final SwitchInvoker CASE_1 = new SwitchInvoker((byte) 1);
    public static final SwitchInvoker CASE_2 = new SwitchInvoker((byte) 2);
    public static final SwitchInvoker CASE_3 = new SwitchInvoker((byte) 3);
    public static final SwitchInvoker CASE_4 = new SwitchInvoker((byte) 4);
    public static final SwitchInvoker CASE_5 = new SwitchInvoker((byte) 5);
    public static final SwitchInvoker CASE_6 = new SwitchInvoker((byte) 6);
    public static final SwitchInvoker CASE_7 = new SwitchInvoker((byte) 7);
    public static final SwitchInvoker CASE_8 = new SwitchInvoker((byte) 8);
    public static final SwitchInvoker CASE_9 = new SwitchInvoker((byte) 9);
    public static final SwitchInvoker CASE_10 = new SwitchInvoker((byte) 10);
    public static final SwitchInvoker CASE_11 = new SwitchInvoker((byte) 11);
    public static final SwitchInvoker CASE_12 = new SwitchInvoker((byte) 12);
    public static final SwitchInvoker CASE_13 = new SwitchInvoker((byte) 13);
    public static final SwitchInvoker CASE_14 = new SwitchInvoker((byte) 14);
    public static final SwitchInvoker CASE_15 = new SwitchInvoker((byte) 15);
    public static final SwitchInvoker CASE_16 = new SwitchInvoker((byte) 16);
    public static final SwitchInvoker CASE_17 = new SwitchInvoker((byte) 17);
    public static final SwitchInvoker CASE_18 = new SwitchInvoker((byte) 18);
    public static final SwitchInvoker CASE_19 = new SwitchInvoker((byte) 19);
    public static final SwitchInvoker CASE_20 = new SwitchInvoker((byte) 20);
    public static final SwitchInvoker CASE_21 = new SwitchInvoker((byte) 21);
    public static final SwitchInvoker CASE_22 = new SwitchInvoker((byte) 22);
    public static final SwitchInvoker CASE_23 = new SwitchInvoker((byte) 23);
    public static final SwitchInvoker CASE_24 = new SwitchInvoker((byte) 24);
    public static final SwitchInvoker CASE_25 = new SwitchInvoker((byte) 25);
    public static final SwitchInvoker CASE_26 = new SwitchInvoker((byte) 26);
    public static final SwitchInvoker CASE_27 = new SwitchInvoker((byte) 27);
    public static final SwitchInvoker CASE_28 = new SwitchInvoker((byte) 28);
    public static final SwitchInvoker CASE_29 = new SwitchInvoker((byte) 29);
    /** The Royale banner's logo and crown constrainAs blocks (kinds 30 and 31), run on a ConstraintScope. */
    public static final SwitchInvoker ROYALE_LOGO_CONSTRAINTS = new SwitchInvoker((byte) 30);
    public static final SwitchInvoker CROWN_ICON_CONSTRAINTS = new SwitchInvoker((byte) 31);
    public final byte opcode;

    public SwitchInvoker(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object p0) {
        // bl is the false default for cases 18, 20 and 21, info is filled only by case 21, and
        // unit is the value returned by every layout and no-op branch.
        byte opcode = this.opcode;
        boolean bl = false;
        SpecialGenericSignatures.SpecialSignatureInfo info = null;
        Unit unit = Unit.INSTANCE;
        switch (opcode) {
            // Gives back the Unit KotlinType of the KotlinBuiltIns it receives.
            case 0: {
                kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns descriptorHolder = (kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns)p0;
                kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsUnit it = kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsUnit.INSTANCE;
                descriptorHolder.getClass();
                return descriptorHolder.getUnitType();
            }
            // Binds start, top and bottom to the spec with zero margin and leaves end free, so the
            // element sits at the start and is held between top and bottom.
            case 1: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                return unit;
            }
            // Binds only start and top, at margins 12 and 24, so end and bottom stay
            // unconstrained.
            case 2: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge.bindHorizontal(measure.start, measure.spec.start, 12.0f, 4);
                Edge.bindVertical(measure.top, measure.spec.top, 24.0f, 4);
                return unit;
            }
            case 3: {
                ((EventHandler)p0).getClass();
                return unit;
            }
            // Uses the same three bindings as case 1, then registers a Wrapper named "wrap" whose
            // first argument is null.
            case 4: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                measure.register(new Wrapper(null, "wrap"));
                return unit;
            }
            // Binds all four sides with zero margin and then registers the same "wrap" Wrapper.
            // Cases 22 and 23 repeat this exactly.
            case 5: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                measure.register(new Wrapper(null, "wrap"));
                return unit;
            }
            case 6: {
                // Returns ReflectClassUtilKt.getDesc for the given Class; case 7 runs the same
                // code.
                Class type = (Class)p0;
                type.getClass();
                return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(type);
            }
            case 7: {
                Class elementType = (Class)p0;
                elementType.getClass();
                return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getDesc(elementType);
            }
            case 8: {
                // Boolean.FALSE maps to ColorConstants.UNSPECIFIED. Any other value, Boolean.TRUE
                // included, is cast to Integer, passed through shiftToHighBits and wrapped, and a
                // non-Integer throws ClassCastException.
                if (ObjectUtils.isEqual(p0, Boolean.FALSE)) {
                    return new ColorConstants(ColorConstants.UNSPECIFIED);
                }
                p0.getClass();
                return new ColorConstants(DrawingUtils.shiftToHighBits((Integer)p0));
            }
            // applyStyle runs before the bottom binding at margin 20. Cases 10 to 12 follow the
            // same order with other bindings.
            case 9: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Spec spec = measure.spec;
                MeasureBuilder.applyStyle(measure, spec);
                Edge.bindVertical(measure.bottom, spec.bottom, 20.0f, 4);
                return unit;
            }
            // On top of applyStyle this binds start and end with zero margin and bottom at margin
            // 24.
            case 10: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Spec spec = measure.spec;
                MeasureBuilder.applyStyle(measure, spec);
                Edge.bindHorizontal(measure.start, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 24.0f, 4);
                return unit;
            }
            // applyStyle is followed by a zero-margin bottom binding; case 12 is identical.
            case 11: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Spec spec = measure.spec;
                MeasureBuilder.applyStyle(measure, spec);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                return unit;
            }
            case 12: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Spec spec = measure.spec;
                MeasureBuilder.applyStyle(measure, spec);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                return unit;
            }
            case 13: {
                ((Number)p0).intValue();
                return unit;
            }
            case 14: {
                String string = (String)p0;
                string.getClass();
                // Strings longer than one character go through joinWithSuffix with ';' and "L".
                // One-character strings, such as the JVM's primitive type codes, come back as they
                // were given.
                return string.length() > 1 ? HashCombiner2.joinWithSuffix(';', "L", string) : string;
            }
            case 15: {
                // Returns the function's return type. The getClass call throws
                // NullPointerException when there is none, so callers get a non-null KotlinType or
                // an exception; case 16 is identical.
                CallableDescriptor callable = (FunctionDescriptor)p0;
                callable.getClass();
                KotlinType typeRef = callable.getReturnType();
                typeRef.getClass();
                return typeRef;
            }
            case 16: {
                CallableDescriptor callable = (FunctionDescriptor)p0;
                callable.getClass();
                KotlinType resultType = callable.getReturnType();
                resultType.getClass();
                return resultType;
            }
            case 17: {
                // True only when the type is an ErrorType instance.
                KotlinType node = (KotlinType)p0;
                node.getClass();
                return node instanceof ErrorType;
            }
            case 18: {
                // KotlinBuiltIns.isAny: the declaration is the class kotlin.Any.
                kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor declaration = (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor)p0;
                Boolean result;
                // Anything but a class counts as false instead of failing.
                if (!(declaration instanceof kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor)) {
                    result = Boolean.FALSE;
                } else {
                    // A class named Any in some other package passes the short-name test but fails
                    // the fq-name test, so the result is false.
                    Name name = declaration.getName();
                    kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe fqName = StandardNames.FqNames.any;
                    // True needs both the short name and the fully qualified name to match
                    // kotlin.Any's.
                    result = ObjectUtils.isEqual(name, fqName.shortName())
                            && ObjectUtils.isEqual(kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.getFqName(declaration), fqName) ? true : bl;
                }
                return result;
            }
            case 19: {
                // BuiltinMethodsWithDifferentJvmName's override filter: the function's JVM
                // signature is one of the builtins with another name on the JVM.
                FunctionDescriptor functionDescriptor = (FunctionDescriptor)p0;
                functionDescriptor.getClass();
                return SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME().containsKey(kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(functionDescriptor));
            }
            case 20: {
                FunctionDescriptor functionDescriptor = (FunctionDescriptor)p0;
                functionDescriptor.getClass();
                kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName id = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName.INSTANCE;
                // Any FunctionDescriptor is accepted; one that is not a builtin yields false.
                FunctionDescriptor constructor = functionDescriptor;
                // Both tests must pass: the function is a builtin, and firstOverridden, searching
                // with an OverrideFilter built for opcode 10 around this same function, finds a
                // match.
                return kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(constructor) && kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.firstOverridden(constructor, false,
                        new OverrideFilter(constructor, (byte)10)) != null ? true : bl;
            }
            case 21: {
                FunctionDescriptor functionDescriptor = (FunctionDescriptor)p0;
                functionDescriptor.getClass();
                // Yields false unless this is a builtin member, its name is in SPECIAL_NAMES, and
                // both the lookup and its JVM signature are non-null.
                if (kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(functionDescriptor)) {
                    kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature id = kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
                    if (SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES().contains(functionDescriptor.getName())) {
                        FunctionDescriptor functionDescriptor2 = (FunctionDescriptor) kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.firstOverridden(functionDescriptor, false, (kotlin.jvm.functions.Function1) SwitchFunction.IS_FUNCTION_IN_NAME_SET);
                        if (functionDescriptor2 != null) {
                            String string = kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature(functionDescriptor2);
                            if (string != null) {
                                // info is one of three kinds: ONE_COLLECTION_PARAMETER when the
                                // signature is in the erased collection set,
                                // OBJECT_PARAMETER_GENERIC when its default-value entry is NULL,
                                // and OBJECT_PARAMETER_NON_GENERIC otherwise. MapsKt.getValue
                                // throws if the signature has no entry in that map.
                                info = SpecialGenericSignatures.Companion.getERASED_COLLECTION_PARAMETER_SIGNATURES().contains(string)
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.ONE_COLLECTION_PARAMETER
                                        : (SpecialGenericSignatures.TypeSafeBarrierDescription) kotlin.collections.MapsKt.getValue(SpecialGenericSignatures.Companion.getSIGNATURE_TO_DEFAULT_VALUES_MAP(),
                                        string) == SpecialGenericSignatures.TypeSafeBarrierDescription.NULL
                                        ? SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_GENERIC
                                        : SpecialGenericSignatures.SpecialSignatureInfo.OBJECT_PARAMETER_NON_GENERIC;
                            }
                        }
                    }
                    // Any of the three kinds makes the result true; which kind it was is not
                    // passed on.
                    if (info != null) {
                        bl = true;
                    }
                }
                return bl;
            }
            case 22: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                measure.register(new Wrapper(null, "wrap"));
                return unit;
            }
            case 23: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                measure.register(new Wrapper(null, "wrap"));
                return unit;
            }
            case 24: {
                ((EventHandler)p0).getClass();
                return unit;
            }
            case 25: {
                ((EventHandler)p0).getClass();
                return unit;
            }
            case 26: {
                ((EventHandler)p0).getClass();
                return unit;
            }
            case 27: {
                // Chains CASE_26, the no-op EventHandler case, onto the given Modifier3 through
                // chainDefault and returns what that produces.
                Modifier3 modifier = (Modifier3)p0;
                modifier.getClass();
                return PipelineHelper.chainDefault(modifier, CASE_26);
            }
            // Binds start, end and top with zero margin and calls applyStyle last, unlike cases 9
            // to 12, where applyStyle comes first.
            case 28: {
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.top, spec.top, 0.0f, 6);
                MeasureBuilder.applyStyle(measure, spec);
                return unit;
            }
            // The logo at the start of the banner, centred from top to bottom.
            case 30: {
                // Cases 30 and 31 need a ConstraintScope and use AnchorLink against scope.parent
                // instead of Edge against a spec. There is no null check before the field reads,
                // so a null argument fails at the first of them.
                ConstraintScope scope = (ConstraintScope) p0;
                AnchorLink.linkHorizontal(scope.start, scope.parent.start, 0.0f, 6);
                AnchorLink.linkVertical(scope.top, scope.parent.top, 0.0f, 6);
                AnchorLink.linkVertical(scope.bottom, scope.parent.bottom, 0.0f, 6);
                return unit;
            }
            // The crown at the end of the banner, centred from top to bottom.
            case 31: {
                ConstraintScope scope = (ConstraintScope) p0;
                AnchorLink.linkHorizontal(scope.end, scope.parent.end, 0.0f, 6);
                AnchorLink.linkVertical(scope.top, scope.parent.top, 0.0f, 6);
                AnchorLink.linkVertical(scope.bottom, scope.parent.bottom, 0.0f, 6);
                return unit;
            }
            default: {
                // Opcode 29 lands here: start, end and bottom are bound with zero margin, then
                // applyStyle runs, and top is left free.
                MeasureBuilder measure = (MeasureBuilder)p0;
                measure.getClass();
                Edge edge = measure.start;
                Spec spec = measure.spec;
                Edge.bindHorizontal(edge, spec.start, 0.0f, 6);
                Edge.bindHorizontal(measure.end, spec.end, 0.0f, 6);
                Edge.bindVertical(measure.bottom, spec.bottom, 0.0f, 6);
                MeasureBuilder.applyStyle(measure, spec);
                return unit;
            }
        }
    }
}
