/*
 * Renders a context menu as a dropdown whose visibility comes from isVisibleProvider combined with
 * a remembered Boolean state that starts as TRUE. invoke casts its two arguments to a composer and
 * a change mask, and on the skip path only calls W. Otherwise it creates the remembered state,
 * builds an effect object from onDismiss and that state, and passes it to s22.r with the
 * ContextMenu read from contextMenuState. It then builds the background modifier and the item
 * content and hands them to DropdownMenus.a. onClick goes straight to the dropdown, and onAction
 * reaches the items through ContextMenuContentLambda.
 */
package com.calvalio.droid.shared.ui;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.ContextMenu;

import kotlin.Unit;

import unnamed.ContextMenuContentLambda;
import unnamed.csc;
import unnamed.df4;
import unnamed.di4;
import unnamed.ComposeState;
import unnamed.hsb;
import unnamed.DerivedStateOwner;
import unnamed.MutableValue;
import unnamed.m97;
import unnamed.mub;
import kotlin.jvm.functions.Function0;
import unnamed.ny1;
import unnamed.oc7;
import unnamed.oy1;
import unnamed.Modifier3;
import unnamed.Action1;
import unnamed.pe9;
import unnamed.s22;
import unnamed.tp0;
import unnamed.DropdownMenus;

public final class ContextMenuComposable implements df4 {
    public final ComposeState contextMenuState;
    public final boolean isDark;
    public final Action1 onAction;
    public final Function0 onClick;
    public final Function0 isVisibleProvider;
    public final Function0 onDismiss;

    /**
     * The parameter order differs from the field order: the first Function0 becomes onDismiss, the
     * second isVisibleProvider and the third onClick.
     */
    public ContextMenuComposable(
        Function0 function0,
        Function0 function02,
        boolean z,
        Function0 function03,
        DerivedStateOwner mutableValue,
        Action1 action1
    ) {
        this.onDismiss = function0;
        this.isVisibleProvider = function02;
        this.isDark = z;
        this.onClick = function03;
        this.contextMenuState = mutableValue;
        this.onAction = action1;
    }

    @Override
    public final Object invoke(Object composer, Object obj1) {
        oy1 composer2 = (oy1) composer;
        int changed = (Integer) obj1;
        // The flag given to T is false only when the low two bits of changed equal 2. For example,
        // changed = 2 gives false, while 0 or 3 gives true.
        boolean shouldRun = (changed & 3) != 2;
        di4 composer3 = (di4) composer2;
        if (composer3.T(changed & 1, shouldRun)) {
            Object remembered = composer3.Q();
            tp0 empty = ny1.a;
            // The state is created only when Q returns the ny1.a sentinel, so its value carries
            // over between later calls instead of being reset to TRUE.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.k.g(Boolean.TRUE);
                composer3.n0(remembered);
            }
            // While true the menu stays closed even if it is requested to be visible.
            MutableValue hiddenState = (MutableValue) remembered;
            ComposeState menuState = this.contextMenuState;
            ContextMenu menu = (ContextMenu) menuState.getValue();
            Function0 dismiss = this.onDismiss;
            boolean dismissChanged = composer3.f(dismiss);
            Object effect = composer3.Q();
            // The effect object is rebuilt whenever f reports that onDismiss changed, so it always
            // captures the current dismiss callback together with the same hidden state.
            if (dismissChanged || effect == empty) {
                effect = new ContextMenuComposeKt$ContextMenuCompose$3$1$1(dismiss, hiddenState, null);
                composer3.n0(effect);
            }
            s22.r(composer3, (df4) effect, menu);
            Function0 visibleProvider = this.isVisibleProvider;
            // Both conditions must hold. For example, the provider returning true while the hidden
            // flag is still true gives present = false.
            boolean present = (Boolean) visibleProvider.invoke() && !(Boolean) hiddenState.getValue();
            androidx.compose.foundation.shape.RoundedCornerShape shape = pe9.b(12.0F);
            Colors colors = Colors.contextMenuBackground;
            boolean dark = this.isDark;
            long background = colors.asColor_vNxB06k(dark);
            androidx.compose.ui.graphics.Shape backgroundShape = mub.i;
            // The tag string passed to hsb.U is "ContextMenuOpen" while the provider reports
            // visible and empty otherwise. The provider is invoked again here rather than reusing
            // the earlier read.
            Modifier3 modifier = hsb.U(oc7.j(m97.a, background, backgroundShape),
                    ((Boolean) visibleProvider.invoke()).booleanValue() ? "ContextMenuOpen" : "");
            androidx.compose.runtime.internal.a content = ContextMenuComposable.content(composer3, menuState, dark, onAction);
            // present is passed as the first argument, and the rounded shape with 12 corners is
            // also handed over.
            DropdownMenus.a(present, onClick, modifier, 0L, null, null, shape, 0L, 0.0F, content, composer3, 0, 1976);
        } else {
            composer3.W();
        }
        return Unit.INSTANCE;
    }

    private static androidx.compose.runtime.internal.a content(di4 composer, ComposeState menuState, boolean dark, Action1 action) {
        return csc.b0(1332805784, composer, new ContextMenuContentLambda(menuState, dark, action, (byte) 1));
    }
}
