// Stand-in for media3's SurfaceSize under the name the recovered player listener gives it: the size of the surface video is rendered to. No media is played here.
package unnamed;

public final class SurfaceSize {
}
