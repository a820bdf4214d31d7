package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

/**
 * Keeps the choose-on-map screen's top content below the status bar: the content is padded by the
 * status bar's height and the gradient behind it is as tall.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final ScreenBinding binding;
    public final Fragment screen;
    public final byte variant;

    public InsetsListener(ScreenBinding binding, Fragment screen, byte variant) {
        this.binding = binding;
        this.screen = screen;
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        View topContent = binding.topContent;
        topContent.setPadding(topContent.getPaddingLeft(), bars.top, topContent.getPaddingRight(), topContent.getPaddingBottom());
        ViewGroup.LayoutParams params = binding.statusBarGradient.getLayoutParams();
        if (params != null) {
            params.height = bars.top;
            binding.statusBarGradient.setLayoutParams(params);
        }
        return insets;
    }
}
