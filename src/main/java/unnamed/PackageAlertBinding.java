package unnamed;

import android.view.View;

/**
 * The main screen's views: the root, the content layout, the focus helper, the navigation bar
 * scrim and the frame the screens are shown in.
 */
public final class PackageAlertBinding {
    public final View rootView;
    public final View contentLayout;
    public final View focusHelper;
    public final View navbarScrim;
    public final View contentFrame;
    public final byte variant;

    public PackageAlertBinding(View rootView, View contentLayout, View focusHelper, View navbarScrim, View contentFrame, byte variant) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.focusHelper = focusHelper;
        this.navbarScrim = navbarScrim;
        this.contentFrame = contentFrame;
        this.variant = variant;
    }
}
