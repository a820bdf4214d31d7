// Stands in for RevenueCat's Dispatcher with the minified body of the task it hands to its
// executor: the task runs.
package com.revenuecat.purchases.common;

public class Dispatcher {
    /** Runs a dispatched task (minified name). */
    public static void a(Runnable task, Dispatcher dispatcher) {
        task.run();
    }
}
