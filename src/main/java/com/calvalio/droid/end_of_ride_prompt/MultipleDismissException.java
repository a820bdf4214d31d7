package com.calvalio.droid.end_of_ride_prompt;

/** Recorded (not thrown) when the end-of-ride prompt is dismissed again after its first dismissal. */
public final class MultipleDismissException extends Exception {
}
