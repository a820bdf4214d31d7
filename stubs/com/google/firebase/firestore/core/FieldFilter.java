// Stand-in for Cloud Firestore's com.google.firebase.firestore.core.FieldFilter: its Operator, which built files
// name when they report an unsupported filter. There is no hosted service here, so no filter runs.
package com.google.firebase.firestore.core;

public class FieldFilter {
    public enum Operator {
        LESS_THAN("<"),
        LESS_THAN_OR_EQUAL("<="),
        EQUAL("=="),
        NOT_EQUAL("!="),
        GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="),
        ARRAY_CONTAINS("array_contains"),
        ARRAY_CONTAINS_ANY("array_contains_any"),
        IN("in"),
        NOT_IN("not_in");

        private final String text;

        Operator(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
