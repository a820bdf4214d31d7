/*
 * HorizontalPickerHandler is a single handler class with two behaviors, chosen by which
 * constructor builds it. Both forward a UserAction to onSelect and then pass a block built from
 * the picker state, index, component, density, padding and colors to u88.B with scope. Kind 0
 * takes a Float position and looks up that picker element's selected action. Kind 1 takes the
 * action directly and returns Unit instead of TRUE.
 */
package com.calvalio.droid.shared.compose.component;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.HorizontalPickerComponent;
import sydeto.java.src.HorizontalPickerItem;

import kotlin.Unit;

import unnamed.bf7;
import unnamed.cr9;
import unnamed.nd2;
import unnamed.pe4;
import unnamed.u88;
import unnamed.wy2;

public final class HorizontalPickerHandler implements pe4 {
    /**
     * Set only by the constructors, to 1 or 0. It selects the branch in invoke, so it cannot
     * change after construction.
     */
    public final byte kind;
    public final HorizontalPickerComponent component;
    public final pe4 onSelect;
    public final nd2 scope;
    public final cr9 state;
    public final int index;
    public final wy2 density;
    public final float padding;
    public final bf7 colors;

    /**
     * Builds kind 1, the handler that receives a UserAction directly. It differs from the other
     * constructor only in parameter order.
     */
    public HorizontalPickerHandler(pe4 onSelect, nd2 scope, cr9 state, int index, HorizontalPickerComponent component, wy2 density, float padding, bf7 colors) {
        this.kind = 1;
        this.onSelect = onSelect;
        this.scope = scope;
        this.state = state;
        this.index = index;
        this.component = component;
        this.density = density;
        this.padding = padding;
        this.colors = colors;
    }

    public HorizontalPickerHandler(HorizontalPickerComponent component, pe4 onSelect, nd2 scope, cr9 state, int index, wy2 density, float padding, bf7 colors) {
        this.kind = 0;
        this.component = component;
        this.onSelect = onSelect;
        this.scope = scope;
        this.state = state;
        this.index = index;
        this.density = density;
        this.padding = padding;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // The Float is truncated by the int cast, so 2.7 selects element 2.
                float index = (Float) p;
                final HorizontalPickerComponent element = this.component;
                // The looked-up item's selected action, not its position, is what onSelect
                // receives.
                final Object element2 = element.getElements().get((int) index);
                this.onSelect.invoke(((HorizontalPickerItem) element2).getSelectedUserAction());
                u88.B(this.scope, null, null, new HorizontalPickerComponentComposeKt$HorizontalPickerComponentCompose$2$1$1$1(this.state, this.index, element, this.density, this.padding, this.colors, null), 3);
                return Boolean.TRUE;
            }
            default: {
                // Anything other than kind 0 treats the argument as a UserAction and forwards it
                // unchanged.
                final UserAction userAction = (UserAction) p;
                this.onSelect.invoke(userAction);
                u88.B(this.scope, null, null, new HorizontalPickerComponentComposeKt$HorizontalPickerComponentCompose$3$1$2$1$1(this.state, this.index, this.component, this.density, this.padding, this.colors, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
