/*
 * Saves a Placemark as a favorite. The user picks an icon for a favorite type and may type a name;
 * if no name is typed, a hint derived from the type or the place is used. onCreateDialog reads the
 * arguments before buildDialogBuilder triggers onViewCreated, which builds the icon grid from
 * TransitLib's location types and preselects an icon. The button handler saves, forgets or
 * abandons the favorite, logs the outcome, notifies the listener and dismisses the dialog.
 */
package com.calvalio.droid.shared.dialog;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.DensityUtils;

public class SaveLocationDialog extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnClickListener {

    @BindView(R.id.location_name)
    EditText name;

    private Placemark placemark;
    private int analyticContext;
    private SaveLocationListener listener;
    /**
     * Holds the currently highlighted icon; its tag holds the FavoriteType that the positive
     * button saves.
     */
    private ImageView selectedIconView;

    public SaveLocationDialog() {
        super(R.layout.dialog_save_location);
    }

    private void updateNameHint() {
        // Runs only while the field is empty, so typed text is never overridden. The hint matters
        // because the positive button saves it when nothing was typed.
        if (TextUtils.isEmpty(name.getText())) {
            Placemark.FavoriteType selectedIcon = (Placemark.FavoriteType) selectedIconView.getTag();

            if (selectedIcon == Placemark.FavoriteType.HOME) {
                name.setHint(R.string.home);
            } else if (selectedIcon == Placemark.FavoriteType.WORK) {
                name.setHint(R.string.work);
            } else {
                String address = placemark.getAddress();
                String placemarkName = placemark.getName();

                // Prefer the address when the name looks like a street number or a generic location label
                if (TextUtils.isEmpty(address)) {
                    name.setHint(placemarkName);
                } else if (((!TextUtils.isEmpty(placemarkName) && Character.isDigit(placemarkName.charAt(0))) || TextUtils.isEmpty(placemarkName)) && Character.isDigit(address.charAt(0))
                        || placemark.getName().equals(getString(R.string.your_location)) || placemark.getName().equals(getString(R.string.map_location))) {
                    // Reached when (the name starts with a digit or is empty) and the address
                    // starts with a digit, or when the name equals your_location or map_location.
                    // E.g. name 1200 with address 1200 Main Street gives the address, while name
                    // Central Station with that address keeps the name.
                    name.setHint(address);
                } else if (!TextUtils.isEmpty(placemarkName) && !placemarkName.equals("NONE")) {
                    name.setHint(placemarkName);
                } else {
                    name.setHint(R.string.saved_location);
                }
            }
        }
    }

    public void setListener(SaveLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        AnalyticUtility.getInstance(getContext()).logFavoriteSaved(analyticContext, placemark, false);
    }

    @Override
    public void onClick(View v) {
        // Only one icon stays highlighted: the previous one loses its background and tint before
        // the new one gets them.
        if (selectedIconView != null) {
            selectedIconView.setBackgroundResource(0);
            selectedIconView.setColorFilter(null);
        }

        ImageView iconView = (ImageView) v;
        iconView.setBackgroundResource(R.drawable.rounded_button);
        iconView.setColorFilter(ContextCompat.getColor(v.getContext(), R.color.saveLocationSelectedColor));
        selectedIconView = iconView;

        updateNameHint();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean showDeleteButton = false;
        Bundle arguments = getArguments();
        // Without a placemark argument the field stays null, but onViewCreated reads it
        // unconditionally, so callers must supply it.
        if (arguments != null && arguments.containsKey("placemark")) {
            placemark = (Placemark) arguments.getSerializable("placemark");
            analyticContext = arguments.getInt("analyticContext", 0);

            showDeleteButton = arguments.getBoolean("newFavorite", false);
        }

        // An absent or zero analyticContext falls back to stats_search, which then tags every
        // logFavoriteSaved call here.
        if (analyticContext == 0) {
            analyticContext = R.string.stats_search;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = super.buildDialogBuilder(savedInstanceState);
        builder.setPositiveButton(R.string.save, this);
        builder.setNegativeButton(R.string.cancel, this);

        if (placemark != null) {
            builder.setTitle(placemark.getAddress());
            // Forget appears only for a placemark that has a Firestore id and a favorite type
            // other than NONE, and that was not flagged newFavorite.
            if (!placemark.getFirestoreId().isEmpty() && placemark.getFavoriteType() != Placemark.FavoriteType.NONE && !showDeleteButton) {
                builder.setNeutralButton(R.string.suggestion_recent_forget, this);
            }
        }

        return builder.create();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout iconContainer = view.findViewById(R.id.location_icons);
        LinearLayout iconRow = null;
        // Zero width with weight 1 makes every spacer take an equal share of the row's free width;
        // each spacer is one pixel high.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, 1);
        params.weight = 1.0f;
        int padding = (int) DensityUtils.dpToPx(5.0f, view.getContext());
        int[] locationTypes = TransitLib.getInstance(view.getContext()).getLocationTypes();
        Placemark.FavoriteType[] favoriteTypes = Placemark.FavoriteType.values();

        for (int type : locationTypes) {
            // Type numbers index FavoriteType.values(); 0 and anything past the last constant are
            // skipped.
            if (type <= 0 || type >= favoriteTypes.length) {
                continue;
            }

            Placemark.FavoriteType favoriteType = favoriteTypes[type];

            if (favoriteType != Placemark.FavoriteType.NONE) {
                // Each row holds icons and spacers, 9 children at most
                if (iconRow == null || iconRow.getChildCount() == 9) {
                    // A row is full at 9 children (icon, gap, icon, gap, icon, gap, icon, gap,
                    // icon), so each row holds five icons.
                    iconRow = new LinearLayout(view.getContext());
                    iconRow.setOrientation(LinearLayout.HORIZONTAL);
                    iconRow.setPadding(0, padding, 0, 0);
                    iconContainer.addView(iconRow);
                }

                ImageView iconView = new ImageView(view.getContext());
                VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(getContext().getResources(), favoriteType.getIconId(), null);
                Bitmap bitmap = Bitmap.createBitmap(DensityUtils.dpToPx(40, getContext()), DensityUtils.dpToPx(40, getContext()), Bitmap.Config.ARGB_8888);

                Canvas canvas = new Canvas(bitmap);
                // The vector is drawn inset by the 5dp padding on each side, so a 40dp bitmap
                // carries a 30dp icon.
                vectorDrawable.setBounds(padding, padding, bitmap.getWidth() - padding, bitmap.getHeight() - padding);
                vectorDrawable.draw(canvas);
                iconView.setImageBitmap(bitmap);

                int nameResId = favoriteType.getName();
                // Types without a string resource, where getName returns 0, take their label from
                // TransitLib by ordinal.
                String name = nameResId != 0 ? view.getContext().getString(favoriteType.getName()) : TransitLib.getInstance(iconView.getContext()).getLocationTypeName(favoriteType.ordinal());
                iconView.setContentDescription(name);

                iconView.setOnClickListener(this);
                iconView.setTag(favoriteType);
                iconRow.addView(iconView);

                // After the fifth icon the count is 9 and 9 % 9 is 0, so no trailing gap is added
                // and the next icon starts a new row.
                if (iconRow.getChildCount() % 9 != 0) {
                    View gap = new View(view.getContext());
                    iconRow.addView(gap, params);
                }

                // The first icon is selected by default, and any later icon matching the
                // placemark's type takes over, so the stored type wins when it is present.
                if (selectedIconView == null || placemark.getFavoriteType() == favoriteType) {
                    onClick(iconView);
                }
            }
        }

        // An existing favorite shows its saved name as text and the place name as the hint;
        // otherwise the hint is computed.
        if (!TextUtils.isEmpty(placemark.getFavoriteName()) && placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
            name.setText(placemark.getFavoriteName());
            name.setHint(placemark.getName());
        } else {
            updateNameHint();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        TransitLib transitLib = TransitLib.getInstance(getContext());

        if (which == DialogInterface.BUTTON_POSITIVE) {
            Placemark.FavoriteType iconType = (Placemark.FavoriteType) selectedIconView.getTag();
            placemark.setFavoriteType(iconType);
            placemark.setMissingFavoriteType(Placemark.FavoriteType.NONE);
            if (!TextUtils.isEmpty(name.getText())) {
                placemark.setFavoriteName(name.getText().toString());
            } else {
                // With an empty field, the hint shown to the user becomes the saved name.
                placemark.setFavoriteName(name.getHint().toString());
            }
            placemark.setLocationType(Placemark.LocationType.FAVORITE);
            transitLib.savePlacemark(placemark);
            AnalyticUtility.getInstance(getContext()).logFavoriteSaved(analyticContext, placemark, true);
        } else if (which == DialogInterface.BUTTON_NEUTRAL) {
            // Forget deletes the stored favorite by Firestore id and asks TransitLib to refresh
            // the favorites.
            transitLib.removePlacemark(placemark.getFirestoreId());
            transitLib.refreshFavorites(true);
        } else {
            // Negative logs an unsaved favorite, as onCancel does for back presses or outside
            // taps.
            AnalyticUtility.getInstance(getContext()).logFavoriteSaved(analyticContext, placemark, false);
        }

        if (listener != null) {
            listener.onSaveResult(dialog, placemark, which);
        }

        dismiss();
    }

    public interface SaveLocationListener {

        void onSaveResult(DialogInterface dialog, Placemark placemark, int buttonPressed);
    }
}
