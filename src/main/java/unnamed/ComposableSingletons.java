/*
 * Holds a single composable lambda, built once at class load from a shared body and a fixed key.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a content;

    static {
        ComposableLambdaBodies body = ComposableLambdaBodies.singletonBody;
        content = new androidx.compose.runtime.internal.a(-613291133, body, false);
    }
}
