/*
 * Binds fragment_activation_disclaimer, whose MaxHeightFrameLayout root holds a scrolling body, a
 * close button, a title, a usage period warning text, a divider and an activation button frame.
 * inflate produces the tree and bind resolves the six required views by id in a fixed order,
 * stopping at the first one not found. Only a full set yields a binding. Otherwise the missing
 * id's resource name is logged and null comes back.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.base.views.MaxHeightFrameLayout;
import com.belsavik.justride.sdk.ui.features.universalticket.components.FrostedScrollView;
import com.belsavik.justride.sdk.ui.features.universalticket.components.UniversalTicketButtonFrame;

import unnamed.Logger;
import unnamed.ViewFinder;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding always reflects the tree it was built from.
 */
public final class FragmentActivationDisclaimerBinding implements ViewBinding {
    @NonNull private final MaxHeightFrameLayout rootView;

    @NonNull public final FrostedScrollView bodyScrollView;

    @NonNull public final Button closeButton;

    @NonNull public final UniversalTicketButtonFrame disclaimerActivationButtonContainer;

    /**
     * Typed as a plain View, so any view class with this id satisfies bind without a cast.
     */
    @NonNull public final View horizontalDividerView;

    @NonNull public final TextView titleTextView;

    @NonNull public final TextView usagePeriodWarningTextView;

    private FragmentActivationDisclaimerBinding(@NonNull MaxHeightFrameLayout rootView,
        @NonNull FrostedScrollView bodyScrollView, @NonNull Button closeButton,
        @NonNull UniversalTicketButtonFrame disclaimerActivationButtonContainer,
        @NonNull View horizontalDividerView, @NonNull TextView titleTextView,
        @NonNull TextView usagePeriodWarningTextView) {
        this.rootView = rootView;
        this.bodyScrollView = bodyScrollView;
        this.closeButton = closeButton;
        this.disclaimerActivationButtonContainer = disclaimerActivationButtonContainer;
        this.horizontalDividerView = horizontalDividerView;
        this.titleTextView = titleTextView;
        this.usagePeriodWarningTextView = usagePeriodWarningTextView;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationDisclaimerBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout root itself rather than parent, and parent only lends layout
        // params; attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.fragment_activation_disclaimer, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationDisclaimerBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // If bodyScrollView, closeButton and the button frame are found but horizontalDividerView
        // is not, id is R.id.horizontalDividerView at the break, and the title and warning text
        // are never looked up.
        missingId: {
            id = R.id.bodyScrollView;
            FrostedScrollView bodyScrollView = (FrostedScrollView) ViewFinder.find(rootView, id);
            if (bodyScrollView == null) {
                break missingId;
            }

            id = R.id.closeButton;
            Button closeButton = (Button) ViewFinder.find(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.disclaimerActivationButtonContainer;
            // UniversalTicketButtonFrame cast: the view with this id must be that class or a
            // subclass, or the cast throws rather than reaching the log.
            UniversalTicketButtonFrame disclaimerActivationButtonContainer =
                (UniversalTicketButtonFrame) ViewFinder.find(rootView, id);
            if (disclaimerActivationButtonContainer == null) {
                break missingId;
            }

            id = R.id.horizontalDividerView;
            // No cast here, so this step can fail only by the lookup returning null.
            View horizontalDividerView = ViewFinder.find(rootView, id);
            if (horizontalDividerView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            id = R.id.usagePeriodWarningTextView;
            TextView usagePeriodWarningTextView = (TextView) ViewFinder.find(rootView, id);
            if (usagePeriodWarningTextView == null) {
                break missingId;
            }

            // Reached only after all six views resolved; the root must be a MaxHeightFrameLayout
            // or this cast throws.
            return new FragmentActivationDisclaimerBinding((MaxHeightFrameLayout) rootView,
                bodyScrollView, closeButton, disclaimerActivationButtonContainer,
                horizontalDividerView, titleTextView, usagePeriodWarningTextView);
        }
        // The id still holds the first view not found, which getResourceName turns into a readable
        // name before bind returns null.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
