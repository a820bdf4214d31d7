package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.ui.RaysView;

/**
 * The leaderboard page's list scroll listener (kind 2, the only one made). The rays move up by the
 * list's scroll offset, so they stay with the list's content, and the header shadow's alpha ramps
 * from 0 to 1 over the page's first shadowBuffer pixels of scroll: a 40 px buffer and a 10 px
 * offset give 0.25. The page's listener is told only when the alpha changes.
 */
public final class ScrollCallback extends RecyclerView.OnScrollListener {
    public final LeaderboardPageView page;
    public final byte kind;

    public ScrollCallback(LeaderboardPageView page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LeaderboardPageView page = this.page;
        int offset = recyclerView.computeVerticalScrollOffset();
        ((RaysView) page.binding.secondary).setTranslationY(-offset);
        float alpha = offset > page.shadowBuffer ? 1.0F : offset / (float) page.shadowBuffer;
        if (page.shadowAlpha != alpha) {
            page.shadowAlpha = alpha;
            page.onShadowAlphaChange.invoke(Float.valueOf(alpha));
        }
    }
}
