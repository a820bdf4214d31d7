// Stand-in for Compose's rememberCoroutineScope under the name the re-homed composables give it: the composition's
// own scope, as ComposeFunctions.createCompositionScope makes it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static CompositionScope createCompositionScope(CoroutineContext context, Composer composer) {
        return ComposeFunctions.createCompositionScope(context, composer);
    }

    public static CompositionScope createScope(CoroutineContext context, Composer composer) {
        return createCompositionScope(context, composer);
    }
}
