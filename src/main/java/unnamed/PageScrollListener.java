package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The app theme page's list scroll listener (kind 0, the only one made). The header shadow's
 * alpha ramps from 0 to 1 over the page's first shadowBuffer pixels of scroll: a 20 px buffer and
 * a 10 px offset give 0.5. The page's listener is told only when the alpha changes.
 */
public final class PageScrollListener extends RecyclerView.OnScrollListener {
    public final AppThemePageView page;
    public final byte kind;

    public PageScrollListener(AppThemePageView page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        AppThemePageView page = this.page;
        int offset = recyclerView.computeVerticalScrollOffset();
        float alpha = offset > page.shadowBuffer ? 1.0F : offset / (float) page.shadowBuffer;
        if (page.shadowAlpha != alpha) {
            page.shadowAlpha = alpha;
            page.onShadowAlphaChange.invoke(Float.valueOf(alpha));
        }
    }
}
