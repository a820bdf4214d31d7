package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import androidx.compose.runtime.o_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlin.jvm.internal.Ref
import sydeto.java.src.ImageButton

/**
 * Moves the map's camera along an animation started by AppUtils.animateCamera: target, zoom and
 * bearing go from their start values to their end values by the animated fraction. The tilt is
 * left as the map has it.
 */
class CameraUpdateListener(
    private val startTarget: LatLng,
    private val endTarget: LatLng,
    private val startZoom: Float,
    private val endZoom: Float,
    private val startBearing: Float,
    private val endBearing: Ref.FloatRef,
    private val map: MapController,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val target = LatLng(
            startTarget.latitude + (endTarget.latitude - startTarget.latitude) * fraction,
            startTarget.longitude + (endTarget.longitude - startTarget.longitude) * fraction,
        )
        val zoom = startZoom + (endZoom - startZoom) * fraction
        val bearing = startBearing + (endBearing.element - startBearing) * fraction
        val tilt = map.currentCameraPosition().tilt
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, tilt, bearing)))
    }
}

/** Forgets the animated map once its camera animation ends or is cancelled. */
class CameraAnimationListener(private val map: MapController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (AppUtils.animatedMap === map) {
            AppUtils.animatedMap = null
        }
    }
}

/** Moves the map's visible bounds from their corners at the start to the target corners by the animated fraction. */
class BoundsUpdateListener(
    private val startNortheast: LatLng,
    private val endNortheast: LatLng,
    private val startSouthwest: LatLng,
    private val endSouthwest: LatLng,
    private val map: MapController,
    val kind: Byte,
) : ValueAnimator.AnimatorUpdateListener {
    private fun between(start: LatLng, end: LatLng, fraction: Float): LatLng =
        LatLng(start.latitude + (end.latitude - start.latitude) * fraction, start.longitude + (end.longitude - start.longitude) * fraction)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        val bounds = LatLngBounds(between(startSouthwest, endSouthwest, fraction), between(startNortheast, endNortheast, fraction))
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
    }
}

/** Composes AppUtils.GrayscaleImage again with the same arguments. */
class ImageRestartBlock(
    private val fileName: String,
    private val assetName: String,
    private val grayscale: Boolean,
    private val modifier: Modifier3,
    private val changedFlags: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.GrayscaleImage(fileName, assetName, grayscale, modifier, composer, o_2.X(changedFlags or 1))
    }
}

/** Composes AppUtils.ImageButtonContent again with the same arguments. */
class ButtonRestartBlock(
    private val button: ImageButton?,
    private val onClick: Function1<*, *>,
    private val modifier: Modifier3?,
    private val overrides: ButtonOverrides?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.ImageButtonContent(button, onClick, modifier, overrides, composer, o_2.X(changedFlags or 1), defaultFlags)
    }
}

/** Composes AppUtils.ThemedSurface again with the same arguments. */
class SurfaceRestartBlock(
    private val offset: Float,
    private val backgroundTop: BackdropStyle?,
    private val backgroundBottom: BackdropStyle?,
    private val onDispose: Function0<*>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.ThemedSurface(offset, backgroundTop, backgroundBottom, onDispose, composer, o_2.X(changedFlags or 1))
    }
}

/** Composes AppUtils.ProvideRetainedState again with the same arguments. */
class RetainedRestartBlock(
    private val key: Any?,
    private val version: Int,
    private val registry: RetainedRegistry?,
    private val content: androidx.compose.runtime.internal.a?,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.ProvideRetainedState(key, version, registry, content, composer, o_2.X(changedFlags or 1))
    }
}

/** Composes AppUtils.LoadingOverlay again with the same arguments. */
class ProgressRestartBlock(
    private val modifier: Modifier3?,
    private val zIndex: Int,
    private val behindSystemUI: Boolean,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.LoadingOverlay(modifier, zIndex, behindSystemUI, composer, o_2.X(changedFlags or 1), defaultFlags)
    }
}
