/*
 * Binds a LinearLayout-rooted layout to its three TextViews: expiry date, time left and title.
 * `inflate` creates the layout and passes its root to `bind`. `bind` looks up each required child
 * by ID and builds the binding only if all three are found. The public `rootView` field and
 * `getRootView()` return the same LinearLayout.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavik.justride.sdk.R;

import unnamed.Logger4;
import unnamed.ViewFinder;

public final class FragmentValidityBinding {
    public final TextView expiryDateTextView;

    public final TextView expiryTimeLeftTextView;

    /**
     * Same object as the private `root`, because `bind` passes one LinearLayout for both.
     */
    public final LinearLayout rootView;

    public final TextView titleTextView;

    private final LinearLayout root;

    private FragmentValidityBinding(
            LinearLayout root,
            TextView expiryDateTextView,
            TextView expiryTimeLeftTextView,
            LinearLayout rootView,
            TextView titleTextView) {
        this.root = root;
        this.expiryDateTextView = expiryDateTextView;
        this.expiryTimeLeftTextView = expiryTimeLeftTextView;
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    public View getRoot() {
        return getRootView();
    }

    public LinearLayout getRootView() {
        return root;
    }

    public static FragmentValidityBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand after inflating, so `bind` receives the layout root rather
        // than the parent. `parent` must be non-null when `attachToParent` is true.
        View root = inflater.inflate(R.layout.fragment_validity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentValidityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentValidityBinding bind(View rootView) {
        TextView expiryDateTextView;
        TextView expiryTimeLeftTextView;
        TextView titleTextView;
        // The children are checked in a fixed order: expiry date, then time left, then title. Only
        // the first missing one is reported, and the method returns null straight away.
        expiryDateTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.expiryDateTextView);
        if (expiryDateTextView == null) {
            // The failure text holds the full resource name of the missing ID, as produced by
            // `getResourceName`.
            String missingId = rootView.getResources().getResourceName(R.id.expiryDateTextView);
            Logger4.fail("Missing required view with ID: ".concat(missingId));
            return null;
        }
        expiryTimeLeftTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.expiryTimeLeftTextView);
        if (expiryTimeLeftTextView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.expiryTimeLeftTextView);
            Logger4.fail("Missing required view with ID: ".concat(missingId));
            return null;
        }

        // The cast throws ClassCastException if the root is not a LinearLayout. It happens only
        // after both expiry views are found.
        LinearLayout linearLayout = (LinearLayout) rootView;
        titleTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.titleTextView);
        if (titleTextView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.titleTextView);
            Logger4.fail("Missing required view with ID: ".concat(missingId));
            return null;
        }

        return new FragmentValidityBinding(linearLayout, expiryDateTextView, expiryTimeLeftTextView, linearLayout, titleTextView);
    }
}
