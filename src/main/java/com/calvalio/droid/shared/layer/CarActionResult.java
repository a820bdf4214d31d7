/*
 * Reports the outcome of a car action as a status with an optional message; the three shared
 * constants carry a null message.
 */
package com.calvalio.droid.shared.layer;

public final class CarActionResult {
    public final static CarActionResult SUCCESS = new CarActionResult(Status.SUCCESS, null);
    public final static CarActionResult ERROR = new CarActionResult(Status.ERROR, null);
    /**
     * Results that need a message must be built with the constructor instead of these shared
     * instances.
     */
    public final static CarActionResult RETRY = new CarActionResult(Status.RETRY, null);

    public enum Status {
        SUCCESS,
        ERROR,
        RETRY
    }

    public final Status status;
    public final String message;

    public CarActionResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}
