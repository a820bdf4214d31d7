// Stand-in for camera-pipe's graph config validation (the recovered code names it GraphConfigChecks).
package unnamed;

public final class GraphConfigChecks {
    private GraphConfigChecks() {
    }

    /** A graph needs a camera to open: a missing or empty camera id is refused. */
    public static void validate(String camera) {
        if (camera == null || camera.isEmpty()) {
            throw new IllegalArgumentException("A camera graph needs a camera id");
        }
    }
}
