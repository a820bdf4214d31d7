/*
 * Holds references to the choose-on-map screen's views under their root FrameLayout: the compass
 * and current-location buttons, floating bar, location pin, status bar gradient and top content.
 * The constructor only stores what it is given and looks nothing up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The choose-on-map screen's views.
 */
public final class ScreenBinding {
    public final FrameLayout root;
    public final ImageButton compass;
    public final ImageButton currentLocationButton;
    public final View floatingBar;
    public final ImageView locationPin;
    public final View statusBarGradient;
    public final LinearLayout topContent;
    /**
     * A byte carried with the views; nothing in this class reads it.
     */
    public final byte variant;

    public ScreenBinding(FrameLayout root, ImageButton compass, ImageButton currentLocationButton, View floatingBar, ImageView locationPin, View statusBarGradient, LinearLayout topContent, byte variant) {
        this.root = root;
        this.compass = compass;
        this.currentLocationButton = currentLocationButton;
        this.floatingBar = floatingBar;
        this.locationPin = locationPin;
        this.statusBarGradient = statusBarGradient;
        this.topContent = topContent;
        this.variant = variant;
    }
}
