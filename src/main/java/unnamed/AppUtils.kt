/*
 * Most of this code is static helpers in AppUtils's companion object, plus the listener and
 * restart classes they create. Map camera and bounds animations share the companion's mutable
 * fields: animateCamera and animateToBounds cancel and replace the stored ValueAnimators.
 * CameraUpdateListener and BoundsUpdateListener move the GoogleMap on each frame, and
 * CameraAnimationListener clears animatedMap when a camera animation ends. Constraint helpers pack
 * minimum and maximum sizes into a Long through ConstraintsFactory, and colour helpers convert
 * between L*, linear sRGB and XYZ using the D65 white point. The composables follow the Compose
 * convention of changed and default bit flags, and each registers a restart block that calls it
 * again with the same arguments.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Address
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.animation.BaseInterpolator
import android.view.animation.LinearInterpolator

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.o_2
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.materializeModifier
import androidx.compose.foundation.background
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.TestTagModifier
import androidx.compose.ui.unit.Dp
import androidx.core.app.NotificationCompat
import androidx.core.graphics.ColorUtils
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.gms.common.Feature
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.calvalio.droid.R
import com.calvalio.droid.shared.model.cpp.Placemark
import com.calvalio.droid.shared.model.cpp.UserAction
import com.google.common.collect.Iterators
import com.google.common.collect.PeekingIterator
import com.google.common.collect.UnmodifiableIterator
import com.google.common.primitives.Ints
import com.calvalio.droid.shared.compose.utils.withInteractionFeedback

import sydeto.java.src.Background
import sydeto.java.src.ImageButton
import sydeto.java.src.MapAnimationCurve
import sydeto.java.src.MapCameraAnimation
import sydeto.java.src.ShadowElevation

import io.intercom.android.sdk.api.Platform
import io.intercom.android.sdk.m5.push.NotificationChannel
import io.intercom.android.sdk.ui.theme.ThemeMode

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale

import okio.FileSystem
import okio.Path

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.TypeIntrinsics
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.jvm.internal.markers.KMutableSet
import kotlin.math.roundToLong
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.Variance

import sun.misc.Unsafe

/**
 * Alignment of a measured item on the cross axis, together with shared helpers for layout
 * constraints, map camera animation, colour conversion, collections and a few composables.
 */
abstract class AppUtils {

    /**
     * The default returns null, meaning the item has no such position. Subclasses may override it
     * to report one for the item.
     */
    open fun alignmentLinePosition(item: PlaceableItem): Int? {
        return null
    }

    /**
     * Implementations return the item's position on the cross axis from its size, the available
     * extent, the layout direction and beforeAlignmentLine. This is the class's only abstract
     * member.
     */
    abstract fun align(size: Int, extent: Int, layoutDirection: LayoutDirection, item: PlaceableItem, beforeAlignmentLine: Int): Int

    companion object {
        @JvmField
        var cachedValue: CachedValue? = null

        const val CODE_NINE = 9
        const val CODE_TEN = 10
        const val CODE_TWELVE = 12

        /**
         * Holds the camera animator that animateCamera started last, shared by every map. A new
         * camera animation cancels and replaces it. isAnimatingMap and cancelCameraAnimation read
         * it, and the field is never set back to null.
         */
        @JvmField
        var cameraAnimator: ValueAnimator? = null

        /**
         * Holds the animator that animateToBounds started last. animateToBounds cancels it before
         * replacing it, and cancelBoundsAnimation and every camera move cancel it too.
         */
        @JvmField
        var boundsAnimator: ValueAnimator? = null

        /**
         * Holds the curve of the camera animation started last, so animateCamera can let a running
         * ease-out finish when a linear request arrives. cancelCameraAnimation resets it to null,
         * but the end of an animation leaves it set.
         */
        @JvmField
        var currentCurve: MapAnimationCurve? = null

        /**
         * Holds the map that cameraAnimator drives. isAnimatingMap compares against it by
         * identity, and CameraAnimationListener clears it when that animation ends or is
         * cancelled.
         */
        @JvmField
        var animatedMap: GoogleMap? = null

        @JvmField
        val XYZ_TO_CAM16_RGB: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f),
        )

        @JvmField
        val CAM16_RGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f),
        )

        /**
         * argbFromLstar multiplies its normalised x, y and z by these entries in that order. The
         * middle entry is 100, so a relative luminance of 1 becomes Y = 100.
         */
        @JvmField
        val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f),
        )

        /**
         * This is a sentinel compared by identity in findSegment. When a segment's next link holds
         * this object, the walk stops and this object is returned instead of a segment.
         */
        @JvmField
        val CLOSED: Any = hsb.e

        /**
         * assertNoLocalProvided reads this key from an attached node, and a non-null value there
         * fails.
         */
        @JvmField
        val localKey: LocalKey = LocalKey(LocalDefault(11.toByte()))

        @JvmField
        val registerFeature: Feature = Feature("register", -1, 1L)

        @JvmField
        val unregisterFeature: Feature = Feature("unregister", -1, 1L)

        @JvmField
        val features: Array<Feature> = arrayOf(registerFeature, unregisterFeature)

        /** The Intercom SDK's logger. */
        @JvmField
        val logger: IntercomLogger = DrawingUtils.intercomLogger

        /**
         * Copies a geocoded address's details into the placemark: locality, sub-locality, region,
         * postal code, country and country code. Its name, address and coordinates are left as they
         * are.
         */
        @JvmStatic
        fun applyAddressDetails(placemark: Placemark, address: Address) {
            // Address getters can return null for fields the geocoder did not fill, and those
            // nulls are passed to the setters as they are.
            placemark.setLocality(address.locality)
            placemark.setSubLocality(address.subLocality)
            // The address's administrative area is what the placemark stores as its region.
            placemark.setRegion(address.adminArea)
            placemark.setPostalCode(address.postalCode)
            placemark.setCountry(address.countryName)
            placemark.setCountryCode(address.countryCode)
        }

        /** Builds constraints, limiting the width by the bits left over once the height is fixed. */
        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The width limit starts at 262142 and shrinks as the height that decides it grows. It
            // stays at 262142 below 8191, becomes 65534 below 32767, 32766 below 65535, and 8190
            // above that. The height is clamped to 262142 first.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val clampedMaxHeight: Int
            // An unbounded maximum stays Int.MAX_VALUE, so an infinite height constraint is not
            // turned into a finite one by the clamp.
            if (maxHeight == Int.MAX_VALUE) {
                clampedMaxHeight = Int.MAX_VALUE
            } else {
                clampedMaxHeight = Math.min(maxHeight, 262142)
            }
            val heightForLimit: Int
            // When the height is unbounded, its minimum picks the width band. Otherwise the
            // clamped maximum does.
            if (clampedMaxHeight == Int.MAX_VALUE) {
                heightForLimit = clampedMinHeight
            } else {
                heightForLimit = clampedMaxHeight
            }
            // For example, a maximum height of 40000 falls in the 32767..65534 band, so the width
            // limit becomes 32766.
            if (heightForLimit >= 8191) {
                if (heightForLimit < 32767) {
                    widthLimit = 65534
                } else if (heightForLimit < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightForLimit >= 262143) {
                        ConstraintsFactory.invalidSize(heightForLimit)
                        Failures.unreachable()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            // Continuing that example, maxWidth 100000 becomes 32766 and minWidth 0 stays 0,
            // giving create(0, 32766, 0, 40000). An unbounded maxWidth stays unbounded, and
            // minWidth is capped at the same limit, so it never exceeds a capped maximum.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else Int.MAX_VALUE
            return ConstraintsFactory.create(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight)
        }

        /** Builds constraints, limiting the height by the bits left over once the width is fixed. */
        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // This mirrors fitPrioritizingHeight with the axes swapped. The width is clamped to
            // 262142, and the band its bound falls in caps the height at 262142, 65534, 32766 or
            // 8190.
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val clampedMaxWidth: Int
            if (maxWidth == Int.MAX_VALUE) {
                clampedMaxWidth = Int.MAX_VALUE
            } else {
                clampedMaxWidth = Math.min(maxWidth, 262142)
            }
            val widthForLimit: Int
            if (clampedMaxWidth == Int.MAX_VALUE) {
                widthForLimit = clampedMinWidth
            } else {
                widthForLimit = clampedMaxWidth
            }
            // For example, minWidth 0, maxWidth 10000, minHeight 0 and unbounded maxHeight give
            // widthForLimit 10000 and a height limit of 65534. The result is create(0, 10000, 0,
            // Int.MAX_VALUE).
            if (widthForLimit >= 8191) {
                if (widthForLimit < 32767) {
                    heightLimit = 65534
                } else if (widthForLimit < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthForLimit >= 262143) {
                        ConstraintsFactory.invalidSize(widthForLimit)
                        Failures.unreachable()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
            return ConstraintsFactory.create(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight)
        }

        /**
         * Builds the key-value map describing this device and host app. It covers the OS release,
         * device model, SDK version, app label and id, display language, the detected wrapper
         * platform, and a device token when one is present.
         */
        @JvmStatic
        fun deviceData(context: Context, identity: io.intercom.android.sdk.identity.d): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map.put("platform_version", Build.VERSION.RELEASE)
            val cordovaVersion = io.intercom.android.sdk.api.f.h.a(context).d.a() as String
            var reactNative = ""
            // Each probe only checks whether the named plugin class can be loaded. Any exception
            // leaves that marker empty, so a missing plugin is not an error.
            try {
                Class.forName("com.intercom.reactnative.IntercomModule")
                reactNative = "intercom-sdk-react-native"
            } catch (e: Exception) {
            }
            var unity = ""
            try {
                Class.forName("com.intercom.unity.IntercomPlugin")
                unity = "intercom-sdk-unity"
            } catch (e: Exception) {
            }
            var flutter = ""
            try {
                Class.forName("io.maido.intercom.IntercomFlutterPlugin")
                flutter = "intercom-sdk-flutter"
            } catch (e: Exception) {
            }
            // The first non-empty marker wins, in the order Cordova, React Native, Unity, Flutter.
            // With none present, the type is Native.
            map.put(
                "sdk_type",
                (
                    if (cordovaVersion != "") Platform.Cordova
                    else if (reactNative != "") Platform.ReactNative
                    else if (unity != "") Platform.Unity
                    else if (flutter != "") Platform.Flutter
                    else Platform.Native
                    ).identifier,
            )
            map.put("platform", Build.MODEL)
            map.put("browser", "Intercom-Android-SDK")
            map.put("version", SdkInfo.version(context))
            val packageManager = context.packageManager
            var applicationName = ""
            // If the package cannot be looked up, the application name falls back to an empty
            // string rather than failing the whole map.
            val applicationInfo: ApplicationInfo? = try {
                packageManager.getApplicationInfo(context.applicationInfo.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            applicationName = (if (applicationInfo != null) packageManager.getApplicationLabel(applicationInfo) else "").toString()
            map.put("application", applicationName)
            val packageName: String? = context.packageName
            map.put("application_id", packageName ?: "")
            map.put("language", Locale.getDefault().displayLanguage)
            val deviceToken = identity.c.a() as String
            // The device_token key is omitted, not sent empty, when the value read from identity
            // is an empty string.
            if (deviceToken.isNotEmpty()) {
                map.put("device_token", deviceToken)
            }
            return map
        }

        /**
         * Advances the iterator by at most one element. It returns that element, or defaultValue
         * when the iterator is exhausted.
         */
        @JvmStatic
        fun nextOrDefault(iterator: Iterator<*>, defaultValue: String?): Any? {
            if (iterator.hasNext()) {
                return iterator.next()
            }
            return defaultValue
        }

        @JvmStatic
        fun getParcelableCompat(bundle: Bundle, key: String, clazz: Class<*>): Any? {
            // From SDK level 34, the typed getParcelable overload does the class check.
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, clazz)
            }
            // Older levels read the value untyped and return it only if it is an instance of
            // clazz. A value of another type, or no value, gives null instead of a
            // ClassCastException.
            val parcelable: Parcelable? = bundle.getParcelable(key)
            if (clazz.isInstance(parcelable)) {
                return parcelable
            }
            return null
        }

        @JvmStatic
        fun assertNoLocalProvided(node: LocalConsumerNode) {
            // Only an attached node is checked, and only a non-null value for localKey makes it
            // fail. A detached node always passes.
            if ((node as ModifierNode).node.isAttached && node.currentValueOf(localKey) != null) {
                ErrorHelpers.fail()
            }
        }

        /**
         * Appends a BlockElement holding block after the existing elements, so it takes effect
         * after everything already in the chain.
         */
        @JvmStatic
        fun withOnClick(modifier: Modifier3, block: Function1<*, *>): Modifier3 {
            return modifier.then(BlockElement(block))
        }

        /** Bits of [defaults] mark the parameters that take their default value. */
        @JvmStatic
        fun graphicsLayer(
            modifier: Modifier3,
            scaleX: Float,
            scaleY: Float,
            alpha: Float,
            translationX: Float,
            translationY: Float,
            shadowElevation: Float,
            rotationZ: Float,
            transformOrigin: Long,
            shape: Shape?,
            clip: Boolean,
            ambientShadowColor: Long,
            spotShadowColor: Long,
            compositingStrategy: Int,
            defaults: Int,
        ): Modifier3 {
            // Each parameter has its own bit, and a set bit replaces the passed value with the
            // default. For example, defaults = 0x801 yields scaleX 1.0f and RectangleShape while
            // the other values pass through. Bits 0x40, 0x80, 0x200 and 0x2000 are not read here.
            val resolvedScaleX = if ((defaults and 1) != 0) 1.0f else scaleX
            val resolvedScaleY = if ((defaults and 2) != 0) 1.0f else scaleY
            val resolvedAlpha = if ((defaults and 4) != 0) 1.0f else alpha
            val resolvedTranslationX = if ((defaults and 8) != 0) 0.0f else translationX
            val resolvedTranslationY = if ((defaults and 0x10) != 0) 0.0f else translationY
            val resolvedShadowElevation = if ((defaults and 0x20) != 0) 0.0f else shadowElevation
            val resolvedRotationZ = if ((defaults and 0x100) != 0) 0.0f else rotationZ
            val resolvedOrigin = if ((defaults and 0x400) != 0) TransformOrigins.CENTER else transformOrigin
            val resolvedShape = if ((defaults and 0x800) != 0) RectangleShape else shape
            val resolvedClip = if ((defaults and 0x1000) != 0) false else clip
            val resolvedAmbient = if ((defaults and 0x4000) != 0) ShadowColors.DEFAULT else ambientShadowColor
            val resolvedSpot = if ((0x8000 and defaults) != 0) ShadowColors.DEFAULT else spotShadowColor
            val resolvedStrategy = if ((defaults and 0x10000) != 0) 0 else compositingStrategy
            // The two zeros after the shadow elevation, the 8.0f after rotationZ, the null after
            // clip, the 3 and the null before layerDefaults are the same for every call. Only the
            // resolved values above vary.
            val layerDefaults = LayerDefaults.DEFAULT
            return modifier.then(
                LayerElement(
                    resolvedScaleX, resolvedScaleY, resolvedAlpha, resolvedTranslationX, resolvedTranslationY,
                    resolvedShadowElevation, 0.0f, 0.0f, resolvedRotationZ, 8.0f, resolvedOrigin, resolvedShape,
                    resolvedClip, null, resolvedAmbient, resolvedSpot, resolvedStrategy, 3, null, layerDefaults,
                ),
            )
        }

        /**
         * A narrower form of graphicsLayer. Its defaults bits 1, 2, 4, 0x20 and 0x800 pick
         * defaults for scaleX, scaleY, alpha, shadow elevation and shape. Translation and rotation
         * are fixed at zero, the origin at the centre, clip at false, both shadow colours at
         * ShadowColors.DEFAULT and the strategy at 0.
         */
        @JvmStatic
        fun graphicsLayerDefault(modifier: Modifier3, scaleX: Float, scaleY: Float, alpha: Float, shadowElevation: Float, shape: Shape?, defaults: Int): Modifier3 {
            val shadowColor = ShadowColors.DEFAULT
            // The 524288 passed as defaults is 0x80000, which has none of the bits graphicsLayer
            // tests, so each value resolved here is used as given.
            return graphicsLayer(
                modifier,
                if ((defaults and 1) != 0) 1.0f else scaleX,
                if ((defaults and 2) != 0) 1.0f else scaleY,
                if ((defaults and 4) != 0) 1.0f else alpha,
                0.0f,
                0.0f,
                if ((defaults and 0x20) != 0) 0.0f else shadowElevation,
                0.0f,
                TransformOrigins.CENTER,
                if ((defaults and 0x800) != 0) RectangleShape else shape,
                false,
                shadowColor,
                shadowColor,
                0,
                524288,
            )
        }

        /** Converts an L* value to an opaque grey ARGB colour. */
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            // Values below 1 clamp to -16777216, which is 0xFF000000, opaque black. Values above
            // 99 give -1, which is 0xFFFFFFFF, opaque white.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            // For L* = 50, fy = 66 / 116 ≈ 0.56897, and its cube ≈ 0.18418 becomes x, y and z
            // alike. After scaling by the white point, ColorUtils receives about (17.51, 18.42,
            // 20.05).
            val fy = (lstar + 16.0f) / 116.0f
            // At L* 8 and below, the linear segment lstar / 903.2963 replaces the cube. For L* = 4
            // that gives about 0.004428.
            val y = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cube = fy * fy * fy
            val cubeAboveEpsilon = cube > 0.008856452f
            // The 0.008856452 threshold sits at fy ≈ 24/116, which is where L* = 8, so x and z
            // switch formulas at the same point as y. All three end up equal, which keeps the
            // result a neutral grey.
            val x = if (cubeAboveEpsilon) cube else (fy * 116.0f - 16.0f) / 903.2963f
            val z = if (!cubeAboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cube
            val whitePoint = WHITE_POINT_D65
            return ColorUtils.XYZToColor((x * whitePoint[0]).toDouble(), (y * whitePoint[1]).toDouble(), (z * whitePoint[2]).toDouble())
        }

        /**
         * Returns false for a null map. A second map that was never animated also gets false, even
         * while another map's animation runs.
         */
        @JvmStatic
        fun isAnimatingMap(map: GoogleMap?): Boolean {
            if (map != null) {
                val animator = cameraAnimator
                if (animator != null && animator.isRunning && animatedMap === map) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns true when o is a Kotlin function whose arity equals arity.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, o: Any?): Boolean {
            // FunctionBase is tested first, so lambdas report their declared arity. Other objects
            // are classified by the first FunctionN interface they implement, in ascending order.
            // A Function that matches none yields -1, so it only matches a requested arity of -1,
            // and non-functions are always false.
            return o is Function<*> && (
                when (o) {
                    is FunctionBase<*> -> o.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    is Function2<*, *, *> -> 2
                    is Function3<*, *, *, *> -> 3
                    is Function4<*, *, *, *, *> -> 4
                    is Function5<*, *, *, *, *, *> -> 5
                    is Function6<*, *, *, *, *, *, *> -> 6
                    is Function7<*, *, *, *, *, *, *, *> -> 7
                    is Function8<*, *, *, *, *, *, *, *, *> -> 8
                    is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
                    is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
                    is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
                    is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
                    is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
                    is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
                    is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
                    is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
                    is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
                    is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
                    is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
                    is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
                    is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
                    is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
                    else -> -1
                }
                ) == arity
        }

        /**
         * Java map entries carry no KMappedMarker and count as mutable. Kotlin entries count as
         * mutable only when they also implement KMutableMap.Entry.
         */
        @JvmStatic
        fun isMutableMapEntry(o: Any?): Boolean {
            return o is Map.Entry<*, *> && (o !is KMappedMarker || o is KMutableMap.Entry)
        }

        /** Converts an 8-bit sRGB channel to linear light in the range 0..100. */
        @JvmStatic
        fun linearizedComponent(channel: Int): Float {
            val normalized = channel / 255.0f
            // For example, channel 10 gives 0.0392 / 12.92 × 100 ≈ 0.30, and channel 128 gives
            // ((0.50196 + 0.055) / 1.055)^2.4 × 100 ≈ 21.6. Channel 255 gives 100.
            return (
                if (normalized <= 0.04045f) normalized / 12.92f
                else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
                ) * 100.0f
        }

        @JvmStatic
        fun peeking(iterator: Iterator<*>): PeekingIterator<*> {
            // An iterator that is already a peeking iterator is returned as is, not wrapped again.
            return Iterators.peekingIterator(iterator)
        }

        /**
         * Returns and removes the next element, or null when there is none. A null element and an
         * exhausted iterator therefore look the same to the caller.
         */
        @JvmStatic
        fun pollNext(iterator: MutableIterator<*>): Any? {
            if (iterator.hasNext()) {
                val next = iterator.next()
                iterator.remove()
                return next
            }
            return null
        }

        /** Reads the emoji metadata table from an OpenType font stream. */
        @JvmStatic
        @Throws(IOException::class)
        fun readRootTable(stream: InputStream): MetadataList {
            // The reader and the direct stream.read work on the same stream. The skip moves it to
            // startOffset, measured from the start of the font, before the metadata bytes are
            // read.
            val reader = StreamFontReader(stream)
            // findOffsetInfo either returns an OffsetInfo or throws IOException, so the non-null
            // assertion cannot fail.
            val offsetInfo = findOffsetInfo(reader)!!
            reader.skip((offsetInfo.startOffset - reader.getPosition()).toInt())
            val length = offsetInfo.length
            val buffer = ByteBuffer.allocate(length.toInt())
            // A single read call must deliver the whole table. Any shorter count, including -1 at
            // end of stream, throws.
            val read = stream.read(buffer.array())
            if (read.toLong() != length) {
                throw IOException("Needed $length bytes, got $read")
            }
            // The buffer is read little-endian; its first int is the offset from the buffer start
            // to the root table.
            return MetadataList.getRootAsMetadataList(buffer)
        }

        /**
         * Walks the whole iterator and removes each element that collection contains. It returns
         * true if at least one element was removed, and each element costs one contains lookup.
         */
        @JvmStatic
        fun removeMatching(collection: Collection<*>, iterator: MutableIterator<*>): Boolean {
            var removed = false
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove()
                    removed = true
                }
            }
            return removed
        }

        @JvmStatic
        fun applyFontVariations(typeface: Typeface?, variations: FontVariationSettings, context: Context): Typeface? {
            // A null typeface gives null. An empty settings list returns the given typeface itself
            // without touching the cached Paint.
            if (typeface == null) {
                return null
            }
            if (variations.settings.isEmpty()) {
                return typeface
            }
            // A Paint is taken from PaintCache.threadPaint, or created and stored there on first
            // use, so later calls reuse it.
            val cache = PaintCache.threadPaint
            var paint = cache.get() as Paint?
            if (paint == null) {
                paint = Paint()
                cache.set(paint)
            }
            // The variation settings are cleared before the typeface is set. This way the settings
            // applied next start from the given typeface, not from axes left on the cached Paint
            // by an earlier call.
            paint.setFontVariationSettings(null)
            paint.setTypeface(typeface)
            paint.setFontVariationSettings(FontVariations.toSettingsString(variations, context))
            return paint.getTypeface()
        }

        /**
         * Consumes the iterator to count what is left in it.
         */
        @JvmStatic
        fun countRemaining(iterator: Iterator<*>): Int {
            var count = 0L
            while (iterator.hasNext()) {
                iterator.next()
                count += 1L
            }
            // The count is kept in a Long and saturated. More than Int.MAX_VALUE remaining
            // elements returns Int.MAX_VALUE instead of a wrapped negative number.
            return Ints.saturatedCast(count)
        }

        @JvmStatic
        fun testTag(modifier: Modifier3, tag: String): Modifier3 {
            return modifier.then(TestTagModifier(tag))
        }

        /**
         * Builds messages such as "java.lang.String cannot be cast to
         * kotlin.collections.MutableMap", with "null" in place of the class name for a null value.
         */
        @JvmStatic
        fun throwCastException(o: Any?, targetType: String): Nothing {
            val message = (if (o == null) "null" else o.javaClass.name) + " cannot be cast to " + targetType
            throw TypeIntrinsics.throwCce(ClassCastException(message))
        }

        /**
         * Horizontal constraints are rebuilt unchanged, while vertical ones have their width and
         * height pairs swapped, so the main axis always comes first. For example, min/max width
         * 0/100 and height 10/50 in vertical orientation give create(10, 50, 0, 100). The result
         * is the same as orientationIndependentConstraints.
         */
        @JvmStatic
        fun toBoxConstraints(constraints: Long, orientation: LayoutOrientation): Long {
            if (orientation == LayoutOrientation.Horizontal) {
                return ConstraintsFactory.create(
                    ConstraintValues.minWidth(constraints),
                    ConstraintValues.maxWidth(constraints),
                    ConstraintValues.minHeight(constraints),
                    ConstraintValues.maxHeight(constraints),
                )
            }
            return ConstraintsFactory.create(
                ConstraintValues.minHeight(constraints),
                ConstraintValues.maxHeight(constraints),
                ConstraintValues.minWidth(constraints),
                ConstraintValues.maxWidth(constraints),
            )
        }

        /**
         * Each branch returns a list that later changes to the input do not reach. The empty and
         * single-element cases avoid copying an ArrayList.
         */
        @JvmStatic
        fun toImmutableList(list: List<*>): List<*> {
            val size = list.size
            if (size != 0) {
                if (size != 1) {
                    // The ArrayList copy takes a snapshot, and unmodifiableList makes writes
                    // through the result throw.
                    return Collections.unmodifiableList(ArrayList(list))
                }
                return Collections.singletonList(list.first())
            }
            return emptyList<Any?>()
        }

        /**
         * Follows the same empty, single and copy cases as toImmutableList.
         */
        @JvmStatic
        fun toImmutableMap(map: Map<*, *>): Map<*, *> {
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // The LinkedHashMap copy keeps the input's iteration order.
                    return Collections.unmodifiableMap(LinkedHashMap(map))
                }
                val entry = map.entries.first()
                return Collections.singletonMap(entry.key, entry.value)
            }
            return emptyMap<Any?, Any?>()
        }

        /**
         * A null map makes this a no-op. The duration is given in seconds, so a duration of 1.5
         * becomes 1500 ms.
         */
        @JvmStatic
        fun animateCamera(map: GoogleMap?, position: CameraPosition, animation: MapCameraAnimation) {
            if (map != null) {
                val durationMs = animation.duration * 1000.0f
                val curve = animation.curve
                val interpolator: BaseInterpolator
                when (curve) {
                    MapAnimationCurve.Linear -> interpolator = LinearInterpolator()
                    MapAnimationCurve.EaseOutCubic -> interpolator = EaseOutSepticInterpolator(0.toByte())
                    else -> {
                        // Reached only for a curve value other than Linear and EaseOutCubic.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // A running ease-out animation is not interrupted by a linear one.
                val running = cameraAnimator
                if (running == null || !running.isRunning || currentCurve != MapAnimationCurve.EaseOutCubic ||
                    animation.curve != MapAnimationCurve.Linear
                ) {
                    // The previous animator is cancelled before animatedMap is reassigned. cancel
                    // runs the old CameraAnimationListener's onAnimationEnd, which would otherwise
                    // clear the map recorded for the new animation.
                    val previous = cameraAnimator
                    previous?.cancel()
                    cancelBoundsAnimation()
                    val startTarget: LatLng = map.cameraPosition.target
                    val endTarget: LatLng = position.target
                    val startZoom = map.cameraPosition.zoom
                    val endZoom = position.zoom
                    val startBearing = map.cameraPosition.bearing
                    val endBearing = Ref.FloatRef()
                    val targetBearing = position.bearing
                    endBearing.element = targetBearing
                    // Rotate along the shorter way round.
                    val bearingDelta = targetBearing - startBearing
                    // For example, a start of 350° and a target of 10° give a delta of -340, so
                    // the end becomes 370° and the camera turns 20° instead of 340°.
                    if (bearingDelta > 180.0f) {
                        endBearing.element = targetBearing - 360.0f
                    } else if (bearingDelta < -180.0f) {
                        endBearing.element = targetBearing + 360.0f
                    }
                    // Both fields are written before start, so isAnimatingMap and the ease-out
                    // guard see the new animation as soon as it runs.
                    currentCurve = animation.curve
                    animatedMap = map
                    // The animated value ends at 1.0. CameraUpdateListener reads it directly as
                    // the interpolation fraction.
                    val animator = ValueAnimator.ofFloat(1.0f)
                    animator.setDuration(durationMs.roundToLong())
                    animator.setInterpolator(interpolator)
                    // endBearing is passed as the FloatRef itself, and the listener reads its
                    // element on every frame.
                    animator.addUpdateListener(CameraUpdateListener(startTarget, endTarget, startZoom, endZoom, startBearing, endBearing, map))
                    animator.addListener(CameraAnimationListener(map))
                    animator.start()
                    cameraAnimator = animator
                    return
                }
            }
        }

        /**
         * Shows the image loaded from fileName, desaturated to grey when grayscale is true.
         */
        @JvmStatic
        fun GrayscaleImage(fileName: String, assetName: String, grayscale: Boolean, modifier: Modifier3, composer: Composer, changedFlags: Int) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-538688650)
            // Each parameter gets a 3-bit slot, with 4, 32, 256 or 2048 for changed and 2, 16, 128
            // or 1024 for unchanged, OR-ed into the caller's flags.
            val dirty = changedFlags or (if (impl.changed(fileName)) 4 else 2) or (if (impl.changed(assetName)) 32 else 16) or
                (if (impl.changedBoolean(grayscale)) 256 else 128) or (if (impl.changed(modifier)) 2048 else 1024)
            // The masked value equals 1170 only when all four slots read unchanged and bit 0 is
            // clear. Only then, and only while the composer is skipping, is the body skipped.
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                val context = impl.consume(LocalContext) as Context
                val requestBuilder = RequestBuilder(context)
                requestBuilder.data = fileName
                requestBuilder.prepare()
                val painter = ImageLoaders.rememberImagePainter(requestBuilder.build(), ImageLoaders.forContext(context), null, null, impl, 124)
                val matrix = android.graphics.ColorMatrix()
                // Saturation 0 removes all colour, and 1 leaves the image as it is.
                matrix.setSaturation(if (grayscale) 0.0f else 1.0f)
                val colorFilter = MatrixColorFilter(ColorMatrixColorFilter(matrix))
                colorFilter.matrix = matrix
                // The flags are repacked for the image call. assetName's slot 1 bits stay in
                // place, and the modifier's slot 3 bits shift right by 3 into slot 2, matching
                // their argument positions there.
                ImageComposables.image(painter, assetName, modifier, null, null, 0.0f, colorFilter, impl, (dirty and 0x70) or ((dirty shr 3) and 0x380), 56)
            }
            // endRestartGroup returns a scope only when this call can be recomposed on its own.
            // The block stored in it calls this function again.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ImageRestartBlock(fileName, assetName, grayscale, modifier, changedFlags, 9.toByte()))
            }
        }

        /**
         * Unlike animateCamera, this cancels only the previous bounds animation. It also requires
         * a non-null map.
         */
        @JvmStatic
        fun animateToBounds(map: GoogleMap, bounds: LatLngBounds, durationSeconds: Float, curve: MapAnimationCurve) {
            val duration = (durationSeconds * 1000.0f).roundToLong()
            val interpolator: BaseInterpolator
            when (curve) {
                MapAnimationCurve.Linear -> interpolator = LinearInterpolator()
                MapAnimationCurve.EaseOutCubic -> interpolator = EaseOutSepticInterpolator(1.toByte())
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            // The start corners are the bounds visible right now. Each frame moves both corners
            // from these towards the target bounds.
            val visibleBounds: LatLngBounds = map.projection.visibleRegion.latLngBounds
            val currentNortheast: LatLng = visibleBounds.northeast
            val targetNortheast: LatLng = bounds.northeast
            val currentSouthwest: LatLng = visibleBounds.southwest
            val targetSouthwest: LatLng = bounds.southwest
            val previous = boundsAnimator
            previous?.cancel()
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.setDuration(duration)
            animator.setInterpolator(interpolator)
            animator.addUpdateListener(BoundsUpdateListener(currentNortheast, targetNortheast, currentSouthwest, targetSouthwest, map, 0.toByte()))
            animator.start()
            boundsAnimator = animator
        }

        /**
         * Lays out a row that holds the button, when there is one, with press feedback from an
         * interaction source shared with the button. An absent modifier defaults to
         * ModifierCompanion, and absent overrides default to null.
         */
        @JvmStatic
        fun ImageButtonContent(
            button: ImageButton?,
            onClick: (UserAction) -> Unit,
            modifier: Modifier3?,
            buttonOverrides: ButtonOverrides?,
            composer: Composer,
            changedFlags: Int,
            defaultFlags: Int,
        ) {
            var overrides = buttonOverrides
            val impl = composer as ComposerImpl
            impl.startRestartGroup(-1630470290)
            var dirty: Int
            // Slots the caller already marked in changedFlags are kept as given. Only unmarked
            // slots are compared here.
            if ((changedFlags and 6) == 0) {
                dirty = (if (impl.changed(button)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (impl.changed(null)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
            }
            // Bit 8 of defaultFlags means the modifier was not passed. Its slot is then marked
            // 0xc00 so it never counts as changed.
            val modifierDefault = defaultFlags and 8
            var currentModifier: Modifier3?
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
                currentModifier = modifier
            } else if ((changedFlags and 0xc00) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (impl.changed(modifier)) 2048 else 1024)
            } else {
                currentModifier = modifier
            }
            val overridesDefault = defaultFlags and 0x10
            if (overridesDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changedFlags and 0x6000) == 0) {
                // When bit 0x8000 of changedFlags is set, the overrides are compared by instance
                // rather than by equality.
                dirty = dirty or (if (if ((0x8000 and changedFlags) == 0) impl.changed(buttonOverrides) else impl.changedInstance(buttonOverrides)) 16384 else 8192)
            }
            // The body runs unless bit 0 is clear and all five slots read unchanged, which is the
            // masked value 9362, the sum of 2, 16, 128, 1024 and 8192.
            if (impl.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion
                }
                if (overridesDefault != 0) {
                    overrides = null
                }
                val remembered = impl.rememberedValue()
                // The interaction source is created on first composition and then remembered. The
                // same instance feeds both the press modifier and the Button, so the feedback
                // follows the button's presses.
                val interactionSource = (if (remembered === Composer.Empty) InteractionSources.rememberNew(impl) else remembered) as MutableInteractionSource
                val pressModifier = currentModifier!!.withInteractionFeedback(interactionSource)
                val measurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, UiNodeConstants.ROW_ALIGNMENT, impl, 6)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val locals = impl.currentCompositionLocalMap()
                val materialized = materializeModifier(impl, pressModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.d.b1)
                } else {
                    impl.useNode()
                }
                impl.b(measurePolicy, UiNodeConstants.SET_MEASURE_POLICY)
                impl.b(locals, UiNodeConstants.SET_LOCALS)
                impl.b(keyHash, UiNodeConstants.SET_KEY_HASH)
                UiNodeConstants.syncKeyHash(impl)
                impl.b(materialized, UiNodeConstants.SET_MODIFIER)
                // A null button still emits the row and an empty replace group, so the group
                // structure stays the same whether or not a button is shown.
                if (button == null) {
                    impl.startReplaceGroup(112704773)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(112704774)
                    val darkTheme = isSystemInDarkTheme()
                    val background: Background? = button.background
                    // The background's corner radius shapes the button, and a missing background
                    // falls back to 12 dp.
                    val shape = RoundedCornerShape(Dp(if (background != null) background.cornerRadius.toFloat() else 12.0f))
                    com.calvalio.droid.shared.ui.Button(
                        button, darkTheme, onClick, null, null, interactionSource, null, shape,
                        Shadows.forElevations(ShadowElevation.Elevation_16, ShadowElevation.Elevation_24, 28), null, false, null, true,
                        overrides, 0, impl, (dirty and 0x380) or 0x30000, 0x180 or ((dirty shr 3) and 0x1c00), 20056,
                    )
                    impl.end(false)
                }
                impl.startReplaceGroup(113411139)
                impl.end(false)
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ButtonRestartBlock(button, onClick, currentModifier, overrides, changedFlags, defaultFlags, 2.toByte()))
            }
        }

        @JvmStatic
        fun unmodifiableIterator(iterator: Iterator<*>): UnmodifiableIterator<*> {
            return Iterators.unmodifiableIterator(iterator)
        }

        /**
         * Draws a full-width backdrop in a box, optionally topped by a gradient overlay. The
         * backdrop is a gradient, an image or a plain colour, and its height grows by offset.
         */
        @JvmStatic
        fun ThemedSurface(
            offset: Float,
            backgroundTop: BackdropStyle?,
            backgroundBottom: BackdropStyle?,
            onDispose: Function0<*>,
            composer: Composer,
            changedFlags: Int,
        ) {
            val rectangle = RectangleShape
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1754935872)
            val withOffset = changedFlags or (if (impl.changedFloat(offset)) 4 else 2)
            val dirty = withOffset or (if (impl.changed(backgroundTop)) 32 else 16) or (if (impl.changed(backgroundBottom)) 256 else 128) or
                (if (impl.changedInstance(onDispose)) 2048 else 1024)
            if ((dirty and 0x493) == 1170 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                impl.startReplaceGroup(121228161)
                // Dark mode comes from the theme's mode, and SYSTEM follows the device setting.
                val mode = (ThemeLocals.THEME_MODE as MutableValue<*>).value as ThemeMode?
                val darkMode: Boolean
                if (mode == ThemeMode.DARK) {
                    darkMode = true
                } else if (mode == ThemeMode.LIGHT) {
                    darkMode = false
                } else {
                    // A null or unknown mode throws NoWhenBranchMatchedException.
                    if (mode != ThemeMode.SYSTEM) {
                        throw NoWhenBranchMatchedException()
                    }
                    darkMode = isSystemInDarkTheme()
                }
                impl.end(false)
                // The dark backdrop is only used in dark mode and when one is given.
                val backdrop: BackdropStyle? = if (!darkMode || backgroundBottom == null) backgroundTop else backgroundBottom
                val boxPolicy = BoxHelpers.boxMeasurePolicy(UiNodeConstants.BOX_ALIGNMENT, false)
                val keyHash = java.lang.Long.hashCode(impl.compoundKeyHash)
                val locals = impl.currentCompositionLocalMap()
                val empty = ModifierCompanion
                val materialized = materializeModifier(impl, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.d.b1)
                } else {
                    impl.useNode()
                }
                impl.b(boxPolicy, UiNodeConstants.SET_MEASURE_POLICY)
                impl.b(locals, UiNodeConstants.SET_LOCALS)
                impl.b(keyHash, UiNodeConstants.SET_KEY_HASH)
                UiNodeConstants.syncKeyHash(impl)
                impl.b(materialized, UiNodeConstants.SET_MODIFIER)
                if (backdrop is GradientBackdrop) {
                    impl.startReplaceGroup(1047420935)
                    val colors = backdrop.colors
                    // The gradient runs from the top-left corner towards an infinite offset, so it
                    // stretches diagonally across the box. It is 160 dp tall when tall is set,
                    // else 80 dp, plus offset.
                    BoxHelpers.box(
                        empty.background(Brush.LinearGradient(colors, Offset.Zero, Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)))
                            .height(Dp((if (backdrop.tall) 160.0f else 80.0f) + offset))
                            .fillMaxWidth(1.0f),
                        impl,
                        0,
                    )
                    impl.end(false)
                } else if (backdrop is ImageBackdrop) {
                    impl.startReplaceGroup(1047880603)
                    val context = impl.consume(LocalContext) as Context
                    val requestBuilder = RequestBuilder(context)
                    requestBuilder.data = backdrop.imageUrl
                    requestBuilder.prepare()
                    val request = requestBuilder.build()
                    val imageLoader = ImageLoaders.forContext(context)
                    // The image backdrop is always 80 dp plus offset and ignores tall. Its colour
                    // fills the area behind the image.
                    val imageModifier = empty.background(backdrop.color, rectangle)
                        .height(Dp(offset + 80.0f))
                        .fillMaxWidth(1.0f)
                    impl.startReplaceGroup(-1074554204)
                    // A masked value of 2048 means the onDispose slot reported a change. The
                    // wrapper lambda is then rebuilt, so it never calls a stale callback.
                    val callbackChanged = (dirty and 0x1c00) == 2048
                    var remembered = impl.rememberedValue()
                    if (callbackChanged || remembered === Composer.Empty) {
                        remembered = InvokingLambda(onDispose, 8.toByte())
                        impl.updateRememberedValue(remembered)
                    }
                    val onState = remembered as Function1<*, *>
                    impl.end(false)
                    androidx.glance.appwidget.protobuf.z.b(request, null, imageLoader, imageModifier, null, null, null, onState, null, impl, 48, 384, 257520)
                    impl.end(false)
                } else {
                    // A null backdrop also ends here and throws. This is why backdrop can be
                    // asserted non-null below.
                    if (backdrop !is ColorBackdrop) {
                        throw ComposeErrors.branchMismatch(-1074592113, impl, false)
                    }
                    impl.startReplaceGroup(1048705854)
                    BoxHelpers.box(
                        empty.background(backdrop.color, rectangle)
                            .height(Dp(offset + (if (backdrop.tall) 160.0f else 80.0f)))
                            .fillMaxWidth(1.0f),
                        impl,
                        0,
                    )
                    impl.end(false)
                }
                impl.startReplaceGroup(-1074538393)
                if (backdrop!!.showsOverlay()) {
                    val colors = arrayOfNulls<Color>(2)
                    val transparent = Color.Transparent
                    colors[0] = transparent
                    impl.startReplaceGroup(159743073)
                    val palette = impl.consume(ThemeLocals.LOCAL_COLORS) as AppColors
                    impl.end(false)
                    val overlayColor = palette.backgroundColor
                    colors[1] = overlayColor
                    // The overlay fades from transparent to the palette's background colour. It is
                    // 80 dp tall over an image backdrop and 160 dp otherwise, and it does not grow
                    // with offset.
                    val overlayModifier = empty.background(Brush.verticalGradient(colors.toList() as List<Color>))
                        .height(Dp(if (backdrop is ImageBackdrop) 80.0f else 160.0f))
                        .fillMaxWidth(1.0f)
                    val alignment: Alignment = UiNodeConstants.OVERLAY_ALIGNMENT
                    BoxHelpers.box(BoxScopeHolder.INSTANCE.align(overlayModifier, alignment), impl, 0)
                }
                impl.end(false)
                impl.end(true)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SurfaceRestartBlock(offset, backgroundTop, backgroundBottom, onDispose, changedFlags))
            }
        }

        /** Runs [block] on the frame clock of the calling context; fails if the guard key is present. */
        @JvmStatic
        suspend fun withFrameOnContext(block: Function1<*, *>): Any? {
            if (coroutineContext[ContextKeys.GUARD_KEY] == null) {
                return StdHelpers.frameClockOf(coroutineContext).withFrame(block)
            }
            ErrorHelpers.fail()
            return null
        }

        /**
         * Provides a RetainedHolder for content under the composition local LOCAL_HOLDER. It
         * records the enclosing holder as its parent and ties the holder's lifetime to a
         * disposable effect.
         */
        @JvmStatic
        fun ProvideRetainedState(
            key: Any?,
            version: Int,
            navBackStackEntry: RetainedRegistry?,
            content: androidx.compose.runtime.internal.a?,
            composer: Composer,
            changedFlags: Int,
        ) {
            val impl = composer as ComposerImpl
            impl.startRestartGroup(872548579)
            var dirty: Int
            if ((changedFlags and 6) == 0) {
                dirty = (if (impl.changedInstance(key)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInt(version)) 32 else 16)
            }
            if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (impl.changedInstance(navBackStackEntry)) 256 else 128)
            }
            if ((changedFlags and 0xc00) == 0) {
                dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
            }
            if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A new holder replaces the remembered one when key or navBackStackEntry changes.
                // A new version alone keeps the holder and only updates its index.
                val keysChanged = impl.changed(key) or impl.changed(navBackStackEntry)
                var remembered = impl.rememberedValue()
                val empty = Composer.Empty
                if (keysChanged || remembered === empty) {
                    remembered = RetainedHolder(key, navBackStackEntry)
                    impl.updateRememberedValue(remembered)
                }
                val holder = remembered as RetainedHolder
                holder.index = version
                val parentState = holder.parentState
                val local = RetainedLocals.LOCAL_HOLDER
                // The parent is whatever holder an enclosing call of this function provided, or
                // null at the top.
                var parent = impl.consume(local) as RetainedHolder?
                val snapshot = Snapshots.current()
                val readObserver: Function1<*, *>?
                if (snapshot != null) {
                    readObserver = snapshot.readObserver()
                } else {
                    readObserver = null
                }
                // The parent bookkeeping runs with the snapshot switched by
                // makeCurrentNonObservable. The finally block restores the previous snapshot and
                // its read observer even if the body throws.
                val previous = Snapshots.makeCurrentNonObservable(snapshot)
                try {
                    // The parent is compared by identity. A holder with refCount 0 only records
                    // the new parent, while a retained holder also moves its retain from the old
                    // parent to the new one.
                    if (parent !== (parentState as MutableValue<*>).value as RetainedHolder?) {
                        (parentState as MutableValue<Any?>).value = parent
                        // Move the retain count from the old parent to the new one.
                        if (holder.refCount > 0) {
                            val oldParent = holder.parent
                            oldParent?.release()
                            if (parent != null) {
                                parent.retain()
                            } else {
                                parent = null
                            }
                            holder.parent = parent
                        }
                    }
                } finally {
                    Snapshots.restoreNonObservable(snapshot, previous, readObserver)
                }
                // The dispose lambda is rebuilt for a new holder, and disposableEffect is keyed on
                // the holder, so replacing the holder disposes the effect of the old one.
                val holderChanged = impl.changed(holder)
                var disposeFactory = impl.rememberedValue()
                if (holderChanged || disposeFactory === empty) {
                    disposeFactory = DisposeLambda(holder, 18.toByte())
                    impl.updateRememberedValue(disposeFactory)
                }
                Effects.disposableEffect(holder, disposeFactory as Function1<*, *>, impl)
                // content's slot 3 bits shift right by 6 into slot 1, its position in
                // provideLocal. The holder is provided as the local, so nested calls see it as
                // their parent.
                LayoutHelpers.provideLocal(local.provides(holder), content, impl, ((dirty shr 6) and 0x70) or 8)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(RetainedRestartBlock(key, version, navBackStackEntry, content, changedFlags))
            }
        }

        /**
         * Indexed substitutions are rebuilt argument by argument through capturedIfNeeded. Any
         * other substitution is wrapped, and both paths pass true as the last argument.
         */
        @JvmStatic
        fun approximateCapturedTypes(substitution: TypeSubstitution): TypeSubstitution {
            if (substitution is IndexedParametersSubstitution) {
                val parameters = substitution.parameters
                // zip stops at the shorter list, so extra arguments or parameters are dropped.
                val pairs = substitution.arguments.zip(parameters)
                val capturedArguments = ArrayList<TypeProjection>(pairs.size)
                for (pair in pairs) {
                    capturedArguments.add(capturedIfNeeded(pair.first, pair.second))
                }
                val arguments = capturedArguments.toTypedArray()
                return IndexedParametersSubstitution(parameters, arguments, true)
            }
            return CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true)
        }

        /**
         * Draws a full-size canvas through ProgressDrawLambda in the palette's progress colour. An
         * absent modifier defaults to ModifierCompanion, and an absent behindSystemUI defaults to
         * true.
         */
        @JvmStatic
        fun LoadingOverlay(modifier: Modifier3?, zIndex: Int, behindSystemUI: Boolean, composer: Composer, changedFlags: Int, defaultFlags: Int) {
            var currentModifier = modifier
            var showBehind = behindSystemUI
            val impl = composer as ComposerImpl
            impl.startRestartGroup(1820782258)
            val modifierDefault = defaultFlags and 1
            var dirty: Int
            if (modifierDefault != 0) {
                dirty = changedFlags or 6
            } else if ((changedFlags and 6) == 0) {
                dirty = (if (impl.changed(modifier)) 4 else 2) or changedFlags
            } else {
                dirty = changedFlags
            }
            if ((changedFlags and 0x30) == 0) {
                dirty = dirty or (if (impl.changedInt(zIndex)) 32 else 16)
            }
            val behindDefault = defaultFlags and 4
            if (behindDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changedFlags and 0x180) == 0) {
                dirty = dirty or (if (impl.changedBoolean(behindSystemUI)) 256 else 128)
            }
            // Skipping requires all three slots to read unchanged, a masked value of 146 (2 + 16 +
            // 128), while the composer is skipping.
            if ((dirty and 0x93) == 146 && impl.skipping) {
                impl.skipToGroupEnd()
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion
                }
                if (behindDefault != 0) {
                    showBehind = true
                }
                impl.startReplaceGroup(159743073)
                val palette = impl.consume(ThemeLocals.LOCAL_COLORS) as AppColors
                impl.end(false)
                val color = palette.progressColor.value.toLong()
                val filled = currentModifier!!.fillMaxSize(1.0f)
                impl.startReplaceGroup(1035115521)
                // The draw lambda is rebuilt when zIndex or behindSystemUI reports changed, or
                // when the colour differs from the remembered one.
                val inputsChanged = ((dirty and 0x70) == 32) or (((dirty and 0x380) == 256) or impl.changedLong(color))
                var remembered = impl.rememberedValue()
                if (inputsChanged || remembered === Composer.Empty) {
                    remembered = ProgressDrawLambda(zIndex, showBehind, color)
                    impl.updateRememberedValue(remembered)
                }
                val onDraw = remembered as Function1<*, *>
                impl.end(false)
                CanvasComposables.canvas(onDraw, filled, null, impl, 0, 4)
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ProgressRestartBlock(currentModifier, zIndex, showBehind, changedFlags, defaultFlags))
            }
        }

        /** Relative luminance Y (0..100) of L* = 50. */
        @JvmStatic
        fun midToneY(): Float {
            // 0.5689655… is (50 + 16) / 116. Cubed and scaled it gives about 18.42, the same Y
            // that argbFromLstar uses for L* = 50.
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * Drains the iterator into the collection. It returns true if any add reported a change.
         */
        @JvmStatic
        fun addAllFrom(collection: MutableCollection<Any?>, iterator: Iterator<*>): Boolean {
            var changed = false
            while (iterator.hasNext()) {
                // The non-short-circuit or makes sure every element is still added after the first
                // change.
                changed = changed or collection.add(iterator.next())
            }
            return changed
        }

        @JvmStatic
        fun asMutableList(o: Any?): MutableList<Any?>? {
            // A Kotlin read-only list, marked but not KMutableList, is rejected before the cast. A
            // Java list without the marker passes, and null passes through as null.
            if (o is KMappedMarker && o !is KMutableList) {
                throwCastException(o, "kotlin.collections.MutableList")
            }
            try {
                return o as MutableList<Any?>?
            } catch (e: ClassCastException) {
                // The stack trace is trimmed as for Kotlin's own cast checks before it is rethrown.
                throw TypeIntrinsics.throwCce(e)
            }
        }

        /**
         * Follows the same rule as asMutableList, with KMutableMap as the required marker.
         */
        @JvmStatic
        fun asMutableMap(o: Any?): MutableMap<Any?, Any?>? {
            if (o is KMappedMarker && o !is KMutableMap) {
                throwCastException(o, "kotlin.collections.MutableMap")
            }
            try {
                return o as MutableMap<Any?, Any?>?
            } catch (e: ClassCastException) {
                throw TypeIntrinsics.throwCce(e)
            }
        }

        /** Casts to a map without checking that it is mutable, as Kotlin's own cast does. */
        @JvmStatic
        fun castToMap(o: Any?): MutableMap<Any?, Any?>? {
            return TypeIntrinsics.castToMap(o)
        }

        /** Fails a `when` over a closed set of cases that matched none of them. */
        @JvmStatic
        fun noWhenBranchMatched(): Nothing {
            throw NoWhenBranchMatchedException()
        }

        /**
         * Follows the same rule as asMutableList, with KMutableSet as the required marker.
         */
        @JvmStatic
        fun asMutableSet(o: Any?): MutableSet<Any?>? {
            if (o is KMappedMarker && o !is KMutableSet) {
                throwCastException(o, "kotlin.collections.MutableSet")
            }
            try {
                return o as MutableSet<Any?>?
            } catch (e: ClassCastException) {
                throw TypeIntrinsics.throwCce(e)
            }
        }

        @JvmStatic
        fun checkFunctionArity(arity: Int, o: Any?) {
            // Null passes. Anything else must be a function of exactly this arity, or the message
            // names kotlin.jvm.functions.Function plus the number, such as Function2.
            if (o != null && !isFunctionOfArity(arity, o)) {
                throwCastException(o, "kotlin.jvm.functions.Function$arity")
            }
        }

        /**
         * Cancelling runs the animator's end listener, which clears animatedMap. Clearing
         * currentCurve lets the next linear request start instead of waiting on an old ease-out.
         */
        @JvmStatic
        fun cancelCameraAnimation() {
            val animator = cameraAnimator
            animator?.cancel()
            currentCurve = null
        }

        /**
         * The field keeps the stopped animator. A later cancel on it has no further effect.
         */
        @JvmStatic
        fun cancelBoundsAnimation() {
            val animator = boundsAnimator
            animator?.cancel()
        }

        /**
         * Both animations are cancelled first, so with currentCurve null, animateCamera's guard
         * always lets the new animation start.
         */
        @JvmStatic
        fun moveCamera(map: GoogleMap, latitude: Double, longitude: Double, animated: Boolean) {
            cancelCameraAnimation()
            cancelBoundsAnimation()
            val previous = map.cameraPosition
            Checks.notNull(previous, "previous must not be null.")
            val zoom = previous.zoom
            val bearing = previous.bearing
            val target = LatLng(latitude, longitude)
            // Zoom and bearing are kept and the tilt is reset to 0.
            val next = CameraPosition(target, zoom, 0.0f, bearing)
            // An animated move takes 1 second on the EaseOutCubic curve.
            if (animated) {
                animateCamera(map, next, MapCameraAnimation(1.0f, MapAnimationCurve.EaseOutCubic))
                return
            }
            map.moveCamera(CameraUpdateFactory.newCameraPosition(next))
        }

        /**
         * The animated case uses the map's own camera animation rather than the ValueAnimator
         * path, so isAnimatingMap reports false while it runs.
         */
        @JvmStatic
        fun moveToBounds(map: GoogleMap, bounds: LatLngBounds, animated: Boolean) {
            cancelCameraAnimation()
            cancelBoundsAnimation()
            val update = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            // The Maps SDK throws IllegalStateException for a bounds update before the map has
            // been laid out. The move is then dropped without an error.
            try {
                if (animated) {
                    map.animateCamera(update)
                    return
                }
                map.moveCamera(update)
            } catch (e: IllegalStateException) {
            }
        }

        /**
         * Removes every element the iterator has yet to reach from the backing collection.
         */
        @JvmStatic
        fun removeRemaining(iterator: MutableIterator<*>) {
            while (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        /**
         * Puts the main axis first, matching toBoxConstraints. In vertical orientation, the height
         * min and max move into the first pair and the width into the second.
         */
        @JvmStatic
        fun orientationIndependentConstraints(constraints: Long, orientation: LayoutOrientation): Long {
            val horizontal = LayoutOrientation.Horizontal
            return ConstraintsFactory.create(
                if (orientation == horizontal) ConstraintValues.minWidth(constraints) else ConstraintValues.minHeight(constraints),
                if (orientation == horizontal) ConstraintValues.maxWidth(constraints) else ConstraintValues.maxHeight(constraints),
                if (orientation == horizontal) ConstraintValues.minHeight(constraints) else ConstraintValues.minWidth(constraints),
                if (orientation == horizontal) ConstraintValues.maxHeight(constraints) else ConstraintValues.maxWidth(constraints),
            )
        }

        /**
         * Stops at the first match, leaving the iterator just past it. Without a match, the
         * iterator is fully consumed.
         */
        @JvmStatic
        fun containsElement(iterator: Iterator<*>, element: Any?): Boolean {
            if (element == null) {
                while (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        return true
                    }
                }
            } else {
                while (iterator.hasNext()) {
                    // equals is called on the searched element, not on the iterated items.
                    if (element.equals(iterator.next())) {
                        return true
                    }
                }
            }
            return false
        }

        /** Copies the constraints with a zero minimum width; bit 4 of [defaults] keeps the minimum height. */
        @JvmStatic
        fun loosenConstraints(defaults: Int, constraints: Long): Long {
            // For example, with min/max width 50/200 and min/max height 30/100, defaults 4 gives
            // create(0, 200, 30, 100) and defaults 0 gives create(0, 200, 0, 100).
            return ConstraintsFactory.create(
                0,
                ConstraintValues.maxWidth(constraints),
                if ((defaults and 4) != 0) ConstraintValues.minHeight(constraints) else 0,
                ConstraintValues.maxHeight(constraints),
            )
        }

        /**
         * The returned builder is ready for the caller to add an intent or style before building.
         */
        @JvmStatic
        fun buildPushNotification(context: Context, title: String, message: String, channel: NotificationChannel): NotificationCompat.Builder {
            // The channel's channelName is used as the channel id.
            val builder = NotificationCompat.Builder(context, channel.channelName)
            // The title and message both have their length limited.
            builder.setContentTitle(title)
            builder.setContentText(message)
            builder.setSmallIcon(R.drawable.intercom_push_icon)
            // Auto-cancel dismisses the notification when the user taps it.
            builder.setAutoCancel(true)
            return builder
        }

        /**
         * Returns the argument unchanged when there is no parameter or the projection is
         * invariant. A projection whose variance matches the parameter's becomes a plain
         * projection of its type, and any other projection becomes a captured type.
         */
        @JvmStatic
        fun capturedIfNeeded(argument: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
            if (parameter != null && argument.projectionKind != Variance.INVARIANT) {
                if (parameter.variance == argument.projectionKind) {
                    // For a star projection, the type is wrapped lazily with NO_LOCKS storage, so
                    // it is only computed when first read.
                    if (argument.isStarProjection) {
                        val storage = LockBasedStorageManager.NO_LOCKS
                        val computation = { argument.type }
                        val deferred = LazyWrappedType(storage, computation)
                        return TypeProjectionImpl(deferred)
                    }
                    val type = argument.type
                    return TypeProjectionImpl(type)
                }
                // For example, an in String argument for an out parameter reaches here and is
                // replaced by a captured type. An out String argument for the same parameter
                // returns just String above.
                return TypeProjectionImpl(CapturedTypeConstructorKt.createCapturedType(argument))
            }
            return argument
        }

        @JvmStatic
        fun createFileIfMissing(fileStore: FileSystem, path: Path) {
            // An existing file is left untouched. A missing one is created by opening and closing
            // an empty sink.
            if (!fileStore.exists(path)) {
                val closeable: Closeable = fileStore.sink(path, false)
                try {
                    // A RuntimeException from close is rethrown, while checked exceptions from
                    // close are ignored.
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (e: Exception) {
                }
                return
            }
        }

        /** Deletes the children of [directory] depth first; the first failure is thrown at the end. */
        @JvmStatic
        fun deleteRecursively(fileStore: FileSystem, directory: Path) {
            // Deletes only the contents of directory, not the directory itself. Subdirectories are
            // emptied before they are deleted.
            val children: List<Path>
            try {
                // A directory that does not exist counts as already empty.
                children = fileStore.list(directory) as List<Path>
            } catch (e: FileNotFoundException) {
                return
            }
            var failure: IOException? = null
            for (child in children) {
                try {
                    if (fileStore.metadata(child).isDirectory) {
                        deleteRecursively(fileStore, child)
                    }
                    fileStore.delete(child)
                } catch (e: IOException) {
                    // Later failures are ignored once one is kept. Deletion goes on with the
                    // remaining children, and the first error is thrown after the loop.
                    if (failure == null) {
                        failure = e
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findOffsetInfo(reader: FontTableReader): OffsetInfo? {
            // Skips the font's version field and reads the table count. More than 100 tables is
            // treated as unreadable.
            reader.skip(4)
            val tableCount = reader.readUnsignedShort()
            if (tableCount <= 100) {
                reader.skip(6)
                var mapIndex = 0
                var tableIndex = 0
                var metaOffset: Long
                // Each table record is 16 bytes, of which the tag and the offset are kept. If no
                // meta tag is found, metaOffset ends as -1.
                while (true) {
                    if (tableIndex >= tableCount) {
                        metaOffset = -1L
                        break
                    }
                    val tag = reader.readTag()
                    reader.skip(4)
                    metaOffset = reader.readUnsignedInt()
                    reader.skip(4)
                    // 'meta'
                    if (1835365473 == tag) {
                        break
                    }
                    tableIndex++
                }
                if (metaOffset != -1L) {
                    // Moves to the meta table, then skips its 12-byte header to reach the count of
                    // data maps.
                    reader.skip((metaOffset - reader.getPosition()).toInt())
                    reader.skip(12)
                    val mapCount = reader.readUnsignedInt()
                    while (mapIndex < mapCount) {
                        val tag = reader.readTag()
                        val dataOffset = reader.readUnsignedInt()
                        val dataLength = reader.readUnsignedInt()
                        // 'Emji' or 'emji'
                        if (1164798569 == tag || 1701669481 == tag) {
                            // A data map's offset is relative to the meta table, so metaOffset is
                            // added to make it absolute in the font. A meta table without an emoji
                            // map falls through to the same IOException.
                            return OffsetInfo(dataOffset + metaOffset, dataLength)
                        }
                        mapIndex++
                    }
                }
                throw IOException("Cannot read metadata.")
            }
            throw IOException("Cannot read metadata.")
        }

        /** Walks the linked segments from [start] to the first live one with an id of at least [id], appending new ones as needed. */
        @JvmStatic
        fun findSegment(start: ListSegment, id: Long, createNext: Function2<Long, ListSegment, ListSegment>): Any {
            // The result is either a segment or the CLOSED sentinel, hence the Any return type.
            var from = start
            while (true) {
                var segment = from
                while (true) {
                    // A removed segment is never returned, even if its id is large enough; the
                    // walk continues past it.
                    if (segment.id >= id && !segment.isRemoved()) {
                        return segment
                    }
                    // The next link is read with volatile semantics, so a link set by another
                    // thread's compareAndSwap is seen.
                    val next = UnsafeAccess.UNSAFE.getObjectVolatile(segment, LinkedNode.NEXT_OFFSET)
                    val closed = CLOSED
                    if (next === closed) {
                        return closed
                    }
                    // An existing next segment restarts the inner walk from it through the outer
                    // loop.
                    val nextSegment = next as ListSegment?
                    if (nextSegment != null) {
                        from = nextSegment
                        break
                    }
                    // At the tail, a segment with id one higher is created. For example, starting
                    // at id 3 and wanting 5 over the chain 3→4, id 5 is created after 4 and then
                    // returned.
                    val created = createNext.invoke(segment.id + 1L, segment)
                    var unsafe: Unsafe
                    var offset: Long
                    do {
                        unsafe = UnsafeAccess.UNSAFE
                        offset = LinkedNode.NEXT_OFFSET
                        // Only one thread's segment wins the swap. A loser finds the link
                        // non-null, leaves the retry loop and follows the winner's segment,
                        // dropping its own.
                        if (unsafe.compareAndSwapObject(segment, offset, null, created)) {
                            // A segment removed while its successor was linked is removed again
                            // now that it has a next link.
                            if (segment.isRemoved()) {
                                segment.remove()
                            }
                            segment = created
                            break
                        }
                    } while (unsafe.getObjectVolatile(segment, offset) == null)
                }
            }
        }
    }
}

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
    private val map: GoogleMap,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator's value is used directly as the fraction. For example, at 0.5 a zoom going
        // from 10 to 14 is at 12.
        val fraction = animation.animatedValue as Float
        val target = LatLng(
            startTarget.latitude + (endTarget.latitude - startTarget.latitude) * fraction,
            startTarget.longitude + (endTarget.longitude - startTarget.longitude) * fraction,
        )
        val zoom = startZoom + (endZoom - startZoom) * fraction
        // Reads the possibly unwrapped end bearing set by animateCamera, so the camera turns the
        // shorter way.
        val bearing = startBearing + (endBearing.element - startBearing) * fraction
        // The current tilt is read every frame, so the animation never changes it.
        val tilt = map.cameraPosition.tilt
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target, zoom, tilt, bearing)))
    }
}

/** Forgets the animated map once its camera animation ends or is cancelled. */
class CameraAnimationListener(private val map: GoogleMap) : AnimatorListenerAdapter() {
    /**
     * onAnimationEnd also runs after cancel. The identity check leaves a different map, recorded
     * by a newer animation, in place.
     */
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
    private val map: GoogleMap,
    val kind: Byte,
) : ValueAnimator.AnimatorUpdateListener {
    private fun between(start: LatLng, end: LatLng, fraction: Float): LatLng =
        LatLng(start.latitude + (end.latitude - start.latitude) * fraction, start.longitude + (end.longitude - start.longitude) * fraction)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        // For fractions from 0 to 1, a southwest latitude at most the northeast one at both ends
        // stays so, which LatLngBounds requires.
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
    /**
     * The flags come from the stored changedFlags with bit 1 set, passed through o_2.X, not from
     * the changed argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.GrayscaleImage(fileName, assetName, grayscale, modifier, composer, o_2.X(changedFlags or 1))
    }
}

/** Composes AppUtils.ImageButtonContent again with the same arguments. */
class ButtonRestartBlock(
    private val button: ImageButton?,
    private val onClick: (UserAction) -> Unit,
    private val modifier: Modifier3?,
    private val overrides: ButtonOverrides?,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Passes the stored, already resolved modifier and overrides. defaultFlags is unchanged, so
     * defaults are applied again.
     */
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
    /**
     * Uses the same flag handling as ImageRestartBlock: the stored changedFlags with bit 1 set.
     */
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
    /**
     * Passes the stored registry as navBackStackEntry, with the same flag handling as the other
     * restart blocks.
     */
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
    /**
     * Passes the already resolved modifier and behindSystemUI together with the original
     * defaultFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        AppUtils.LoadingOverlay(modifier, zIndex, behindSystemUI, composer, o_2.X(changedFlags or 1), defaultFlags)
    }
}
