/*
 * Holds the captured values of one of two composable bodies and runs the matching one when invoked
 * with a composer and a changed-flags Integer. The kind byte is fixed by whichever constructor
 * runs and picks the branch. Subject and callback are typed Object and cast back in invoke, so
 * each branch relies on the constructor that set its kind.
 */
package unnamed;

import sydeto.java.src.ShareETA;

import kotlin.Unit;

public final class ComposableLambdaHolder implements BinaryInvoker {
    public final Object subject;
    public final long timestamp;
    public final boolean flag;
    public final Modifier3 modifier;
    public final Object callback;
    public final byte kind;

    /**
     * Kind 0: subject is the provided value, and callback is the timed source handed to the
     * rendered content.
     */
    public ComposableLambdaHolder(ProvidedValue providedValue, long timestamp, boolean flag, Modifier3 modifier3, TimedSource timedSource) {
        this.kind = 0;
        this.subject = providedValue;
        this.timestamp = timestamp;
        this.flag = flag;
        this.modifier = modifier3;
        this.callback = timedSource;
    }

    /**
     * Kind 1: subject is the trip ETA, and callback is the action passed on to BitIndex.render.
     */
    public ComposableLambdaHolder(ShareETA shareETA, boolean flag, Action1 action1, long timestamp, Modifier3 modifier3, int flags) {
        this.kind = 1;
        this.subject = shareETA;
        this.flag = flag;
        this.callback = action1;
        this.timestamp = timestamp;
        this.modifier = modifier3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                ProvidedValue providedValue = (ProvidedValue) subject;
                TimedSource timedSource = (TimedSource) callback;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed 2 gives shouldRender false and forceFlag 0, so shouldExecute
                // decides whether the body runs or is skipped; changed 3 gives true and 1.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    AnimationSpecs.provide(ContentColorLocal.current.provides(providedValue), ComposableLambdas.composableLambda(1260045569, composerImpl, new ComposeRenderer(this.timestamp, this.flag, this.modifier, timedSource)), composerImpl, 56);
                } else {
                    composerImpl.skip();
                }
                return unit;
            default:
                ShareETA shareETA = (ShareETA) subject;
                Action1 action1 = (Action1) callback;
                UiComposer composer2 = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int adjustedFlags = ComposeUtils2.adjustFlags(24577);
                BitIndex.render(shareETA, this.flag, action1, this.timestamp, this.modifier, composer2, adjustedFlags);
                return unit;
        }
    }
}
