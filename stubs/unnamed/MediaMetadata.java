// Stand-in for media3's MediaMetadata under the name the recovered player listener gives it: the metadata of the media item playing. No media is played here.
package unnamed;

public final class MediaMetadata {
}
