/*
 * Binds the ticket error layout: title and body text, a dotted-line image and a reload button,
 * under a LinearLayout root. inflate delegates to bind, which requires all four children and
 * otherwise reports the first missing one and returns null.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentUniversalTicketErrorBinding {

    public final TextView bodyTextView;

    public final ImageView dottedLine;

    public final Button reloadButton;

    public final TextView titleTextView;

    private final LinearLayout rootView;

    private FragmentUniversalTicketErrorBinding(
            final LinearLayout rootView,
            final TextView bodyTextView,
            final ImageView dottedLine,
            final Button reloadButton,
            final TextView titleTextView) {
        this.rootView = rootView;
        this.bodyTextView = bodyTextView;
        this.dottedLine = dottedLine;
        this.reloadButton = reloadButton;
        this.titleTextView = titleTextView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout parameters.
     */
    public static FragmentUniversalTicketErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketErrorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself, which is what bind needs; parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketErrorBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // The lookup order is body, dotted line, reload, title, so with both body and title
        // missing only the body's id is reported.
        missingId: {
            id = R.id.bodyTextView;
            TextView bodyTextView = (TextView) ViewFinder.find(rootView, id);
            if (bodyTextView == null) {
                break missingId;
            }

            id = R.id.dottedLine;
            ImageView dottedLine = (ImageView) ViewFinder.find(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.reloadButton;
            Button reloadButton = (Button) ViewFinder.find(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Constructed only once all four lookups succeed; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentUniversalTicketErrorBinding(
                    (LinearLayout) rootView, bodyTextView, dottedLine, reloadButton, titleTextView);
        }

        // Null signals failure to callers of both bind and inflate.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
