/*
 * Shows an AlertDialog that asks for a sharing-service username and password. The constructor
 * inflates and binds the login layout and registers both buttons. onCreate then replaces the
 * positive button's own click handler, so pressing it passes the trimmed username and the raw
 * password to the LoginListener without closing the dialog. The caller then dismisses it or calls
 * showInvalidCredentials. updateLogo and setForgotPasswordUrl brand the dialog, and the
 * forgot-password link logs a stat, requests a web view screen and dismisses.
 */
package com.calvalio.droid.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.pbsc.PBSCSignup;
import com.calvalio.droid.util.RouteImageUtility;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class SharingServiceLoginDialog extends AlertDialog {
    private LoginListener listener;
    /**
     * Brand colour from updateLogo. Zero means none, which leaves the default tints and button
     * colour.
     */
    private int textColor;
    /**
     * Put into the "url" entry of the bundle when the forgot-password link is clicked.
     */
    private String forgotPasswordUrl;

    @BindView(R.id.login_logo)
    protected ImageView logo;

    @BindView(R.id.login_message)
    protected TextView message;

    @BindView(R.id.login_username)
    protected EditText user;

    @BindView(R.id.login_password)
    protected EditText pass;

    @BindView(R.id.login_forgot_password)
    protected TextView lostPassword;


    public SharingServiceLoginDialog(Context context, int theme, LoginListener listener) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        ButterKnife.bind(this, view);
        this.listener = listener;

        // textColor is still 0 here, so this tints nothing until updateLogo sets a colour.
        applyTintColors();

        super.a(view);

        // The empty listener only registers the button. Its working handler is installed in
        // onCreate.
        super.setButton(AlertDialog.BUTTON_POSITIVE, super.getContext().getString(R.string.sign_in), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        super.setButton(AlertDialog.BUTTON_NEGATIVE, super.getContext().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Cancel logs a stat, then dismisses.
                StatsTracker.getInstance(getContext()).logEvent(R.string.stats_sharing, R.string.stats_service_cancel_sign_in, getContext().getString(R.string.stats_social));
                dialogInterface.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int color = ContextCompat.getColor(super.getContext(), R.color.secondary_text_color);
        // Buttons exist only after super.onCreate, so colouring and the listener swap must follow
        // it. A colour set by updateLogo after this point does not reach the positive button.
        super.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
        if (textColor != 0) {
            super.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(textColor);
        }

        // Setting the Button's own listener bypasses AlertDialog's default click handling, which
        // would dismiss the dialog.
        super.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The username is trimmed; the password is passed exactly as typed.
                    String username = user.getText().toString().trim();
                    String password = pass.getText().toString();
                    listener.onLogin(SharingServiceLoginDialog.this, username, password);
                }
            }
        });
    }

    public void updateLogo(String url, int textColor) {
        // Loads the logo and stores the colour. Tints are reapplied only when the fields are
        // already bound.
        RouteImageUtility.loadImage(super.getContext(), url, RouteImageUtility.RouteImageType.AUTOMATIC, logo);
        this.textColor = textColor;
        if (user != null) {
            applyTintColors();
        }
    }

    public void setUsername(String username) {
        if (user != null) {
            user.setText(username);
        }
    }

    public void showInvalidCredentials() {
        // Shows the error in the message line while the dialog stays open for another attempt.
        message.setText(R.string.invalid_username_password);
        message.setTextColor(ContextCompat.getColor(super.getContext(), R.color.error));
    }

    private void applyTintColors() {
        if (textColor != 0) {
            // One tint list is shared by the backgrounds of both input fields.
            ColorStateList textColorList = PBSCSignup.createTintList(user.getContext(), textColor);

            ViewCompat.setBackgroundTintList(user, textColorList);
            ViewCompat.setBackgroundTintList(pass, textColorList);
        }
    }

    public void setForgotPasswordUrl(String url) {
        this.forgotPasswordUrl = url;

        // The link shows only for a non-empty url.
        if (!StringUtils.isEmpty(url)) {
            lostPassword.setVisibility(View.VISIBLE);
        } else {
            lostPassword.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.login_forgot_password)
    public void onLostPasswordClick() {
        StatsTracker.getInstance(getContext()).logEvent(R.string.stats_sharing, R.string.stats_service_forgot_password, getContext().getString(R.string.stats_social));

        Bundle info = new Bundle();
        // The bundle carries the url with a null title. The event names the webview screen layout
        // and goes to the default EventBus through d(...).
        info.putString("url", forgotPasswordUrl);
        info.putString("title", null);
        EventBus.getDefault().d(new ScreenEvents.ShowScreenEvent(R.layout.screen_webview, info));

        super.dismiss();
    }

    /**
     * onLogin receives this dialog so the listener can dismiss it or report bad credentials.
     */
    public interface LoginListener {
        void onLogin(DialogInterface dialog, String inputUser, String inputPass);
    }
}
