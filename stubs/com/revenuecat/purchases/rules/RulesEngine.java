// Stand-in for RevenueCat: com.revenuecat.purchases.rules.RulesEngine, only the error it raises when a rule meets a
// value of the wrong type (EvaluationException.TypeMismatch), which a built file throws.
package com.revenuecat.purchases.rules;

public final class RulesEngine {

    public static class EvaluationException extends Exception {
        public EvaluationException(String message) {
            super(message);
        }

        public static final class TypeMismatch extends EvaluationException {
            public TypeMismatch(String message) {
                super(message);
            }
        }
    }
}
