// Stand-in for datatransport's schedule callback that send(event) passes (kind 26): the outcome is not
// reported to anyone, so it is dropped.
package unnamed;

public final class ScheduleCallbackLambda implements ScheduleCallback {
    public final byte kind;

    public ScheduleCallbackLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onScheduled(Exception error) {
    }
}
