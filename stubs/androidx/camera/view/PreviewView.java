// Stand-in for androidx.camera.view.PreviewView (CameraX): a plain frame the layout inflates; no
// camera preview is shown.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
