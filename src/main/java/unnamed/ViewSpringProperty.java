/*
 * Lets a spring animation drive one of three view values chosen by kind, through the getValue and
 * setValue pair the spring calls on each frame.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/**
 * The view value a spring animates. Kind 1 is the scale on both axes, kind 2 the alpha of a TextView's text color
 * (0 to 1), any other kind the view's alpha.
 */
public final class ViewSpringProperty extends FloatPropertyCompat<View> {
    public final byte kind;

    public ViewSpringProperty(byte kind) {
        // The super name is only a label; the kind alone decides which value is read and written.
        super(kind == 1 ? "scale" : kind == 2 ? "textAlpha" : "alpha");
        this.kind = kind;
    }

    @Override
    public float getValue(View view) {
        switch (kind) {
            case 1:
                return view.getScaleX();
            case 2:
                // Text color alpha runs from 0 to 255, so 128 reads as about 0.502.
                return Color.alpha(((TextView) view).getCurrentTextColor()) / 255.0f;
            default:
                return view.getAlpha();
        }
    }

    @Override
    public void setValue(View view, float value) {
        switch (kind) {
            case 1:
                view.setScaleX(value);
                // Both axes take the same value, so getValue can read X alone.
                view.setScaleY(value);
                return;
            case 2:
                TextView textView = (TextView) view;
                int color = textView.getCurrentTextColor();
                // A spring may overshoot, so the value is clamped first: 1.08 gives 255, and 0.5
                // gives 127.5, which rounds to 128.
                int alpha = Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
                textView.setTextColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
                return;
            default:
                view.setAlpha(value);
        }
    }
}
