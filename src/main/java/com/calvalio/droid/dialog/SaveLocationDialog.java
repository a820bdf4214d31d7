/*
 * Lets the user save a placemark as a favourite. It reads the placemark from the fragment
 * arguments, builds an alert dialog titled with its address, and fills rows of selectable icons,
 * one for each favourite type that TransitLib reports. Clicking an icon moves the highlight and
 * refreshes the name hint. The dialog-button handler either copies the chosen type and the typed
 * name (or the hint) into the placemark and passes it to TransitLib, or removes the placemark by
 * id. Each dismissal logs the type and hands the placemark to the LocationSavedListener.
 * onViewCreated and onDismiss need placemark to have been set from the arguments.
 */
package com.calvalio.droid.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.data.TransitLib;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.util.DensityUtils;
import com.calvalio.droid.util.StatsTracker;
import com.calvalio.droid.util.StringUtils;

public class SaveLocationDialog extends BaseDialogFragment
        implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Icon that is currently highlighted. Its tag holds the FavoriteType that a save applies and
     * that updateHint reads, so at least one icon must exist before either runs.
     */
    private ImageView selectedIcon;
    private LocationSavedListener listener;

    @BindView(R.id.location_name)
    protected EditText name;

    /**
     * Set from the "placemark" argument in onCreateDialog and changed in place on save, so the
     * listener receives the edited object.
     */
    private Placemark placemark;

    public void setListener(LocationSavedListener listener) {
        this.listener = listener;
    }

    public SaveLocationDialog() {
        // The layout must contain location_name and location_icons, which the binding and
        // onViewCreated look up.
        super(R.layout.dialog_save_location);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // A missing bundle or key leaves placemark null, so the address and the extra removal call
        // below are skipped.
        if (bundle != null && bundle.containsKey("placemark"))
            placemark = (Placemark) bundle.getSerializable("placemark");

        // Both calls pass this, so clicks land in onClick(DialogInterface, int), which branches on
        // the button constant.
        AlertDialog.Builder builder = super.createDialogBuilder(savedInstanceState)
                .a(R.string.save, this)
                .b(R.string.cancel, this);

        if (placemark != null) {
            builder.a(placemark.getAddress());

            // Only a placemark whose id differs from -1 gets the extra c(...) call with the
            // removal label. e() colours the neutral button under the same test, and the button
            // handler removes by id on BUTTON_NEUTRAL.
            if (placemark.getId() != -1) {
                if (placemark.getFavoriteType() == Placemark.FavoriteType.NONE)
                    builder.c(R.string.favorite_remove, this);
                else
                    builder.c(R.string.favorite_remove, this);
            }
        }

        return builder.b();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout iconContainer = ButterKnife.findById(view, R.id.location_icons);
        LinearLayout icons = null;
        // Zero width with weight 1 lets the spacers share each row's leftover width equally. One
        // params object is reused for every spacer.
        LinearLayout.LayoutParams iconLayout = new LinearLayout.LayoutParams(0, 1);
        iconLayout.weight = 1.0f;
        // 5 dp converted to pixels, used both as row top padding and as padding on all four sides
        // of each icon.
        int padding = (int) DensityUtils.dpToPx(5.0f, view.getResources());

        int[] availableTypes = TransitLib.getInstance(view.getContext()).getLocationTypes();
        Placemark.FavoriteType[] types = Placemark.FavoriteType.values();
        for (int availableType : availableTypes) {
            // Location types are used as indexes into FavoriteType.values(). Zero and any value at
            // or past the enum length are skipped, so with four enum values only 1 to 3 can
            // appear.
            if (availableType <= 0 || availableType >= types.length)
                continue;
            Placemark.FavoriteType type = types[availableType];
            if (type == Placemark.FavoriteType.NONE)
                continue;

            // Each row holds five icons separated by weighted spacers
            if (icons == null || icons.getChildCount() == 9) {
                icons = new LinearLayout(view.getContext());
                icons.setOrientation(LinearLayout.HORIZONTAL);
                icons.setPadding(0, padding, 0, 0);
                iconContainer.addView(icons);
            }
            ImageView icon = new ImageView(view.getContext());
            icon.setImageResource(type.getIconId());
            icon.setContentDescription(view.getContext().getString(type.getName()));
            icon.setPadding(padding, padding, padding, padding);
            icon.setOnClickListener(this);
            // The tag carries the FavoriteType that the button handler and updateHint read back.
            icon.setTag(type);
            icons.addView(icon);

            // A spacer follows each icon unless the row now holds nine children. Icons land at
            // counts 1, 3, 5, 7 and 9, so the fifth icon closes the row with no trailing spacer.
            if (icons.getChildCount() % 9 != 0)
                icons.addView(new View(view.getContext()), iconLayout);

            // The first valid icon is selected by default. A later icon matching the placemark's
            // stored type takes over, so the last match wins.
            if (selectedIcon == null || placemark.getFavoriteType() == type)
                onClick(icon);
        }

        // With no stored favourite name, the hint comes from the selected type. Otherwise the
        // stored name is filled in and the place name becomes the hint.
        if (StringUtils.isEmpty(placemark.getFavoriteName()))
            updateHint();
        else {
            name.setText(placemark.getFavoriteName());
            name.setHint(placemark.getName());
        }
    }

    /**
     * After super.e() the AlertDialog's buttons exist. The negative button gets the secondary text
     * colour, and for a placemark whose id is not -1 the neutral button gets the error colour.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void e() {
        super.e();

        if(getDialog() instanceof AlertDialog) {
            AlertDialog dialog = (AlertDialog) getDialog();

            int color = ContextCompat.getColor(j(), R.color.secondary_text_color);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);

            if (placemark != null && placemark.getId() != -1) {
                color = ContextCompat.getColor(j(), R.color.error);
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(color);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Runs on every dismissal, cancel included. The save stat is logged whenever the
        // placemark's type is not NONE, with a label looked up by the type's ordinal.
        if (placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
            String label = TransitLib.getInstance(j()).getLocationTypeName(placemark.getFavoriteType().ordinal());
            StatsTracker.getInstance(j()).logEvent(R.string.stats_search, R.string.stats_save_location, label);
        }

        // The listener gets the placemark whether it was saved, removed or left untouched.
        if (listener != null)
            listener.onSaved(dialog, placemark);
    }

    @Override
    public void onClick(View v) {
        // Clearing the previous highlight first keeps a single icon marked.
        if (selectedIcon != null) {
            selectedIcon.setBackgroundResource(0);
            selectedIcon.setColorFilter(null);
        }

        ImageView icon = (ImageView)v;
        icon.setBackgroundResource(R.drawable.rounded_button);
        icon.setColorFilter(Color.WHITE);
        // selectedIcon must be updated before updateHint, which reads its tag.
        selectedIcon = icon;
        updateHint();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Placemark.FavoriteType type = (Placemark.FavoriteType) selectedIcon.getTag();
            placemark.setFavoriteType(type);
            // A typed name wins. An empty field falls back to the hint set by updateHint or
            // onViewCreated.
            if (!StringUtils.isEmpty(name.getText()))
                placemark.setFavoriteName(name.getText().toString());
            else
                placemark.setFavoriteName(name.getHint().toString());
            placemark.setLocationType(Placemark.LocationType.FAVORITE);
            TransitLib.getInstance(j()).selectPlacemark(placemark);
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            // Removal goes by id only. The placemark object is left unchanged and still reaches
            // the listener on dismiss.
            TransitLib.getInstance(j()).removePlacemark(placemark.getId());
        }

        a();
    }

    private void updateHint() {
        // Does nothing once the user has typed, so switching icons never overwrites a typed name.
        if (!StringUtils.isEmpty(name.getText()))
            return;
        Placemark.FavoriteType type = (Placemark.FavoriteType) selectedIcon.getTag();
        if (type == Placemark.FavoriteType.HOME) {
            name.setHint(R.string.home);
        } else if (type == Placemark.FavoriteType.WORK) {
            name.setHint(R.string.work);
        } else {
            String address = placemark.getAddress();
            // This local shadows the EditText field, hence this.name below.
            String name = placemark.getName();
            // Without an address the name is used. Java binds && before ||, so the address wins in
            // two cases: when name and address both start with a digit (for example name "12 Oak
            // St" and address "12 Oak Street"), or when the name equals a(R.string.your_location).
            if (StringUtils.isEmpty(address))
                this.name.setHint(name);
            else if (!StringUtils.isEmpty(name) && Character.isDigit(name.charAt(0)) && Character.isDigit(address.charAt(0)) || placemark.getName().equals(a(R.string.your_location)))
                this.name.setHint(address);
            else
                this.name.setHint(name);
        }
    }

    /**
     * Called from onDismiss with the dialog interface and the placemark, after any save or
     * removal.
     */
    public interface LocationSavedListener {
        void onSaved(DialogInterface dialogLib, Placemark placemark);
    }
}
