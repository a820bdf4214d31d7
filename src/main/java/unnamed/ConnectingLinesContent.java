package unnamed;

import kotlin.Unit;

import sydeto.java.src.ConnectingLines;

/**
 * The content of an actionable search row's connecting-lines view (kind 0, the only kind a site
 * makes): the row's connecting lines with the composable's defaults for modifier, dark mode
 * (the theme's), line spacing and line width.
 */
public final class ConnectingLinesContent implements BinaryInvoker {
    public final ConnectingLines lines;
    public final byte kind;

    public ConnectingLinesContent(ConnectingLines lines, byte kind) {
        this.lines = lines;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        ComposerImpl $composer = (ComposerImpl) composer;
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Defaults mask 30: modifier, dark mode, spacing and width all take their defaults.
            ArrayUtils.ConnectingLinesContent(this.lines, null, false, 0.0F, 0.0F, $composer, 0, 30);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
