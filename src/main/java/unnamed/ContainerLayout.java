package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.CompositeImage;
import sydeto.java.src.RoutePathType;

/**
 * The route path line of a trip details section (ComposeUtils3's trip continuation section), in the
 * form the lowered section calls it: the line colour (packed), the stop image (null for none), the
 * path type, the modifier, two slots the callers leave null, a flag they leave false, then the
 * composer, the changed flags and the mask of defaulted arguments. The line and the stop image are
 * drawing only and hold no words, so only its box is placed; nothing is drawn.
 */
public final class ContainerLayout {
    private ContainerLayout() {
    }

    public static final void pathLine(final long color, final CompositeImage stopImage, final RoutePathType pathType,
            final Modifier3 modifier, final Object slot4, final boolean flag, final Object slot6, Composer composer,
            final int changed, final int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1283447140);
        int dirty = changed | (composerImpl.changed(color) ? 4 : 2) | (composerImpl.changed(stopImage) ? 32 : 16)
                | (composerImpl.changed(pathType) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (Function2<Composer, Integer, Unit>) (c, i) -> {
                pathLine(color, stopImage, pathType, modifier, slot4, flag, slot6, c,
                        RecomposeFlags.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }
}
