// Stand-in for media3's TimedValueQueue under the name the recovered frame-rotation queue (SwitchableHolder's
// default kind: its recenter and rotation matrices and this queue of rotations by timestamp) gives it. No video is
// played here and no member of the queue is called.
package unnamed;

public final class OrientationFilter {
}
