/*
 * Describes an output target of a given size and image format, and supplies its future from one of
 * two sources chosen by kind. For a Surface (kind 0), f() creates a new future on every call. A
 * SizeInfo (kind 1) always uses format 34 and returns the future it already holds.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

public final class SurfaceOutputConfig extends qw2 {
    public final byte kind;
    public final Object source;

    public SurfaceOutputConfig(Surface surface, Size imageDimension, int imageFormat) {
        super(imageFormat, imageDimension);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceOutputConfig(SizeInfo sizeInfo, Size imageDimension) {
        super(34, imageDimension);
        this.kind = 1;
        this.source = sizeInfo;
    }

    @Override
    public final ListenableFuture f() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return BaseAnimationState.createFuture((Surface) source);
            default:
                return ((SizeInfo) source).future;
        }
    }
}
