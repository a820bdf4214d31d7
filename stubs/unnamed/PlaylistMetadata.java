// Stand-in for media3's PlaylistMetadata under the name the recovered player listener gives it: the metadata of the playlist. No media is played here.
package unnamed;

public final class PlaylistMetadata {
}
