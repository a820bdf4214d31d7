/*
 * Clears its CxcpTracker on reset and logs that event; control requests are ignored.
 */
package unnamed;

public final class CxcpResetter implements Resettable2 {
    public final CxcpTracker tracker = new CxcpTracker(0);

    @Override // unnamed.Resettable2
    public final void onRequestControl(CameraRequestControl cameraRequestControl) {
    }

    @Override // unnamed.Resettable2
    public final void reset() {
        this.tracker.clear();
        // Logs at level 3 under the tag CXCP, only after the tracker has been emptied.
        Logger2.log(3, "CXCP");
    }
}
