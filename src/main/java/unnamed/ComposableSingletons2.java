/*
 * Builds two shared composable lambdas once, in the static initializer, by wrapping
 * SingletonLambda.PRIMARY and SECONDARY in androidx.compose.runtime.internal.a, each under its own
 * fixed key.
 */
package unnamed;

public abstract class ComposableSingletons2 {
    public static final androidx.compose.runtime.internal.a primaryLambda;
    public static final androidx.compose.runtime.internal.a secondaryLambda;

    static {
        SingletonLambda primary = SingletonLambda.PRIMARY;
        primaryLambda = new androidx.compose.runtime.internal.a(-1898051135, primary, false);
        SingletonLambda secondary = SingletonLambda.SECONDARY;
        secondaryLambda = new androidx.compose.runtime.internal.a(-1081903419, secondary, false);
    }

}
