/*
 * Holds typed references to the views of the trip layout: an origin row, a destination row and a
 * product row with name and price, under a LinearLayout root. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind directly. bind looks up nine child views in a fixed order and builds the binding only
 * when all of them are found. Otherwise it reports the first missing id and returns null, so
 * callers must check the result before use.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

/**
 * The constructor is private and is called only from bind after every lookup succeeded, so each
 * public field of a binding holds a view found under the root.
 */
public final class FragmentTripBinding {

    public final AppCompatImageView destinationIconImageView;

    public final LinearLayout destinationLayout;

    public final TextView destinationNameTextView;

    public final AppCompatImageView originIconImageView;

    public final LinearLayout originLayout;

    public final TextView originNameTextView;

    public final LinearLayout productLayout;

    public final TextView productNameTextView;

    public final TextView productPriceTextView;

    /**
     * Kept private and exposed through getRoot; it is the object passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;

    private FragmentTripBinding(
            final LinearLayout rootView,
            final AppCompatImageView destinationIconImageView,
            final LinearLayout destinationLayout,
            final TextView destinationNameTextView,
            final AppCompatImageView originIconImageView,
            final LinearLayout originLayout,
            final TextView originNameTextView,
            final LinearLayout productLayout,
            final TextView productNameTextView,
            final TextView productPriceTextView) {
        this.rootView = rootView;
        this.destinationIconImageView = destinationIconImageView;
        this.destinationLayout = destinationLayout;
        this.destinationNameTextView = destinationNameTextView;
        this.originIconImageView = originIconImageView;
        this.originLayout = originLayout;
        this.originNameTextView = originNameTextView;
        this.productLayout = productLayout;
        this.productNameTextView = productNameTextView;
        this.productPriceTextView = productPriceTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    public static FragmentTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTripBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the parent only supplies layout parameters and the
        // call returns the inflated root rather than the parent; attaching is done by hand below
        // so bind receives the root.
        View root = inflater.inflate(R.layout.fragment_trip, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast before its null check, so a view of a different class under one of
     * these ids throws ClassCastException instead of being reported as missing.
     */
    public static FragmentTripBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Any break skips the constructor and falls to the failure path with id still holding the
        // id just looked up. For example, if destinationLayout is absent, the first lookup
        // succeeds, id is set to R.id.destinationLayout, the break fires, and the remaining seven
        // lookups never run.
        missingId: {
            id = R.id.destinationIconImageView;
            AppCompatImageView destinationIconImageView = (AppCompatImageView) ViewFinder.find(rootView, id);
            if (destinationIconImageView == null) {
                break missingId;
            }

            id = R.id.destinationLayout;
            LinearLayout destinationLayout = (LinearLayout) ViewFinder.find(rootView, id);
            if (destinationLayout == null) {
                break missingId;
            }

            id = R.id.destinationNameTextView;
            TextView destinationNameTextView = (TextView) ViewFinder.find(rootView, id);
            if (destinationNameTextView == null) {
                break missingId;
            }

            id = R.id.originIconImageView;
            AppCompatImageView originIconImageView = (AppCompatImageView) ViewFinder.find(rootView, id);
            if (originIconImageView == null) {
                break missingId;
            }

            id = R.id.originLayout;
            LinearLayout originLayout = (LinearLayout) ViewFinder.find(rootView, id);
            if (originLayout == null) {
                break missingId;
            }

            id = R.id.originNameTextView;
            TextView originNameTextView = (TextView) ViewFinder.find(rootView, id);
            if (originNameTextView == null) {
                break missingId;
            }

            id = R.id.productLayout;
            LinearLayout productLayout = (LinearLayout) ViewFinder.find(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.productNameTextView;
            TextView productNameTextView = (TextView) ViewFinder.find(rootView, id);
            if (productNameTextView == null) {
                break missingId;
            }

            id = R.id.productPriceTextView;
            TextView productPriceTextView = (TextView) ViewFinder.find(rootView, id);
            if (productPriceTextView == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the root is cast here, so a root
            // that is not a LinearLayout fails with ClassCastException only after the child
            // lookups.
            return new FragmentTripBinding(
                    (LinearLayout) rootView,
                    destinationIconImageView,
                    destinationLayout,
                    destinationNameTextView,
                    originIconImageView,
                    originLayout,
                    originNameTextView,
                    productLayout,
                    productNameTextView,
                    productPriceTextView);
        }

        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // the method then returns null rather than throwing, and inflate passes that null on.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
