/*
 * Binds fragment_purchase, a LinearLayout root with a purchase date text and a purchase title, to
 * typed fields. inflate produces the tree and bind resolves the date view, then the title, by id.
 * A null lookup logs that id's resource name and bind returns null.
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

public final class FragmentPurchaseBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so the layout's root must be one.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView purchaseDateTextView;

    @NonNull public final TextView purchaseTitle;

    private FragmentPurchaseBinding(@NonNull LinearLayout rootView,
        @NonNull TextView purchaseDateTextView, @NonNull TextView purchaseTitle) {
        this.rootView = rootView;
        this.purchaseDateTextView = purchaseDateTextView;
        this.purchaseTitle = purchaseTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false means inflate returns the layout root rather than parent, which bind relies on;
        // attaching happens only below.
        View root = inflater.inflate(R.layout.fragment_purchase, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // When the date view is absent, the title is never looked up and the log names
        // R.id.purchaseDateTextView.
        missingId: {
            id = R.id.purchaseDateTextView;
            TextView purchaseDateTextView = (TextView) ViewFinder.find(rootView, id);
            if (purchaseDateTextView == null) {
                break missingId;
            }

            id = R.id.purchaseTitle;
            TextView purchaseTitle = (TextView) ViewFinder.find(rootView, id);
            if (purchaseTitle == null) {
                break missingId;
            }

            // Reached only when both text views were found.
            return new FragmentPurchaseBinding((LinearLayout) rootView, purchaseDateTextView,
                purchaseTitle);
        }
        // The id holds whichever view was missing, and its resource name goes into the log before
        // null is returned.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
