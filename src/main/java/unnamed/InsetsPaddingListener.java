package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Keeps a sheet's content above the navigation bar: the bottom padding follows the system bars'
 * bottom inset.
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final View view;
    public final byte variant;

    public InsetsPaddingListener(View view, byte variant) {
        this.view = view;
        this.variant = variant;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
