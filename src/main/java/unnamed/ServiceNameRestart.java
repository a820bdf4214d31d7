/*
 * Replays one ServiceNameComposables.drawServiceName call on the Composer given to invoke. The
 * alphas are kept as plain floats and the images as a persistent list.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;
import kotlinx.collections.immutable.PersistentList;

import kotlin.Unit;

/** Restart block of ServiceNameComposables.drawServiceName: composes it again with the captured arguments. */
public final class ServiceNameRestart implements BinaryInvoker {
    public final ServiceName serviceName;
    public final Modifier3 modifier;
    public final boolean monochrome;
    public final boolean monochromeOnLight;
    public final float alertAlpha;
    public final float imagesAlpha;
    public final PersistentList images;
    public final int changed;
    /**
     * These bits mark which parameters took their defaults in the first call; they are passed back
     * unchanged so those stay defaulted.
     */
    public final int defaults;

    public ServiceNameRestart(ServiceName serviceName, Modifier3 modifier, boolean monochrome, boolean monochromeOnLight, float alertAlpha, float imagesAlpha, PersistentList images, int changed, int defaults) {
        this.serviceName = serviceName;
        this.modifier = modifier;
        this.monochrome = monochrome;
        this.monochromeOnLight = monochromeOnLight;
        this.alertAlpha = alertAlpha;
        this.imagesAlpha = imagesAlpha;
        this.images = images;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // changed | 1 gives the stored flags bit 0, the forced mark, before spreadBits. The second
        // invoke argument is unboxed, but its value is not passed on.
        ServiceNameComposables.drawServiceName(this.serviceName, this.modifier, this.monochrome, this.monochromeOnLight, this.alertAlpha, this.imagesAlpha, this.images, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
