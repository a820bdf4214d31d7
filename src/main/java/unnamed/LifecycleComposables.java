package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle event effect in its lowered form (composer, changed flags): while composed, the
 * owner's lifecycle events go to onEvent; on disposal the observer is removed and onDispose runs
 * (SwitchedLambda kind 0 is the effect). It shows nothing.
 */
public final class LifecycleComposables {
    private LifecycleComposables() {
    }

    public static final void LifecycleScreen(LifecycleOwner owner, ComposableFunction onEvent, Action onDispose, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1409391101);
        int dirty = changed | (composerImpl.changedInstance(owner) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16)
                | (composerImpl.changedInstance(onDispose) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The effect is keyed on the owner: a new owner gets a new observer.
            Effects.disposableEffect(owner, new SwitchedLambda(owner, onEvent, onDispose, (byte) 0), composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ComposeScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeContentLambda4((byte) 0, changed, owner, onEvent, onDispose);
        }
    }
}
