/*
 * Base for rideshare dialog fragments: once the view exists it binds the logo, title and message
 * views and loads the product's logo, tinted with the color of the matching sharing system or the
 * text color. Subclasses pass their layout id to the constructor and must set product before the
 * view is created, since onViewCreated reads it.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.model.cpp.SharingSystemFeed;
import com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier;
import com.calvalio.droid.shared.util.ImageLoader;

import androidx.core.content.ContextCompat;

import com.calvalio.droid.shared.dialog.BaseDialogFragment;

public abstract class BaseRideshareDialog extends BaseDialogFragment {
    public static final int DEFAULT = 0;
    @BindView(R.id.logo)
    protected ImageView logo;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.message)
    protected TextView message;
    public RideshareProduct product;

    public static void loadLogo(String str, ImageView imageView, SharingSystemIdentifier identifier) {
        // The image is hidden before the load starts; this method does not show it again.
        imageView.setVisibility(View.GONE);
        Context context = imageView.getContext();
        SharingSystemFeed systemFeed = null;
        SharingSystemFeed[] sharingSystems = TransitLib.getInstance(context).getSharingSystems();
        if (sharingSystems != null) {
            for (SharingSystemFeed sharingSystemFeed : sharingSystems) {
                // The first feed whose identifier equals the given one wins; with no feeds or no
                // match the tint falls back to the app's text color.
                if (sharingSystemFeed.getIdentifier().equals(identifier)) {
                    systemFeed = sharingSystemFeed;
                    break;
                }
            }
        }
        if (systemFeed != null) {
            imageView.setColorFilter(systemFeed.getColor(context));
        } else {
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.text));
        }
        ImageLoader loader = new ImageLoader(new String[]{str});
        loader.flags = 34;
        loader.load(imageView.getContext(), new ImageLoadCallback(1, str, imageView));
    }

    public BaseRideshareDialog(int i) {
        super(i);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ButterKnife.bind(this, view);
        // Needs product set and logo already bound by the line above, so this order of calls
        // matters.
        loadLogo(this.product.getLogoImageName(), this.logo, this.product.getSystemIdentifier());
    }
}
