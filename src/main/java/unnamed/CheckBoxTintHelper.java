package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class CheckBoxTintHelper extends TintTarget {
    public final com.google.android.material.checkbox.b checkBox;

    public CheckBoxTintHelper(com.google.android.material.checkbox.b checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * During the animation the full tint list is applied, so the tint follows state changes.
     */
    @Override
    public final void onAnimationStart(Drawable drawable) {
        com.google.android.material.checkbox.b checkBox = this.checkBox;
        ColorStateList colorStateList = checkBox.z;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        com.google.android.material.checkbox.b checkBox = this.checkBox;
        // At the end the full tint list is restored, so the tint keeps following state changes.
        // Without a tint list the drawable is left as is.
        ColorStateList colorStateList = checkBox.z;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }
}
