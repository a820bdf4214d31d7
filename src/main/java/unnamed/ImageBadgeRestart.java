/*
 * Keeps all eleven arguments of one badge call. When called back with a composer and an Integer,
 * it unboxes the Integer, so a null one throws NullPointerException, and then runs the badge
 * composable again on that composer.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;

import kotlin.Unit;

/** Restart block of ServiceNameComposables.drawImageViewModelBadge: composes it again with the captured arguments. */
public final class ImageBadgeRestart implements BinaryInvoker {
    public final ServiceName serviceName;
    public final ImageViewModel imageViewModel;
    /**
     * Boxed, so it may be null, and it is passed back without unboxing.
     */
    public final Float alpha;
    public final ServiceNameDimensions dimensions;
    public final boolean textOnly;
    public final Modifier3 modifier;
    public final boolean hasPrimaryImage;
    public final boolean hasSecondaryImage;
    public final boolean showAlternateText;
    public final int changed;
    /**
     * Passed on unchanged. Only changed gets its low bit set and is run through spreadBits.
     */
    public final int changed1;

    public ImageBadgeRestart(ServiceName serviceName, ImageViewModel imageViewModel, Float alpha, ServiceNameDimensions dimensions, boolean textOnly, Modifier3 modifier, boolean hasPrimaryImage, boolean hasSecondaryImage, boolean showAlternateText, int changed, int changed1) {
        this.serviceName = serviceName;
        this.imageViewModel = imageViewModel;
        this.alpha = alpha;
        this.dimensions = dimensions;
        this.textOnly = textOnly;
        this.modifier = modifier;
        this.hasPrimaryImage = hasPrimaryImage;
        this.hasSecondaryImage = hasSecondaryImage;
        this.showAlternateText = showAlternateText;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        ServiceNameComposables.drawImageViewModelBadge(this.serviceName, this.imageViewModel, this.alpha, this.dimensions, this.textOnly, this.modifier, this.hasPrimaryImage, this.hasSecondaryImage, this.showAlternateText, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
