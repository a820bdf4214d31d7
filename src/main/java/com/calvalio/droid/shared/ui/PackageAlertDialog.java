/*
 * A vertical view that inflates the rideshare auth layout into itself and binds its logo, texts,
 * promo code and sign up and sign in views. It resolves a map layer action's background and text
 * colors, falling back to the layer's colors, and can show a tinted, clickable promo code.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.MapLayer;
import com.calvalio.droid.shared.model.cpp.MapLayerAction;

import compat.ContextColors;
import graphics.ColorLuminance;

public class PackageAlertDialog extends LinearLayout {
    public static final int DEFAULT = 0;
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.message)
    protected TextView message;
    @BindView(R.id.promo_code)
    protected TextView promo;
    @BindView(R.id.sign_up)
    protected TextView signupButton;
    @BindView(R.id.sign_in)
    protected TextView signinButton;

    public PackageAlertDialog(Context context) {
        super(context);
        // Inflating with this view as root adds the layout's children to it, so
        // ButterKnife.bind(this) can then find them.
        LayoutInflater.from(context).inflate(R.layout.rideshare_auth_dialog, this);
        ButterKnife.bind(this);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
    }

    /**
     * Uses the action's own color when it has one, otherwise the layer's color.
     */
    public final int resolveBackgroundColor(MapLayer model, MapLayerAction button) {
        return button.getColor() != null
                ? button.getColor().get(this.title.getContext())
                : model.getColor(getContext());
    }

    public final int resolveTextColor(MapLayer model, MapLayerAction button) {
        // The text color is checked against this resolved background, so both come from the same
        // action and layer.
        int c = this.resolveBackgroundColor(model, button);
        int textColor = button.getTextColor() != null
                ? button.getTextColor().get(this.title.getContext())
                : model.getTextColor(this.getContext());
        // Fall back to a readable color when none is set or it matches the background
        if (textColor == 0 || textColor == c) {
            // For example, a dark background with an unset text color, or one equal to the
            // background, gets white; a light background gets the app's text color.
            textColor = ColorLuminance.isDark(c)
                    ? ContextColors.getColor(this.getContext(), R.color.white)
                    : ContextColors.getColor(this.getContext(), R.color.text);
        }
        return textColor;
    }

    /**
     * Shows body as the promo code and tints its background and its right compound drawable (index
     * 2); the layout must give promo both, or the tinting throws NullPointerException. The click
     * listener receives this view, body and the handler.
     */
    public final void showPromoCode(androidx.camera.camera2.internal.compat.f_2 buyPackageHandler, String body) {
        this.promo.setText(body);
        this.promo.setVisibility(View.VISIBLE);
        this.promo.getBackground().setColorFilter(
                ContextColors.getColor(getContext(), R.color.button_level_2_background), PorterDuff.Mode.SRC_ATOP);
        this.promo.getCompoundDrawables()[2].setColorFilter(
                ContextColors.getColor(getContext(), R.color.secondary_text), PorterDuff.Mode.SRC_ATOP);
        promo.setOnClickListener(new com.belsavik.justride.sdk.ui.features.universalticket.main.actions.a_2(this, 3,
                body, buyPackageHandler));
    }

}
