/*
 * Expands a menu item's action view inside the Toolbar held in c, and collapses it again; the menu
 * is tracked in a and the expanded item in b. g puts toolbar.p and the item's action view into the
 * toolbar and parks the other children in toolbar.P0. c removes both views and restores the parked
 * children. e collapses when the expanded item is no longer in the current menu. i passes the
 * expanded item to the old menu's d before switching menus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class geb implements u47 {
    public v37 a;
    public d47 b;
    public final Toolbar c;

    public geb(Toolbar c) {
        this.c = c;
    }

    @Override
    public final boolean b(ypa ypa) {
        return false;
    }

    @Override
    public final boolean c(d47 item) {
        Toolbar toolbar = this.c;
        View expanded = toolbar.r;
        if (expanded instanceof an1) {
            ((g47) (an1) expanded).a.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.r);
        toolbar.removeView(toolbar.p);
        toolbar.r = null;
        ArrayList hiddenViews = toolbar.P0;
        // Children were parked while walking down from the last index, so P0 holds them in reverse
        // order, and re-adding from its end restores the original order. For example, [nav, X, Y]
        // parks [Y, X], then adds X and Y back in that order.
        for (int i = hiddenViews.size() - 1; i >= 0; i--) {
            toolbar.addView((View) hiddenViews.get(i));
        }
        hiddenViews.clear();
        b = null;
        toolbar.requestLayout();
        item.C = false;
        item.n.p(false);
        toolbar.v();
        return true;
    }

    @Override
    public final void e() {
        if (b != null) {
            v37 menu = this.a;
            if (menu != null) {
                int size = menu.f.size();
                for (int i = 0; i < size; i++) {
                    // Items are compared by identity. Finding b in the menu keeps it expanded,
                    // while a null menu always leads to collapse.
                    if (this.a.getItem(i) == b) {
                        return;
                    }
                }
            }
            c(b);
        }
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final boolean g(d47 item) {
        Toolbar toolbar = this.c;
        toolbar.c();
        ViewParent parent = toolbar.p.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.p);
            }
            toolbar.addView(toolbar.p);
        }
        View view = toolbar.r = item.getActionView();
        this.b = item;
        ViewParent actionParent = view.getParent();
        if (actionParent != toolbar) {
            if (actionParent instanceof ViewGroup) {
                ((ViewGroup) actionParent).removeView(toolbar.r);
            }
            heb params = Toolbar.h();
            params.a = toolbar.y & 0x70 | 0x800003;
            params.b = 2;
            toolbar.r.setLayoutParams(params);
            toolbar.addView(toolbar.r);
        }
        // Hide every other child except the navigation button while the action view is expanded
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            View childAt = toolbar.getChildAt(i);
            // Children whose params carry b == 2 stay in place, including the action view just
            // added, and so does toolbar.a.
            if (((heb) childAt.getLayoutParams()).b != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(i);
                toolbar.P0.add(childAt);
            }
        }
        toolbar.requestLayout();
        item.C = true;
        item.n.p(false);
        View expanded = toolbar.r;
        if (expanded instanceof an1) {
            ((g47) (an1) expanded).a.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final void h(v37 menu, boolean closeAll) {}

    @Override
    public final void i(Context context, v37 menu) {
        v37 previous = this.a;
        if (previous != null) {
            d47 item = this.b;
            if (item != null) {
                previous.d(item);
            }
        }
        this.a = menu;
    }
}
