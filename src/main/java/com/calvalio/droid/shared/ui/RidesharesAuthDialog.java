/*
 * Builds and shows a modal that asks the user to sign up or sign in with a rideshare service.
 * AuthDialogBuilder creates the view, wraps it in an AlertDialog and then fills it from a
 * RideshareAuthConfig. populate decides which texts, promo code and buttons appear and how they
 * are tinted. Either button dismisses the dialog before passing the clicked view to the caller's
 * listener. Tapping the promo code copies it to the clipboard and logs an analytics event.
 */
package com.calvalio.droid.shared.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.RideshareAuthConfig;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.ColorContrastUtil;
import com.calvalio.droid.shared.util.ColorResolver;
import com.calvalio.droid.shared.util.ImageLoader;
import com.calvalio.droid.shared.util.RouteImageType;
import com.calvalio.droid.shared.util.HtmlTextUtils;

public class RidesharesAuthDialog extends LinearLayout {

    public static class AuthDialogBuilder extends androidx.appcompat.app.AlertDialog.Builder {

        public AuthDialogBuilder(Context context) {
            super(context, R.style.DialogStyle);
        }

        @Override
        public androidx.appcompat.app.AlertDialog show() {
            // Always throws, so callers must use showAuthDialog, which supplies the content view
            // and the click wiring.
            throw new IllegalArgumentException("Error not defined");
        }

        public Dialog showAuthDialog(RideshareAuthConfig config, final OnClickListener listener,
                                     int analyticsSource) {
            RidesharesAuthDialog dialog = new RidesharesAuthDialog(this.getContext());
            setView(dialog);
            setCancelable(true);
            // The dialog must exist before the click wrapper is built, because the wrapper
            // captures it in order to dismiss it.
            androidx.appcompat.app.AlertDialog actualDialog = create();

            OnClickListener internalListener = view -> AuthDialogBuilder.handleClick(actualDialog, listener, view);
            dialog.populate(config, internalListener, analyticsSource);
            actualDialog.show();
            return actualDialog;
        }

        private static void handleClick(androidx.appcompat.app.AlertDialog dialog, OnClickListener listener,
                                        View view) {
            dialog.dismiss();
            // The dialog is dismissed even when the listener is null. The listener receives the
            // clicked view, which is either the sign-up button or the sign-in button.
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.promo_code)
    TextView promo;

    @BindView(R.id.sign_up)
    TextView signupButton;

    @BindView(R.id.sign_in)
    TextView signinButton;

    public RidesharesAuthDialog(Context context) {
        super(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.rideshare_auth_dialog, this);
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void populate(RideshareAuthConfig config, OnClickListener listener,
                         final int analyticsSource) {
        // Title and message are hidden when null or empty; otherwise their text is set through
        // HtmlTextUtils.
        if (!TextUtils.isEmpty(config.getTitle())) {
            HtmlTextUtils.setText(config.getTitle(), title);
        } else {
            title.setVisibility(GONE);
        }
        
        if (!TextUtils.isEmpty(config.getMessage())) {
            HtmlTextUtils.setText(config.getMessage(), message);
        } else {
            message.setVisibility(GONE);
        }

        ImageLoader.load(config.getLogo()).withType(RouteImageType.AUTOMATIC).scaleToFit().into(logo);

        // The promo field is made visible, tinted and clickable only when there is a code;
        // otherwise it keeps the visibility the layout gives it.
        if (!TextUtils.isEmpty(config.getPromoCode())) {
            promo.setText(config.getPromoCode());
            promo.setVisibility(VISIBLE);
            promo.getBackground()
                    .setColorFilter(ColorResolver.getColor(R.color.gallery_gray), Mode.SRC_ATOP);
            // Index 2 of getCompoundDrawables is the right-hand drawable, so the layout must give
            // the promo field one, or this call fails on null.
            promo.getCompoundDrawables()[2].setColorFilter(ColorResolver.getColor(R.color.grey),
                    Mode.SRC_ATOP);

            OnClickListener copyPromoCodeClickListener = view -> copyPromoCode(analyticsSource, config, view);
            promo.setOnClickListener(copyPromoCodeClickListener);
        }

        // getSignInUrl must not return null here. With one shared URL, or no sign-up URL, only a
        // single connect button is shown in the service's color. Otherwise sign-up takes the
        // service color and sign-in gets a grey background.
        if (config.getSignInUrl().equals(config.getSignUpUrl()) || TextUtils
                .isEmpty(config.getSignUpUrl())) {
            signupButton.setVisibility(GONE);
            signinButton.setText(signinButton.getContext()
                    .getString(R.string.rideshare_connect_to_service, config.getServiceName()));
            signinButton.getBackground()
                    .setColorFilter(config.getColor(), PorterDuff.Mode.SRC_ATOP);
            // Text turns black on a light service color so it stays readable; on a dark color the
            // layout's text color is kept.
            if (!ColorContrastUtil.isDark(config.getColor())) {
                signinButton.setTextColor(Color.BLACK);
            }
        } else {
            signupButton.setText(signinButton.getContext()
                    .getString(R.string.rideshare_sign_up_for_service, config.getServiceName()));
            signupButton.getBackground().setColorFilter(config.getColor(), Mode.SRC_ATOP);
            if (!ColorContrastUtil.isDark(config.getColor())) {
                signupButton.setTextColor(Color.BLACK);
            }
            signinButton.getBackground()
                    .setColorFilter(androidx.core.content.ContextCompat.getColor(signinButton.getContext(), R.color.grey), Mode.SRC_ATOP);
        }

        // Both buttons share the caller's wrapped listener, including the sign-up button when it
        // is hidden.
        signupButton.setOnClickListener(listener);
        signinButton.setOnClickListener(listener);
    }

    private void copyPromoCode(final int analyticsSource,
                               RideshareAuthConfig config, View view) {
        // The event carries the config's system identifier; the code is then copied to the
        // clipboard with itself as the clip label.
        AnalyticUtility.getInstance(getContext())
                .trackEvent(analyticsSource, R.string.stats_service_copy_promo_code,
                        config.getSystemIdentifier());

        ClipboardManager clipboard = (ClipboardManager) getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(config.getPromoCode(),
                config.getPromoCode());
        clipboard.setPrimaryClip(clip);
    }
}
