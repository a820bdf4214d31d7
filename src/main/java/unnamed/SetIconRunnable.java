/*
 * A Runnable that, when run, sets the stored drawable as the stored MaterialButton's icon, so the
 * icon change happens on whatever thread and at whatever time the runnable is executed. Both mode
 * values lead to the same setIcon call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class SetIconRunnable implements Runnable {
    public final byte mode;
    public final MaterialButton button;
    public final Drawable icon;

    public SetIconRunnable(MaterialButton materialButton, Drawable drawable, byte mode) {
        this.mode = mode;
        this.button = materialButton;
        this.icon = drawable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                MaterialButton materialButton = button;
                Drawable drawable = icon;
                int[] iArr = MaterialButton.Z0;
                materialButton.setIcon(drawable);
                return;
            default:
                MaterialButton materialButton2 = button;
                Drawable drawable2 = icon;
                int[] iArr2 = MaterialButton.Z0;
                materialButton2.setIcon(drawable2);
                return;
        }
    }

}
