// Stand-in for media3's DrmSessionEventListener: only its event dispatcher, which a DRM session is released with.
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
    }
}
