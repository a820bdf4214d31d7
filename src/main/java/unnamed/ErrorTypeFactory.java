/*
 * Builds placeholder types, constructors and scopes for the Kotlin reflection type system.
 * createErrorType chains createErrorConstructor and createErrorTypeFor, and createErrorTypeFor
 * gets its member scope through createDefaultErrorScope and createErrorScope. The debug parameters
 * are copied with Arrays.copyOf at each step, so later writes to a caller's array do not reach the
 * built objects. The static initializer prepares shared instances: an unknown-class descriptor,
 * error types for cyclic supertypes and for error properties, and a single-element set of special
 * kinds. isErrorType tests whether a value is one of these error forms.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeFactory {
    public static final ErrorTypeFactory INSTANCE = new ErrorTypeFactory();
    public static final ErrorType cyclicSupertypesErrorType;
    public static final ErrorClassDescriptor unknownClass;
    public static final Set specialErrorTypes;
    public static final ErrorType errorPropertyType;
    public static final ErrorKind errorKindDefault;

    static {
        errorKindDefault = ErrorKind.INSTANCE;

        // The class name is the error-class debug template, filled with "unknown class" and
        // wrapped as a special name.
        ErrorClassDescriptor errorClassDescriptor = new ErrorClassDescriptor(Name.special(String.format(ErrorEntity.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));

        unknownClass = errorClassDescriptor;

        ErrorType errorType = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
        cyclicSupertypesErrorType = errorType;

        errorType = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
        errorPropertyType = errorType;

        specialErrorTypes = UiUtils.singletonSet(new ErrorTypeKindSet());
    }

    /**
     * Type arguments are always empty here. The constructor and the type receive the same debug
     * parameters, each as its own copy.
     */
    public static final ErrorType createErrorType(ErrorTypeKind kind, String... debugMessageParams) {
        kind.getClass();

        EmptyList arguments = EmptyList.INSTANCE;
        debugMessageParams = Arrays.copyOf(debugMessageParams, debugMessageParams.length);

        arguments.getClass();
        return createErrorTypeFor(kind, arguments, createErrorConstructor(kind, Arrays.copyOf(debugMessageParams, debugMessageParams.length)), Arrays.copyOf(debugMessageParams, debugMessageParams.length));
    }

    public static ErrorTypeConstructor createErrorConstructor(ErrorTypeKind kind, String... debugMessageParams) {
        kind.getClass();

        return new ErrorTypeConstructor(kind, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
    }

    public static ErrorType createErrorTypeFor(ErrorTypeKind kind, List arguments, ErrorTypeName constructor, String... debugMessageParams) {
        kind.getClass();
        arguments.getClass();

        // The scope's debug text is the constructor's string form, and the scope is the default
        // kind without lookup recording.
        return new ErrorType(constructor, createDefaultErrorScope(ErrorScopeKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, arguments, false, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
    }

    public static final ErrorScope createDefaultErrorScope(ErrorScopeKind kind, String... debugMessageParams) {
        kind.getClass();
        return createErrorScope(kind, false, Arrays.copyOf(debugMessageParams, debugMessageParams.length));
    }

    public static final ErrorScope createErrorScope(ErrorScopeKind kind, boolean needRecordLookups, String... constructorArguments) {
        kind.getClass();

        // needRecordLookups picks the class: true gives ErrorScopeWithArgs and false gives a plain
        // ErrorScope. createDefaultErrorScope always passes false.
        if (needRecordLookups) {
            return new ErrorScopeWithArgs(kind, Arrays.copyOf(constructorArguments, constructorArguments.length));
        } else {
            return new ErrorScope(kind, Arrays.copyOf(constructorArguments, constructorArguments.length));
        }
    }

    public static final boolean isErrorType(KotlinType declaration) {
        // Null yields false. A non-null value counts as an error if it is itself an
        // ErrorClassDescriptor, if its owner is one, or if it is the shared default ErrorKind
        // instance.
        if (declaration != null) {
            if (declaration instanceof ErrorClassDescriptor)
                return true;
        } else {
            return false;
        }

        Ownable declarationDescriptor = declaration.getOwner();
        if (declarationDescriptor instanceof ErrorClassDescriptor)
            return true;

        if (declaration == errorKindDefault)
            return true;
        else
            return false;
    }
}
