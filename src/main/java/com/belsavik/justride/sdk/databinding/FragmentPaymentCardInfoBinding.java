/*
 * Binds fragment_payment_card_info, a LinearLayout root with a card icon and a card info text, to
 * typed fields. inflate builds the tree and bind finds the icon, then the text, by id. A null
 * lookup logs that id's resource name and returns null. The payment details field is the root
 * itself.
 */
package com.belsavik.justride.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsavik.justride.sdk.R;

import unnamed.Logger;
import unnamed.ViewFinder;

public final class FragmentPaymentCardInfoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView cardIconImageView;

    @NonNull public final TextView cardInfoTextView;

    /**
     * Same object as rootView: bind takes it from the root by a cast, not from a lookup, so it can
     * never be reported missing.
     */
    @NonNull public final LinearLayout paymentDetailsLayout;

    private FragmentPaymentCardInfoBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView cardIconImageView, @NonNull TextView cardInfoTextView,
        @NonNull LinearLayout paymentDetailsLayout) {
        this.rootView = rootView;
        this.cardIconImageView = cardIconImageView;
        this.cardInfoTextView = cardInfoTextView;
        this.paymentDetailsLayout = paymentDetailsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Called without a parent, so the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the layout root as the returned view so bind can cast it; the explicit
        // addView below does any attaching.
        View root = inflater.inflate(R.layout.fragment_payment_card_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentCardInfoBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id for the error below.
        int id;
        // If the icon is found but the text is not, id holds R.id.cardInfoTextView at the break
        // and that name is logged.
        missingId: {
            id = R.id.cardIconImageView;
            ImageView cardIconImageView = (ImageView) ViewFinder.find(rootView, id);
            if (cardIconImageView == null) {
                break missingId;
            }

            id = R.id.cardInfoTextView;
            TextView cardInfoTextView = (TextView) ViewFinder.find(rootView, id);
            if (cardInfoTextView == null) {
                break missingId;
            }

            // No id is assigned for this step, so it never reaches the error path; the cast throws
            // if the root is not a LinearLayout.
            LinearLayout paymentDetailsLayout = (LinearLayout) rootView;

            return new FragmentPaymentCardInfoBinding((LinearLayout) rootView, cardIconImageView,
                cardInfoTextView, paymentDetailsLayout);
        }
        // Returns null after logging, so callers of bind or inflate receive no binding.
        Logger.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
