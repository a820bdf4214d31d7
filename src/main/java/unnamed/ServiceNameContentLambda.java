/*
 * Draws a service name from live state. On each invocation it reads the two bitmap states and the
 * loading flag, then passes their current values to drawServiceNameWithBitmaps with the empty
 * modifier and zero changed flags. ServiceNameBoxRestart replays the same call with captured
 * values, whereas this one picks up changes to the states between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;
import com.calvalio.droid.shared.util.ImageType;

import kotlin.Unit;

/**
 * The service name's content inside its constraints box (kind 0; the composer and the changed
 * flags): the states are read here and drawServiceNameWithBitmaps draws the name with the loaded
 * bitmaps; while the images are still loading, the alternate text shows in their place.
 */
public final class ServiceNameContentLambda implements BinaryInvoker {
    public final ServiceName serviceName;
    public final boolean darkTheme;
    public final ServiceNameDimensions dimensions;
    public final MutableValue primaryBitmapState;
    public final MutableValue secondaryBitmapState;
    public final ImageType type;
    public final MutableValue loadingState;
    public final DerivedStateOwner alertAlphaState;
    public final DerivedStateOwner imagesAlphaState;
    public final java.util.List images;
    public final byte kind;

    public ServiceNameContentLambda(ServiceName serviceName, boolean darkTheme, ServiceNameDimensions dimensions,
            MutableValue primaryBitmapState, MutableValue secondaryBitmapState, ImageType type, MutableValue loadingState,
            DerivedStateOwner alertAlphaState, DerivedStateOwner imagesAlphaState, java.util.List images, byte kind) {
        this.serviceName = serviceName;
        this.darkTheme = darkTheme;
        this.dimensions = dimensions;
        this.primaryBitmapState = primaryBitmapState;
        this.secondaryBitmapState = secondaryBitmapState;
        this.type = type;
        this.loadingState = loadingState;
        this.alertAlphaState = alertAlphaState;
        this.imagesAlphaState = imagesAlphaState;
        this.images = images;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only kind 0 has a body; any other kind throws before any state is read.
        if (this.kind != 0) {
            throw new IllegalStateException("ServiceNameContentLambda: no kind " + this.kind);
        }
        // A null or non-Boolean value counts as not loading, since only Boolean.TRUE matches.
        boolean loading = Boolean.TRUE.equals(this.loadingState.getValue());
        // The bitmap casts let null through while a bitmap is not yet loaded. The changed argument
        // of invoke is ignored and 0 is sent; in renderServiceRow's scheme a zero field makes the
        // callee compare each argument itself.
        ServiceNameComposables.drawServiceNameWithBitmaps(this.serviceName, this.darkTheme, this.dimensions,
                ModifierCompanion.instance, (Bitmap) this.primaryBitmapState.getValue(),
                (Bitmap) this.secondaryBitmapState.getValue(), this.type, loading, this.alertAlphaState,
                this.imagesAlphaState, this.images, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
