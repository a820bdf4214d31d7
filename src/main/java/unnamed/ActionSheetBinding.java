/*
 * Holds the placemark action sheet's nineteen views in typed fields, so callers reach them without
 * repeated lookups. The constructor stores each argument as given and checks none, so a view
 * passed as null stays null and shows up only where a caller touches it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.calvalio.droid.shared.ui.PlacemarkActionsView;
import com.calvalio.droid.shared.ui.TouchThroughConstraintLayout;
import com.calvalio.droid.shared.ui.UnlockCodeView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

/**
 * The views of the placemark action sheet (layout placemark_action_sheet).
 */
public final class ActionSheetBinding {
    /**
     * Outermost view; actionSheetLayout has the same type but is its own field, so code should not
     * assume both refer to one view.
     */
    public final TouchThroughConstraintLayout root;
    public final PlacemarkActionsView actionsContainer;
    public final LinearLayout bottomSheetContentContainer;
    public final TouchThroughConstraintLayout actionSheetLayout;
    public final View bottomSheetTopGradient;
    public final View bouncingBackground;
    /**
     * A ComposeView, so the button's look comes from Compose content set on it, not from child
     * views in the layout.
     */
    public final ComposeView goButton;
    public final ImageView gradientBackground;
    /**
     * Like goButton, this view shows Compose content.
     */
    public final ComposeView pinButton;
    public final TransitTextView priceText;
    public final FrameLayout ridingModeOverlay;
    public final ImageView serviceLogo;
    public final TransitTextView serviceLogoText;
    public final LinearLayout serviceMarkerBottomSheetContent;
    /**
     * Despite its name this is a FrameLayout, not a text view, so text cannot be set on this field
     * directly.
     */
    public final FrameLayout serviceName;
    public final TransitTextView serviceStopDetails;
    public final TransitTextView serviceStopName;
    public final TransitTextView serviceStopWalkTime;
    public final UnlockCodeView unlockCodeView;

    /**
     * Parameters follow the field order. Several share a type, such as the TransitTextViews, so
     * swapping two of them still compiles but binds the wrong view.
     */
    public ActionSheetBinding(TouchThroughConstraintLayout root, PlacemarkActionsView actionsContainer, LinearLayout bottomSheetContentContainer, TouchThroughConstraintLayout actionSheetLayout, View bottomSheetTopGradient, View bouncingBackground, ComposeView goButton, ImageView gradientBackground, ComposeView pinButton, TransitTextView priceText, FrameLayout ridingModeOverlay, ImageView serviceLogo, TransitTextView serviceLogoText, LinearLayout serviceMarkerBottomSheetContent, FrameLayout serviceName, TransitTextView serviceStopDetails, TransitTextView serviceStopName, TransitTextView serviceStopWalkTime, UnlockCodeView unlockCodeView) {
        this.root = root;
        this.actionsContainer = actionsContainer;
        this.bottomSheetContentContainer = bottomSheetContentContainer;
        this.actionSheetLayout = actionSheetLayout;
        this.bottomSheetTopGradient = bottomSheetTopGradient;
        this.bouncingBackground = bouncingBackground;
        this.goButton = goButton;
        this.gradientBackground = gradientBackground;
        this.pinButton = pinButton;
        this.priceText = priceText;
        this.ridingModeOverlay = ridingModeOverlay;
        this.serviceLogo = serviceLogo;
        this.serviceLogoText = serviceLogoText;
        this.serviceMarkerBottomSheetContent = serviceMarkerBottomSheetContent;
        this.serviceName = serviceName;
        this.serviceStopDetails = serviceStopDetails;
        this.serviceStopName = serviceStopName;
        this.serviceStopWalkTime = serviceStopWalkTime;
        this.unlockCodeView = unlockCodeView;
    }
}
