// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.interfaces.VideoFileBlock, what renders a video
// file block of a part.
package io.intercom.android.sdk.blocks.lib.interfaces;

import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

public interface VideoFileBlock {
    View addVideoFile(String text, String videoUrl, String previewUrl, BlockMetadata metadata, ViewGroup parent);
}
