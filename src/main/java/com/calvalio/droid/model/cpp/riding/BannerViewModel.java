/*
 * Riding-mode banner that keeps a handle to a native object and releases that handle when the
 * garbage collector finalizes the banner.
 */
package com.calvalio.droid.model.cpp.riding;

import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.util.ConnectivityMonitor;

public class BannerViewModel extends Banner {
    private static final long serialVersionUID = -6574953149436244762L;

    /**
     * Native handle, marked transient so serialization skips it; zero means no native object to
     * release.
     */
    public final transient long _ref;
    public boolean isDismissable;

    public BannerViewModel(long ref, String name, String subname, int priority, boolean dismissable) {
        super(0, name, subname, -1921247, Type.RIDING_MODE);

        _ref = ref;
        isDismissable = dismissable;
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            if (_ref != 0) {
                // Runs in a try block so that super.finalize still runs even if the release
                // throws.
                ConnectivityMonitor.releaseRef(_ref);
            }
        } finally {
            super.finalize();
        }
    }
}
