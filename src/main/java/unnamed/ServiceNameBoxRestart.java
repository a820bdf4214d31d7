/*
 * Stores one drawServiceNameWithBitmaps call, with its bitmaps, modifier and alternate-text flag
 * as plain values, and replays it on the Composer given to invoke. ServiceNameContentLambda reads
 * these from states at each call; this one draws the values captured when the scope was set.
 */
package unnamed;

import android.graphics.Bitmap;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;
import com.calvalio.droid.shared.util.ImageType;
import java.util.List;

import kotlin.Unit;

/** Restart block of ServiceNameComposables.drawServiceNameWithBitmaps: composes it again with the captured arguments. */
public final class ServiceNameBoxRestart implements BinaryInvoker {
    public final ServiceName serviceName;
    public final boolean darkTheme;
    public final ServiceNameDimensions dimensions;
    public final Modifier3 modifier;
    public final Bitmap primaryBitmap;
    public final Bitmap secondaryBitmap;
    public final ImageType type;
    public final boolean showAlternateText;
    /**
     * Both alpha owners are passed on as state holders, not read here, so the redraw gets the
     * holders themselves.
     */
    public final DerivedStateOwner alertAlpha;
    public final DerivedStateOwner imagesAlpha;
    public final List images;
    public final int changed;

    public ServiceNameBoxRestart(ServiceName serviceName, boolean darkTheme, ServiceNameDimensions dimensions, Modifier3 modifier, Bitmap primaryBitmap, Bitmap secondaryBitmap, ImageType type, boolean showAlternateText, DerivedStateOwner alertAlpha, DerivedStateOwner imagesAlpha, List images, int changed) {
        this.serviceName = serviceName;
        this.darkTheme = darkTheme;
        this.dimensions = dimensions;
        this.modifier = modifier;
        this.primaryBitmap = primaryBitmap;
        this.secondaryBitmap = secondaryBitmap;
        this.type = type;
        this.showAlternateText = showAlternateText;
        this.alertAlpha = alertAlpha;
        this.imagesAlpha = imagesAlpha;
        this.images = images;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // OR with 1 sets bit 0, the forced mark, on the first call's flags before
        // ComposeUtils2.spreadBits.
        ServiceNameComposables.drawServiceNameWithBitmaps(this.serviceName, this.darkTheme, this.dimensions, this.modifier, this.primaryBitmap, this.secondaryBitmap, this.type, this.showAlternateText, this.alertAlpha, this.imagesAlpha, this.images, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
