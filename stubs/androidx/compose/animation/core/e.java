// Stand-in for androidx.compose.animation.core's SeekableTransitionState under its minified name e: e its transition, f_2 the total duration in nanoseconds SwitchTask's kind 28 recalculates.
package androidx.compose.animation.core;

public final class e {
    public Transition e;
    public long f_2;
}
