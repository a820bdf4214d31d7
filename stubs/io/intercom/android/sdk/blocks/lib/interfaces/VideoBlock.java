// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.interfaces.VideoBlock, which makes the view of a
// message's embedded video.
package io.intercom.android.sdk.blocks.lib.interfaces;

import android.view.View;
import android.view.ViewGroup;

import io.intercom.android.sdk.blocks.lib.VideoProvider;
import io.intercom.android.sdk.blocks.lib.models.BlockMetadata;

public interface VideoBlock {
    View addVideo(String thumbnailUrl, VideoProvider provider, String videoId, BlockMetadata metadata, ViewGroup parent);
}
