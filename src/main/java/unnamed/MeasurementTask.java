/*
 * Runs one measurement step for a stored event: every kind takes the same path, calling p1 with
 * the event and then f1 with the event, the timestamp and the flag.
 */
package unnamed;

public final class MeasurementTask implements Runnable {
    public final MeasurementEvent event;
    public final com.google.android.gms.measurement.internal.c measurement;
    public final byte kind;
    public final boolean flag;
    public final long timestamp;

    /**
     * All values are fixed at construction; kind is stored but does not change what run does.
     */
    public MeasurementTask(com.google.android.gms.measurement.internal.c measurement, MeasurementEvent event, long timestamp, boolean flag, byte id) {
        this.kind = id;
        this.event = event;
        this.timestamp = timestamp;
        this.flag = flag;
        this.measurement = measurement;
    }

    @Override
    public void run() {
        switch (this.kind) {
            default: {
                this.measurement.p1(this.event);
                this.measurement.f1(this.event, this.timestamp, this.flag);
                return;
            }
            case 0: {
                this.measurement.p1(this.event);
                this.measurement.f1(this.event, this.timestamp, this.flag);
                return;
            }
        }
    }
}
