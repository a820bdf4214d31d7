// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.interfaces.ImageTextBlock, what renders an image
// block with its text of a part.
package io.intercom.android.sdk.blocks.lib.interfaces;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

public interface ImageTextBlock {
    View addImageText(Spanned text, Spanned caption, String url, String linkUrl, int width, int height, BlockMetadata metadata, ViewGroup parent);
}
