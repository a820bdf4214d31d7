// Stand-in for camera-pipe's CameraGraphId (the recovered code names it GraphId): a graph's name, "CameraGraph-" and
// the next value of the shared counter.
package unnamed;

public final class GraphId {
    public static final IdCounter counter = new IdCounter();

    public final String name;

    public GraphId(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
