package com.calvalio.droid.shared.motion;

/**
 * A state of the detected motion activity that the motion stream emits; its emitter only passes it
 * on, so nothing of it is read here.
 */
public final class MotionActivityState {
}
