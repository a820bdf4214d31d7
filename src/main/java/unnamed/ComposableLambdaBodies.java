package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The body of ComposableSingletons' shared composable lambda: an empty slot content, composing
 * nothing of its own. It is ProjectionMapContainer's default content, which is called with its box
 * scope before the composer and the changed flags.
 */
public final class ComposableLambdaBodies implements Function3<Object, Composer, Integer, Unit> {
    public static final ComposableLambdaBodies singletonBody = new ComposableLambdaBodies();

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
