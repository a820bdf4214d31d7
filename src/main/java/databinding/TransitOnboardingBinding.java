/*
 * Binds the onboarding screen of layout transit_onboarding. inflate builds the whole view tree
 * with no parent, and the private constructor looks each child up by id under the FrameLayout root
 * into a public field. The included bus container gets its own nested binding, built over that
 * container's subtree, so its animation view is reached as busContainer.busAnimation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calvalio.droid.R;

/**
 * View binding of layout transit_onboarding: the intro logo, the bus animation, the location
 * prompt with its two buttons, and the permission view.
 */
public final class TransitOnboardingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final View backgroundView;
    public final ImageView introLogo;
    public final TextView introText;
    public final BusContainerBinding busContainer;
    public final TextView promptTitle;
    public final LinearLayout buttonsContainer;
    public final TextView notNow;
    public final TextView allRight;
    public final LinearLayout permissionView;
    public final ProgressBar progressBar;
    public final TextView permissionText;

    private TransitOnboardingBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.backgroundView = rootView.findViewById(R.id.backgroundView);
        this.introLogo = rootView.findViewById(R.id.introLogo);
        this.introText = rootView.findViewById(R.id.introText);
        // The found view is taken as a FrameLayout for the nested binding, and its animation is
        // then looked up inside that container only. If the included root were of another type,
        // this line would throw ClassCastException.
        this.busContainer = new BusContainerBinding(rootView.findViewById(R.id.busContainer));
        this.promptTitle = rootView.findViewById(R.id.promptTitle);
        this.buttonsContainer = rootView.findViewById(R.id.buttonsContainer);
        this.notNow = rootView.findViewById(R.id.notNow);
        this.allRight = rootView.findViewById(R.id.allRight);
        this.permissionView = rootView.findViewById(R.id.permissionView);
        this.progressBar = rootView.findViewById(R.id.progressBar);
        this.permissionText = rootView.findViewById(R.id.permissionText);
    }

    public static TransitOnboardingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the layout file are not applied
        // and nothing is attached. The caller must place getRoot() in a window or container
        // itself.
        return new TransitOnboardingBinding((FrameLayout) inflater.inflate(R.layout.transit_onboarding, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** The included bus container: its Lottie animation. */
    public static final class BusContainerBinding implements ViewBinding {
        private final FrameLayout rootView;
        public final LottieAnimationView busAnimation;

        /**
         * Package-private, so only code in this package, such as the outer binding, builds it from
         * the container it found.
         */
        BusContainerBinding(FrameLayout rootView) {
            this.rootView = rootView;
            this.busAnimation = rootView.findViewById(R.id.busAnimation);
        }

        @Override
        public FrameLayout getRoot() {
            return rootView;
        }
    }
}
