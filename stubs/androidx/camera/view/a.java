// Stand-in for CameraX's PreviewStreamStateObserver (minified a): follows the camera's state and tells its preview
// view's stream state (b); e is the future of the pending start of streaming, if any.
package androidx.camera.view;

import androidx.lifecycle.Observer;

import java.util.concurrent.Future;

public final class a implements Observer<Object> {
    public final PreviewView a;
    public Future e;

    public a(PreviewView previewView) {
        this.a = previewView;
    }

    /** Sets the preview view's stream state. */
    public void b(PreviewView.StreamState state) {
        a.streamState = state;
    }

    @Override
    public void onChanged(Object cameraState) {
    }
}
