/*
 * Captures every argument of one NearbyButtonsKt.FloatingSearchBar call, so invoke can repeat that
 * call with whatever Composer it is given. The two changed-flag words go through
 * ComposeUtils2.spreadBits. The first word has its low bit forced on before that, and the second
 * is passed unaltered. invoke always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.calvalio.droid.nearby.ui.FloatingAnim;

import sydeto.java.src.NearbyFloatingSearchBar;

import kotlin.Unit;

public final class FloatingSearchBarLambda implements BinaryInvoker {
    public final NearbyFloatingSearchBar searchBar;
    public final pe4 onEvent;
    public final FloatingAnim anim;
    public final Modifier3 modifier;
    public final ne4 onCollapse;
    public final float offset;
    public final ne4 onExpand;
    public final pe4 onClick;
    public final int height;
    public final int width;
    public final boolean expanded;
    /**
     * Only bit 1 is added to this value before it is passed on; changedFlags2 gets no extra bit.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public FloatingSearchBarLambda(
            final NearbyFloatingSearchBar searchBar,
            final pe4 onEvent,
            final FloatingAnim anim, final Modifier3 modifier, final ne4 onCollapse,
            final float offset, final ne4 onExpand, final pe4 onClick, final int height,
            final int width, final boolean expanded, final int changedFlags, final int changedFlags2
    ) {
        this.searchBar = searchBar;
        this.onEvent = onEvent;
        this.anim = anim;
        this.modifier = modifier;
        this.onCollapse = onCollapse;
        this.offset = offset;
        this.onExpand = onExpand;
        this.onClick = onClick;
        this.height = height;
        this.width = width;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // composer must be a Composer. The second argument is only checked to be a non-null
        // Integer, and its value is otherwise unused.
        Composer composerArg = (Composer) composer;
        ((Integer) flags).getClass();
        NearbyButtonsKt.FloatingSearchBar(searchBar, onEvent, anim, modifier, onCollapse, offset, onExpand,
                onClick, height, width, expanded, composerArg,
                ComposeUtils2.spreadBits(changedFlags | 1), ComposeUtils2.spreadBits(changedFlags2));
        return Unit.INSTANCE;
    }
}
