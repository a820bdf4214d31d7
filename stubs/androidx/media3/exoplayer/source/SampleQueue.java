// Stand-in for media3's SampleQueue: one track's queue of samples, under the names the app's code reads (its DRM session, that session's event dispatcher, its downstream format).
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public class SampleQueue {
    /** The DRM session the queue holds a reference to, or null. */
    public DrmSession taggedDelegate;
    /** The dispatcher the session is released with. */
    public DrmSessionEventListener.EventDispatcher dispatcher;
    /** The format last handed downstream, or null. */
    public androidx.media3.common.b currentFormat;

    /** Discards the queued samples; a full reset also forgets the upstream format. The stand-in queues none. */
    public void reset(boolean resetUpstreamFormat) {
    }
}
