/*
 * Keeps the eight arguments of one wheel call in final fields and, on each invoke, calls
 * ComposeHelpers.wheel again with them and the composer it receives; unlike the ray image restart
 * it carries no defaults mask.
 */
package com.calvalio.droid.shared.compose;

import kotlin.Unit;
import kotlinx.collections.immutable.ImmutableList;

import unnamed.Action1;
import unnamed.ChangedFlags;
import unnamed.ComposeContext;
import unnamed.Modifier3;
import androidx.compose.ui.text.TextStyle;
import unnamed.df4;

/**
 * Restart block of ComposeHelpers.wheel: composes the wheel again with the inputs of its last call.
 */
public final class WheelRecomposeLambda implements df4 {
    public final ImmutableList items;
    /**
     * The index given in the last call, replayed unchanged on every restart.
     */
    public final int selectedIndex;
    public final Action1 onSelected;
    public final TextStyle textStyle;
    public final int visibleItemsAround;
    public final boolean looping;
    public final Modifier3 modifier;
    public final int changed;

    public WheelRecomposeLambda(ImmutableList items, int selectedIndex, Action1 onSelected, TextStyle textStyle, int visibleItemsAround,
            boolean looping, Modifier3 modifier, int changed) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
        this.textStyle = textStyle;
        this.visibleItemsAround = visibleItemsAround;
        this.looping = looping;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The stored changed value gets bit 0 set, e.g. 0 becomes 1, before ChangedFlags.update; a
        // composer that is not a ComposeContext makes the cast throw.
        ComposeHelpers.wheel(items, selectedIndex, onSelected, textStyle, visibleItemsAround, looping, modifier, (ComposeContext) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
