/*
 * InsetsApplier that consumes the insets on construction, forwards applyBounds unchanged and
 * ignores onApplied.
 */
package unnamed;

import androidx.core.graphics.Insets;

public class ForwardingAdapter extends InsetsApplier {
    public ForwardingAdapter(WindowInsetsState insets) {
        super(insets);
        // Runs only after the base constructor has received the insets.
        insets.impl.consume();
    }

    @Override
    public void applyBounds(int windowId, Insets bounds) {
        super.applyBounds(windowId, bounds);
    }

    @Override
    public void onApplied(WindowInsetsState window) {
    }

    public ForwardingAdapter() {
    }
}
