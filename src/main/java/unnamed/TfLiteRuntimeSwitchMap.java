/*
 * Maps TfLiteRuntime enum constants by ordinal to switch case numbers: FROM_APPLICATION_ONLY gives
 * 1, FROM_SYSTEM_ONLY gives 2, and every other constant stays 0.
 */
package unnamed;

import org.tensorflow.lite.InterpreterApi$Options$TfLiteRuntime;

public abstract class TfLiteRuntimeSwitchMap {
    public static final int[] $SwitchMap$org$tensorflow$lite$InterpreterApi$Options$TfLiteRuntime = new int[InterpreterApi$Options$TfLiteRuntime.values().length];

    static {
        try {
            // Each assignment catches NoSuchFieldError, so a runtime enum that lacks the constant
            // leaves its slot at 0 and class initialization does not fail.
            $SwitchMap$org$tensorflow$lite$InterpreterApi$Options$TfLiteRuntime[InterpreterApi$Options$TfLiteRuntime.FROM_APPLICATION_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$org$tensorflow$lite$InterpreterApi$Options$TfLiteRuntime[InterpreterApi$Options$TfLiteRuntime.FROM_SYSTEM_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
