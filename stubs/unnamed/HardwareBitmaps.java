// Stand-in for coil3's hardware bitmap device list: the devices on which hardware bitmaps are blocked; the host here is on none.
package unnamed;

public final class HardwareBitmaps {
    public static final boolean blocked = false;

    private HardwareBitmaps() {
    }
}
