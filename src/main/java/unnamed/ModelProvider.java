package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

/**
 * The window insets listener of a web flow dialog's root (WebFlowDialogFragment2.onCreateDialog):
 * the root fits the system windows, so it is padded by the system bars and the display cutout
 * (519), the insets the year-in-transit dialog's listener reads too (TaggedDispatcher). Inferred from
 * that sibling and from the root the site captures.
 */
public final class ModelProvider implements OnApplyWindowInsetsListener {
    public final WebFlowDialogFragment2 fragment;
    public final FrameLayout rootView;
    public final FragmentActivity activity;
    public final View loadingView;

    public ModelProvider(WebFlowDialogFragment2 fragment, FrameLayout rootView, FragmentActivity activity, View loadingView) {
        this.fragment = fragment;
        this.rootView = rootView;
        this.activity = activity;
        this.loadingView = loadingView;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bounds = insets.getInsets(519);
        this.rootView.setPadding(bounds.left, bounds.top, bounds.right, bounds.bottom);
        return insets;
    }
}
