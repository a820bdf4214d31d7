// Stand-in for Compose ui's DrawResult under the name the re-homed draw-cache code in `unnamed`
// uses: the draw action a cache registered, run when the node draws.
package unnamed;

public final class AnimationTask {
    public Action1 action;
}
