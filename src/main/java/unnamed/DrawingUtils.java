/*
 * Static helpers share one abstract class that is also the base of the interpolators built by
 * createInterpolator, whose subclasses implement the abstract methods at the end. Shape outlines
 * are drawn or added to paths by kind, with offsets, sizes and radii passed as longs that hold two
 * float bit patterns. Colors are packed into longs, as 8-bit ARGB in the high half for sRGB or as
 * three half-floats, a 10-bit alpha and a 6-bit space id otherwise, then blended, interpolated or
 * measured. Other helpers stream bytes, build widget click intents, fill placemarks from
 * addresses, test pointer changes, emit composables and project map data to screen sizes.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Address;
import android.util.Size;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.glance.appwidget.action.ActionTrampolineType;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.end_of_ride_prompt.ui.EndOfRidePromptComposeKt;
import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.MapViewLegData;
import com.calvalio.droid.shared.model.cpp.MapViewLegElement;
import com.calvalio.droid.shared.model.cpp.MapViewPath;
import com.calvalio.droid.shared.model.cpp.MapViewPlacemarkSize;
import com.calvalio.droid.shared.model.cpp.MapViewProjectionRequest;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.model.cpp.PlacemarkLayoutPolicy;
import com.calvalio.droid.shared.model.cpp.PlacemarkRenderData;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AvatarMarblesEndOfRideCardHeader;
import sydeto.java.src.EndOfRideCardHeader;
import sydeto.java.src.FavoriteItem;
import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.Label;
import sydeto.java.src.NearbyLinePreviewComponent;
import sydeto.java.src.RankBarEndOfRideCardHeader;
import sydeto.java.src.TextOrImageWithBackground;
import sydeto.java.src.TripHistoryMapSummaryHeader;
import sydeto.java.src.UsersAvatarsEndOfRideCardHeader;

import io.ktor.http.BadContentTypeFormatException;
import io.intercom.android.sdk.m5.conversation.ui.components.KeyboardState;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class DrawingUtils {
    public static boolean isInitialized;
    public static Method reflectMethod;
    /**
     * Five separate instances built with the same argument; being distinct objects, they hold no
     * state in common with one another.
     */
    public static final FormatSupportChecker sharedBufferA = new FormatSupportChecker((byte) 22);
    public static final FormatSupportChecker sharedBufferB = new FormatSupportChecker((byte) 22);
    public static final FormatSupportChecker sharedBufferC = new FormatSupportChecker((byte) 22);
    public static final FormatSupportChecker sharedBufferD = new FormatSupportChecker((byte) 22);
    public static final FormatSupportChecker sharedBufferE = new FormatSupportChecker((byte) 22);
    public static final StateHolder emptyStateHolder = new StateHolder();
    /**
     * Four logger instances, each keyed by a tag string; the first and last both use the tag
     * Intercom yet are separate objects, so a comparison by identity treats them as different.
     */
    public static final IntercomLogger intercomLogger = new IntercomLogger("Intercom");
    public static final IntercomLogger intercomRealtimeLogger = new IntercomLogger("Intercom realtime");
    public static final IntercomLogger intercomAblyLogger = new IntercomLogger("Intercom Ably");
    public static final IntercomLogger intercomSdkLogger = new IntercomLogger("Intercom");
    /**
     * Six stateless Object instances that carry no data and can serve only as identity tokens or
     * as monitors for synchronized blocks; separate monitors do not block one another.
     */
    public static final Object cacheLock = new Object();
    public static final Object pendingLock = new Object();
    public static final Object stateLock = new Object();
    public static final Object sessionLock = new Object();
    public static final Object listenerLock = new Object();
    public static final Object resourceLock = new Object();
    /**
     * Reserved property names, index-aligned with reservedParamAbbreviations: both arrays hold 15
     * entries and entry i of one pairs with entry i of the other, so first_open_time pairs with
     * _fot. The pairing is not one-to-one: ga_session_number and session_number both map to _sno,
     * and ga_session_id and session_id both map to _sid, so a reverse lookup that scans for the
     * first match returns the ga_ names.
     */
    public static final String[] reservedUserPropertyNames = {
            "firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset",
            "first_open_after_install", "lifetime_user_engagement",
            "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"
    };
    /**
     * Entries are matched to reservedUserPropertyNames only by position, so any insertion, removal
     * or reordering here must be mirrored there.
     */
    public static final String[] reservedParamAbbreviations = {
            "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte",
            "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"
    };

    /**
     * Compresses the whole array into one zlib stream at BEST_SPEED and returns a new array. An
     * empty input still yields a short, valid stream holding only the header, an empty block and
     * the checksum.
     */
    public static byte[] deflate(byte[] bytes)
            throws IOException {

        Deflater deflater = new Deflater(Deflater.BEST_SPEED);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the stream through try-with-resources calls finish, which flushes the last block
        // and the checksum into the byte buffer; reading the buffer before the close would return
        // a truncated stream.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bytes);
        } finally {
            // A DeflaterOutputStream given its own Deflater does not end it on close, so end is
            // called here to release the native zlib memory, even when write throws.
            deflater.end();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Draws the outline's shape with a paint, choosing the call by subclass. A round rect that
     * carries a prepared path is drawn as that path; otherwise drawRoundRect gets the bounds and
     * the bottom-left corner radius, whose x is in the high 32 bits and y in the low 32 bits of
     * the long, and that one radius is used for every corner.
     */
    public static final void drawGeometry(CanvasHolder g, ShapeOutline geometry, GraphicsPaint paint) {
        if (geometry instanceof RectOutline) {
            FloatRect rect = ((RectOutline) geometry).rect;
            g.drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
        } else if (geometry instanceof RoundRectOutline) {
            RoundRectOutline round = (RoundRectOutline) geometry;
            RoundedRect rounded = round.roundRect;
            long radii = rounded.bottomLeftRadius;
            PathWrapper path = round.path;
            if (path != null) {
                g.drawPath(path, paint);
            } else {
                // Example: a radius long of 0x4080000040000000 has 0x40800000 in the high half,
                // which is 4.0f, and 0x40000000 in the low half, which is 2.0f, giving x radius 4
                // and y radius 2.
                g.drawRoundRect(rounded.left, rounded.top, rounded.right, rounded.bottom, Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 4294967295L)), paint);
            }
        } else if (geometry instanceof PathOutline) {
            g.drawPath(((PathOutline) geometry).path, paint);
        } else {
            // Reached for a null outline or any outline subclass other than the three handled
            // above.
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Fills the outline with a brush. Bit 4 of mask forces full opacity, so mask 4 with alpha 0.5
     * draws at 1.0 while mask 0 keeps 0.5. Offsets and sizes reach the scope as packed longs, x or
     * width in the high 32 bits and y or height in the low 32 bits, the same layout
     * sizeToPackedLong builds.
     */
    public static void drawGeometryWithBrush(DrawingScope scope, ShapeOutline outline, androidx.compose.ui.graphics.Brush brush, float alpha, int mask) {
        float effectiveAlpha = (mask & 4) != 0 ? 1.0f : alpha;
        if (outline instanceof RectOutline) {
            FloatRect rect = ((RectOutline) outline).rect;
            long left = Float.floatToRawIntBits(rect.left);
            // left << 32 puts the left bits high; masking top with 0xffffffffL stops a negative
            // float's sign-extended int from overwriting them. For top -5.0f the raw int is
            // negative, and without the mask its sign extension would set all 32 high bits.
            scope.drawRectBrush(brush, Float.floatToRawIntBits(rect.top) & 0xffffffffL | left << 32, sizeToPackedLong(rect), effectiveAlpha, FillStyle.INSTANCE, 3);
        } else if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundOutline = (RoundRectOutline) outline;
            PathWrapper path = roundOutline.path;
            if (path != null) {
                scope.drawPathBrush(path, brush, effectiveAlpha, FillStyle.INSTANCE, 3);
            } else {
                RoundedRect roundRect = roundOutline.roundRect;
                // Only the x half of the bottom-left radius is read, and it is packed into both
                // halves of the corner radius long, so the corners drawn here are circular with
                // that radius even when the stored y radius differs.
                float radius = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
                long left = Float.floatToRawIntBits(roundRect.left);
                long topLeft = Float.floatToRawIntBits(roundRect.top) & 0xffffffffL | left << 32;
                float width = roundRect.getWidth();
                float height = roundRect.getHeight();
                scope.drawRoundRectBrush(
                        brush,
                        topLeft,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        effectiveAlpha,
                        FillStyle.INSTANCE
                );
            }
        } else if (outline instanceof PathOutline) {
            scope.drawPathBrush(((PathOutline) outline).path, brush, effectiveAlpha, FillStyle.INSTANCE, 3);
        } else {
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Same dispatch as drawGeometryWithBrush but with a solid color, always at alpha 1.0 and with
     * no mask argument; offsets and sizes use the same packed layout.
     */
    public static void drawGeometryAt(DrawingScope scope, ShapeOutline outline, long color) {
        if (outline instanceof RectOutline) {
            FloatRect rect = ((RectOutline) outline).rect;
            long left = Float.floatToRawIntBits(rect.left);
            scope.drawRectColor(color, Float.floatToRawIntBits(rect.top) & 0xffffffffL | left << 32, sizeToPackedLong(rect), 1.0f, FillStyle.INSTANCE, null, 3);
        } else if (outline instanceof RoundRectOutline) {
            RoundRectOutline roundOutline = (RoundRectOutline) outline;
            PathWrapper path = roundOutline.path;
            if (path != null) {
                scope.drawPathColor(path, color, 1.0f, FillStyle.INSTANCE, null, 3);
            } else {
                RoundedRect roundRect = roundOutline.roundRect;
                // As in the brush variant, the x radius fills both halves of the corner radius
                // long.
                float radius = Float.intBitsToFloat((int) (roundRect.bottomLeftRadius >> 32));
                long topLeft = (long) Float.floatToRawIntBits(roundRect.left) << 32 | Float.floatToRawIntBits(roundRect.top) & 0xffffffffL;
                float width = roundRect.getWidth();
                float height = roundRect.getHeight();
                scope.drawRoundRectColor(
                        color,
                        topLeft,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                        FillStyle.INSTANCE
                );
            }
        } else if (outline instanceof PathOutline) {
            scope.drawPathColor(((PathOutline) outline).path, color, 1.0f, FillStyle.INSTANCE, null, 3);
        } else {
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Factory for the interpolators that subclass this class. A single knot forces type 2, which
     * keeps x[0] and the first value row as a ConstantInterpolator whatever type was asked for;
     * type 0 gives a MonotonicInterpolator over all knots; any other type gives a
     * LinearInterpolator. Example: x = {0.5} with type 0 still returns the constant form.
     */
    public static DrawingUtils createInterpolator(int type, double[] x, double[][] values) {
        DrawingUtils interpolator;

        if (x.length == 1) {
            type = 2;
        }

        if (type != 0) {
            if (type != 2) {
                LinearInterpolator splineInterpolator = new LinearInterpolator();
                // The number of dimensions per point is taken from the first row, so values needs
                // at least one row on this path, and the slopeTemp scratch array is sized to it.
                int valueDimensions = values[0].length;
                splineInterpolator.slopeTemp = new double[valueDimensions];
                splineInterpolator.times = x;
                splineInterpolator.values = values;

                if (valueDimensions > 2) {
                    double previousX = 0.0;

                    for (int i = 0; i < x.length; i++) {
                        double currentX = values[i][0];

                        if (i > 0) {
                            Math.hypot(currentX - previousX, currentX - previousX);
                        }

                        previousX = currentX;
                    }
                }

                interpolator = splineInterpolator;
            } else {
                double xReference = x[0];
                double[] yValues = values[0];
                ConstantInterpolator linearInterpolator = new ConstantInterpolator();
                linearInterpolator.time = xReference;
                linearInterpolator.value = yValues;
                interpolator = linearInterpolator;
            }
        } else {
            interpolator = new MonotonicInterpolator(x, values);
        }

        return interpolator;
    }

    /**
     * Builds the Intent used as a fill-in for a widget click. An IntentAction yields its own
     * Intent with the action parameters as extras; a LambdaClickAction yields an Intent aimed at a
     * Glance component that carries a broadcast Intent for the lambda receiver. Other action types
     * go to failWithValue, and null is returned if that call comes back.
     */
    public static final Intent createFillInIntent(
            ClickAction action,
            TranslationContext translationContext,
            int actionId,
            ParamsEditor requester
    ) {
        Intent intent;

        if (action instanceof IntentAction) {
            IntentAction ia = (IntentAction) action;
            intent = buildActionIntent(ia, ia.parameters);
            // A data URI is added only when the Intent has none. Intent.filterEquals ignores
            // extras but compares data, so a unique URI built from the action id keeps click
            // targets distinct, while an Intent that already carries data is left as it is.
            if (intent.getData() == null) {
                intent.setData(
                        ScheduledTask.createUniqueUri(
                                translationContext,
                                actionId,
                                ActionTrampolineType.CALLBACK,
                                String.valueOf(intent.getFlags())
                        )
                );
            }
        } else if (action instanceof LambdaClickAction) {
            ComponentName componentName = translationContext.actionBroadcastReceiver;
            if (componentName != null) {
                int appWidgetId = translationContext.appWidgetId;
                // The inner Intent names the configured receiver, the ACTION_TRIGGER_LAMBDA
                // action, a null action key and the widget id; it is not sent here but placed in
                // the ACTION_INTENT extra of the outer Intent.
                Intent broadcastIntent = (new Intent()).setComponent(componentName)
                        .setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", (String) null)
                        .putExtra("EXTRA_APPWIDGET_ID", appWidgetId);
                // actionType is fixed to BROADCAST, so the outer Intent always targets the second
                // component of glanceComponents, and both its data URI and its ACTION_TYPE extra
                // name BROADCAST.
                ActionTrampolineType actionType = ActionTrampolineType.BROADCAST;
                intent = new Intent();
                if (actionType == ActionTrampolineType.ACTIVITY) {
                    componentName = (ComponentName) translationContext.glanceComponents.first;
                } else {
                    componentName = (ComponentName) translationContext.glanceComponents.second;
                }

                intent.setComponent(componentName);
                intent.setData(
                        ScheduledTask.createUniqueUri(
                                translationContext,
                                actionId,
                                actionType,
                                ""
                        )
                );
                intent.putExtra("ACTION_TYPE", actionType.name());
                intent.putExtra("ACTION_INTENT", broadcastIntent);
            } else {
                // A missing actionBroadcastReceiver is reported through throwIllegalArgument; the
                // null assignment covers the path where that call returns.
                ThrowHelper.throwIllegalArgument("In order to use LambdaAction, actionBroadcastReceiver must be provided");
                intent = null;
            }
        } else {
            ExtractorLoader.failWithValue(
                    action,
                    "Cannot create fill-in Intent for action type: "
            );
            intent = null;
        }

        return intent;
    }

    /**
     * Like createFillInIntent but returns a ready PendingIntent: IntentAction clicks start an
     * activity, and lambda clicks send a broadcast straight to actionBroadcastReceiver with no
     * outer Intent around it. Every PendingIntent here uses request code 0, so only the data URI
     * set on its Intent tells two of them apart; with FLAG_UPDATE_CURRENT a matching existing one
     * has its extras replaced rather than a new one being made.
     */
    public static final PendingIntent createPendingIntent(
            ClickAction action,
            TranslationContext translationContext,
            int actionId,
            ParamsEditor requester
    ) {
        PendingIntent pendingIntent;

        if (action instanceof IntentAction) {
            IntentAction ia = (IntentAction) action;
            Bundle2 extras = ia.parameters;
            Context context = translationContext.context;
            Intent intent = buildActionIntent(ia, extras);
            if (intent.getData() == null) {
                intent.setData(
                        ScheduledTask.createUniqueUri(
                                translationContext,
                                actionId,
                                ActionTrampolineType.CALLBACK,
                                String.valueOf(intent.getFlags())
                        )
                );
            }
            pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    67108864 | PendingIntent.FLAG_UPDATE_CURRENT,
                    null
            );
        } else if (action instanceof LambdaClickAction) {
            ComponentName componentName = translationContext.actionBroadcastReceiver;
            if (componentName != null) {
                Context context = translationContext.context;
                int appWidgetId = translationContext.appWidgetId;
                Intent intent = (new Intent()).setComponent(componentName)
                        .setAction("ACTION_TRIGGER_LAMBDA")
                        .putExtra("EXTRA_ACTION_KEY", (String) null)
                        .putExtra("EXTRA_APPWIDGET_ID", appWidgetId);
                // The lambda path always sets a data URI, built with the CALLBACK type and a null
                // suffix, because the freshly built broadcast Intent has no data of its own.
                intent.setData(
                        ScheduledTask.createUniqueUri(
                                translationContext,
                                actionId,
                                ActionTrampolineType.CALLBACK,
                                null
                        )
                );
                pendingIntent = PendingIntent.getBroadcast(
                        context,
                        0,
                        intent,
                        67108864 | PendingIntent.FLAG_UPDATE_CURRENT
                );
            } else {
                ThrowHelper.throwIllegalArgument("In order to use LambdaAction, actionBroadcastReceiver must be provided");
                pendingIntent = null;
            }
        } else {
            ExtractorLoader.failWithValue(
                    action,
                    "Cannot create PendingIntent for action type: "
            );
            pendingIntent = null;
        }

        return pendingIntent;
    }

    /**
     * Builds a one-line street address. Number and street join with one space: sub-thoroughfare 12
     * and thoroughfare Main St give 12 Main St, and Main St alone gives Main St. If both are null
     * or empty, the first address line is used when the address has any lines, and the locality
     * otherwise.
     */
    public static final String formatAddressLine(Address address) {
        StringBuilder builder = new StringBuilder();
        CharSequence subThoroughfare = address.getSubThoroughfare();
        if (subThoroughfare != null && subThoroughfare.length() != 0) {
            builder.append(address.getSubThoroughfare());
        }
        CharSequence thoroughfare = address.getThoroughfare();
        if (thoroughfare != null && thoroughfare.length() != 0) {
            if (builder.length() > 0) {
                builder.append(" ");
            }
            builder.append(address.getThoroughfare());
        }
        if (builder.length() == 0) {
            // getMaxAddressLineIndex returns -1 for an Address with no lines, so this check keeps
            // getAddressLine(0) from being asked for a line that does not exist.
            if (address.getMaxAddressLineIndex() >= 0) {
                builder.append(address.getAddressLine(0));
            } else {
                builder.append(address.getLocality());
            }
        }
        return builder.toString();
    }

    /**
     * Copies every entry of the action's parameter map into the action's own Intent as extras,
     * keyed by each ParameterKey's name, by way of a list of pairs turned into a Bundle. The
     * Intent stored in the action is changed in place and returned, so extras it already holds
     * under other keys stay on it.
     */
    public static final Intent buildActionIntent(IntentAction intentAction, ParameterSet extras) {
        Intent intent;

        if (intentAction instanceof IntentAction) {
            intent = intentAction.intent;
            // extras is cast to Bundle2, so the parameter set passed in must be a Bundle2; its map
            // is wrapped read-only before iteration.
            Map map = Collections.unmodifiableMap(((Bundle2) extras).parameterMap);
            ArrayList pairs = new ArrayList<>(map.size());

            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ParameterKey key = (ParameterKey) entry.getKey();
                Object value = entry.getValue();
                BoolHashing.addPair(key.name, value, pairs);
            }

            Pair[] pairArray = (Pair[]) pairs.toArray(new Pair[0]);
            // Arrays.copyOf hands bundleOf a fresh vararg array; an empty parameter map gives an
            // empty Bundle, and putExtras then adds nothing.
            intent.putExtras(androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairArray, pairArray.length)));
        } else {
            ExtractorLoader.failWithValue(intentAction, "Action type not defined in app widget package: ");
            intent = null;
        }

        return intent;
    }

    /**
     * getClass on the parameter throws NullPointerException for null and so acts as the null
     * check; the result is true when the property has no getter descriptor.
     */
    public static final boolean hasNoGetter(kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor property) {
        property.getClass();
        return property.getGetter() == null;
    }

    /**
     * Returns false once index is above limit while blockIncreasing is set; otherwise true only if
     * the filter is enabled and index is not in excluded, where a null excluded set excludes
     * nothing. Example: enabled, excluded {3}, limit 10 gives false for 3, true for 2, and false
     * for 11 when blockIncreasing is set.
     */
    public static final boolean shouldSkipItem(ItemSkipFilter filter, int index, int limit) {
        filter.getClass();
        if (index > limit && filter.blockIncreasing) {
            return false;
        }
        Set excluded = filter.excluded;
        return filter.enabled && (excluded == null || !excluded.contains(index));
    }

    /**
     * The position and margin pack float x/y as raw bits in the high and low halves. The container
     * size packs int width and height. The margin counts only when the type is 1 (touch); otherwise it
     * is scaled by 0. Example: container 100x200 with margin 10 for a touch treats x = 105 as
     * inside, and any other type treats it as outside.
     */
    public static final boolean isOutsideBounds(PointerChange state, long containerSize, long margin) {
        int factor = state.type == 1 ? 1 : 0;
        long position = state.position;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        float scale = factor;
        float horizontalMargin = Float.intBitsToFloat((int) (margin >> 32)) * scale;
        float verticalMargin = Float.intBitsToFloat((int) (margin & 4294967295L)) * scale;
        // The four tests use the non-short-circuit |, so all are evaluated every time. Container
        // width and height are ints, compared with the float coordinates after widening. Example:
        // container 100x200, margin 10, touch type: y = -5 is inside because -5 is not below -10;
        // for any other type the margin is scaled to 0 and y = -5 is outside.
        return x > (int) (containerSize >> 32) + horizontalMargin | x < -horizontalMargin | y < -verticalMargin
                | y > (int) (containerSize & 4294967295L) + verticalMargin;
    }

    /**
     * Composable that tracks the keyboard. It remembers a holder for the previous KeyboardState,
     * derives a new state from the IME and navigation insets, stores it back in the holder for the
     * next composition, and returns a State wrapping it. The two startReplaceGroup calls pair with
     * the two end(false) calls; moving one of them breaks the composer's group nesting.
     */
    public static final MutableValue rememberCardState(Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1867236611);
        impl.startReplaceGroup(-137398301);
        // ComposerDefaults.EMPTY marks a slot never written, so the holder is created on the first
        // composition at this position and reused after that.
        Object remembered = impl.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = androidx.compose.runtime.k.g(null);
            impl.updateRememberedValue(remembered);
        }

        MutableValue previousState = (MutableValue) remembered;
        impl.end(false);
        DensityScope density = (DensityScope) impl.consume(ContentColorLocal.densityLocal);
        WeakHashMap viewCache = ViewState.cache;
        int imeBottom = SideSheetHelper.rememberViewState(impl).imeInsets.currentInsets().bottom;
        InsetsSource imeInsets = SideSheetHelper.rememberViewState(impl).imeInsets;
        InsetsSource navigationInsets = SideSheetHelper.rememberViewState(impl).navigationInsets;
        // visibleHeight is the part of the IME inset that lies above the navigation bar, clamped
        // at zero. Example: IME bottom 900 and navigation bottom 120 give 780; IME hidden at 0
        // with navigation 120 gives -120, clamped to 0.
        int overlap = imeInsets.currentInsets().bottom - navigationInsets.currentInsets().bottom;
        int visibleHeight = overlap < 0 ? 0 : overlap;
        boolean imeVisible = imeBottom > 0;
        // The insets count as settled when the animation source equals its target; any difference
        // counts as animating.
        boolean settled = ObjectUtils.areEqual(SideSheetHelper.rememberViewState(impl).animationSource,
                SideSheetHelper.rememberViewState(impl).animationTarget);
        boolean animating = !settled;
        float threshold = density.dpToPx(2.0F);
        boolean shrinking;
        // shrinking is true whenever the IME is hidden, false when it is visible and settled, and
        // otherwise true only when the bottom inset has dropped by at least 2 dp since the stored
        // state. Example at density 3: threshold 6 px, previous 900, current 890, a drop of 10, so
        // shrinking; current 897 is a drop of 3, so not. With no stored state the previous value
        // counts as 0.
        if (imeVisible) {
            if (!settled) {
                KeyboardState previous = (KeyboardState) previousState.getValue();
                shrinking = (previous != null ? previous.imeBottom : 0) - imeBottom >= threshold;
            } else {
                shrinking = false;
            }
        } else {
            shrinking = true;
        }

        KeyboardState state = new KeyboardState(animating, imeBottom, imeVisible, shrinking, visibleHeight);
        // Writing the holder during composition makes the next composition compare against this
        // one's value; the write happens on every composition, not only when the state differs.
        previousState.setValue(state);
        MutableValue result = androidx.compose.runtime.k.j(state, impl);
        impl.end(false);
        return result;
    }

    /**
     * Interpolates two colors in the registry's interpolation space and returns the result in the
     * stop color's space. Both colors are converted first, each channel including alpha is lerped
     * with fraction clamped to 0..1, and the packed result is converted into stop's space.
     * Example: fraction -0.3 becomes 0 and yields start expressed in stop's space; fraction 1.7
     * becomes 1 and yields stop.
     */
    public static final long lerpColor(float fraction, long start, long stop) {
        PerceptualColorSpace space = ColorSpaceRegistry.interpolationSpace;
        long startConverted = ColorConstants.convert(start, space);
        long stopConverted = ColorConstants.convert(stop, space);
        float startAlpha = ColorConstants.alpha(startConverted);
        float startRed = ColorConstants.red(startConverted);
        float startGreen = ColorConstants.green(startConverted);
        float startBlue = ColorConstants.blue(startConverted);
        float stopAlpha = ColorConstants.alpha(stopConverted);
        float stopRed = ColorConstants.red(stopConverted);
        float stopGreen = ColorConstants.green(stopConverted);
        float stopBlue = ColorConstants.blue(stopConverted);
        if (fraction < 0.0F) {
            fraction = 0.0F;
        }

        if (fraction > 1.0F) {
            fraction = 1.0F;
        }
        return ColorConstants.convert(
                packColorFloats(
                        androidx.compose.ui.util.MathHelpersKt.lerp(startRed, stopRed, fraction),
                        androidx.compose.ui.util.MathHelpersKt.lerp(startGreen, stopGreen, fraction),
                        androidx.compose.ui.util.MathHelpersKt.lerp(startBlue, stopBlue, fraction),
                        androidx.compose.ui.util.MathHelpersKt.lerp(startAlpha, stopAlpha, fraction),
                        space
                ),
                ColorConstants.colorSpace(stop)
        );
    }

    /**
     * Relative luminance of an RGB color, in 0..1. A color whose space has another model is
     * reported to ArgumentChecks.fail with the model's name. Each channel is linearized with the
     * TransferFunction held by the color space and weighted 0.2126 red, 0.7152 green and 0.0722
     * blue, the standard relative luminance weights. Example: white gives 1.0, and a green with
     * linear value 1 and no red or blue gives 0.7152.
     */
    public static final float luminance(long color) {
        ColorSpaceSpec colorSpace = ColorConstants.colorSpace(color);
        if (!ColorSpaceSpec.modelEquals(colorSpace.model, 12884901888L)) {
            StringBuilder message = (new StringBuilder("The specified color must be encoded in an RGB color space. ")).append("The supplied color space is ");
            message.append(ColorSpaceSpec.modelName(colorSpace.model));
            ArgumentChecks.fail(message.toString());
        }

        TransferFunction transfer = ((androidx.compose.ui.graphics.colorspace.a) colorSpace).p;
        double red = transfer.apply(ColorConstants.red(color));
        double green = transfer.apply(ColorConstants.green(color));
        // The weighted sum is clamped to 0..1 before returning, so out-of-range channel values
        // cannot yield a negative luminance or one above 1.
        float result = (float) (transfer.apply(ColorConstants.blue(color)) * 0.0722 + (green * 0.7152 + red * 0.2126));
        if (result < 0.0F) {
            result = 0.0F;
        }
        if (result > 1.0F) {
            return 1.0F;
        }
        return result;
    }

    /**
     * Parses a Content-Type style value into a MediaType2. A blank value or a lone * gives
     * WILDCARD. Otherwise only the last item of the parsed header value is used; its text splits
     * at the first slash into a trimmed type and subtype, keeping that item's parameters. Example:
     * text/html; charset=utf-8 gives type text, subtype html and a charset parameter, while text/,
     * /html, a b/c and a/b/c all throw BadContentTypeFormatException.
     */
    public static MediaType2 parseContentType(String value) {
        try {
            value.getClass();
            // value.getClass() is the null check: a null value throws NullPointerException, which
            // the catch below rethrows unchanged.
            if (StringUtils2.isBlank(value)) {
                return MediaType2.WILDCARD;
            }
            io.ktor.http.HeaderValue item = kotlin.collections.CollectionsKt.last(io.ktor.http.HttpHeaderValueParserKt.parseHeaderValue(value));
            String type = item.getValue();
            List params = item.getParams();
            // The slash search starts at index 0; a value with no slash is accepted only when it
            // trims to *.
            int slash = StringUtils2.indexOf(type, '/', 0, 6);
            if (slash == -1) {
                if (!ObjectUtils.areEqual(StringUtils2.trim(type).toString(), "*")) {
                    throw new BadContentTypeFormatException(value);
                }
                return MediaType2.WILDCARD;
            }

            String contentType = StringUtils2.trim(type.substring(0, slash)).toString();
            if (contentType.length() == 0) {
                throw new BadContentTypeFormatException(value);
            }

            slash++;
            String subtype = StringUtils2.trim(type.substring(slash)).toString();
            if (StringUtils2.contains(contentType, ' ') || StringUtils2.contains(subtype, ' ')) {
                throw new BadContentTypeFormatException(value);
            }

            if (subtype.length() == 0 || StringUtils2.contains(subtype, '/')) {
                throw new BadContentTypeFormatException(value);
            }

            return new MediaType2(contentType, subtype, params);
        } catch (Throwable thrown) {
            // Every Throwable, including the BadContentTypeFormatException thrown above, is
            // rethrown as is; rethrowUnchecked lets a checked exception pass without a throws
            // clause and does not wrap anything.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The pointer's move since the previous event. A consumed change gives 0 unless
     * includeWhileDragging is set.
     */
    public static final long computeScrollOffset(PointerChange state, boolean includeWhileDragging) {
        long dragOffset = state.previousPosition;
        // OffsetMath.minus takes the current position minus the previous one, so a move 3 px right
        // and 2 px up gives x +3 and y -2.
        long offset = OffsetMath.minus(state.position, dragOffset);
        if (includeWhileDragging || !state.isConsumed()) {
            return offset;
        } else {
            return 0L;
        }
    }

    /**
     * Reads exactly length bytes, looping because InputStream.read may return fewer bytes than
     * asked for. A length of 0 returns an empty array without reading. If the stream ends first,
     * IllegalStateLogger.fail gets a message with the expected length, and null is returned if
     * that call comes back.
     */
    public static byte[] readFully(InputStream inputStream, int length) throws IOException {
        byte[] buffer = new byte[length];

        int totalBytesRead = 0;

        while (totalBytesRead < length) {
            int bytesRead = inputStream.read(buffer, totalBytesRead, length - totalBytesRead);

            if (bytesRead < 0) {
                IllegalStateLogger.fail(BoolHashing.withNumber(length, "Not enough bytes to read: "));
                return null;
            }

            totalBytesRead += bytesRead;
        }

        return buffer;
    }

    /**
     * Inflates a zlib stream of known compressed and uncompressed sizes into a new array of
     * exactly uncompressedSize bytes. Input is read in chunks of up to 2048 bytes, each chunk
     * handed to the Inflater whole and inflated into the space still free in the output. The loop
     * ends when the Inflater finishes, asks for a dictionary or compressedSize bytes have been
     * read; the read count and the finished state are then checked, and any mismatch throws
     * IllegalStateException.
     */
    public static byte[] inflateFully(FileInputStream inputStream, int compressedSize, int uncompressedSize)
            throws IOException {

        Inflater inflater = new Inflater();
        try {
            byte[] uncompressedBuffer = new byte[uncompressedSize];

            int totalBytesRead = 0;
            int totalBytesInflated = 0;
            byte[] buffer = new byte[2048];

            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                int bytesRead = inputStream.read(buffer);

                if (bytesRead < 0) {
                    throw new IllegalStateException(
                            "Invalid zip data. Stream ended after " +
                                    totalBytesRead + " bytes. Expected " + compressedSize + " bytes"
                    );
                }

                inflater.setInput(buffer, 0, bytesRead);

                try {
                    // inflate writes at the current output offset and is limited to the space
                    // left, so output never runs past uncompressedSize; a DataFormatException from
                    // corrupt data becomes an IllegalStateException carrying the same message.
                    totalBytesInflated += inflater.inflate(
                            uncompressedBuffer,
                            totalBytesInflated,
                            uncompressedSize - totalBytesInflated
                    );

                    totalBytesRead += bytesRead;
                } catch (DataFormatException e) {
                    throw new IllegalStateException(e.getMessage());
                }
            }

            if (totalBytesRead != compressedSize) {
                throw new IllegalStateException(
                        "Didn't read enough bytes during decompression. " +
                                "expected=" + compressedSize + " actual=" + totalBytesRead
                );
            }

            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }

            return uncompressedBuffer;
        } finally {
            inflater.end();
        }
    }

    /**
     * Reads the given number of bytes and assembles them least significant first. Example: bytes
     * 0x34 then 0x12 with count 2 give 0x1234, which is 4660. Masking with 0xFF stops a byte such
     * as 0x80 from sign-extending to a negative long before the shift. A count of 8 fills all 64
     * bits; writeLongLittleEndian writes the same layout.
     */
    public static long readLittleEndianLong(InputStream inputStream, int bytes) throws IOException {
        byte[] buffer = readFully(inputStream, bytes);

        long result = 0;
        for (int i = 0; i < bytes; i++) {
            result += (long) (buffer[i] & 0xFF) << (i * 8);
        }

        return result;
    }

    /**
     * True when the type's descriptor is an inline class whose name is not
     * kotlin.Result (StandardNames.RESULT_FQ_NAME). Otherwise it is true only when the descriptor is a
     * type parameter whose representative upper bound passes this same check, applied recursively.
     */
    public static final boolean isTopLevelDeclaration(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
        kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        if (descriptor == null
                || !kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isInlineClass(descriptor)
                || !kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt.isInlineClass(descriptor)
                || kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe((kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) descriptor)
                .equals(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.RESULT_FQ_NAME)) {
            kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor declared = type.getConstructor().getDeclarationDescriptor();
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor parameter;
            if (declared instanceof kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor) {
                parameter = (kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor) declared;
            } else {
                parameter = null;
            }

            if (parameter == null ? true : !isTopLevelDeclaration(kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.getRepresentativeUpperBound(parameter))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Composable hosting a tooltip anchor. It remembers a coroutine scope and a visibility flag
     * starting at false, emits a Box node at TOP_START, calls TooltipPopup inside it only while
     * state.b() returns true, then always emits PlainTooltipBox with the anchor content and
     * attaches a disposable effect for the state. endRestartGroup registers a callback that
     * recomposes it with the same arguments.
     */
    public static final void TooltipContent(
            PositionProvider positioner,
            androidx.compose.runtime.internal.a tooltip,
            androidx.compose.material3.j0 state,
            androidx.compose.runtime.internal.a content,
            Composer composer,
            int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1221877520);
        int dirty;
        // dirty holds three bits per parameter starting at bit 1: 4 in a slot means the argument
        // changed and 2 means it is the same, while a slot the caller already filled in changed is
        // kept. The fixed values null, false, true and false passed below still occupy slots of
        // their own.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(tooltip) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 256 : 128;
        }
        int modifierFlags = changed & 0xc00;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        if (modifierFlags == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(null) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedBoolean(false) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedBoolean(true) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= impl.changedBoolean(false) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 67108864 : 33554432;
        }
        // The second argument is false only when bit 0 of dirty is clear and every slot under the
        // mask carries its same bit, the pattern 0x2492492 (38347922); otherwise the body runs,
        // and in the skip case skipToGroupEnd keeps the previous output.
        if (impl.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (remembered == empty) {
                remembered = ComposeFunctions.createCompositionScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(remembered);
            }
            LayoutStateHolder scope = (LayoutStateHolder) remembered;
            Object rememberedVisibility = impl.rememberedValue();
            if (rememberedVisibility == empty) {
                rememberedVisibility = androidx.compose.runtime.k.g(Boolean.FALSE);
                impl.updateRememberedValue(rememberedVisibility);
            }
            MutableValue visibility = (MutableValue) rememberedVisibility;
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int keyHash = PrimitiveDescriptorFactory.currentCompositeKeyHash(impl);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, modifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            // inserting is true on the first composition at this position, so the layout node is
            // created then and reused on later passes.
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_LOCALS, locals);
            df4 keySetter = ComposeKeys.SET_COMPOSITE_KEY;
            // The composite key hash is written only when inserting or when the remembered value
            // differs, so an unchanged hash causes no node update.
            if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                Helpers.bindIndex(keyHash, impl, keyHash, keySetter);
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            androidx.compose.material3.j0 tooltipState = state;
            if (tooltipState.b()) {
                impl.startReplaceGroup(-1891243071);
                // The flag expression remaps this call's slots onto TooltipPopup's parameter
                // order. Example: the tooltip slot at bits 4 to 6 (0x70) shifted left by 15 lands
                // at 0x380000, the popup's tooltip slot, and the state slot at 0x380 shifted right
                // by 3 lands at 0x70, the popup's state slot.
                TooltipPopup(positioner, tooltipState, scope, false, visibility, tooltip, impl,
                        dirty & 0xe | 0x30000 | dirty >> 3 & 0x70 | dirty >> 6 & 0x380 | dirty << 15 & 0x380000);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1890863476);
                impl.end(false);
            }
            // PlainTooltipBox is emitted after both branches, so the anchor content stays in the
            // tree whichever branch ran.
            PlainTooltipBox(tooltipState, visibility, content, impl,
                    dirty >> 18 & 0xe | 0x180 | dirty >> 3 & 0x70 | dirty >> 12 & 0x1c00 | 0xe000 & dirty << 3 | dirty >> 9 & 0x70000);
            impl.end(true);
            // The effect object is rebuilt when the state slot is marked changed (bits 0x380 equal
            // 256), or when bit 0x200 selects an instance comparison and changedInstance reports a
            // new object; otherwise the remembered one is reused.
            boolean stateChanged = (dirty & 0x380) == 256 || (dirty & 0x200) != 0 && impl.changedInstance(tooltipState);
            Object rememberedEffect = impl.rememberedValue();
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new DispatchingFunction(tooltipState, (byte) 26);
                impl.updateRememberedValue(rememberedEffect);
            }
            // The state is passed as the effect's key together with the remembered effect object.
            Effects.disposableEffect(tooltipState, (Action1) rememberedEffect, impl);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The callback keeps the original changed flags rather than dirty, so a restart
            // recomputes every comparison.
            scopeUpdate.updater = new ComposableCallback(positioner, tooltip, state, content, changed);
        }
    }

    /**
     * Width and height of the rect, packed with width in the high 32 bits and height in the low 32
     * bits. Example: rect 10, 20, 110, 70 gives width 100 and height 50, so the long is the bits
     * of 100.0f shifted left 32 ORed with the bits of 50.0f. A rect with right below left yields a
     * negative width, kept as is.
     */
    public static final long sizeToPackedLong(FloatRect rect) {
        float width = rect.right - rect.left;
        float height = rect.bottom - rect.top;
        long packedWidth = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
    }

    /**
     * Wraps a byte array as a ktor read channel: the bytes are written into a kotlinx.io Buffer
     * and the channel reads from that buffer. getClass acts as the null check.
     */
    public static io.ktor.utils.io.SourceByteReadChannel wrapBytesAsChannel(byte[] bytes) {
        bytes.getClass();
        kotlinx.io.Buffer buffer = new kotlinx.io.Buffer();
        buffer.write(bytes, 0, bytes.length);
        return new io.ktor.utils.io.SourceByteReadChannel(buffer);
    }

    /**
     * Converts the color to sRGB and takes the high 32 bits with an unsigned shift; for an sRGB
     * color long that half is the 8-bit ARGB int, so opaque red gives 0xFFFF0000.
     */
    public static final int extractFirstComponent(long color) {
        float[] referenceValues = ColorSpaceRegistry.referenceValues;
        return (int) (ColorConstants.convert(color, ColorSpaceRegistry.srgb) >>> 32);
    }

    /**
     * Card header for end-of-ride content, sized by header type: rank bar uses height 92, top
     * padding 16 and no side or bottom padding; the trip-history map summary uses 310 with no
     * padding; users avatars use 120, top 16, sides 12, bottom 0; avatar marbles use 120, top 12,
     * sides 12, bottom 8; any other header uses 120 with 12 all round. A rounded background box of
     * that height is drawn only when the header has a background color, then the header-specific
     * content.
     */
    public static final void EndOfRideCardContent(
            EndOfRideCardHeader header,
            Action1 onAction,
            boolean darkMode,
            Modifier3 modifier,
            MutableValue cardState,
            Composer composer,
            int changed
    ) {
        header.getClass();
        onAction.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(578347893);
        // All four parameter slots are always recomputed and ORed into changed, while the
        // cardState slot is never compared here; since the skip mask includes its same bit, the
        // body is skipped only when the caller itself marked cardState as the same.
        int dirty = changed | (impl.changed(header) ? 4 : 2) | (impl.changedInstance(onAction) ? 32 : 16)
                | (impl.changedBoolean(darkMode) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            boolean isRankBar = header instanceof RankBarEndOfRideCardHeader;
            float backgroundHeight;
            if (isRankBar) {
                backgroundHeight = 92.0F;
            } else if (header instanceof TripHistoryMapSummaryHeader) {
                backgroundHeight = 310.0F;
            } else {
                backgroundHeight = 120.0F;
            }
            boolean isUsersAvatars = header instanceof UsersAvatarsEndOfRideCardHeader;
            float topPadding = !isUsersAvatars && !isRankBar
                    ? header instanceof TripHistoryMapSummaryHeader ? 0.0F : 12.0F
                    : 16.0F;
            float bottomPadding;
            if (!isUsersAvatars && !isRankBar) {
                if (header instanceof AvatarMarblesEndOfRideCardHeader) {
                    bottomPadding = 8.0F;
                } else if (!(header instanceof TripHistoryMapSummaryHeader)) {
                    bottomPadding = 12.0F;
                } else {
                    bottomPadding = 0.0F;
                }
            } else {
                bottomPadding = 0.0F;
            }
            float horizontalPadding;
            if (!isRankBar && !(header instanceof TripHistoryMapSummaryHeader)) {
                horizontalPadding = 12.0F;
            } else {
                horizontalPadding = 0.0F;
            }
            Modifier3 padded = ObjectUtils.padding(modifier, horizontalPadding, topPadding, horizontalPadding, bottomPadding);
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, padded);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_COMPOSITE_KEY, keyHash);
            TransitComposables.finishKeyUpdate(impl);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Colors backgroundColor = header.getBackgroundColor();
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // The two replace-group keys differ, so the composer keeps the with-background and
            // without-background structures apart across recompositions.
            if (backgroundColor == null) {
                impl.startReplaceGroup(1019019846);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1019019847);
                ProxyComposition.Box(
                        BackgroundModifiers.background(
                                SizeModifiers.height(SizeModifiers.fractionalWidth(base, 1.0F), backgroundHeight),
                                backgroundColor.asColor_vNxB06k(darkMode),
                                CornerRadiusFactory.rounded(24.0F)
                        ),
                        impl,
                        0
                );
                impl.end(false);
            }

            if (isUsersAvatars) {
                impl.startReplaceGroup(1019473160);
                EndOfRidePromptComposeKt.UsersAvatarCardHeaderCompose(
                        (UsersAvatarsEndOfRideCardHeader) header,
                        SizeModifiers.height(base, backgroundHeight),
                        cardState,
                        impl,
                        dirty & 0xe | 0x180
                );
                impl.end(false);
            } else if (header instanceof AvatarMarblesEndOfRideCardHeader) {
                impl.startReplaceGroup(1019762328);
                AvatarMarblesEndOfRideCardKt.AvatarMarblesEndOfRideCard(
                        (AvatarMarblesEndOfRideCardHeader) header,
                        darkMode,
                        SizeModifiers.height(SizeModifiers.fractionalWidth(base, 1.0F), backgroundHeight),
                        cardState,
                        impl,
                        dirty & 0xe | dirty >> 3 & 0x70 | 0xc00
                );
                impl.end(false);
            } else if (isRankBar) {
                impl.startReplaceGroup(1020151223);
                // The rank bar content sits at height 88, while its background box uses 92.
                ComposeUtils.renderRankBarHeader(
                        (RankBarEndOfRideCardHeader) header,
                        bm5.k1(SizeModifiers.height(base, 88.0F), 0.0F, 0.0F, 0.0F, 2.0F, 7),
                        cardState,
                        impl,
                        dirty & 0xe | 0x1b0
                );
                impl.end(false);
            } else if (header instanceof TripHistoryMapSummaryHeader) {
                impl.startReplaceGroup(-936911347);
                // The map summary needs SummaryData from the blurSpec composition local; when none
                // is provided, only an empty group is emitted for this header.
                SummaryData mapBounds = (SummaryData) impl.consume(ProjectionMapComposables.blurSpec);
                if (mapBounds == null) {
                    impl.startReplaceGroup(1020519316);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(1020519317);
                    TripHistoryMapSummaryComposables.tripHistoryMapSummary((TripHistoryMapSummaryHeader) header, onAction, darkMode, mapBounds,
                            SizeModifiers.fractionalWidth(base, 1.0F), impl,
                            dirty & 0xe | 0x6000 | dirty & 0x70 | dirty & 0x380);
                    impl.end(false);
                }

                impl.end(false);
            } else {
                impl.startReplaceGroup(1020910227);
                impl.end(false);
            }

            // end(true) closes the Box node opened by startReusableNode above.
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }

        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ComposeSlotLambda(header, onAction, darkMode, modifier, cardState, changed, (byte) 1);
        }
    }

    /**
     * Copies an Address onto a Placemark: the address line comes from formatAddressLine, the admin
     * area becomes the region and the country name the country, and the remaining fields map by
     * name. getClass rejects a null address with NullPointerException.
     */
    public static final void fillPlacemarkFromAddress(Placemark placemark, Address address) {
        address.getClass();
        placemark.setAddress(formatAddressLine(address));
        placemark.setLocality(address.getLocality());
        placemark.setSubLocality(address.getSubLocality());
        placemark.setRegion(address.getAdminArea());
        placemark.setCountry(address.getCountryName());
        placemark.setCountryCode(address.getCountryCode());
        placemark.setPostalCode(address.getPostalCode());
    }

    /**
     * Packs four float components into a color long, clamping each. In sRGB each component is
     * clamped to 0..1, scaled to 0..255 and rounded by adding 0.5, giving ARGB in the high 32 bits
     * and zero in the low bits. Example: red 1, green 0.5, blue 0 and alpha 1 give 255, 128, 0 and
     * 255, so the high half is 0xFFFF8000. Other spaces store three half-floats, a 10-bit alpha
     * and the space id.
     */
    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceSpec colorSpace) {
        boolean isSrgb = colorSpace.isSrgb();
        if (isSrgb) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Adding 0.5 before the int cast rounds to the nearest step: 0.5 gives 128 and 0.002
            // gives 1.
            int withAlpha = (int) ((alpha > 1.0F ? 1.0F : alpha) * 255.0F + 0.5F) << 24;
            if (red < 0.0F) {
                red = 0.0F;
            }
            int withRed = withAlpha | (int) ((red > 1.0F ? 1.0F : red) * 255.0F + 0.5F) << 16;
            if (green < 0.0F) {
                green = 0.0F;
            }
            int withGreen = withRed | (int) ((green > 1.0F ? 1.0F : green) * 255.0F + 0.5F) << 8;
            float blueValue = 0.0F;
            if (!(blue < 0.0F)) {
                blueValue = blue;
            }
            long packed = (long) (withGreen | (int) ((!(blueValue > 1.0F) ? blueValue : 1.0F) * 255.0F + 0.5F)) << 32;
            int flags = ColorConstants.colorFlags;
            return packed;
        }

        // An id of -1 is reported through ArgumentChecks.fail before any packing is done.
        int id = colorSpace.id;
        if (id == -1) {
            ArgumentChecks.fail("Unknown color space, please use a color space in ColorSpaces");
        }

        // Each component is clamped to the color space range and stored as a half-precision float
        float redMin = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        float redValue = red < redMin ? redMin : red;
        int redBits = Float.floatToRawIntBits(redValue > redMax ? redMax : redValue);
        int redSign = redBits >>> 31;
        // The float is split into sign, 8-bit exponent and 23-bit mantissa so it can be rebuilt as
        // a 16-bit half float.
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // Exponent 255 means infinity or NaN: the half keeps exponent 31, and a NaN keeps a
        // nonzero mantissa so it stays NaN.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Subtracting 112 rebiases from the float bias of 127 to the half bias of 15. Example:
            // 1.0f has exponent 127, which becomes 15, and mantissa 0, so the half is 0x3C00.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    // Exponents from -10 to 0 give a half subnormal: the implicit leading 1
                    // (0x800000) is restored, shifted right by 1 minus the exponent, then rounded;
                    // smaller exponents flush to a signed zero.
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                // Normal numbers keep the top 10 mantissa bits; bit 12 is the highest bit dropped,
                // and when it is set 1 is added to the combined exponent and mantissa, so a carry
                // can move into the exponent.
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;

        float greenMin = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        float greenValue = green < greenMin ? greenMin : green;
        int greenBits = Float.floatToRawIntBits(greenValue > greenMax ? greenMax : greenValue);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        float blueMin = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        float blueValue = blue < blueMin ? blueMin : blue;
        int blueBits = Float.floatToRawIntBits(blueValue > blueMax ? blueMax : blueValue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueHalf = blueHalfMantissa | (blueSign << 15);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;

        // Alpha is clamped to 0..1 and stored in 10 bits: 0.5 gives (int)(0.5 * 1023 + 0.5) = 512.
        float alphaValue = 0.0F;
        if (!(alpha < 0.0F)) {
            alphaValue = alpha;
        }
        // Layout: red half in bits 48 to 63, green in 32 to 47, blue in 16 to 31, alpha in 6 to 15
        // and the color space id in 0 to 5. The & 0xffffL masks stop a negative short from
        // sign-extending over the higher fields.
        long packed = id & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(alphaValue > 1.0F) ? alphaValue : 1.0F) * 1023.0F + 0.5F) & 0x3ffL) << 6);
        int flags = ColorConstants.colorFlags;
        return packed;
    }

    /**
     * Sets the placemark name from the address, or from coordinates when the address yields no
     * text. An address with no lines, or whose formatted line is empty, gives a name such as
     * 51.5000, -0.1200 for latitude 51.5 and longitude -0.12, with four decimals in the default
     * locale, so a locale with a comma decimal separator prints 51,5000, -0,1200.
     */
    public static final void setNameFromAddressOrCoords(
            Placemark placemark,
            Address address,
            double latitude,
            double longitude
    ) {
        String name;
        // Only an address with at least one line is formatted; an address without lines goes to
        // coordinates even if it has a street or locality.
        if (address.getMaxAddressLineIndex() >= 0) {
            name = formatAddressLine(address);
        } else {
            name = "";
        }

        if (name.length() == 0) {
            name = String.format(
                    Locale.getDefault(),
                    "%.4f, %.4f",
                    Arrays.copyOf(new Object[]{latitude, longitude}, 2)
            );
        }

        placemark.setName(name);
    }

    /**
     * Moves an int into the high 32 bits of a long, leaving the low half 0. The int is
     * sign-extended before the shift, but the shift discards those extension bits, so 0xFF000000
     * gives 0xFF00000000000000.
     */
    public static final long shiftToHighBits(int value) {
        int flags = ColorConstants.colorFlags;
        return (long) value << 32;
    }

    /**
     * Writes the low bytes of value least significant first, the inverse of readLittleEndianLong.
     * Example: value 0x1234 with 2 bytes writes 0x34 then 0x12; bits above the requested byte
     * count are dropped.
     */
    public static void writeLongLittleEndian(OutputStream outputStream, long value, int bytes)
            throws IOException {

        byte[] buffer = new byte[bytes];

        for (int i = 0; i < bytes; i++) {
            buffer[i] = (byte) ((value >> (i * 8)) & 0xFF);
        }

        outputStream.write(buffer);
    }

    /**
     * Builds an sRGB color long from 8-bit channels in ARGB order. Each channel is masked to its
     * low 8 bits, so 256 becomes 0. Example: 255, 0, 0, 255 gives 0xFFFF0000 in the high half, the
     * same layout packColor uses for sRGB.
     */
    public static final long packArgb(int red, int green, int blue, int alpha) {
        return shiftToHighBits(
                (red & 255) << 16 |
                        (alpha & 255) << 24 |
                        (green & 255) << 8 |
                        blue & 255
        );
    }

    /**
     * Writes the low 16 bits of value, low byte first; higher bits are dropped.
     */
    public static void writeShortLittleEndian(ByteArrayOutputStream output, int value)
            throws IOException {
        writeLongLittleEndian(output, value, 2);
    }

    /**
     * Shifts a long left by 32; its upper 32 bits are lost, so only the low half of the input
     * survives, now in the high half.
     */
    public static final long shiftLongToHighBits(long value) {
        int flags = ColorConstants.colorFlags;
        return value << 32;
    }

    /**
     * Opaque form of packArgb, with alpha fixed at 255.
     */
    public static long packRgb(int red, int green, int blue) {
        return packArgb(red, green, blue, 255);
    }

    /**
     * Composable row for a file being uploaded: a full-width column holding the file name in the
     * theme's body style with 16 padding, a divider, and a close icon button whose click runs
     * onStop. The getClass calls reject null arguments.
     */
    public static final void UploadingFileRow(String fileName, Action0 onStop, Composer composer, int changed) {
        fileName.getClass();
        onStop.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1826067636);
        int withName;
        if ((changed & 6) == 0) {
            withName = changed | (impl.changed(fileName) ? 4 : 2);
        } else {
            withName = changed;
        }
        // The second slot tracks onStop, compared by instance; a slot the caller already filled is
        // kept.
        int dirty = (changed & 0x30) == 0 ? withName | (impl.changedInstance(onStop) ? 32 : 16) : withName;
        // Skips only when both slots carry their same bit and bit 0 is clear, which is dirty &
        // 0x13 equal to 18, and the composer reports it may skip.
        if ((dirty & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier3 columnModifier = SizeModifiers.fractionalWidth(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, ComposeKeys.START, impl, 0);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, columnModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MEASURE_POLICY, columnPolicy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_COMPOSITE_KEY, keyHash);
            TransitComposables.finishKeyUpdate(impl);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Modifier3 textModifier = ObjectUtils.padding(SizeModifiers.fractionalWidth(base, 1.0F), 16.0F);
            impl.startReplaceGroup(-989585502);
            IntercomTypography typography = impl.consume(IntercomTypographyLocals.typography);
            impl.end(false);
            Texts.text(fileName, textModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, typography.bodyStyle, impl,
                    dirty & 0xe | 0x30, 0, 131068);
            Dividers.divider(6, 0, impl,
                    ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(base, 1.0F), 0.0F, 4.0F, 1));
            // dirty << 12 & 0x70000 moves the onStop slot from bits 4 to 6 into bits 16 to 18, the
            // slot for the argument onStop fills in this call.
            IconButtons.iconButton(null, R.drawable.intercom_close, R.string.intercom_stop_upload, 0, 0L, onStop, impl,
                    dirty << 12 & 0x70000);
            impl.end(true);
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new StringActionCallback(fileName, onStop, changed, (byte) 9);
        }
    }

    /**
     * Composable shown when there are no help articles: an empty-state view with a no-articles
     * message and the help centre icon, centred in a Box. The given modifier, extended to fill
     * both axes, goes to the empty-state view, while the Box itself gets the bare Modifier
     * companion.
     */
    public static final void NoArticlesView(Modifier3 modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-123597347);
        // Skips when, after ORing in the modifier comparison, bit 1 is set and bit 0 is clear, and
        // the composer reports it may skip.
        if ((((impl.changed(modifier) ? 4 : 2) | changed) & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.CENTER, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, ModifierCompanion.INSTANCE);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_LOCALS, locals);
            Integer keyHash = hashCode;
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_COMPOSITE_KEY, keyHash);
            TransitComposables.finishKeyUpdate(impl);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            Modifier3 contentModifier = modifier.then(SizeModifiers.FillBothSpec);
            PrimitiveDescriptorFactory.emptyState(
                    StringResources.stringResource(impl, R.string.intercom_no_articles_to_display),
                    contentModifier, null, R.drawable.intercom_help_centre_icon, null, impl, 0, 20);
            impl.end(true);
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new ModifierCallback(modifier, changed, (byte) 5);
        }
    }

    /**
     * Composable list row: a clickable full-width row with a text column of weight 2 and a
     * trailing area chosen by badgeStyle. Bits of defaults mark parameters to replace with
     * defaults: 1 modifier, 4 leading content, 8 icon modifier, 0x10 title resource, 0x20 title,
     * 0x40 subtitle, 0x80 badge and 0x100 onClick. iconRes, whose bit would be 2, has no default.
     */
    public static final void ListItemRow(Modifier3 modifier, Integer iconRes, ComposableSlot leadingContent,
            Modifier3 iconModifier, Integer titleRes, String title, String subtitle, BadgeStyle badgeStyle,
            Action0 onClick, Composer composer, int changed, int defaults) {
        BadgeStyle plainBadge = BadgeStyles.PLAIN;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-360748364);
        int defaultModifier = defaults & 1;
        Modifier3 rowModifier;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            rowModifier = modifier;
        } else if ((changed & 6) == 0) {
            rowModifier = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            rowModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(iconRes) ? 32 : 16;
        }
        int defaultLeading = defaults & 4;
        ComposableSlot leading;
        if (defaultLeading != 0) {
            dirty |= 0x180;
            leading = leadingContent;
        } else if ((changed & 0x180) == 0) {
            leading = leadingContent;
            dirty |= impl.changedInstance(leadingContent) ? 256 : 128;
        } else {
            leading = leadingContent;
        }
        int defaultIconModifier = defaults & 8;
        Modifier3 iconBoxModifier;
        if (defaultIconModifier != 0) {
            dirty |= 0xc00;
            iconBoxModifier = iconModifier;
        } else if ((changed & 0xc00) == 0) {
            iconBoxModifier = iconModifier;
            dirty |= impl.changed(iconModifier) ? 2048 : 1024;
        } else {
            iconBoxModifier = iconModifier;
        }
        int defaultTitleRes = defaults & 0x10;
        Integer titleResource;
        if (defaultTitleRes != 0) {
            dirty |= 0x6000;
            titleResource = titleRes;
        } else if ((changed & 0x6000) == 0) {
            titleResource = titleRes;
            dirty |= impl.changed(titleRes) ? 16384 : 8192;
        } else {
            titleResource = titleRes;
        }
        int defaultTitle = defaults & 0x20;
        String titleText;
        if (defaultTitle != 0) {
            dirty |= 0x30000;
            titleText = title;
        } else {
            titleText = title;
            if ((changed & 0x30000) == 0) {
                dirty |= impl.changed(title) ? 131072 : 65536;
            }
        }
        int defaultSubtitle = defaults & 0x40;
        if (defaultSubtitle != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= impl.changed(subtitle) ? 1048576 : 524288;
        }
        int defaultBadge = defaults & 0x80;
        // A defaulted badge marks its slot with both bits, 12582912 being 0xC00000. Otherwise,
        // when the caller left the slot empty, the badge is compared by instance if bit 0x1000000
        // is set and by equality if not.
        int badgeFlags = 12582912;
        if (defaultBadge == 0) {
            if ((changed & 0xc00000) == 0) {
                badgeFlags = ((changed & 0x1000000) == 0 ? impl.changed(badgeStyle) : impl.changedInstance(badgeStyle)) ? 8388608 : 4194304;
                dirty |= badgeFlags;
            }
        } else {
            dirty |= badgeFlags;
        }
        int defaultOnClick = defaults & 0x100;
        if (defaultOnClick != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        BadgeStyle badge;
        Action0 clickAction;
        String subtitleText;
        // On a skip the passed values are kept for the restart callback; defaults are filled in
        // only on the path that runs the body.
        if ((dirty & 0x2492493) == 38347922 && impl.getSkipping()) {
            impl.skipToGroupEnd();
            badge = badgeStyle;
            clickAction = onClick;
            subtitleText = subtitle;
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (defaultModifier != 0) {
                rowModifier = base;
            }
            if (defaultLeading != 0) {
                leading = DefaultSlots.EMPTY_SLOT;
            }
            if (defaultIconModifier != 0) {
                iconBoxModifier = SizeModifiers.size(base, 16.0F);
            }
            if (defaultTitleRes != 0) {
                titleResource = null;
            }
            if (defaultTitle != 0) {
                titleText = null;
            }
            if (defaultSubtitle != 0) {
                subtitleText = null;
            } else {
                subtitleText = subtitle;
            }
            badge = defaultBadge != 0 ? plainBadge : badgeStyle;
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // A defaulted onClick becomes a remembered no-op created once, so the click wrapper
            // below is not rebuilt on each composition.
            if (defaultOnClick != 0) {
                impl.startReplaceGroup(-244016614);
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new NoOpAction((byte) 7);
                    impl.updateRememberedValue(remembered);
                }
                clickAction = (Action0) remembered;
                impl.end(false);
            } else {
                clickAction = onClick;
            }
            Modifier3 fullWidth = SizeModifiers.fractionalWidth(rowModifier, 1.0F);
            impl.startReplaceGroup(-244013531);
            // The click wrapper is rebuilt when the onClick slot, bits 0xE000000, equals 67108864,
            // its changed bit, or on the first composition.
            boolean clickChanged = (0xe000000 & dirty) == 67108864;
            Object remembered = impl.rememberedValue();
            if (clickChanged || remembered == empty) {
                remembered = new ClickWrapper(clickAction, (byte) 12);
                impl.updateRememberedValue(remembered);
            }
            Action0 wrappedClick = (Action0) remembered;
            impl.end(false);
            Modifier3 clickableRow = ObjectUtils.paddingSymmetric(
                    ClickableModifiers.clickable(fullWidth, false, null, null, null, wrappedClick, 15), 16.0F, 12.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = ComposeKeys.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowLayoutDefaults.measurePolicy(Arrangements.START, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, clickableRow);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.d.b1;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            df4 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            TransitComposables.updateRemembered(impl, setMeasurePolicy, rowPolicy);
            df4 setLocals = ComposeKeys.SET_LOCALS;
            TransitComposables.updateRemembered(impl, setLocals, locals);
            Integer keyHash = hashCode;
            df4 setCompositeKey = ComposeKeys.SET_COMPOSITE_KEY;
            TransitComposables.updateRemembered(impl, setCompositeKey, keyHash);
            TransitComposables.finishKeyUpdate(impl);
            df4 setModifier = ComposeKeys.SET_MODIFIER;
            TransitComposables.updateRemembered(impl, setModifier, materialized);
            // The text column takes weight 2 and spaces title and subtitle 4 apart.
            WeightModifier weight = new WeightModifier(2.0F, true);
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 9)), ComposeKeys.START, impl, 6);
            int columnHash = Long.hashCode(impl.compoundKeyHash);
            ComposerSlot columnLocals = impl.currentLocalMap();
            Modifier3 columnModifier = ObjectUtils.materializeModifier(impl, weight);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            TransitComposables.updateRemembered(impl, setMeasurePolicy, columnPolicy);
            TransitComposables.updateRemembered(impl, setLocals, columnLocals);
            ComposeNodeHelpers.setCompositeKeyHash(columnHash, impl, setCompositeKey, impl);
            TransitComposables.updateRemembered(impl, setModifier, columnModifier);
            impl.startReplaceGroup(-1379228937);
            // The title resource wins over the title text; with neither, an empty string is shown.
            String resolvedTitle = titleResource != null
                    ? StringResources.stringResource(impl, titleResource.intValue())
                    : titleText == null ? "" : titleText;
            impl.end(false);
            Texts.text(resolvedTitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                    ThemeAccessors.typography(impl).titleStyle, impl, 0, 24960, 110590);
            impl.startReplaceGroup(-1379221164);
            // The subtitle is emitted only when non-null, while its replace group is opened and
            // closed either way so the group structure stays the same.
            if (subtitleText != null) {
                androidx.compose.ui.text.TextStyle subtitleStyle = ThemeAccessors.typography(impl).bodyStyle;
                Texts.text(subtitleText, null, shiftLongToHighBits(4285887861L), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, subtitleStyle, impl, dirty >> 18 & 0xe | 0x180, 0, 131066);
            }
            impl.end(false);
            impl.end(true);
            // PLAIN emits a spaced trailing row holding the leadingContent slot and then the icon,
            // so that slot renders after the text column; DOT overlays a 7-size circular dot at
            // the icon's top end and draws nothing when iconRes is null; a CountBadge shows its
            // count as 11 sp text; any other badge throws.
            if (ObjectUtils.areEqual(badge, plainBadge)) {
                impl.startReplaceGroup(941879891);
                MeasurePolicy trailingPolicy = RowLayoutDefaults.measurePolicy(
                        new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 9)), centerVertically, impl, 54);
                int trailingHash = Long.hashCode(impl.compoundKeyHash);
                ComposerSlot trailingLocals = impl.currentLocalMap();
                Modifier3 trailingModifier = ObjectUtils.materializeModifier(impl, base);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                TransitComposables.updateRemembered(impl, setMeasurePolicy, trailingPolicy);
                TransitComposables.updateRemembered(impl, setLocals, trailingLocals);
                ComposeNodeHelpers.setCompositeKeyHash(trailingHash, impl, setCompositeKey, impl);
                TransitComposables.updateRemembered(impl, setModifier, trailingModifier);
                // dirty >> 6 & 0xe moves the leading slot from bits 7 to 9 into bits 1 to 3 for
                // the slot's own changed argument.
                leading.invoke(impl, dirty >> 6 & 0xe);
                impl.startReplaceGroup(-1379205196);
                if (iconRes != null) {
                    Modifier3 taggedIcon = ModifierExtensions.testTag(iconBoxModifier, iconRes.toString());
                    MaterialIcons.icon(ComposeFunctions.painterResource(iconRes, impl, dirty >> 3 & 0xe), null, taggedIcon,
                            ThemeAccessors.colors(impl).iconTint, impl, 56, 0);
                }
                BoolHashing.endGroups(impl, false, true, false);
            } else if (ObjectUtils.areEqual(badge, BadgeStyles.DOT)) {
                impl.startReplaceGroup(942534549);
                if (iconRes != null) {
                    MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
                    int boxHash = Long.hashCode(impl.compoundKeyHash);
                    ComposerSlot boxLocals = impl.currentLocalMap();
                    Modifier3 boxModifier = ObjectUtils.materializeModifier(impl, base);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    TransitComposables.updateRemembered(impl, setMeasurePolicy, boxPolicy);
                    TransitComposables.updateRemembered(impl, setLocals, boxLocals);
                    ComposeNodeHelpers.setCompositeKeyHash(boxHash, impl, setCompositeKey, impl);
                    TransitComposables.updateRemembered(impl, setModifier, boxModifier);
                    // The icon is laid out through BadgeOffsetLambda, and its test tag is the icon
                    // resource id as a string.
                    Modifier3 taggedIcon = ModifierExtensions.testTag(
                            LayoutModifiers.layout(iconBoxModifier, new BadgeOffsetLambda((byte) 2)), iconRes.toString());
                    MaterialIcons.icon(ComposeFunctions.painterResource(iconRes, impl, dirty >> 3 & 0xe), null, taggedIcon,
                            ThemeAccessors.colors(impl).iconTint, impl, 56, 0);
                    Modifier3 dotModifier = SizeModifiers.size(
                            BackgroundModifiers.background(base, shiftLongToHighBits(4292544041L), CornerRadiusFactory.CIRCLE), 7.0F);
                    androidx.compose.ui.Alignment topEnd = ComposeKeys.TOP_END;
                    ProxyComposition.Box(BoxScopes.INSTANCE.align(dotModifier, topEnd), impl, 0);
                    impl.end(true);
                }
                impl.end(false);
            } else {
                if (!(badge instanceof CountBadge)) {
                    throw BoolHashing.unexpectedBranch(861667097, impl, false);
                }
                impl.startReplaceGroup(943331838);
                Modifier3 countPadding = bm5.k1(base, 0.0F, 0.0F, 6.0F, 0.0F, 11);
                impl.startReplaceGroup(861717389);
                Object rememberedSemantics = impl.rememberedValue();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new SemanticsLambda((byte) 4);
                    impl.updateRememberedValue(rememberedSemantics);
                }
                Action1 semantics = (Action1) rememberedSemantics;
                impl.end(false);
                Modifier3 countModifier = SemanticsModifiers.semantics(countPadding, semantics).then(new VerticalAlignModifier(centerVertically));
                // The count is shown through String.valueOf with no cap, so 120 displays as 120.
                Texts.text(String.valueOf(((CountBadge) badge).count), countModifier, ColorConstants.labelColor,
                        TextUnits.sp(11), FontWeights.countWeight, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0,
                        262056);
                impl.end(false);
            }
            impl.end(true);
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The callback receives the values after defaults were applied, together with the
            // original defaults mask.
            scopeUpdate.updater = new ListItemCallback(rowModifier, iconRes, leading, iconBoxModifier, titleResource, titleText,
                    subtitleText, badge, clickAction, changed, defaults);
        }
    }

    /**
     * Composable that makes a saveable state holder available to content. It reads the current
     * SaveableRegistry and store, restores or creates the holder through rememberSaveable with a
     * saver built from save and restore lambdas, then provides the holder under the same local
     * that held the registry, so content sees the holder there.
     */
    public static final void SaveableStateProvider(androidx.compose.runtime.internal.a content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-709502251);
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            ComposeEntryFactory registryLocal = SaveableLocals.registryLocal;
            SaveableRegistry registry = (SaveableRegistry) impl.consume(registryLocal);
            inputs[0] = registry;
            SaveableStore store = SaveableHelpers.currentStore(impl);
            SaveLambda save = new SaveLambda((byte) 0);
            RestoreLambda restore = new RestoreLambda(registry, store, (byte) 3);
            SaverPair saver = new SaverPair(save, restore, (byte) 16);
            // The initializer is rebuilt when the registry or the store is a new instance; the
            // non-short-circuit | makes both comparisons always run.
            boolean inputsChanged = impl.changedInstance(registry) | impl.changedInstance(store);
            Object remembered = impl.rememberedValue();
            if (inputsChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new SaveableInit(registry, store, (byte) 26);
                impl.updateRememberedValue(remembered);
            }
            // inputs holds the registry as the key array rememberSaveable receives.
            SaveableStateHolder holder = (SaveableStateHolder) StateUtils.rememberSaveable(inputs, saver, (Action0) remembered, impl, 0);
            Arrangements.provideLocals(registryLocal.provides(holder),
                    ComposableLambdas.composableLambda(-412824043, impl, new ContentLambda(content, holder, (byte) 12)), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new SaveableCallback(content, changed, (byte) 2);
        }
    }

    /**
     * Composable card previewing a nearby line. The modifier gets the padding values, full width,
     * wrapped content and then the component's accessibility info; a Surface with 16-rounded
     * corners, the route cell background for the mode, a 1-wide border in the component's border
     * color and the component's shadow elevation hosts the content lambda.
     */
    public static final void NearbyLinePreviewCard(NearbyLinePreviewComponent component, boolean darkMode, Modifier3 modifier,
            ContentPadding2 padding, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-964152366);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(component) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(darkMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(padding) ? 2048 : 1024;
        }
        // The mask 0x493 covers bit 0 and the same bits of the four slots; 1170, which is 0x492,
        // means all four are the same with bit 0 clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier3 cardModifier = SizeModifiers.wrapContent(
                    SizeModifiers.fractionalWidth(ObjectUtils.paddingValues(modifier, padding), 1.0F), null, 3);
            Accessibility accessibility = component.getAccessibility();
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new SemanticsNoOp((byte) 18);
                impl.updateRememberedValue(remembered);
            }
            Modifier3 accessibleModifier = AccessibilityModifiers.accessibility(cardModifier, accessibility, (Action1) remembered,
                    false, false, null, impl, 384, 28);
            long backgroundColor = component.getNearbyRouteCell().getBackgroundColor().asColor_vNxB06k(darkMode);
            androidx.compose.foundation.BorderStroke border = BorderStrokeFactory.stroke(component.getBorderColor().asColor_vNxB06k(darkMode), 1.0F);
            Surfaces.Surface(accessibleModifier, CornerRadiusFactory.rounded(16.0F), backgroundColor, 0L, 0.0F,
                    component.getShadowElevation(), border,
                    ComposableLambdas.composableLambda(-258796755, impl, new TransitComposeLambda(component, darkMode, (byte) 7)),
                    impl, 12582912, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new NearbyCallback(component, darkMode, modifier, padding, changed, (byte) 10);
        }
    }

    /**
     * Composable for the tooltip popup. It resolves the description string, remembers an Action0
     * built from state, scope and visibility, and opens a popup at positioner with PopupProperties
     * built from focusable, whose body shows the tooltip content with that description.
     */
    public static final void TooltipPopup(PositionProvider positioner, androidx.compose.material3.j0 state, LayoutStateHolder scope,
            boolean focusable, MutableValue visibility, androidx.compose.runtime.internal.a tooltip, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1413720282);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(positioner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(null) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(scope) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(focusable) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(visibility) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(tooltip) ? 1048576 : 524288;
        }
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            String description = StringResources.stringResource(impl, R.string.tooltip_description);
            boolean nullChanged = (dirty & 0x380) == 256;
            // The Action0 is rebuilt when the state slot is changed or an instance comparison
            // finds a new object, when the null slot is changed, when scope is a new instance, or
            // when the visibility slot is changed; any one of these is enough.
            boolean inputsChanged = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && impl.changedInstance(state))
                    | nullChanged | impl.changedInstance(scope) | (0x70000 & dirty) == 131072;
            Object remembered = impl.rememberedValue();
            if (inputsChanged || remembered == ComposerDefaults.EMPTY) {
                remembered = new androidx.compose.material3.internal.e(state, scope, visibility);
                impl.updateRememberedValue(remembered);
            }
            androidx.compose.ui.window.a.a(positioner, (Action0) remembered, new PopupProperties(focusable),
                    ComposableLambdas.composableLambda(-1287705660, impl, new TooltipContentLambda(description, tooltip, (byte) 2)),
                    impl, dirty & 0xe | 0xc00, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new TooltipCallback(positioner, state, scope, focusable, visibility, tooltip, changed, (byte) 0);
        }
    }

    /**
     * Same layout as packColor, but red, green and blue are not clamped in either path and sRGB
     * alpha is not clamped; only the non-sRGB alpha is limited to 0..1.
     */
    public static final long packColorFloats(float red, float green, float blue, float alpha, ColorSpaceSpec colorSpace) {
        if (colorSpace.isSrgb()) {
            int flags = ColorConstants.colorFlags;
            return (long) ((int) (alpha * 255.0F + 0.5F) << 24 | (int) (red * 255.0F + 0.5F) << 16
                    | (int) (green * 255.0F + 0.5F) << 8 | (int) (255.0F * blue + 0.5F)) << 32;
        }

        // Each component is stored as a half-precision float
        int redBits = Float.floatToRawIntBits(red);
        // The conversion to half floats follows the same steps as in packColor: rebias by 112,
        // flush tiny values to zero, and round on bit 12.
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            redExponent -= 112;
            if (redExponent >= 31) {
                redExponent = 49;
                redHalfMantissa = 0;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;

        int greenBits = Float.floatToRawIntBits(green);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenExponent = 49;
                greenHalfMantissa = 0;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;

        int blueBits = Float.floatToRawIntBits(blue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa == 0 ? 0 : 512;
            blueExponent = 31;
            blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
        } else {
            blueExponent -= 112;
            if (blueExponent < 31) {
                if (blueExponent <= 0) {
                    if (blueExponent >= -10) {
                        int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                        blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    } else {
                        blueHalfMantissa = 0;
                    }
                    blueHalf = blueSign << 15 | blueHalfMantissa;
                } else {
                    blueHalfMantissa = blueMantissa >> 13;
                    if ((blueBits & 0x1000) != 0) {
                        blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                    } else {
                        blueHalf = blueSign << 15 | blueExponent << 10 | blueHalfMantissa;
                    }
                }
            } else {
                // Blue overflow writes the sign with the same fixed exponent value the other
                // channels use on overflow, and a zero mantissa.
                blueHalf = blueSign << 15 | 49 << 10;
            }
        }

        // The space id goes in bits 0 to 5 and alpha in bits 6 to 15, as in packColor.
        long packed = ((short) blueHalf & 0xffffL) << 16 | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32)
                | ((int) (Math.max(0.0F, Math.min(alpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6 | colorSpace.id & 0x3fL;
        int flags = ColorConstants.colorFlags;
        return packed;
    }

    /**
     * Composable wrapping the tooltip anchor. It remembers a coroutine scope and builds the anchor
     * modifier from two pointer-input handlers keyed on state, an element carrying a label lambda,
     * a hover handler and a state-change listener that also receives visibility, then emits a Box
     * at TOP_START that contains the content.
     */
    public static final void PlainTooltipBox(
            androidx.compose.material3.j0 state,
            MutableValue visibility,
            androidx.compose.runtime.internal.a content,
            Composer composer,
            int changed
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1873232064);
        int dirty;
        if ((changed & 6) == 0) {
            // The first slot compares a constant true and the fourth a constant false; of the
            // arguments, only state, visibility and content come from the caller.
            dirty = (impl.changedBoolean(true) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(visibility) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedBoolean(false) ? 2048 : 1024;
        }
        int modifierFlags = changed & 0x6000;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        if (modifierFlags == 0) {
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 131072 : 65536;
        }
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = ComposeFunctions.createCompositionScope(EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(remembered);
            }

            LayoutStateHolder scope = (LayoutStateHolder) remembered;
            String label = StringResources.stringResource(impl, R.string.tooltip_label);
            // Both pointerInput calls use state as their key, so a new state instance restarts
            // both handlers.
            Modifier3 pointerModifier = androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(
                    androidx.compose.ui.input.pointer.PointerInputKt.pointerInput(modifier, state, new androidx.compose.material3.internal.h(state, (byte) 0)),
                    state, new androidx.compose.material3.internal.h(state, (byte) 1));
            SwitchedLambda labelLambda = new SwitchedLambda(label, scope, state, (byte) 9);
            Modifier3 anchorModifier = ModifierExtensions.onStateChanged(
                    HoverModifiers.withHandler(
                            pointerModifier.then(new AnimatorItemElement(labelLambda)),
                            new androidx.compose.material3.internal.f(scope, state)
                    ),
                    new DispatchingLambda5(state, visibility, (byte) 6)
            );
            MeasurePolicy measurePolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.TOP_START, false);
            int keyHash = PrimitiveDescriptorFactory.currentCompositeKeyHash(impl);
            ComposerSlot locals = impl.currentLocalMap();
            Modifier3 materialized = ObjectUtils.materializeModifier(impl, anchorModifier);
            ComposeInitial.COMPANION.getClass();
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(androidx.compose.ui.node.d.b1);
            } else {
                impl.useNode();
            }

            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);
            TransitComposables.updateRemembered(impl, ComposeKeys.SET_LOCALS, locals);
            df4 keySetter = ComposeKeys.SET_COMPOSITE_KEY;
            if (impl.inserting || !ObjectUtils.areEqual(impl.rememberedValue(), keyHash)) {
                Helpers.bindIndex(keyHash, impl, keyHash, keySetter);
            }

            TransitComposables.updateRemembered(impl, ComposeKeys.SET_MODIFIER, materialized);
            // dirty >> 15 & 0xe moves the content slot from bits 16 to 18 into bits 1 to 3 for the
            // content's own call.
            ComposeNodeHelpers.invokeContent(dirty >> 15 & 0xe, content, impl, true);
        } else {
            impl.skipToGroupEnd();
        }

        ComposeScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updater = new TooltipBoxCallback(state, visibility, content, changed);
        }
    }

    /**
     * Adds the outline's geometry to an existing path instead of drawing it; a null or unknown
     * outline goes to noWhenBranchMatched.
     */
    public static final void fillGeometry(PathWrapper path, ShapeOutline outline) {
        if (outline instanceof RectOutline) {
            PathWrapper.addRect(path, ((RectOutline) outline).rect);
        } else if (outline instanceof RoundRectOutline) {
            PathWrapper.addRoundRect(path, ((RoundRectOutline) outline).roundRect);
        } else if (outline instanceof PathOutline) {
            PathWrapper.addPath(path, ((PathOutline) outline).path);
        } else {
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Returns the modifier unchanged at alpha 1, so no extra graphics layer is added; any other
     * alpha, including 0, wraps it in a graphicsLayer with that alpha.
     */
    public static final Modifier3 withAlpha(Modifier3 modifier, float alpha) {
        return alpha == 1.0F
                ? modifier
                : AppUtils.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 0, 1044475);
    }

    /**
     * Projects a map request to screen space for layout. Paths and leg elements are decoded from
     * polylines and projected for the camera position; each path gets its placemark's measured
     * callout size, and each leg element yields a result for each attached placemark kind with a
     * preset or measured size. The focus placemark gives a square size from its image height, and
     * each placemark gets a marker rectangle above its screen point.
     */
    public static final MapViewProjectionResults buildMapViewState(
            MapViewProjectionRequest request,
            CameraPosition position,
            BaseMapView view,
            Context context,
            DensityScope density,
            Size markerSize
    ) {
        request.getClass();
        view.getClass();
        context.getClass();
        density.getClass();
        markerSize.getClass();
        MapViewPath[] paths = request.paths;
        ArrayList projectedPaths = new ArrayList<>(paths.length);
        for (MapViewPath path : paths) {
            String polyline = path.polyline;
            PlacemarkViewModel pathPlacemark = path.placemark;
            // Each path is projected for the given camera position, and its callout is measured in
            // the Legacy style from the placemark's title and text style.
            ArrayList points = view.projectPoints(ComposeUtils2.decodePolyline(polyline), position);
            long pathId = path.id;
            int maxLayoutId = TripCalloutMarkerView.STABILITY;
            Size calloutSize = EmbedBlockHelper.measureCallout(pathPlacemark.getTitle(), pathPlacemark.getTransitTextStyle(), context,
                    TripCalloutMarker.CalloutStyle.Legacy);
            projectedPaths.add(new MapViewProjectedPath(pathId, points, calloutSize));
        }
        ArrayList pathResults = new ArrayList<>(projectedPaths);

        MapViewLegData[] legs = request.legs;
        ArrayList legResults = new ArrayList<>(legs.length);
        for (MapViewLegData leg : legs) {
            String legId = leg.id;
            MapViewLegElement[] elements = leg.elements;
            ArrayList legElements = new ArrayList<>();
            for (MapViewLegElement element : elements) {
                // The element's points are computed once and shared by every result built for it
                // below.
                ArrayList points = view.projectPoints(ComposeUtils2.decodePolyline(element.polyline), position);
                ArrayList elementResults = new ArrayList<>();
                PlacemarkRenderData routeShield = element.routeShield;
                if (routeShield != null) {
                    PlacemarkViewModel shieldPlacemark = routeShield.placemark;
                    MapViewPlacemarkSize presetSize = routeShield.size;
                    Size shieldSize;
                    measure: {
                        // Route shield size: a preset is used as given, without dp conversion;
                        // else a text label is measured in a TextView and the background padding
                        // added on each side; else a labelled image's size plus padding; else the
                        // bare floating service name image; else 0 by 0. Example: text measured at
                        // 40x20 with padding 4 on every side gives 48x28.
                        if (presetSize != null) {
                            shieldSize = new Size(presetSize.width, presetSize.height);
                        } else {
                            FloatingServiceName floatingServiceName = shieldPlacemark.getFloatingServiceName();
                            if (floatingServiceName != null) {
                                TextOrImageWithBackground textOrImageWithBackground = floatingServiceName.getTextOrImageWithBackground();
                                if (textOrImageWithBackground != null) {
                                    Label text = textOrImageWithBackground.getText();
                                    if (text != null) {
                                        float textSize = TextUnitMath.value(
                                                TextStyleDefaults.INSTANCE.styleFor(text.getTransitTextStyle()).getFontSize());
                                        TextView measuringView = new TextView(context);
                                        // The size is in sp, matching the sp
                                        // font size of the style. measure(0, 0) passes UNSPECIFIED
                                        // on both axes, so the view reports its natural size.
                                        measuringView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                                        measuringView.setText(text.getText());
                                        measuringView.measure(0, 0);
                                        int measuredWidth = measuringView.getMeasuredWidth();
                                        int widthWithLeft = textOrImageWithBackground.getBackground().getPadding().getLeft()
                                                + measuredWidth;
                                        int width = textOrImageWithBackground.getBackground().getPadding().getRight() + widthWithLeft;
                                        int measuredHeight = measuringView.getMeasuredHeight();
                                        int heightWithTop = textOrImageWithBackground.getBackground().getPadding().getTop()
                                                + measuredHeight;
                                        int height = textOrImageWithBackground.getBackground().getPadding().getBottom() + heightWithTop;
                                        shieldSize = new Size(width, height);
                                        break measure;
                                    }
                                    // Reached only when the label text is null; the image's size
                                    // comes from BlockRenderers.d and is padded the same way as
                                    // the text.
                                    ImageViewModel image = textOrImageWithBackground.getImage();
                                    if (image != null) {
                                        Size imageSize = BlockRenderers.d(image, context, density);
                                        int imageWidth = imageSize.getWidth();
                                        int widthWithLeft = textOrImageWithBackground.getBackground().getPadding().getLeft() + imageWidth;
                                        int width = textOrImageWithBackground.getBackground().getPadding().getRight() + widthWithLeft;
                                        int imageHeight = imageSize.getHeight();
                                        int heightWithTop = textOrImageWithBackground.getBackground().getPadding().getTop()
                                                + imageHeight;
                                        int height = textOrImageWithBackground.getBackground().getPadding().getBottom() + heightWithTop;
                                        shieldSize = new Size(width, height);
                                        break measure;
                                    }
                                }
                            }
                            // Reached when there is no floating service name, no text-or-image
                            // background, or neither text nor image inside it.
                            ImageViewModel image;
                            if (floatingServiceName != null && (image = floatingServiceName.getImage()) != null) {
                                shieldSize = BlockRenderers.d(image, context, density);
                            } else {
                                shieldSize = new Size(0, 0);
                            }
                        }
                    }
                    String elementId = element.polyline;
                    long ref = shieldPlacemark.get_ref();
                    PlacemarkLayoutPolicy policy = routeShield.layoutPolicy;
                    elementResults.add(new MapViewLegResultElement(points, shieldSize, elementId, ref, "routeShield", policy));
                }
                PlacemarkRenderData transferCallout = element.transferCallout;
                if (transferCallout != null) {
                    PlacemarkViewModel calloutPlacemark = transferCallout.placemark;
                    MapViewPlacemarkSize presetSize = transferCallout.size;
                    Size calloutSize;
                    if (presetSize != null) {
                        calloutSize = new Size(presetSize.width, presetSize.height);
                    } else {
                        int maxLayoutId = TripCalloutMarkerView.STABILITY;
                        calloutSize = EmbedBlockHelper.measureCallout(calloutPlacemark.getTitle(), calloutPlacemark.getTransitTextStyle(),
                                context, TripCalloutMarker.CalloutStyle.Legacy);
                    }
                    String elementId = element.polyline;
                    long ref = calloutPlacemark.get_ref();
                    PlacemarkLayoutPolicy policy = transferCallout.layoutPolicy;
                    elementResults.add(new MapViewLegResultElement(points, calloutSize, elementId, ref, "transferCallout", policy));
                }
                // Max speed sizes, unlike the other kinds, are converted from dp: a preset is
                // rounded to pixels, and without one the default is 32 dp square, 64 by 64 at
                // density 2.
                PlacemarkRenderData maxSpeed = element.maxSpeed;
                if (maxSpeed != null) {
                    MapViewPlacemarkSize presetSize = maxSpeed.size;
                    Size speedSize;
                    if (presetSize != null) {
                        int width = density.dpToRoundedPx(presetSize.width);
                        int height = density.dpToRoundedPx(presetSize.height);
                        speedSize = new Size(width, height);
                    } else {
                        int width = density.dpToRoundedPx(32);
                        int height = density.dpToRoundedPx(32);
                        speedSize = new Size(width, height);
                    }
                    String elementId = element.polyline;
                    long ref = maxSpeed.placemark.get_ref();
                    PlacemarkLayoutPolicy policy = maxSpeed.layoutPolicy;
                    elementResults.add(new MapViewLegResultElement(points, speedSize, elementId, ref, "maxSpeed", policy));
                }
                // Max speed callouts are measured in the Projection callout style, while path and
                // transfer callouts use Legacy.
                PlacemarkRenderData maxSpeedCallout = element.maxSpeedCallout;
                if (maxSpeedCallout != null) {
                    PlacemarkViewModel calloutPlacemark = maxSpeedCallout.placemark;
                    MapViewPlacemarkSize presetSize = maxSpeedCallout.size;
                    Size calloutSize;
                    if (presetSize != null) {
                        calloutSize = new Size(presetSize.width, presetSize.height);
                    } else {
                        int maxLayoutId = TripCalloutMarkerView.STABILITY;
                        calloutSize = EmbedBlockHelper.measureCallout(calloutPlacemark.getTitle(), calloutPlacemark.getTransitTextStyle(),
                                context, TripCalloutMarker.CalloutStyle.Projection);
                    }
                    String elementId = element.polyline;
                    long ref = calloutPlacemark.get_ref();
                    PlacemarkLayoutPolicy policy = maxSpeedCallout.layoutPolicy;
                    elementResults.add(new MapViewLegResultElement(points, calloutSize, elementId, ref, "maxSpeedCallout", policy));
                }
                // An element with none of the four kinds still yields one result, typed unknown,
                // with zero size, ref 0 and a layout policy built from false and null, so every
                // element keeps its points in the output.
                if (elementResults.isEmpty()) {
                    Size emptySize = new Size(0, 0);
                    String elementId = element.polyline;
                    PlacemarkLayoutPolicy policy = new PlacemarkLayoutPolicy(false, null);
                    elementResults.add(new MapViewLegResultElement(points, emptySize, elementId, 0L, "unknown", policy));
                }
                kotlin.collections.CollectionsKt.addAll(legElements, elementResults);
            }
            ArrayList legElementsCopy = new ArrayList<>(legElements);
            legResults.add(new MapViewProjectedLeg(legId, legElementsCopy));
        }
        ArrayList legResultsCopy = new ArrayList<>(legResults);

        PlacemarkViewModel focusPlacemark = request.focusPlacemark;
        ImageViewModel focusImage;
        int imageSide;
        // The focus size is square, both sides the image height converted from dp; no focus
        // placemark or no image gives 0 by 0.
        if (focusPlacemark != null && (focusImage = focusPlacemark.getImage()) != null) {
            imageSide = density.dpToRoundedPx(focusImage.getImageHeight());
        } else {
            imageSide = 0;
        }
        Size focusSize = new Size(imageSide, imageSide);

        PlacemarkViewModel[] placemarks = request.placemarks;
        ArrayList placemarkBounds = new ArrayList<>(placemarks.length);
        for (PlacemarkViewModel model : placemarks) {
            String identifier = model.getIdentifier();
            LatLng latLng = model.getPosition();
            latLng.getClass();
            // The screen point comes from the map projection for the given camera position.
            Point point = PointConverter.toPoint(view.mapHolder.map.projectionFor(position).toScreenLocation(latLng));
            // The marker rectangle is centred horizontally on the point and ends at it, making the
            // point the marker's bottom centre. Example: point 200, 300 with a 40x60 marker gives
            // left 180, top 240, right 220, bottom 300. For an odd width, integer division drops a
            // pixel, so 41 gives 20 on each side.
            int left = point.x - markerSize.getWidth() / 2;
            int top = point.y - markerSize.getHeight();
            Point topLeft = new Point(left, top);
            int x = point.x;
            int right = markerSize.getWidth() / 2 + x;
            int y = point.y;
            Point bottomRight = new Point(right, y);
            Rect rect = new Rect(topLeft.x, topLeft.y, bottomRight.x, bottomRight.y);
            long ref = model.get_ref();
            placemarkBounds.add(new MapViewPlacemarkBounds(identifier, rect, ref));
        }
        ArrayList placemarkBoundsCopy = new ArrayList<>(placemarkBounds);
        int counter = ProjectionStats.counter;
        Rect placemarkDisplayTargetBounds = view.getPlacemarkDisplayTargetBounds();
        return new MapViewProjectionResults(placemarkDisplayTargetBounds, placemarkBoundsCopy, focusSize, pathResults, legResultsCopy);
    }

    /**
     * pressed and previousPressed are separate flags. Each of these checks reads both, and the
     * settled variants also require that the change is not consumed.
     */
    public static final boolean isSettledVisible(PointerChange state) {
        return !state.isConsumed() && !state.pressed && state.previousPressed;
    }

    /**
     * True on a change from pressed to not pressed, consumed or not. Example: pressed false and
     * previousPressed true give true; both false give false.
     */
    public static final boolean isDraggable(PointerChange state) {
        return !state.pressed && state.previousPressed;
    }

    /**
     * True on a change from not pressed to pressed that has not been consumed.
     */
    public static final boolean isHiddenAndNotDragging(PointerChange state) {
        return !state.isConsumed() && state.pressed && !state.previousPressed;
    }

    /**
     * True on a change from not pressed to pressed, consumed or not.
     */
    public static final boolean isHiddenOnly(PointerChange state) {
        return state.pressed && !state.previousPressed;
    }

    /**
     * Composites foreground over background, source-over, in the background's color space:
     * resultAlpha = aB(1 - aF) + aF, and each channel is (cB aB (1 - aF) + cF aF) / resultAlpha.
     * Example: red at alpha 0.5 over opaque white gives alpha 1, red 1, green 0.5, blue 0.5. A
     * zero result alpha gives zero channels instead of a division by zero.
     */
    public static final long blendColors(long foreground, long background) {
        long converted = ColorConstants.convert(foreground, ColorConstants.colorSpace(background));
        float backgroundAlpha = ColorConstants.alpha(background);
        float foregroundAlpha = ColorConstants.alpha(converted);
        float remaining = 1.0F - foregroundAlpha;
        float resultAlpha = backgroundAlpha * remaining + foregroundAlpha;
        float foregroundRed = ColorConstants.red(converted);
        float backgroundRed = ColorConstants.red(background);
        float red = resultAlpha == 0.0F ? 0.0F
                : (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / resultAlpha;
        float foregroundGreen = ColorConstants.green(converted);
        float backgroundGreen = ColorConstants.green(background);
        float green = resultAlpha == 0.0F ? 0.0F
                : (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / resultAlpha;
        float foregroundBlue = ColorConstants.blue(converted);
        float backgroundBlue = ColorConstants.blue(background);
        return packColorFloats(red, green,
                resultAlpha != 0.0F ? (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / resultAlpha : 0.0F,
                resultAlpha, ColorConstants.colorSpace(background));
    }

    /**
     * When item2 is a FavoriteItem, the items count as the same when favorite type, availability
     * and image name all match, the name compared by value; otherwise equals decides. getClass on
     * each argument rejects null.
     */
    public boolean isSameFavorite(Object item1, Object item2) {
        item1.getClass();
        item2.getClass();
        if (item2 instanceof FavoriteItem) {
            FavoriteItem first = (FavoriteItem) item1;
            Placemark.FavoriteType type = FavoriteTypes.typeOf(first);
            FavoriteItem second = (FavoriteItem) item2;
            return type == FavoriteTypes.typeOf(second)
                    && first.getAvailable() == second.getAvailable()
                    && ObjectUtils.areEqual(first.getImageName(), second.getImageName());
        }
        return item1.equals(item2);
    }

    /**
     * Coarser check: when both are FavoriteItems only the favorite type is compared, so two items
     * of one type with different images match; any other pair uses equals.
     */
    public boolean isSameFavoriteType(Object item1, Object item2) {
        item1.getClass();
        item2.getClass();
        if (item2 instanceof FavoriteItem && item1 instanceof FavoriteItem) {
            return FavoriteTypes.typeOf((FavoriteItem) item1) == FavoriteTypes.typeOf((FavoriteItem) item2);
        }
        return item1.equals(item2);
    }

    /**
     * Evaluation contract for the subclasses that createInterpolator returns; interpolate gives a
     * single value at x.
     */
    public abstract double interpolate(double x);

    /**
     * Writes the value at x into yValues, one entry per dimension.
     */
    public abstract void evaluateInto(double x, double[] yValues);

    /**
     * Float-array form of evaluateInto.
     */
    public abstract void evaluateFloatsInto(double x, float[] yValues);

    /**
     * Writes the derivative at x into dydx, one entry per dimension.
     */
    public abstract void derivativeInto(double x, double[] dydx);

    /**
     * Returns the knot positions.
     */
    public abstract double[] getKnots();

    /**
     * Throws the given Throwable unchanged. Because the cast to T is erased, the compiler treats
     * even a checked exception as unchecked; the RuntimeException return type is never produced
     * and only lets callers write throw rethrowUnchecked(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
