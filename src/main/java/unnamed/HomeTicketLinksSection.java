/*
 * Composes a container whose body is a remembered lambda built from the data and the click
 * handler, and skips when neither input changed. It then registers a restart lambda so that a
 * recomposition reruns it with the same arguments.
 */
package unnamed;

import io.intercom.android.sdk.m5.home.data.HomeCards;

public abstract class HomeTicketLinksSection {
    public static final void HomeTicketLinksContent(HomeCards.HomeTicketLinksData data, ComposableFunction onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1931742368);
        int dirty = changed;
        // When the caller has not certified the data, it is compared by instance and marked 4 if
        // changed or 2 if the same. The click handler uses 32 or 16 in the next bit pair.
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changedInstance(data) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // Skipping needs both inputs unchanged (2|16 = 18 under mask 19, which also requires the
        // force bit 1 to be clear) and a composer in skipping mode.
        if ((dirty & 19) != 18 || !composerImpl.getSkipping()) {
            ContentContainers.container(null, null, ComposableLambdas.rememberLambda(1008312684, composerImpl, new TicketLinksCardBody(data, onClick)), composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(data, onClick, changed, (byte) 22);
        }
    }
}
