/*
 * Binds fragment_activation_start, a LinearLayout root holding a start date text and a start title
 * text, to typed fields. An inflate overload builds the tree and passes its root to bind. bind
 * finds the date view, then the title view; the first null result ends the search, its resource
 * name is logged and bind returns null.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentActivationStartBinding implements ViewBinding {
    /**
     * Cast from the inflated root in bind, so the layout's root must be a LinearLayout or binding
     * throws.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView activationStartDateTextView;

    @NonNull public final TextView activationStartTitleTextView;

    private FragmentActivationStartBinding(@NonNull LinearLayout rootView,
        @NonNull TextView activationStartDateTextView,
        @NonNull TextView activationStartTitleTextView) {
        this.rootView = rootView;
        this.activationStartDateTextView = activationStartDateTextView;
        this.activationStartTitleTextView = activationStartTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationStartBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, which leaves the root detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, not parent; attaching is done by hand below
        // and only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activation_start, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationStartBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // When both views are missing, only the date view is reported, since the break happens
        // before id is set to the title's id.
        missingId: {
            id = R.id.activationStartDateTextView;
            TextView activationStartDateTextView = (TextView) ViewFinder.find(rootView, id);
            if (activationStartDateTextView == null) {
                break missingId;
            }

            id = R.id.activationStartTitleTextView;
            TextView activationStartTitleTextView = (TextView) ViewFinder.find(rootView, id);
            if (activationStartTitleTextView == null) {
                break missingId;
            }

            // Built only when both text views were found; the root is cast to LinearLayout here.
            return new FragmentActivationStartBinding((LinearLayout) rootView,
                activationStartDateTextView, activationStartTitleTextView);
        }
        // getResourceName converts the last assigned id into its name for the message, then null
        // is returned.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
