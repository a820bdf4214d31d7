/*
 * Shows rideshare request errors in a dialog. RidesharesErrorDialog is the content view: it
 * inflates its layout, binds the logo, title, message and promo views, and showError fills them
 * from a PackageRequestError. The nested builder's buildErrorDialog picks a path from the error's
 * action id. OPEN_URL gets a full-screen WebView dialog; every other case gets an AlertDialog
 * holding this view, with buttons wired to the action. Button clicks and WebView navigation report
 * back through the optional DialogResultListener. Call buildErrorDialog, not show(): it creates,
 * shows and returns the dialog.
 */
package com.calvalio.droid.shared.ui;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.nearby.BaseRideshareDialog;
import com.calvalio.droid.shared.data.productregistry.LinkedAccountStore;
import com.calvalio.droid.shared.model.cpp.ActionType;
import com.calvalio.droid.shared.model.cpp.PackageRequestError;
import com.calvalio.droid.shared.model.cpp.RideshareDeepLinkingConfig;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.util.HtmlTextUtils;

public class RidesharesErrorDialog extends LinearLayout {
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.message)
    protected TextView message;
    @BindView(R.id.promo_code)
    protected TextView promo;

    /**
     * Inflating into this must come before ButterKnife.bind, because bind looks up the four
     * annotated views among the inflated children.
     */
    public RidesharesErrorDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.rideshare_error_dialog, this);
        ButterKnife.bind(this);
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Each part has a fallback chain. Text from the error object comes first, then a string
     * resource id, and with neither the view is hidden. For example, a null title with titleRes 0
     * leaves the title GONE.
     */
    public void showError(PackageRequestError error) {
        // The title object is checked for both null and isEmpty() before its value is used.
        if (error.getTitle() != null && !error.getTitle().isEmpty()) {
            HtmlTextUtils.setHtmlText(error.getTitle().getValue(), title);
        } else if (error.getTitleRes() != 0) {
            HtmlTextUtils.setHtmlText(getContext().getString(error.getTitleRes()), title);
        } else {
            title.setVisibility(View.GONE);
        }
        // The message follows the same rule as the title: non-empty text, else a non-zero resource
        // id, else hidden.
        if (!TextUtils.isEmpty(error.getMessage())) {
            HtmlTextUtils.setHtmlText(error.getMessage(), message);
        } else if (error.getMessageRes() != 0) {
            HtmlTextUtils.setHtmlText(getContext().getString(error.getMessageRes()), message);
        } else {
            message.setVisibility(View.GONE);
        }
        // With a logo, the logo is loaded and the layout and message are centered. Without one,
        // the logo is hidden and content aligns to the start.
        if (!TextUtils.isEmpty(error.getLogo())) {
            BaseRideshareDialog.loadLogo(error.getLogo(), logo, error.getSystemIdentifier());
            setGravity(Gravity.CENTER_HORIZONTAL);
            message.setGravity(Gravity.CENTER_HORIZONTAL);
        } else {
            logo.setVisibility(View.GONE);
            setGravity(Gravity.START);
            message.setGravity(Gravity.START);
        }

        // The promo code only applies to RideshareDeepLinkingConfig errors that carry a non-empty
        // code. Otherwise promo keeps its layout state.
        if (error instanceof RideshareDeepLinkingConfig) {
            RideshareDeepLinkingConfig err = (RideshareDeepLinkingConfig) error;
            if (!TextUtils.isEmpty(err.getPromoCode())) {
                promo.setText(err.getPromoCode());
                promo.setVisibility(View.VISIBLE);
                promo.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.gallery_gray), PorterDuff.Mode.SRC_ATOP);
                // Index 2 of getCompoundDrawables() is the right-hand drawable, tinted grey to
                // match the gray background.
                promo.getCompoundDrawables()[2].setColorFilter(ContextCompat.getColor(getContext(), R.color.grey), PorterDuff.Mode.SRC_ATOP);
                // Tapping the promo copies the code to the clipboard, using the code as both clip
                // label and text.
                promo.setOnClickListener(v -> ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(err.getPromoCode(), err.getPromoCode())));
            }
        }
    }

    /**
     * Builds the error dialog for a PackageRequestError. Use buildErrorDialog, since the
     * overridden show() always throws.
     */
    public static class RidesharesErrorDialogBuilder extends AlertDialog.Builder {

        /**
         * This listener may stay null, and each use checks for that. Click handlers read the field
         * when clicked, so setting it after buildErrorDialog still takes effect.
         */
        private DialogResultListener listener;

        public RidesharesErrorDialogBuilder(Context context) {
            super(context, R.style.DialogStyle);
        }

        @Override
        public AlertDialog show() {
            throw new IllegalArgumentException("Error not defined");
        }

        /**
         * Builds the dialog and shows it before returning. OPEN_URL returns the WebView dialog at
         * once. SIGN_IN starts a sign-in with empty callbacks and then still builds the alert
         * below. Any other action id goes straight to the alert.
         */
        public Dialog buildErrorDialog(PackageRequestError error) {
            if (error.getActionId() != null) {
                if (ActionType.OPEN_URL.matches(error.getActionId())) {
                    return openUrlDialog(error.getActionUrl(), getContext());
                } else if (ActionType.SIGN_IN.matches(error.getActionId())) {
                    // prepareSignIn runs before signIn, with the error's sharing system identifier
                    // passed to both.
                    LinkedAccountStore linkedAccountStore = LinkedAccountStore.getInstance(getContext());
                    linkedAccountStore.prepareSignIn(error.getSystemIdentifier(), null);
                    linkedAccountStore.signIn(error.getSystemIdentifier(), new LinkedAccountStore.SignInListener() {
                        @Override
                        public void onSignedIn(SharingSystemIdentifier identifier, String token) {
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, null, R.string.stats_nearby_list);
                }
            }
            RidesharesErrorDialog dialog = new RidesharesErrorDialog(getContext());
            dialog.showError(error);
            setView(dialog);
            setCancelable(true);
            // The label falls back to the ok string when the button title is empty.
            String positiveLabel = error.getButtonTitle();
            if (TextUtils.isEmpty(positiveLabel)) {
                positiveLabel = getContext().getString(R.string.ok);
            }

            String url;
            // A deep-link config replaces both values with its fallbacks. This overrides the
            // button title chosen above even when that title was set.
            if (error instanceof RideshareDeepLinkingConfig) {
                RideshareDeepLinkingConfig deeplink = (RideshareDeepLinkingConfig) error;
                positiveLabel = deeplink.getFallbackButtonTitle();
                url = deeplink.getFallbackUrl();
            } else {
                url = error.getActionUrl();
            }

            // The URL is copied to a final local so the click lambda can capture it.
            final String finalUrl = url;

            // This TextView is never added to a layout. It only serves as the view that formatText
            // works against when building the button label.
            TextView view = new TextView(getContext());
            // The positive click maps action ids to results. deep-link and open-app report
            // POSITIVE with the URL, then open it with ACTION_VIEW. retry-request-ride only
            // reports POSITIVE. Any other id reports NEGATIVE with null, and a null id reports
            // nothing. The dialog is dismissed in every case.
            setPositiveButton(HtmlTextUtils.finalizeText(HtmlTextUtils.formatText(positiveLabel, view, false, false)), (dialogInterface, i) -> {
                if (error.getActionId() != null) {
                    switch (error.getActionId()) {
                        case "deep-link":
                        case "open-app":
                            if (listener != null) {
                                listener.onResult(DialogInterface.BUTTON_POSITIVE, finalUrl);
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(finalUrl));
                            getContext().startActivity(intent);
                            break;
                        case "retry-request-ride":
                            if (listener != null) {
                                listener.onResult(DialogInterface.BUTTON_POSITIVE, finalUrl);
                            }
                            break;
                        default:
                            if (listener != null) {
                                listener.onResult(DialogInterface.BUTTON_NEGATIVE, null);
                            }
                            break;
                    }
                }
                dialogInterface.dismiss();
            });

            // Only open-app (cancel label) and retry-request-ride (maybe-later label) get a
            // negative button. Both dismiss and report NEGATIVE with no URL.
            if (error.getActionId() != null) {
                switch (error.getActionId()) {
                    case "open-app":
                        setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            if (listener != null) {
                                listener.onResult(DialogInterface.BUTTON_NEGATIVE, null);
                            }
                        });
                        break;
                    case "retry-request-ride":
                        setNegativeButton(R.string.maybe_later, (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            if (listener != null) {
                                listener.onResult(DialogInterface.BUTTON_NEGATIVE, null);
                            }
                        });
                        break;
                }
            }

            // The dialog is shown before its buttons are fetched, because AlertDialog sets up its
            // buttons when it is shown.
            AlertDialog dialog2 = create();
            dialog2.show();
            int color = error.getColor().get(getContext());

            Button negativeBtn = dialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
            // The negative button is null when neither negative-button case above applied, hence
            // the check.
            if (negativeBtn != null) {
                negativeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.secondary_text_color));
            }

            dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);
            // Clearing the transformation method shows the positive label exactly as formatted,
            // without the button style's text transform.
            dialog2.getButton(DialogInterface.BUTTON_POSITIVE).setTransformationMethod(null);
            return dialog2;
        }

        /**
         * Loads the URL in a JavaScript-enabled WebView inside its own dialog. A navigation to a
         * URL starting with transit is intercepted: it is reported to the listener as POSITIVE,
         * the dialog closes, and true stops the WebView from loading it. Any other URL returns
         * false and loads in place.
         */
        private Dialog openUrlDialog(String url, Context context) {
            final Dialog dialog = new Dialog(context);
            WebView webView = new WebView(context);
            webView.loadUrl(url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url.startsWith("transit")) {
                        if (listener != null) {
                            listener.onResult(DialogInterface.BUTTON_POSITIVE, url);
                        }

                        dialog.dismiss();
                        return true;
                    }

                    return false;
                }
            });

            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            // The frame takes 90 percent of each screen dimension, truncated to whole pixels. For
            // example, 1080 by 1920 gives 972 by 1728.
            int width = (int) (displaymetrics.widthPixels * 0.9);
            int height = (int) (displaymetrics.heightPixels * 0.9);

            ViewGroup.LayoutParams frameParams = new ViewGroup.LayoutParams(width, height);

            FrameLayout layout = new FrameLayout(context);

            layout.setLayoutParams(frameParams);
            layout.addView(webView, frameParams);

            // The title bar must be removed before setContentView, since window features have to
            // be requested before content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            // The dialog is already showing when buildErrorDialog returns it.
            dialog.show();
            return dialog;
        }

        /**
         * Returns the builder so the call can be chained.
         */
        public RidesharesErrorDialogBuilder setListener(DialogResultListener listener) {
            this.listener = listener;
            return this;
        }
    }

    /**
     * The result is DialogInterface.BUTTON_POSITIVE with a URL, or BUTTON_NEGATIVE with null.
     */
    public interface DialogResultListener {
        void onResult(int result, String url);
    }
}
