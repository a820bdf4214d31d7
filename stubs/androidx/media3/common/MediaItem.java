// Stand-in for androidx.media3.common.MediaItem: a player's media item, passed to
// Player.Listener.onMediaItemTransition. Nothing reads its members here.
package androidx.media3.common;

public final class MediaItem {
}
