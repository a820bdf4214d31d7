// Stand-in for androidx.camera.view.PreviewView (CameraX): a plain frame the layout inflates; no
// camera preview is shown.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.PreviewSurface;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the preview is streaming. */
    public enum StreamState {
        IDLE,
        STREAMING
    }

    /** The surface the preview is shown on (obfuscated b); none is made here. */
    public PreviewSurface b;

    /** How frames map onto the view (obfuscated d). */
    public final c d = new c();

    /** Whether the transform is applied to the surface (obfuscated e). */
    public boolean e = true;

    /** The observer of the camera's state that currently tells this view's stream state (obfuscated g). */
    public final AtomicReference<a> g = new AtomicReference<>();

    /** The stream state the observer last told. */
    public StreamState streamState = StreamState.IDLE;

    /** How the preview would be shown: a SurfaceView (performance) or a TextureView (compatible). */
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }

    /** The default implementation mode (obfuscated x). */
    public static final ImplementationMode x = ImplementationMode.PERFORMANCE;

    private final Object surfaceProvider = new Object();

    /** Where a preview use case would send its frames. */
    public Object getSurfaceProvider() {
        return surfaceProvider;
    }

    /** The viewport of the view's size; null before it is laid out, as there is no display rotation here. */
    public Object getViewPort() {
        return null;
    }

    /** Redraws the preview (obfuscated a): nothing is drawn here. */
    public void a() {
    }
}
