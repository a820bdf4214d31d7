/*
 * Binds fragment_barcode, a FrameLayout root holding an error text, an image and a progress
 * spinner, to typed fields. inflate builds the tree and bind looks the three views up in order:
 * error text, image, spinner. A null lookup ends the search, logs that id's resource name and
 * returns null.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

/**
 * Only bind creates instances, through the private constructor, and only after every view was
 * found, so each field points into one inflated tree.
 */
public final class FragmentBarcodeBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView barcodeErrorTextView;

    @NonNull public final ImageView barcodeImageView;

    /**
     * The view with this id must be a ProgressBar or a subclass, or the cast in bind throws.
     */
    @NonNull public final ProgressBar barcodeProgressSpinner;

    private FragmentBarcodeBinding(@NonNull FrameLayout rootView,
        @NonNull TextView barcodeErrorTextView, @NonNull ImageView barcodeImageView,
        @NonNull ProgressBar barcodeProgressSpinner) {
        this.rootView = rootView;
        this.barcodeErrorTextView = barcodeErrorTextView;
        this.barcodeImageView = barcodeImageView;
        this.barcodeProgressSpinner = barcodeProgressSpinner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root comes back detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBarcodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the layout's root itself, which bind casts to FrameLayout; parent, when
        // given, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_barcode, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBarcodeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // If the error text and image resolve but the spinner does not, id equals
        // R.id.barcodeProgressSpinner at the break, and that name is what gets logged.
        missingId: {
            id = R.id.barcodeErrorTextView;
            TextView barcodeErrorTextView = (TextView) ViewFinder.find(rootView, id);
            if (barcodeErrorTextView == null) {
                break missingId;
            }

            id = R.id.barcodeImageView;
            ImageView barcodeImageView = (ImageView) ViewFinder.find(rootView, id);
            if (barcodeImageView == null) {
                break missingId;
            }

            id = R.id.barcodeProgressSpinner;
            ProgressBar barcodeProgressSpinner = (ProgressBar) ViewFinder.find(rootView, id);
            if (barcodeProgressSpinner == null) {
                break missingId;
            }

            // Reached only with all three views present; a root that is not a FrameLayout makes
            // this cast throw.
            return new FragmentBarcodeBinding((FrameLayout) rootView, barcodeErrorTextView,
                barcodeImageView, barcodeProgressSpinner);
        }
        // The caller receives null after this message rather than a binding.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
