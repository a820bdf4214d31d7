/*
 * Binds the activity_universal_ticket layout to typed fields, so callers reach its close button,
 * the left and right multi-rider images, the multi-rider text, the multi-rider group and the
 * fragment container without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks each required view up by id, casts it to the expected widget
 * type, and builds the binding only when every lookup succeeds. When a lookup returns null, bind
 * logs the resource name of that id and returns null instead of a binding.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

/**
 * Instances come only from bind, through the private constructor, so every field refers to a view
 * inside the one inflated tree that bind received.
 */
public final class ActivityUniversalTicketBinding implements ViewBinding {
    /**
     * Root of the inflated layout, which getRoot returns; bind casts the root to LinearLayout, so
     * the layout's root must be one.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final Button closeButton;

    @NonNull public final ImageView leftMultiRiderButton;

    @NonNull public final TextView multiRiderTextView;

    @NonNull public final LinearLayout multiRiderViewGroup;

    @NonNull public final ImageView rightMultiRiderButton;

    /**
     * Same object as rootView: bind fills it by casting the root itself rather than by an id
     * lookup, so it never triggers the missing-view path.
     */
    @NonNull public final LinearLayout universalTicketActivityRootView;

    @NonNull public final FragmentContainerView universalTicketFragmentContainer;

    private ActivityUniversalTicketBinding(@NonNull LinearLayout rootView,
        @NonNull Button closeButton, @NonNull ImageView leftMultiRiderButton,
        @NonNull TextView multiRiderTextView, @NonNull LinearLayout multiRiderViewGroup,
        @NonNull ImageView rightMultiRiderButton,
        @NonNull LinearLayout universalTicketActivityRootView,
        @NonNull FragmentContainerView universalTicketFragmentContainer) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.leftMultiRiderButton = leftMultiRiderButton;
        this.multiRiderTextView = multiRiderTextView;
        this.multiRiderViewGroup = multiRiderViewGroup;
        this.rightMultiRiderButton = rightMultiRiderButton;
        this.universalTicketActivityRootView = universalTicketActivityRootView;
        this.universalTicketFragmentContainer = universalTicketFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUniversalTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUniversalTicketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout's own root rather than the parent, and a non-null
        // parent still supplies layout params; attaching is then done explicitly below, so bind
        // always receives the layout root.
        View root = inflater.inflate(R.layout.activity_universal_ticket, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUniversalTicketBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // For example, if closeButton is found but leftMultiRiderButton is not, id holds
        // R.id.leftMultiRiderButton when the break runs, so the log names that view and no later
        // view is looked up.
        missingId: {
            id = R.id.closeButton;
            // Each result is cast to its widget type, so a view with the right id but an unrelated
            // class throws ClassCastException rather than taking the missing-view path.
            Button closeButton = (Button) ViewFinder.find(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.leftMultiRiderButton;
            ImageView leftMultiRiderButton = (ImageView) ViewFinder.find(rootView, id);
            if (leftMultiRiderButton == null) {
                break missingId;
            }

            id = R.id.multiRiderTextView;
            TextView multiRiderTextView = (TextView) ViewFinder.find(rootView, id);
            if (multiRiderTextView == null) {
                break missingId;
            }

            id = R.id.multiRiderViewGroup;
            LinearLayout multiRiderViewGroup = (LinearLayout) ViewFinder.find(rootView, id);
            if (multiRiderViewGroup == null) {
                break missingId;
            }

            id = R.id.rightMultiRiderButton;
            ImageView rightMultiRiderButton = (ImageView) ViewFinder.find(rootView, id);
            if (rightMultiRiderButton == null) {
                break missingId;
            }

            LinearLayout universalTicketActivityRootView = (LinearLayout) rootView;

            id = R.id.universalTicketFragmentContainer;
            FragmentContainerView universalTicketFragmentContainer =
                (FragmentContainerView) ViewFinder.find(rootView, id);
            if (universalTicketFragmentContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups returned a view; the root cast here throws if the
            // layout's root is not a LinearLayout.
            return new ActivityUniversalTicketBinding((LinearLayout) rootView, closeButton,
                leftMultiRiderButton, multiRiderTextView, multiRiderViewGroup, rightMultiRiderButton,
                universalTicketActivityRootView, universalTicketFragmentContainer);
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // caller of bind or inflate then receives null instead of a binding.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
