/*
 * Declares queries and conversions over opaque Kotlin type-model markers: types, type
 * constructors, arguments, parameters, and captured, flexible, definitely-not-null and
 * integer-literal types. Callers never inspect markers directly and get all structure through
 * these members. Marker kinds are linked by return types: asArgumentList produces the
 * argument-list handle, asFlexibleType produces the handle for the bound queries, asCapturedType
 * and toCapturedType produce captured markers, and getCapturedTypeConstructor feeds getProjection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

public interface TypeSystemContext {
    boolean isStubType(SimpleTypeMarker type);

    boolean isProjectionNotNull(CapturedTypeMarker type);

    /**
     * Returns one of the two sources of TypeParameterMarker here, along with getParameter. Its
     * result feeds getUpperBounds, getParameterVariance and hasRecursiveBounds.
     */
    TypeParameterMarker getTypeParameterClassifier(TypeConstructorMarker constructor);

    /**
     * The list handle can only come from asArgumentList, the one member that returns a
     * TypeArgumentListMarker. argumentListSize reports on the same handle.
     */
    TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index);

    boolean isDynamic(KotlinTypeMarker type);

    /**
     * Returns nothing, so any outcome appears only as a thrown exception or a side effect; the
     * same holds for validateSimpleType, checkType and checkTypeConstructor.
     */
    void checkSimpleType(SimpleTypeMarker type);

    boolean isDefinitelyNotNullType(KotlinTypeMarker type);

    int parametersCount(TypeConstructorMarker constructor);

    void checkTypeConstructor(SimpleTypeMarker type, TypeConstructorMarker constructor);

    SimpleTypeMarker lowerBoundIfFlexible(KotlinTypeMarker type);

    /**
     * Takes an ArrayList specifically, not any List or Collection.
     */
    KotlinTypeMarker intersectTypes(ArrayList types);

    /**
     * TypeArgumentMarker also comes from getArgumentAt, getArgument, getSimpleTypeArgument and
     * getProjection. isStarProjection, getArgumentVariance and getArgumentType consume it.
     */
    TypeArgumentMarker asTypeArgument(KotlinTypeMarker type);

    TypeArgumentMarker getProjection(CapturedTypeConstructorMarker constructor);

    TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index);

    boolean isError(KotlinTypeMarker type);

    void validateSimpleType(SimpleTypeMarker type);

    SimpleTypeMarker upperBoundIfFlexible(KotlinTypeMarker type);

    boolean isDenotable(TypeConstructorMarker constructor);

    boolean isIntersection(TypeConstructorMarker constructor);

    TypeArgumentMarker getArgument(KotlinTypeMarker type, int index);

    TypeArgumentListMarker asArgumentList(SimpleTypeMarker type);

    boolean isMarkedNullable(KotlinTypeMarker type);

    KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker type);

    boolean isUninferredParameter(KotlinTypeMarker type);

    boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor);

    int argumentsCount(KotlinTypeMarker type);

    boolean isStarProjection(TypeArgumentMarker argument);

    TypeVariance getArgumentVariance(TypeArgumentMarker argument);

    boolean isNullableType(KotlinTypeMarker type);

    /**
     * The returned constructor marker is the only input getProjection accepts.
     */
    CapturedTypeConstructorMarker getCapturedTypeConstructor(CapturedTypeMarker type);

    /**
     * Accepts what asFlexibleType returns, not an arbitrary KotlinTypeMarker; upperBound takes the same
     * value.
     */
    SimpleTypeMarker lowerBound(CompositeSerializer type);

    SimpleTypeMarker asSimpleType(KotlinTypeMarker type);

    SimpleTypeMarker originalIfDefinitelyNotNullable(SimpleTypeMarker type);

    Collection supertypes(TypeConstructorMarker constructor);

    SimpleTypeMarker upperBound(CompositeSerializer type);

    boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    TypeConstructorMarker simpleTypeConstructor(SimpleTypeMarker type);

    SimpleTypeMarker captureFromArguments(SimpleTypeMarker type, CaptureStatus status);

    boolean isSingleClassifierType(SimpleTypeMarker type);

    boolean isOldCapturedType(CapturedTypeMarker type);

    int argumentListSize(TypeArgumentListMarker arguments);

    /**
     * Returns a two-argument invoker rather than a substitution result, so callers must call it to
     * obtain anything.
     */
    BinaryInvoker substitutionFactory();

    List getUpperBounds(TypeParameterMarker parameter);

    /**
     * Nothing else in this interface takes a DefinitelyNotNullTypeMarker, so its result is handed
     * to code outside these queries.
     */
    DefinitelyNotNullTypeMarker asDefinitelyNotNullType(SimpleTypeMarker type);

    void checkType(KotlinTypeMarker type);

    KotlinTypeMarker getArgumentType(TypeArgumentMarker argument);

    Collection possibleIntegerTypes(SimpleTypeMarker type);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    KotlinTypeMarker makeNullable(KotlinTypeMarker type);

    boolean isAnyConstructor(TypeConstructorMarker constructor);

    /**
     * Turns a capturable handle into the CapturedTypeMarker that the other captured-type queries
     * take.
     */
    CapturedTypeMarker toCapturedType(SimpleTypeMarker type);

    boolean isPrimitiveType(SimpleTypeMarker type);

    boolean identicalArguments(SimpleTypeMarker first, SimpleTypeMarker second);

    boolean isSimpleTypeMarkedNullable(SimpleTypeMarker type);

    boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    TypeArgumentMarker getSimpleTypeArgument(SimpleTypeMarker type, int index);

    boolean isIntegerLiteralType(SimpleTypeMarker type);

    TypeVariance getParameterVariance(TypeParameterMarker parameter);

    KotlinTypeMarker lowerType(CapturedTypeMarker type);

    CompositeSerializer asFlexibleType(KotlinTypeMarker type);

    /**
     * captureStatus, lowerType, isOldCapturedType, isProjectionNotNull and
     * getCapturedTypeConstructor all take the captured marker produced by asCapturedType or
     * toCapturedType.
     */
    CaptureStatus captureStatus(CapturedTypeMarker type);

    TypeConstructorMarker typeConstructor(KotlinTypeMarker type);

    boolean isRawType(KotlinTypeMarker type);

    boolean isIntegerLiteralTypeConstructor(TypeConstructorMarker constructor);

    boolean isTypeVariableType(KotlinTypeMarker type);

    CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

    boolean isTypeParameterTypeConstructor(TypeConstructorMarker constructor);
}
