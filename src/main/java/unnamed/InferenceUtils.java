/*
 * Declares a static resolveInference entry point whose body throws a NullPointerException instead
 * of returning a result.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class InferenceUtils {

    public static final androidx.compose.compiler.plugins.kotlin.inference.a resolveInference(
            LinkedHashMap map,
            InferenceUtils inferenceUtils){
        throw null;
    }


}
