/*
 * Groups a HorizontalScrollView, a LinearLayout and a WrappingViewPager into one holder. All three
 * references are final and set once in the constructor.
 */
package unnamed;

import android.widget.LinearLayout;

import com.calvalio.droid.shared.ui.HorizontalScrollView;
import com.calvalio.droid.shared.ui.WrappingViewPager;

public final class ScrollableTabHolder {
    public final HorizontalScrollView scrollView;
    public final LinearLayout tabLayout;
    public final WrappingViewPager pager;

    public ScrollableTabHolder(HorizontalScrollView scrollView, LinearLayout tabLayout, WrappingViewPager pager) {
        this.scrollView = scrollView;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
