// Stand-in for androidx.camera.core's SettableImageProxy under the name the re-homed camera code in `unnamed` gives it: a frame seen with a size and info of its own, closing the frame it wraps.
package unnamed;

import android.util.Size;

public final class LocationResult implements LocationSource {
    public final LocationSource frame;
    public final Size size;
    public final FrameInfo info;

    public LocationResult(LocationSource frame, Size size, FrameInfo info) {
        this.frame = frame;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return this.size.getWidth();
    }

    @Override
    public int getHeight() {
        return this.size.getHeight();
    }

    @Override
    public FrameInfo getInfo() {
        return this.info;
    }

    @Override
    public void close() {
        this.frame.close();
    }
}
