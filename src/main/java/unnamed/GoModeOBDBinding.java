/*
 * Holds twenty view references from one dialog layout. The constructor stores each one exactly as
 * passed, with no null check, and every field is final, so the set never changes after
 * construction.
 */
package unnamed;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views of go_mode_obd_dialog that the GO onboarding dialog reads, looked up by the dialog
 * when its view is created.
 */
public final class GoModeOBDBinding {
    public final FrameLayout bubbleFrame;
    public final TextView bubbleText;
    public final LinearLayout crowdCount;
    public final TextView crowdNumber;
    /**
     * Two of the fields are Buttons, this one and howWorks; the rest are image, text and layout
     * views.
     */
    public final Button dialogButton;
    public final ImageView endLineView;
    public final ImageView endPointImage;
    public final ImageView firstCollisionElement;
    public final Button howWorks;
    public final ImageView manImage;
    public final FrameLayout routeBulletsContainer;
    public final ImageView routeImage;
    /**
     * The smile images are declared One, Three, Two, which is alphabetical rather than numeric
     * order, and the constructor expects them in that same order.
     */
    public final ImageView smileOne;
    public final ImageView smileThree;
    public final ImageView smileTwo;
    public final ImageView startLineView;
    public final TextView subtitleText;
    public final FrameLayout timelineFrame;
    public final FrameLayout userPositionFrame;
    public final ImageView userPositionImage;

    /**
     * Parameters follow the fields' alphabetical order. Several share a type (ImageView, Button,
     * TextView, FrameLayout), so passing two of them in swapped positions still compiles and binds
     * the wrong view.
     */
    public GoModeOBDBinding(FrameLayout bubbleFrame, TextView bubbleText, LinearLayout crowdCount, TextView crowdNumber,
            Button dialogButton, ImageView endLineView, ImageView endPointImage, ImageView firstCollisionElement,
            Button howWorks, ImageView manImage, FrameLayout routeBulletsContainer, ImageView routeImage,
            ImageView smileOne, ImageView smileThree, ImageView smileTwo, ImageView startLineView,
            TextView subtitleText, FrameLayout timelineFrame, FrameLayout userPositionFrame,
            ImageView userPositionImage) {
        this.bubbleFrame = bubbleFrame;
        this.bubbleText = bubbleText;
        this.crowdCount = crowdCount;
        this.crowdNumber = crowdNumber;
        this.dialogButton = dialogButton;
        this.endLineView = endLineView;
        this.endPointImage = endPointImage;
        this.firstCollisionElement = firstCollisionElement;
        this.howWorks = howWorks;
        this.manImage = manImage;
        this.routeBulletsContainer = routeBulletsContainer;
        this.routeImage = routeImage;
        this.smileOne = smileOne;
        this.smileThree = smileThree;
        this.smileTwo = smileTwo;
        this.startLineView = startLineView;
        this.subtitleText = subtitleText;
        this.timelineFrame = timelineFrame;
        this.userPositionFrame = userPositionFrame;
        this.userPositionImage = userPositionImage;
    }
}
