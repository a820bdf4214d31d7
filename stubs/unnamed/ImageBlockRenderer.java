// Stand-in for the Intercom SDK: a message's image block, under the recovered name its callers give it. No messenger
// runs here and nothing is fetched: addImage gives an empty image view of the block's size, and a loaded picture only
// sizes its view.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import io.intercom.android.sdk.blocks.StyleType;
import io.intercom.android.sdk.blocks.lib.BlockAlignment;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

public final class ImageBlockRenderer {
    public final StyleType styleType;
    public final BlockConfigProvider configProvider;
    public String clickTarget;

    public ImageBlockRenderer(StyleType styleType, BlockConfigProvider configProvider, Object unused) {
        this.styleType = styleType;
        this.configProvider = configProvider;
    }

    /** The image view of url; linkUrl, when not empty, is where a click on the picture goes. */
    public LoadableImageView addImage(String url, String previewUrl, String linkUrl, int width, int height, BlockAlignment alignment,
                                      BlockMetadata metadata, ViewGroup parent) {
        this.clickTarget = linkUrl == null || linkUrl.isEmpty() ? null : linkUrl;
        LoadableImageView view = new LoadableImageView(parent.getContext());
        view.setLayoutParams(new LinearLayout.LayoutParams(width > 0 ? width : -2, height > 0 ? height : -2));
        return view;
    }

    public static void applyImage(ImageSource source, LoadableImageView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && source.width > 0 && source.height > 0) {
            params.width = source.width;
            params.height = source.height;
            view.setLayoutParams(params);
        }
    }
}
