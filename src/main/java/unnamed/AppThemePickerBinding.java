package unnamed;

import android.view.View;

/**
 * The views of the app theme picker screen that its page listener reads: the root, and the labels
 * of the two theme types, whose colours show which type is selected.
 */
public final class AppThemePickerBinding {
    public final View root;
    public final View firstTypeLabel;
    public final View secondTypeLabel;

    public AppThemePickerBinding(View root, View firstTypeLabel, View secondTypeLabel) {
        this.root = root;
        this.firstTypeLabel = firstTypeLabel;
        this.secondTypeLabel = secondTypeLabel;
    }
}
