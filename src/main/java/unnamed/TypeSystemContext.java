package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * Every type, argument, constructor and parameter is passed as an opaque handle, so what a handle
 * holds is up to the implementation. The void check and validate methods can only report a problem
 * by throwing.
 */
public interface TypeSystemContext {
    boolean isStubType(SimpleTypeHandle type);

    boolean isProjectionNotNull(CapturedTypeHandle type);

    TypeParameterHandle getTypeParameterClassifier(TypeConstructorHandle constructor);

    TypeArgumentHandle getArgumentAt(TypeArgumentListHandle arguments, int index);

    boolean isDynamic(TypeHandle type);

    void checkSimpleType(SimpleTypeHandle type);

    boolean isDefinitelyNotNullType(TypeHandle type);

    int parametersCount(TypeConstructorHandle constructor);

    void checkTypeConstructor(SimpleTypeHandle type, TypeConstructorHandle constructor);

    SimpleTypeHandle lowerBoundIfFlexible(TypeHandle type);

    /**
     * The list is raw, so element types are not checked at compile time; a wrong element fails
     * only at run time, if at all.
     */
    TypeHandle intersectTypes(ArrayList types);

    TypeArgumentHandle asTypeArgument(TypeHandle type);

    TypeArgumentHandle getProjection(ProcessingHandle constructor);

    TypeParameterHandle getParameter(TypeConstructorHandle constructor, int index);

    boolean isError(TypeHandle type);

    void validateSimpleType(SimpleTypeHandle type);

    SimpleTypeHandle upperBoundIfFlexible(TypeHandle type);

    boolean isDenotable(TypeConstructorHandle constructor);

    boolean isIntersection(TypeConstructorHandle constructor);

    TypeArgumentHandle getArgument(TypeHandle type, int index);

    TypeArgumentListHandle asArgumentList(SimpleTypeHandle type);

    boolean isMarkedNullable(TypeHandle type);

    TypeHandle makeDefinitelyNotNullOrNotNull(TypeHandle type);

    boolean isUninferredParameter(TypeHandle type);

    boolean hasRecursiveBounds(TypeParameterHandle parameter, TypeConstructorHandle constructor);

    int argumentsCount(TypeHandle type);

    boolean isStarProjection(TypeArgumentHandle argument);

    TypeVariance getArgumentVariance(TypeArgumentHandle argument);

    boolean isNullableType(TypeHandle type);

    ProcessingHandle getCapturedTypeConstructor(CapturedTypeHandle type);

    /**
     * Accepts what asFlexibleType returns, not an arbitrary TypeHandle; upperBound takes the same
     * value.
     */
    SimpleTypeHandle lowerBound(CompositeSerializer type);

    SimpleTypeHandle asSimpleType(TypeHandle type);

    SimpleTypeHandle originalIfDefinitelyNotNullable(SimpleTypeHandle type);

    /**
     * Raw Collection, so callers must cast each element themselves.
     */
    Collection supertypes(TypeConstructorHandle constructor);

    SimpleTypeHandle upperBound(CompositeSerializer type);

    boolean isClassTypeConstructor(TypeConstructorHandle constructor);

    TypeConstructorHandle simpleTypeConstructor(SimpleTypeHandle type);

    SimpleTypeHandle captureFromArguments(SimpleTypeHandle type, CaptureStatus status);

    boolean isSingleClassifierType(SimpleTypeHandle type);

    boolean isOldCapturedType(CapturedTypeHandle type);

    int argumentListSize(TypeArgumentListHandle arguments);

    BinaryInvoker substitutionFactory();

    /**
     * Raw List, so callers must cast each bound themselves.
     */
    List getUpperBounds(TypeParameterHandle parameter);

    DefinitelyNotNullTypeHandle asDefinitelyNotNullType(SimpleTypeHandle type);

    void checkType(TypeHandle type);

    TypeHandle getArgumentType(TypeArgumentHandle argument);

    Collection possibleIntegerTypes(SimpleTypeHandle type);

    boolean isNothingConstructor(TypeConstructorHandle constructor);

    TypeHandle makeNullable(TypeHandle type);

    boolean isAnyConstructor(TypeConstructorHandle constructor);

    /**
     * Turns a capturable handle into the CapturedTypeHandle that the other captured-type queries
     * take.
     */
    CapturedTypeHandle toCapturedType(CapturableTypeHandle type);

    boolean isPrimitiveType(SimpleTypeHandle type);

    boolean identicalArguments(SimpleTypeHandle first, SimpleTypeHandle second);

    boolean isSimpleTypeMarkedNullable(SimpleTypeHandle type);

    boolean areEqualTypeConstructors(TypeConstructorHandle first, TypeConstructorHandle second);

    TypeArgumentHandle getSimpleTypeArgument(SimpleTypeHandle type, int index);

    boolean isIntegerLiteralType(SimpleTypeHandle type);

    TypeVariance getParameterVariance(TypeParameterHandle parameter);

    TypeHandle lowerType(CapturedTypeHandle type);

    CompositeSerializer asFlexibleType(TypeHandle type);

    CaptureStatus captureStatus(CapturedTypeHandle type);

    TypeConstructorHandle typeConstructor(TypeHandle type);

    boolean isRawType(TypeHandle type);

    boolean isIntegerLiteralTypeConstructor(TypeConstructorHandle constructor);

    boolean isTypeVariableType(TypeHandle type);

    CapturedTypeHandle asCapturedType(SimpleTypeHandle type);

    boolean isTypeParameterTypeConstructor(TypeConstructorHandle constructor);
}
