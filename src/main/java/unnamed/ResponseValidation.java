/*
 * Creates two values at class load: a Unit-typed key named ValidateMark, and an object that
 * LogProvider returns for the default response-validation plugin's name.
 */
package unnamed;

import kotlin.Unit;

public abstract class ResponseValidation {
    public static final TypedKey validateMark;
    public static final un6 defaultValidationPlugin;

    static {
        KotlinClassRef unitClass = ReflectionAccess.factory.getKotlinClass(Unit.class);
        KotlinTypeRef unitType = null;
        try {
            // If the full type cannot be resolved, the descriptor is built with the class alone
            // and a null type.
            unitType = ReflectionAccess.typeOf(Unit.class);
        } catch (Throwable ignored) {
            // Type information is optional here.
        }
        validateMark = new TypedKey("ValidateMark", new TypeDescriptor(unitClass, unitType));
        defaultValidationPlugin = LogProvider.forName("io.ktor.client.plugins.DefaultResponseValidation");
    }
}
