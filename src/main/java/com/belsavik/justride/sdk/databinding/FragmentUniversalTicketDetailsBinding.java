/*
 * Binds the ticket details layout: back and terms buttons, a navigation RelativeLayout, a
 * dotted-line image and a FrostedScrollView, under a LinearLayout root. Both inflate methods end
 * in bind, which looks up five children in order and constructs the binding only when all of them
 * exist. Otherwise it reports the first missing resource name and returns null.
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

public final class FragmentUniversalTicketDetailsBinding {

    public final Button backButton;

    public final ImageView dottedLine;

    public final FrostedScrollView frostedScrollView;

    public final RelativeLayout navigationLayout;

    public final Button termsButton;

    private final LinearLayout rootView;

    private FragmentUniversalTicketDetailsBinding(
            final LinearLayout rootView,
            final Button backButton,
            final ImageView dottedLine,
            final FrostedScrollView frostedScrollView,
            final RelativeLayout navigationLayout,
            final Button termsButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.dottedLine = dottedLine;
        this.frostedScrollView = frostedScrollView;
        this.navigationLayout = navigationLayout;
        this.termsButton = termsButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment.
     */
    public static FragmentUniversalTicketDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketDetailsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false here keeps the return value as the inflated root; attachment, if wanted, happens
        // on the next lines and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketDetailsBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // Example: if frostedScrollView is missing, backButton and dottedLine are found, id
        // becomes R.id.frostedScrollView, the break skips navigationLayout and termsButton, and
        // the message names the scroll view's id.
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

            id = R.id.frostedScrollView;
            // The cast to the SDK's FrostedScrollView class fails with ClassCastException if the
            // layout uses a different view class for this id.
            FrostedScrollView frostedScrollView = (FrostedScrollView) ViewFinder.find(rootView, id);
            if (frostedScrollView == null) {
                break missingId;
            }

            id = R.id.navigationLayout;
            RelativeLayout navigationLayout = (RelativeLayout) ViewFinder.find(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }

            id = R.id.termsButton;
            Button termsButton = (Button) ViewFinder.find(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            // The root is cast last, after every child has been found.
            return new FragmentUniversalTicketDetailsBinding(
                    (LinearLayout) rootView, backButton, dottedLine, frostedScrollView, navigationLayout, termsButton);
        }

        // Returns null rather than throwing, so inflate also yields null when a view is missing.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
