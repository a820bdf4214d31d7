/*
 * Runs one of three actions on a DeferrableSurface, picked by a byte fixed at construction. Kind 0
 * calls e.get(), m.decrementAndGet(), l.get() and e() in that order, and turns any failure into an
 * exception. Kind 1 calls a(), and every other kind calls b().
 */
package unnamed;

public final class DeferrableSurfaceRunnable implements Runnable {
    public final byte kind;
    public final DeferrableSurface surface;

    /**
     * This constructor always selects kind 0.
     */
    public DeferrableSurfaceRunnable(String name, DeferrableSurface deferrableSurface) {
        this.kind = 0;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        DeferrableSurface deferrableSurface = this.surface;
        switch (b) {
            case 0:
                try {
                    deferrableSurface.e.get();
                    DeferrableSurface.m.decrementAndGet();
                    DeferrableSurface.l.get();
                    deferrableSurface.e();
                    return;
                } catch (Exception e) {
                    deferrableSurface.toString();
                    Logger2.warn("DeferrableSurface");
                    synchronized (deferrableSurface.a) {
                        Boolean closed = deferrableSurface.c;
                        int useCount = deferrableSurface.b;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                deferrableSurface, closed, useCount);
                        throw new IllegalArgumentException(message, e);
                    }
                }
            case 1:
                deferrableSurface.a();
                return;
            default:
                deferrableSurface.b();
                return;
        }
    }

    public DeferrableSurfaceRunnable(DeferrableSurface deferrableSurface, byte b) {
        this.kind = b;
        this.surface = deferrableSurface;
    }
}
