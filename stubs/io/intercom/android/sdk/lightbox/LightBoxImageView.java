// Stand-in for the Intercom SDK: io.intercom.android.sdk.lightbox.LightBoxImageView, the full-screen image of its
// light box. A plain image view.
package io.intercom.android.sdk.lightbox;

import android.content.Context;
import android.widget.ImageView;

public class LightBoxImageView extends ImageView {
    public LightBoxImageView(Context context) {
        super(context);
    }
}
