/*
 * Dialog base that shows a rideshare product's logo, tinted with the color of its sharing system.
 * A caller sets the product with setRideshareProduct before the view is created; onViewCreated
 * binds the logo, title and message views and then starts loadLogo, which hides the logo, picks a
 * tint and fetches the image asynchronously, showing the view only when the fetch callback gets a
 * bitmap.
 */
package com.calvalio.droid.nearby;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.dialog.BaseDialogFragment;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.util.ImageLoader;

import java.util.List;

public abstract class BaseRideshareDialog extends BaseDialogFragment {
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.message)
    protected TextView message;

    private RideshareProduct rideshareProduct;

    public BaseRideshareDialog(int layoutId) {
        super(layoutId);
    }

    /**
     * Does nothing on a failed fetch or an empty list, so the logo stays hidden. Example: a 60x40
     * bitmap gives 60 <= 80 and is reloaded at size 50 into the view; a 100x40 bitmap gives 100 >
     * 80 and is set directly.
     */
    private static void applyLogoBitmap(String logoUrl, ImageView view, boolean success, List<Bitmap> bitmaps) {
        if (!success || bitmaps.size() <= 0) return;

        Bitmap bitmap = bitmaps.get(0);
        // Logos that are not clearly wider than tall are reloaded at a larger size
        if (bitmap.getWidth() <= (bitmap.getHeight() * 2.)) {
            ImageLoader.load(logoUrl)
                .size(50)
                .build()
                .into(view);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setImageBitmap(bitmap);
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void loadLogo(final String logoUrl, final ImageView logo, SharingSystemIdentifier sharingSystemIdentifier) {
        // Hidden first so nothing shows until the fetch callback decides which image to use.
        logo.setVisibility(View.GONE);

        Context context = logo.getContext();
        // Falls back to the text color when no sharing system matches the identifier.
        SharingSystemFeed sharingSystem = findSharingSystem(context, sharingSystemIdentifier);
        if (sharingSystem != null) {
            logo.setColorFilter(sharingSystem.getColor(context));
        } else {
            logo.setColorFilter(ContextCompat.getColor(context, R.color.text));
        }

        ImageLoader.load(logoUrl)
            .size(34)
            .fetch(logo.getContext(), (success, bitmaps) -> applyLogoBitmap(logoUrl, logo, success, bitmaps));

    }

    /**
     * Linear search over the systems held by TransitLib; returns null when the array is null or no
     * identifier is equal.
     */
    private static SharingSystemFeed findSharingSystem(Context context, SharingSystemIdentifier sharingSystemIdentifier) {
        SharingSystemFeed[] systems = TransitLib.getInstance(context).getSharingSystems();
        if (systems != null) {
            for (SharingSystemFeed system : systems) {
                if (system.getIdentifier().equals(sharingSystemIdentifier)) {
                    return system;
                }
            }
        }

        return null;
    }

    public void setRideshareProduct(RideshareProduct rideshareProduct) {
        this.rideshareProduct = rideshareProduct;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before loadLogo, which reads the logo field; rideshareProduct must
        // already be set or the next line throws NullPointerException.
        ButterKnife.bind(this, view);
        loadLogo(rideshareProduct.getLogoImageName(), logo, rideshareProduct.getSystemIdentifier());
    }

    public RideshareProduct getRideshareProduct() {
        return rideshareProduct;
    }
}
