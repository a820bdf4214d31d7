package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of ComposableSingletons' shared composable lambda: an empty slot content, composing
 * nothing of its own.
 */
public final class ComposableLambdaBodies implements Function2<Composer, Integer, Unit> {
    public static final ComposableLambdaBodies singletonBody = new ComposableLambdaBodies();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        return Unit.INSTANCE;
    }
}
