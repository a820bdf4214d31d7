// Stand-in for camera-pipe's CameraPipeComponent (the recovered code names it CameraComponent): the pipe's shared
// parts, which the graphs it creates are built on. There is no camera here, so it holds nothing.
package unnamed;

public final class CameraComponent {
}
