// Stand-in for coil-gif's AnimatedTransformation: draws over each frame of an animated image on
// the given canvas and says how that changes the image's opacity.
package coil.transform;

import android.graphics.Canvas;

public interface AnimatedTransformation {
    PixelOpacity transform(Canvas canvas);
}
