// Stand-in for media3's PlaybackParameters under the name the recovered player listener gives it: the playback speed and pitch. No media is played here.
package unnamed;

public final class PlaybackParameters {
}
