// Stand-in for coil3's hardware bitmap service of API 26 and 27, where hardware bitmaps use file descriptors: a
// size is accepted when both sides are at least 100 px, and hardware bitmaps are allowed while the process has
// fewer than 800 file descriptors open.
package unnamed;

import java.io.File;

public final class LimitedActionFilter implements ActionFilter {
    public final byte kind;

    public LimitedActionFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean accepts(ActionRequest request) {
        if (!(request instanceof ImageSize)) {
            return false;
        }
        ImageSize size = (ImageSize) request;
        return (size.width == null || size.width.px >= 100) && (size.height == null || size.height.px >= 100);
    }

    @Override
    public boolean isEnabled() {
        String[] open = new File("/proc/self/fd").list();
        return open == null || open.length < 800;
    }
}
