package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

import sydeto.java.src.TextAlignment;
import sydeto.java.src.TripDetailsLine;

/**
 * Helpers on packed values and resources.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * Rounds a position packed as two floats (x in the high 32 bits, y in the low) to the nearest
     * whole pixels, packed the same way as two ints.
     */
    public static long roundToPacked(long position) {
        int x = Math.round(Float.intBitsToFloat((int) (position >>> 32)));
        int y = Math.round(Float.intBitsToFloat((int) position));
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    /** The value of the entry's resource, or null without an entry or resources. */
    public static Object resolveWithResources(ResourceEntry entry, Resources resources) {
        if (entry == null || resources == null) {
            return null;
        }
        TypedValue value = new TypedValue();
        resources.getValue(entry.id, value, true);
        return value;
    }

    /** Compose's TextAlign value for the alignment: Left 1, Right 2, Center 3. */
    public static int toAlignmentInt(TextAlignment alignment) {
        switch (alignment) {
            case Left:
                return 1;
            case Right:
                return 2;
            default:
                return 3;
        }
    }

    /** The box alignment a label of that text alignment takes: centred vertically at the start, end or centre. */
    public static androidx.compose.ui.Alignment toBiasAlignment(TextAlignment alignment) {
        switch (alignment) {
            case Left:
                return androidx.compose.ui.Alignment.Companion.getCenterStart();
            case Right:
                return androidx.compose.ui.Alignment.Companion.getCenterEnd();
            default:
                return androidx.compose.ui.Alignment.Companion.getCenter();
        }
    }

    /** The label's text as shown: its letter case applied. */
    public static String displayText(sydeto.java.src.Label label) {
        return LabelComposeKt.applyLetterCase(label.getText(), label.getLetterCase());
    }

    /**
     * The line beside a trip details item, in the form ComposableContentLambda kind 1 composes it
     * again: the line, whether the theme is dark, the modifier, then the composer and the changed
     * flags. The line holds its kind, colours and ends, nothing in words, so only the box of the
     * modifier is composed; nothing is drawn.
     */
    public static final void tripDetailsLine(final TripDetailsLine line, final boolean isDarkMode, final Modifier3 modifier,
            Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1316081745);
        int dirty = changed | (composerImpl.changed(line) ? 4 : 2) | (composerImpl.changed(isDarkMode) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ProxyComposition.Box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                tripDetailsLine(line, isDarkMode, modifier, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * A list of attachments, as ComposeContentLambda4 kind 17 composes it again (lowered). No site
     * reads what the list holds, so it shows no words; nothing is drawn.
     */
    public static final void AttachmentList(final Modifier3 modifier, final java.util.List attachments, final AttachmentStyle style, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1953870582);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInstance(attachments) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(style) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            BoxLayouts.box(modifier, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.updateScope();
        if (scope != null) {
            scope.updateBlock = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, i) -> {
                AttachmentList(modifier, attachments, style, c, RecomposeFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The footer under the bikeshare leg at index: the line of the path that follows it (the next item's, when it is
     * a path), as the leg's line goes on; none when no path follows.
     */
    public static LegAppearance bikeshareContextAt(int index, java.util.List items) {
        Object next = index + 1 < items.size() ? items.get(index + 1) : null;
        return next instanceof sydeto.java.src.TripDetailsPathSegments
                ? new LegAppearance(true, ((sydeto.java.src.TripDetailsPathSegments) next).getPathCellInfo().getLine())
                : new LegAppearance(false, null);
    }
}
