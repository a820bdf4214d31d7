// Stand-in for Cloud Firestore's pipeline expressions, com.google.firebase.firestore.pipeline.Expression. There is
// no hosted service here, so nothing is evaluated: the comparisons that built files build hold their operands, and
// a constant's evaluation lambda (minified a) answers null.
package com.google.firebase.firestore.pipeline;

import com.google.firebase.firestore.model.MutableDocument;

public class Expression {
    /** A comparison of left with right under the named operator, as greaterThan and lessThan build it. */
    public static final class Comparison extends Expression {
        public final String operator;
        public final Expression left;
        public final Object right;

        public Comparison(String operator, Expression left, Object right) {
            this.operator = operator;
            this.left = left;
            this.right = right;
        }
    }

    public static Expression greaterThan(Expression left, Object right) {
        return new Comparison("greater_than", left, right);
    }

    public static Expression lessThan(Expression left, Object right) {
        return new Comparison("less_than", left, right);
    }

    public static final class Constant extends Expression {
        public static Object a(Constant constant, MutableDocument document) {
            return null;
        }
    }
}
