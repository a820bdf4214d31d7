/*
 * Shows theme sections as a scrolling grid inside a frame layout. The constructor inflates the
 * page layout, requires its recycler view, and sets up the list's grid layout, scroll listener and
 * item animator. bindSections then flattens the sections into headers and item entries and hands
 * them to an adapter it creates on first use. Shadow alpha, shadow buffer and a shadow-alpha
 * callback are kept as plain fields with getters and setters, and the scroll listener is given
 * this view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeItem;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeSection;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeSectionHeader;

import java.util.ArrayList;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AppThemeColor;
import sydeto.java.src.AppThemeIcon;

public final class AppThemePageView extends FrameLayout {
    public float shadowAlpha;
    public final byte shadowStartAlpha;
    public final byte shadowEndAlpha;
    /**
     * Starts as an IndexedAction and can be replaced through the setter, which refuses null.
     */
    public Action1 onShadowAlphaChange;
    /**
     * Starts as the leaderboard_shadow_buffer dimension converted to pixels, and can be
     * overwritten later through the setter.
     */
    public int shadowBuffer;
    /**
     * Stays null until the first bindSections call creates the adapter; later calls reuse it.
     */
    public RoyaleAdapter scrollHelper;
    public final AppThemePageViewBinding pageViewHolder;

    public AppThemePageView(Context context) {
        super(context, null);
        this.shadowStartAlpha = 52;
        this.shadowEndAlpha = 44;
        this.onShadowAlphaChange = new IndexedAction((byte) 5);
        // Inflating with this view as parent attaches the layout's children directly to this
        // frame.
        LayoutInflater.from(context).inflate(R.layout.app_theme_page_view, this);
        int recyclerViewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(this, recyclerViewId);
        // The throw after fail makes sure construction stops here even if fail returns, so
        // pageViewHolder is never built without a list.
        if (recyclerView == null) {
            Logger4.fail("Missing required view with ID: ".concat(getResources().getResourceName(recyclerViewId)));
            throw null;
        }
        this.pageViewHolder = new AppThemePageViewBinding(this, recyclerView);
        // With clipping off, children and the list can draw into the padding and past this view's
        // bounds.
        setClipToPadding(false);
        setClipChildren(false);
        Resources resources = context.getResources();
        this.shadowBuffer = resources.getDimensionPixelSize(R.dimen.leaderboard_shadow_buffer);
        recyclerView.addOnScrollListener(new PageScrollListener(this, (byte) 0));
        // Without an item animator, rows change in place when a new list is submitted instead of
        // animating.
        recyclerView.setItemAnimator(null);
        // The grid has 3432 spans, and the span lookup and layout listener both get 572, which is
        // exactly one sixth of 3432.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3432);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(recyclerView, gridLayoutManager, 572, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GridLayoutListener(recyclerView, gridLayoutManager, 572));
        new LinearInterpolator();
        new DecelerateInterpolator();
        context.getResources().getDisplayMetrics();
    }

    /**
     * Shows the sections: each one's title, then its items. The adapter is made on the first call,
     * so the listener of the first call gets every later item's tap action. The bottom padding
     * keeps the last row above the navigation bar.
     */
    public final void bindSections(AppThemeSection[] sections, int navbarHeight, ComposableFunction userPerformedAction) {
        RecyclerView recyclerView = this.pageViewHolder.recyclerView;
        // The null check ties adapter creation to the first call, so userPerformedAction from
        // later calls is ignored.
        if (this.scrollHelper == null) {
            this.scrollHelper = new RoyaleAdapter(userPerformedAction);
            recyclerView.setAdapter(this.scrollHelper);
        }
        // The start and end padding are kept and the top is zeroed. For example, if spacing_6x is
        // 48 px and navbarHeight is 126, the bottom padding becomes 174 px.
        recyclerView.setPadding(recyclerView.getPaddingStart(), 0, recyclerView.getPaddingEnd(),
                getResources().getDimensionPixelSize(R.dimen.spacing_6x) + navbarHeight);
        // Display order is list order: each header comes right before its section's items. An
        // empty sections array submits an empty list.
        ArrayList<Object> items = new ArrayList<>();
        for (AppThemeSection section : sections) {
            items.add(new AppThemeSectionHeader(section.getName(), section.getNameTextColor()));
            for (AppThemeItem item : section.getItems()) {
                // An item with an icon name is a launcher icon; one without, a colour.
                Accessibility accessibility = new Accessibility(new SmartString(item.getAccessibilityDescription()), null,
                        new ArrayList<>(), new ArrayList<>());
                // Each ThemeVisualItem fills exactly one of the colour and icon slots and leaves
                // the other null. Both kinds carry the shadow colour, selected icon, tap action,
                // accessibility text and selection flag.
                items.add(item.getIconName() != null
                        ? new ThemeVisualItem(null, new AppThemeIcon(item.getIconName(), null, item.getShadowColor(), 0f, 0f, null,
                                item.getSelectedIcon(), item.getTapAction(), accessibility), item.isSelected())
                        : new ThemeVisualItem(new AppThemeColor(item.getBackgroundColor(), item.getForegroundColor(),
                                item.getShadowColor(), item.getSelectedIcon(), item.getTapAction(), accessibility), null, item.isSelected()));
            }
        }
        // Each call builds a fresh list and submits it, replacing whatever the adapter showed
        // before.
        this.scrollHelper.submitList(items);
    }

    public final Action1 getOnShadowAlphaChange() {
        return this.onShadowAlphaChange;
    }

    public final float getShadowAlpha() {
        return this.shadowAlpha;
    }

    public final int getShadowBuffer() {
        return this.shadowBuffer;
    }

    public final void setOnShadowAlphaChange(Action1 callback) {
        // getClass throws NullPointerException on a null callback before the assignment, so the
        // previous callback stays in place.
        callback.getClass();
        this.onShadowAlphaChange = callback;
    }

    public final void setShadowAlpha(float f) {
        this.shadowAlpha = f;
    }

    public final void setShadowBuffer(int i) {
        this.shadowBuffer = i;
    }
}
