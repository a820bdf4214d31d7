/*
 * Binds fragment_activation_end, a LinearLayout root with a date text and a title text, to two
 * typed fields. inflate hands the inflated root to bind. bind resolves the date view first and
 * then the title; when either is absent it logs that id's resource name and returns null.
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

public final class FragmentActivationEndBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so this layout's root must be one.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView activationEndDateTextView;

    @NonNull public final TextView activationEndTitleTextView;

    private FragmentActivationEndBinding(@NonNull LinearLayout rootView,
        @NonNull TextView activationEndDateTextView,
        @NonNull TextView activationEndTitleTextView) {
        this.rootView = rootView;
        this.activationEndDateTextView = activationEndDateTextView;
        this.activationEndTitleTextView = activationEndTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivationEndBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view; it is attached on the next step only
        // when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_activation_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivationEndBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // If the date view is missing, id still holds its id and the title lookup is skipped; if
        // only the title is missing, the log names R.id.activationEndTitleTextView.
        missingId: {
            id = R.id.activationEndDateTextView;
            TextView activationEndDateTextView = (TextView) ViewFinder.find(rootView, id);
            if (activationEndDateTextView == null) {
                break missingId;
            }

            id = R.id.activationEndTitleTextView;
            TextView activationEndTitleTextView = (TextView) ViewFinder.find(rootView, id);
            if (activationEndTitleTextView == null) {
                break missingId;
            }

            // Both lookups succeeded, so the binding carries two non-null text views plus the root
            // cast to LinearLayout.
            return new FragmentActivationEndBinding((LinearLayout) rootView,
                activationEndDateTextView, activationEndTitleTextView);
        }
        // The caller of bind or inflate receives null here after the message is logged.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
