/*
 * Binds the barcode layout: a fragment container for the barcode, a row of primary and secondary
 * buttons with a divider, and two image views, under a LinearLayout root. inflate loads the layout
 * and always delegates to bind. bind checks for seven child views in a fixed order and returns a
 * binding only if every one is present. When a view is absent, bind reports its resource name and
 * returns null, so the result must be null-checked.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentUniversalTicketBarcodeBinding {

    public final LinearLayout barcodeButtonsContainer;

    /**
     * Typed as plain View, so its lookup needs no cast and a view of any class with this id is
     * accepted.
     */
    public final View barcodeButtonsDivider;

    public final FragmentContainerView barcodeFragmentContainer;

    public final Button primaryBarcodeButton;

    public final Button secondaryBarcodeButton;

    public final ImageView selectedForValidationImageView1;

    public final ImageView selectedForValidationImageView2;

    private final LinearLayout rootView;

    private FragmentUniversalTicketBarcodeBinding(
            final LinearLayout rootView,
            final LinearLayout barcodeButtonsContainer,
            final View barcodeButtonsDivider,
            final FragmentContainerView barcodeFragmentContainer,
            final Button primaryBarcodeButton,
            final Button secondaryBarcodeButton,
            final ImageView selectedForValidationImageView1,
            final ImageView selectedForValidationImageView2) {
        this.rootView = rootView;
        this.barcodeButtonsContainer = barcodeButtonsContainer;
        this.barcodeButtonsDivider = barcodeButtonsDivider;
        this.barcodeFragmentContainer = barcodeFragmentContainer;
        this.primaryBarcodeButton = primaryBarcodeButton;
        this.secondaryBarcodeButton = secondaryBarcodeButton;
        this.selectedForValidationImageView1 = selectedForValidationImageView1;
        this.selectedForValidationImageView2 = selectedForValidationImageView2;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent, no layout parameters from a
     * container, nothing attached.
     */
    public static FragmentUniversalTicketBarcodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketBarcodeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so the call returns the inflated root rather than the
        // parent; the root is added by hand below when asked.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_barcode, parent, false);
        // A null parent combined with attachToParent true fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketBarcodeBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Example: if primaryBarcodeButton is missing, the first three lookups succeed, id then
        // holds R.id.primaryBarcodeButton, the break leaves the block, and the message names that
        // entry; the secondary button and both image views are not looked up.
        missingId: {
            id = R.id.barcodeButtonsContainer;
            LinearLayout barcodeButtonsContainer = (LinearLayout) ViewFinder.find(rootView, id);
            if (barcodeButtonsContainer == null) {
                break missingId;
            }

            id = R.id.barcodeButtonsDivider;
            View barcodeButtonsDivider = ViewFinder.find(rootView, id);
            if (barcodeButtonsDivider == null) {
                break missingId;
            }

            id = R.id.barcodeFragmentContainer;
            // A view of another class under this id throws ClassCastException here rather than
            // taking the missing-view path.
            FragmentContainerView barcodeFragmentContainer = (FragmentContainerView) ViewFinder.find(rootView, id);
            if (barcodeFragmentContainer == null) {
                break missingId;
            }

            id = R.id.primaryBarcodeButton;
            Button primaryBarcodeButton = (Button) ViewFinder.find(rootView, id);
            if (primaryBarcodeButton == null) {
                break missingId;
            }

            id = R.id.secondaryBarcodeButton;
            Button secondaryBarcodeButton = (Button) ViewFinder.find(rootView, id);
            if (secondaryBarcodeButton == null) {
                break missingId;
            }

            id = R.id.selectedForValidationImageView1;
            ImageView selectedForValidationImageView1 = (ImageView) ViewFinder.find(rootView, id);
            if (selectedForValidationImageView1 == null) {
                break missingId;
            }

            id = R.id.selectedForValidationImageView2;
            ImageView selectedForValidationImageView2 = (ImageView) ViewFinder.find(rootView, id);
            if (selectedForValidationImageView2 == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; rootView must be a LinearLayout or
            // this cast throws.
            return new FragmentUniversalTicketBarcodeBinding(
                    (LinearLayout) rootView,
                    barcodeButtonsContainer,
                    barcodeButtonsDivider,
                    barcodeFragmentContainer,
                    primaryBarcodeButton,
                    secondaryBarcodeButton,
                    selectedForValidationImageView1,
                    selectedForValidationImageView2);
        }

        // The message carries the resource name of the first missing id, and null is returned
        // instead of throwing.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
