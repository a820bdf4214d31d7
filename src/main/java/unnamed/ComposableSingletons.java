package unnamed;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a composableLambda;

    static {
        ComposableLambdaBodies content = ComposableLambdaBodies.singletonBody;
        composableLambda = new androidx.compose.runtime.internal.a(-613291133, content, false);
    }
}
