/*
 * WebView subclass that overrides touch and click handling and keeps the two-argument constructor
 * used when inflating from layout XML.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// Lets the WebView handle touches while reporting them as not consumed
public final class ClickBlockingWebView extends WebView {
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The return value of super is discarded, so a caller never learns whether the WebView
        // used the event.
        super.onTouchEvent(event);
        return false;
    }

    @Override // android.view.View
    public final boolean performClick() {
        // The click still runs, but false is returned whatever super reports.
        super.performClick();
        return false;
    }

    public ClickBlockingWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
