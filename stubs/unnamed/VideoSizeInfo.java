// Stand-in for media3's VideoSizeInfo under the name the recovered player listener gives it: the size of the video being played. No media is played here.
package unnamed;

public final class VideoSizeInfo {
}
