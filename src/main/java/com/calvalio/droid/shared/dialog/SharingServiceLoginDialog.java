/*
 * Shows a login dialog for a sharing-service layer. The constructor inflates and binds the layout,
 * loads the layer's logo, tints both text fields with the layer's color and installs the view and
 * two buttons on the alert controller. onCreate then recolors and rewires the positive button and
 * focuses the username. submitLogin stores the typed credentials on the listener's layer and
 * starts a LoginTask with this dialog, and showLoginError and setForgotPasswordUrl update the
 * message and the forgot-password link.
 */
package com.calvalio.droid.shared.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.e1_2;
import androidx.core.view.p0_2;

import account.LoginListener;

import alert.AlertViewController;
import alert.AppAlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvalio.droid.R;
import com.calvalio.droid.about.DialogButtonListener;
import com.calvalio.droid.shared.core.UrlOpener;
import com.calvalio.droid.shared.layer.AccountLayer;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.ui.BaseRideshareDialog;
import com.calvalio.droid.shared.util.AnalyticUtility;

import compat.ColorCompat;

import dialoglisteners.CancelClickListener;

import java.util.WeakHashMap;

import sharing.SharingServiceLayer;

import tasks.LoginTask;

import viewlisteners.FocusChangeListener;
import viewlisteners.ViewClickListener;

public class SharingServiceLoginDialog extends AppAlertDialog {
    /**
     * A brandColor of 0 means no brand color, and onCreate leaves the sign-in button's text color
     * unchanged.
     */
    public static final int NO_COLOR = 0;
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
    public final LoginListener listener;
    public final int serviceId;
    public String forgotPasswordUrl;
    public final int brandColor;

    public SharingServiceLoginDialog(Context context, LoginListener listener, MapLayer layer, int serviceId) {
        super(context, R.style.DialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.login_dialog, null);
        ButterKnife.bind(this, view);
        this.listener = listener;
        this.serviceId = serviceId;
        BaseRideshareDialog.loadLogo(layer.getLogo(), this.logo, layer.getIdentifier());
        this.brandColor = layer.getColor(context);
        Context context2 = this.user.getContext();
        // ColorStateList uses the first row that matches. An enabled field that is focused fails
        // the first two rows and falls to the empty last row, which gets brandColor; a disabled
        // field gets the theme's control color.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_pressed, -android.R.attr.state_focused},
                new int[0]
        };
        int[] colors = new int[3];
        // Each TypedArray is recycled in finally even if reading fails; a theme without the
        // attribute yields 0.
        TypedArray disabledAttributes = context2.getTheme().obtainStyledAttributes(new int[]{R.attr.colorControlNormal});
        int disabledColor;
        try {
            disabledColor = disabledAttributes.getColor(0, 0);
        } finally {
            disabledAttributes.recycle();
        }
        colors[0] = disabledColor;
        TypedArray idleAttributes = context2.getTheme().obtainStyledAttributes(new int[]{R.attr.colorControlNormal});
        int idleColor;
        try {
            idleColor = idleAttributes.getColor(0, 0);
        } finally {
            idleAttributes.recycle();
        }
        colors[1] = idleColor;
        colors[2] = brandColor;
        ColorStateList cs = new ColorStateList(states, colors);
        WeakHashMap viewProperties = e1_2.a;
        p0_2.q(user, cs);
        p0_2.q(pass, cs);

        AlertViewController builder = this.controller;
        builder.view = view;
        builder.viewLayoutResId = 0;
        builder.viewSpacingSpecified = false;


        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; the cancel listener
        // receives the service id and layer.
        this.setButton(-1, this.getContext().getString(R.string.sign_in), new DialogButtonListener(8));
        this.setButton(-2, this.getContext().getString(R.string.cancel), new CancelClickListener(this, serviceId, layer));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getButton returns the buttons only after super.onCreate has built them, so this must
        // follow it.
        if (this.brandColor != 0) {
            getButton(BUTTON_POSITIVE).setTextColor(brandColor);
        }
        // A click listener set on the button itself replaces the dialog's handler, so tapping sign
        // in no longer dismisses the dialog on its own.
        getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ViewClickListener(this, 10));
        // Resizes the window for the keyboard so the fields stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        user.setInputType(InputType.TYPE_CLASS_TEXT);
        user.setOnFocusChangeListener(new FocusChangeListener(this, 3));
        user.requestFocus();
    }

    /**
     * Does nothing without a listener. The username is trimmed and saved to preferences under the
     * layer's prefix plus _username, while the password is kept only on the layer. The listener's
     * layer must be a SharingServiceLayer, or the casts fail.
     */
    public static void submitLogin(SharingServiceLoginDialog dialog) {
        LoginListener listener = dialog.listener;
        if (listener != null) {
            String username = dialog.user.getText().toString().trim();
            String password = dialog.pass.getText().toString();
            AccountLayer settings = (SharingServiceLayer) listener.layer;
            settings.savePreference(settings.preferencePrefix + "_username", username);
            settings.username = username;
            ((SharingServiceLayer) listener.layer).password = password;
            new LoginTask(1, listener, dialog).execute();
        }
    }

    public final void setForgotPasswordUrl(String forgotPasswordUrl) {
        this.forgotPasswordUrl = forgotPasswordUrl;
        // A null or empty URL hides the forgot-password link.
        if (!TextUtils.isEmpty(forgotPasswordUrl)) {
            this.lostPassword.setVisibility(View.VISIBLE);
        } else {
            this.lostPassword.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.login_forgot_password)
    public void onLostPasswordClick() {
        // Logs the event, opens the stored URL and then closes the dialog.
        AnalyticUtility.getInstance(getContext()).logEvent(this.serviceId, R.string.stats_service_forgot_password, getContext().getString(R.string.stats_social), null);
        UrlOpener.open(getContext(), this.forgotPasswordUrl);
        dismiss();
    }

    /**
     * Replaces the message text with the error and colors it negative; the entered fields are left
     * as they are.
     */
    public final void showLoginError() {
        message.setText(R.string.invalid_username_password);
        message.setTextColor(ColorCompat.getColor(getContext(), R.color.negative));
    }
}
