// Stand-in for the Intercom SDK: io.intercom.android.sdk.blocks.lib.VideoProvider, the service a message's embedded
// video comes from.
package io.intercom.android.sdk.blocks.lib;

public enum VideoProvider {
    YOUTUBE, VIMEO, WISTIA, LOOM, VIDYARD, BRIGHTCOVE, JWPLAYER, MICROSOFTSTREAM, SYNTHESIA, GUIDDE, DESCRIPT, UNKNOWN
}
