/*
 * Binds the ticket face layout: a WebView and a progress spinner under a RelativeLayout root. bind
 * looks up only the spinner and the web view. The third field, ticketFaceWebViewContainer, is the
 * root itself, so it needs no lookup and can never be reported missing. inflate loads the layout
 * and always hands the root to bind.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentUniversalTicketFaceBinding {

    private final RelativeLayout rootView;

    public final ProgressBar ticketFaceProgressSpinner;

    public final WebView ticketFaceWebView;

    /**
     * Same object as rootView; bind fills both from the root.
     */
    public final RelativeLayout ticketFaceWebViewContainer;

    private FragmentUniversalTicketFaceBinding(
            final RelativeLayout rootView,
            final ProgressBar ticketFaceProgressSpinner,
            final WebView ticketFaceWebView,
            final RelativeLayout ticketFaceWebViewContainer) {
        this.rootView = rootView;
        this.ticketFaceProgressSpinner = ticketFaceProgressSpinner;
        this.ticketFaceWebView = ticketFaceWebView;
        this.ticketFaceWebViewContainer = ticketFaceWebViewContainer;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment.
     */
    public static FragmentUniversalTicketFaceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUniversalTicketFaceBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root, not the parent, is returned because attach is false; it is added to parent
        // afterwards when requested.
        View root = inflater.inflate(R.layout.fragment_universal_ticket_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUniversalTicketFaceBinding bind(View rootView) {
        // Each lookup records its id so the failure message names the first missing view.
        int id;
        // If the spinner is missing, id holds R.id.ticketFaceProgressSpinner and the web view is
        // never looked up.
        missingId: {
            id = R.id.ticketFaceProgressSpinner;
            ProgressBar ticketFaceProgressSpinner = (ProgressBar) ViewFinder.find(rootView, id);
            if (ticketFaceProgressSpinner == null) {
                break missingId;
            }

            id = R.id.ticketFaceWebView;
            WebView ticketFaceWebView = (WebView) ViewFinder.find(rootView, id);
            if (ticketFaceWebView == null) {
                break missingId;
            }

            // The root view also serves as the web view container.
            return new FragmentUniversalTicketFaceBinding(
                    (RelativeLayout) rootView,
                    ticketFaceProgressSpinner,
                    ticketFaceWebView,
                    (RelativeLayout) rootView);
        }

        // Reached only after a break; returns null instead of a binding.
        Logger.log("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
        return null;
    }
}
