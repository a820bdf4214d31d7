package unnamed;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.calvalio.droid.shared.compose.modifier.SurfaceLayout;
import com.calvalio.droid.shared.compose.modifier.SurfaceLayoutData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sydeto.java.src.Surface;

/**
 * The floating service name's surface block (MultiCaseLambda2 kind 8), the newer form of
 * DesiredSurfaceMeasure: the drawn content is fitted into the surface (sp limits when scaleWithSp,
 * else dp, with the composition's density) and the fallback runs when the fit falls below the
 * surface's minimum height. A zero or unspecified size is left alone.
 */
public final class SurfaceDrawLambda implements Function1<Object, Object> {
    private final boolean scaleWithSp;
    private final Surface surface;
    private final ScreenDensity density;
    private final Function0<?> fallback;

    public SurfaceDrawLambda(boolean scaleWithSp, Surface surface, ScreenDensity density, Function0<?> fallback) {
        this.scaleWithSp = scaleWithSp;
        this.surface = surface;
        this.density = density;
        this.fallback = fallback;
    }

    @Override
    public Object invoke(Object receiver) {
        Size size = ((DrawScope) receiver).getSize();
        if (size.getWidth() != 0.0f && size.getHeight() != 0.0f) {
            SurfaceLayoutData layoutData = SurfaceLayout.compute(this.surface, size.getWidth(), size.getHeight(), this.scaleWithSp, this.density);
            if (layoutData.needsFallback) {
                this.fallback.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
