// Stand-in for CameraX's PreviewView surface provider (minified d): the provider that hands a preview view's surface to the preview use case.
package androidx.camera.view;

public final class d {
    public final PreviewView a;

    public d(PreviewView previewView) {
        this.a = previewView;
    }
}
