// Stand-in for media3's TrackSelectionParameters under the name the recovered player listener gives it: the constraints tracks are selected by. No media is played here.
package unnamed;

public final class TrackSelectionParameters {
}
