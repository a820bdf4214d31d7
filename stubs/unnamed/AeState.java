// Stand-in for camera2-pipe's RequestTemplate (a capture request's template, 2 being still capture) as lowered Java boxes it, under the name it gives it.
package unnamed;

public final class AeState {
    public final int mode;

    public AeState(int mode) {
        this.mode = mode;
    }
}
