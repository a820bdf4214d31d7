/*
 * Holds a start size and an end size in Compose state objects and records each new start position
 * in a BoundedTracker. The constructor's byte picks the tracker limits: 30 and 100 for 1, 90 and
 * 200 otherwise. The getters and update behave the same for every byte, apart from the error text.
 */
package unnamed;

public final class SizeTracker {
    public final BoundedTracker tracker;
    public final byte windowSize;
    public final bf7 startSize;
    public final bf7 endSize;
    public Object value;
    public boolean flag;

    public int getStartSize() {
        return switch (windowSize) {
            case 0 -> {
                yield ((ada) startSize).h();
            }
            default -> {
                yield ((ada) startSize).h();
            }
        };
    }

    public int getEndSize() {
        return switch (windowSize) {
            case 0 -> {
                yield ((ada) endSize).h();
            }
            default -> {
                yield ((ada) endSize).h();
            }
        };
    }

    public void update(final int newPosition, final int newSize) {
        switch (windowSize) {
            case 0:
                // A negative position is reported through ec5.a before the new values are written.
                if (newPosition < (0.0f)) {
                    ec5.a("Index should be non-negative");
                }
                ((ada) startSize).i(newPosition);
                // The tracker receives the new start position before the end size is written.
                tracker.record(newPosition);
                ((ada) endSize).i(newSize);
                break;
            default:
                if (newPosition < (0.0f)) {
                    ec5.a("Index should be non-negative (" + newPosition + ")");
                }
                ((ada) startSize).i(newPosition);
                tracker.record(newPosition);
                ((ada) endSize).i(newSize);
        }
    }

    /**
     * startSize serves as both the initial start value and the tracker's starting value; mode
     * becomes the initial end size.
     */
    public SizeTracker(byte index, int startSize, int mode) {
        this.windowSize = index;
        switch (index) {
            case 1:
                this.startSize = androidx.compose.runtime.k.d(startSize);
                this.endSize = androidx.compose.runtime.k.d(mode);
                this.tracker = new BoundedTracker(startSize, 30, 100);
                break;
            default:
                this.startSize = androidx.compose.runtime.k.d(startSize);
                this.endSize = androidx.compose.runtime.k.d(mode);
                this.tracker = new BoundedTracker(startSize, 90, 200);
                break;
        }
    }
}
