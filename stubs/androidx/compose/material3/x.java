// Stand-in for material3's ScaffoldLayout measure policy under its obfuscated name x: given a
// SubcomposeLayout's scope, it composes the scaffold's slots (top bar, body, snackbar, floating
// action button, bottom bar); nothing is measured or placed, so the body's padding stays as it is.
package androidx.compose.material3;

import kotlin.Unit;

import unnamed.SubcomposeContext;
import unnamed.df4;

public final class x implements df4 {
    public final androidx.compose.foundation.layout.WindowInsets contentWindowInsets;
    public final df4 topBar;
    public final df4 snackbar;
    public final df4 fab;
    public final int fabPosition;
    public final df4 bottomBar;
    public final unnamed.Flow0 contentPadding;
    public final df4 body;

    public x(androidx.compose.foundation.layout.WindowInsets contentWindowInsets, df4 topBar, df4 snackbar, df4 fab, int fabPosition, df4 bottomBar,
            unnamed.Flow0 contentPadding, df4 body) {
        this.contentWindowInsets = contentWindowInsets;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.fab = fab;
        this.fabPosition = fabPosition;
        this.bottomBar = bottomBar;
        this.contentPadding = contentPadding;
        this.body = body;
    }

    /** Measures with the subcompose scope and the constraints: each slot is composed in the scaffold's order. */
    @Override
    public Object invoke(Object scope, Object constraints) {
        SubcomposeContext context = (SubcomposeContext) scope;
        context.subcompose("TopBar", (composer, changed) -> {
            topBar.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        context.subcompose("Snackbar", (composer, changed) -> {
            snackbar.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        context.subcompose("Fab", (composer, changed) -> {
            fab.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        context.subcompose("BottomBar", (composer, changed) -> {
            bottomBar.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        context.subcompose("MainContent", (composer, changed) -> {
            body.invoke(composer, changed);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
