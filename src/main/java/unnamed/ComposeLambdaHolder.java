/*
 * Creates, once at class load, a single shared instance wrapping LambdaInstances.CONTENT.
 */
package unnamed;

public abstract class ComposeLambdaHolder {
    public static final androidx.compose.runtime.internal.a composableLambda = new androidx.compose.runtime.internal.a(-1783408023, LambdaInstances.CONTENT, false);
}
