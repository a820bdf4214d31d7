/*
 * Binds the regulations layout: a back button, a navigation RelativeLayout, a dotted-line image
 * and a FrostedScrollView named termsScrollView, under a LinearLayout root. inflate always ends in
 * bind. bind requires four children in a fixed order and returns null after reporting the first
 * missing id.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belsavik.justride.sdk.R;
import com.belsavik.justride.sdk.ui.features.universalticket.components.FrostedScrollView;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentUniversalTicketRegulationsBinding {

    public final Button backButton;

    public final ImageView dottedLine;

    public final RelativeLayout navigationLayout;

    /**
     * Same FrostedScrollView class as in the details and main layouts, but looked up under its own
     * id, termsScrollView.
     */
    public final FrostedScrollView termsScrollView;

    private final LinearLayout rootView;

    private FragmentUniversalTicketRegulationsBinding(
            final LinearLayout rootView,
            final Button backButton,
            final ImageView dottedLine,
            final RelativeLayout navigationLayout,
            final FrostedScrollView termsScrollView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.dottedLine = dottedLine;
        this.navigationLayout = navigationLayout;
        this.termsScrollView = termsScrollView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    public static FragmentUniversalTicketRegulationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketRegulationsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the root for bind; parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_regulations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketRegulationsBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // If dottedLine is missing, backButton is found first, id becomes R.id.dottedLine, and the
        // last two lookups are skipped.
        missingId: {
            id = R.id.backButton;
            Button backButton = (Button) ViewFinder.find(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.dottedLine;
            ImageView dottedLine = (ImageView) ViewFinder.find(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            RelativeLayout navigationLayout = (RelativeLayout) ViewFinder.find(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.termsScrollView;
            FrostedScrollView termsScrollView = (FrostedScrollView) ViewFinder.find(rootView, id);
            if (termsScrollView == null) {
                break missingId;
            }

            // Reached only when all four views exist; the root must be a LinearLayout or this cast
            // throws.
            return new FragmentUniversalTicketRegulationsBinding(
                    (LinearLayout) rootView, backButton, dottedLine, navigationLayout, termsScrollView);
        }

        // Null is the only failure signal; a missing view does not raise an exception.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
