// Stand-in for CameraX's PreviewTransformation (minified c): how the camera's frames map onto the preview view, as
// last set from a transformation info (resolution a, crop rect b_2, rotation c, sensor-to-buffer matrix d, target
// rotation e, front facing f, whether the camera has a transform g).
package androidx.camera.view;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public final class c {
    public Size a;
    public Rect b_2;
    public int c;
    public Matrix d;
    public int e = -1;
    public boolean f;
    public boolean g;
}
