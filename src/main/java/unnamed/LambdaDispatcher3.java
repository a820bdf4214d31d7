/*
 * Acts as a single-argument function whose behaviour is picked by the mode byte fixed at
 * construction. invoke casts the stored receiver, and usually the incoming value, to the types
 * that mode expects. It then runs one short action, such as showing a dialog, closing a response
 * body, resuming a continuation, drawing into a DrawScope or building a view. It returns Unit or a
 * mode-specific result. Receiver and mode are final, so one instance always performs the same
 * action.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.compose.runtime.Recomposer;

import com.google.android.gms.maps.model.TileOverlayOptions;
import com.calvalio.droid.nearby.NearbyScreen;
import com.calvalio.droid.network_preview.NetworkPreviewModel;
import com.calvalio.droid.profile_bottom_sheet.ProfileBottomSheetScreen;
import com.calvalio.droid.profile_bottom_sheet.view_model.ProfileBottomSheetViewModel;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.motion.MotionActivityState;
import com.calvalio.droid.shared.motion.MotionDetector;
import com.calvalio.droid.shared.screen.ViperViewKt;
import com.calvalio.droid.shared.ui.BaseMapView;

import sydeto.java.src.MapPreviewComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import okhttp3.ResponseBody;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.Brush;

public final class LambdaDispatcher3 implements Action1 {
    public final byte mode;
    /**
     * The object the chosen action works on; its real type depends on mode, and a mismatch shows
     * up as a ClassCastException in invoke.
     */
    public final Object receiver;

    public LambdaDispatcher3(Object receiver, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Object obj = this.receiver;
        // Modes 0 through 28 each have their own case; any other mode value goes to the default,
        // which handles a Recomposer effect job completing.
        switch (mode) {
            // Shows the dialog and returns a DialogDismisser built on the same dialog for the
            // caller to keep.
            case 0:
                Dialog dialog = (Dialog) obj;
                DialogArgs dialogArgs = (DialogArgs) value;
                dialog.show();
                return new DialogDismisser(dialog, (byte) 12);
            case 1:
                DisposableEmitter disposableEmitter = (DisposableEmitter) obj;
                MotionActivityState motionActivityState = (MotionActivityState) value;
                // The result is whatever MotionDetector.emitState returns for this emitter and
                // state.
                return MotionDetector.emitState(disposableEmitter, motionActivityState);
            case 2:
                LayoutStateHolder layoutStateHolder = (LayoutStateHolder) obj;
                File file = (File) value;
                // Builds a datastore object from the holder's current layout state and the given
                // file; the file is the only per-call input.
                return new androidx.datastore.core.k(layoutStateHolder.getLayoutState(), file);
            case 3:
                io.ktor.http.cio.MultipartEvent.MultipartPart part = (io.ktor.http.cio.MultipartEvent.MultipartPart) obj;
                Throwable writeError = (Throwable) value;
                // The part's headers are released only when a throwable is passed. A null value does nothing.
                if (writeError != null) {
                    part.getHeaders().getCompleted().release();
                }
                return Unit.INSTANCE;
            case 4:
                kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) obj;
                Throwable unlockError = (Throwable) value;
                // Unlocks the mutex with no owner token whether or not a throwable was passed,
                // including when value is null.
                lock.unlock(null);
                return Unit.INSTANCE;
            case 5:
                DestinationGraph navGraph = (DestinationGraph) obj;
                NavEntry navEntry = (NavEntry) value;
                Destination navDestination = navEntry.destination;
                // An entry with no destination, or one the graph cannot find, maps to null. A
                // matching destination keeps the same entry. Otherwise a new entry (a new id) is
                // built for the graph's destination from a copy of the entry's arguments.
                if (navDestination != null) {
                    Destination destination = navGraph.findNode(navDestination.info.id);
                    if (destination != null) {
                        // The Bundle copy constructor gives the new entry its own argument map;
                        // null arguments stay null, and hostState and navigator are carried over
                        // unchanged.
                        return destination.equals(navDestination) ? navEntry : new NavEntry(destination, navEntry.arguments != null ? new android.os.Bundle(navEntry.arguments) : null,
                                java.util.UUID.randomUUID().toString(), null, navEntry.hostState, navEntry.navigator);
                    }
                }
                return null;
            case 6:
                // The value must be a Boolean; it is forwarded to set the light status bar on the
                // screen.
                ViperViewKt.setLightStatusBar((NearbyScreen) obj, (Boolean) value);
                return Unit.INSTANCE;
            case 7:
                // The overlay under WalkPathKey is removed before the new tile options are added
                // under that same key, so each call's tiles take the place of the previous ones.
                NearbyMapController mapOverlayHolder = (NearbyMapController) obj;
                TileOverlayOptions tileOverlayOptions = (TileOverlayOptions) value;
                ((BaseMapView) mapOverlayHolder.views.mapView).removeOverlay("WalkPathKey");
                BaseMapView.addTileOverlay((BaseMapView) mapOverlayHolder.views.mapView, "WalkPathKey", tileOverlayOptions);
                return Unit.INSTANCE;
            case 8:
                NetworkPreviewModel networkPreviewViewModel = (NetworkPreviewModel) obj;
                // Only true changes state by setting visibility to TRUE; false leaves the current
                // value alone, so this mode can show the preview but never hides it.
                if ((Boolean) value) {
                    ((MutableValue) networkPreviewViewModel.visibilityState).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // Registers the element and always answers TRUE.
            case 9:
                ((ModifierRegistry) obj).register((ModifierElement) value);
                return Boolean.TRUE;
            case 10:
                ListHolder listHolder = (ListHolder) obj;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder schemaBuilder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) value;
                List list = listHolder.items;
                // The holder's list becomes the descriptor's annotations as it is.
                schemaBuilder.setAnnotations(list);
                return Unit.INSTANCE;
            case 11:
                ResponseBody responseBody = (ResponseBody) obj;
                Throwable closeError = (Throwable) value;
                // Closes the body whatever throwable arrives, including null.
                responseBody.close();
                return Unit.INSTANCE;
            // Passes the value, cast to CacheKey, to k1 on the layout receiver.
            case 12:
                ((androidx.compose.ui.layout.d) obj).k1((CacheKey) value);
                return Unit.INSTANCE;
            case 13:
                // The optional format's parser: each of its private fields (a package-private PropertyWithDefault) assigns
                // its default to the value.
                try {
                    // The field lookup, the method lookup and the invoke can each throw a
                    // ReflectiveOperationException; all of them are rethrown wrapped in a
                    // RuntimeException.
                    java.lang.reflect.Field fields = kotlinx.datetime.internal.format.OptionalFormatStructure.class.getDeclaredField("fields");
                    fields.setAccessible(true);
                    for (Object property : (List) fields.get(obj)) {
                        // getDeclaredMethod searches only the property's own runtime class, not
                        // its superclasses, so each element must itself declare
                        // assignDefault(Object).
                        java.lang.reflect.Method assignDefault = property.getClass().getDeclaredMethod("assignDefault", Object.class);
                        assignDefault.setAccessible(true);
                        assignDefault.invoke(property, value);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            case 14:
                // Turns a scroll distance into a target page. The distance is divided by n() and
                // rounded, added to d.c(), passed through j() and stored in q. With n() 400 and
                // value -900, -2.25 rounds to -2, so from page 5 the target is j(3). When n() is 0
                // the offset is 0, which keeps the division from producing an infinity.
                androidx.compose.foundation.pager.e pagerScrollAction = (androidx.compose.foundation.pager.e) obj;
                float floatValue = ((Float) value).floatValue();
                androidx.compose.foundation.pager.d pagerState = pagerScrollAction.b_2;
                int pageOffset = MathUtils.roundToInt(pagerState.n() != 0 ? floatValue / pagerState.n() : 0.0f);
                int targetPage = pagerState.j(pagerState.d.c() + pageOffset);
                pagerState.q.setIntValue(targetPage);
                return Unit.INSTANCE;
            case 15:
                // Draws a filled band with a brush outline across the middle third of the draw
                // area. With a 4px stroke and a 300x90 size: halfStroke is 2 and thirdHeight 30,
                // so lineSize is 300x30. The fill starts at (2, 32) with size 296x26, and the
                // outline rectangle is at (0, 30) with size 300x30.
                BorderSpec borderSpec = (BorderSpec) obj;
                DrawScope drawScope = (DrawScope) value;
                androidx.compose.foundation.BorderStroke composeBorderStroke = borderSpec.borderStroke;
                float strokeWidth = drawScope.toPx(composeBorderStroke.width);
                float halfStroke = strokeWidth / 2.0f;
                // Offsets and sizes are two packed floats: x in the high 32 bits, y in the low 32 bits.
                float thirdHeight = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 0xffffffffL)) / 3.0f;
                long lineSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32))) << 32
                        | Float.floatToRawIntBits(thirdHeight) & 0xffffffffL;
                long rectTopLeft = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(thirdHeight + halfStroke) & 0xffffffffL;
                float rectWidth = Float.intBitsToFloat((int) (lineSize >> 32)) - strokeWidth;
                float rectHeight = Float.intBitsToFloat((int) (lineSize & 0xffffffffL)) - strokeWidth;
                long rectSize = (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL;
                // The fill is inset by half the stroke width on each side, so it ends where the
                // inner half of the centred outline begins.
                DrawScope.drawColorRect(drawScope, borderSpec.color, rectTopLeft, rectSize, borderSpec.alpha, null, 240);
                long lineTopLeft = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(thirdHeight) & 0xffffffffL;
                Brush brush = composeBorderStroke.brush;
                StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                DrawScope.drawStrokeRect(drawScope, brush, lineTopLeft, lineSize, borderSpec.alpha, strokeStyle, 208);
                return Unit.INSTANCE;
            case 16:
                SerialDescriptor descriptor = (SerialDescriptor) obj;
                int intValue = ((Integer) value).intValue();
                // Formats one element as its name, a colon and its descriptor's serial name;
                // element 0 named id with descriptor kotlin.Int gives "id: kotlin.Int".
                return descriptor.getElementName(intValue) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 17:
                PointerInputNode pointerInputNode = (PointerInputNode) obj;
                MotionEvent motionEvent = (MotionEvent) value;
                // A null handler never falls through: throwUninitializedProperty is followed by
                // throw null, so this path ends in an exception whether or not the helper throws.
                AndroidViewHolderAction onTouchEvent = pointerInputNode.onTouchEvent;
                if (onTouchEvent != null) {
                    onTouchEvent.invoke(motionEvent);
                    return Unit.INSTANCE;
                }
                ObjectUtils.throwUninitializedProperty("onTouchEvent");
                throw null;
            case 18:
                kotlinx.serialization.PolymorphicSerializer polymorphicSerializer = (kotlinx.serialization.PolymorphicSerializer) obj;
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder schemaBuilder2 = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) value;
                // Builds the two-element shape of a polymorphic value: a String element named type
                // and a contextual element named value. For a base class Shape, the contextual
                // descriptor is named kotlinx.serialization.Polymorphic<Shape>.
                SchemaBuilder.element(schemaBuilder2, "type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), 12);
                SchemaBuilder.element(schemaBuilder2, "value", kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.getBaseClass().getSimpleName() + '>', kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), 12);
                // The serializer keeps its class annotations private; built by its one-argument
                // constructor, as here, they are the empty list.
                schemaBuilder2.setAnnotations(kotlin.collections.CollectionsKt.emptyList());
                return Unit.INSTANCE;
            case 19:
                Pair[] pairArr = (Pair[]) obj;
                DrawContext drawContext = (DrawContext) value;
                DrawScopeDelegate drawScopeDelegate = (DrawScopeDelegate) drawContext;
                // Content is drawn first so the gradient drawn afterwards paints over it; only the
                // first two colour stops of the array are passed to the gradient.
                drawScopeDelegate.drawContent();
                // A 120px gradient along the bottom edge, drawn over the content.
                GradientBrush gradient = GradientFactory.createGradient(Arrays.copyOf(pairArr, 2), 0.0f, 0.0f, 14);
                DrawingScope drawScope2 = drawScopeDelegate.drawScope;
                long gradientSize = PackedSize.copy(drawScope2.getSize(), 0.0f, 120.0f, 1);
                // The gradient's top sits 120px above the bottom edge; for an area 800px tall it
                // starts at y 680.
                float gradientTop = Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL)) - 120.0f;
                DrawingScope.drawRectDefault(drawContext, gradient, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(gradientTop) & 0xffffffffL,
                        gradientSize, 0.0f, null, 0, 120);
                return Unit.INSTANCE;
            case 20:
                androidx.media3.common.Player videoPlayer = (androidx.media3.common.Player) obj;
                Context context = (Context) value;
                // Layout params of -1 are MATCH_PARENT in both directions, so the player view
                // fills its parent; the new view is the result.
                androidx.media3.ui.PlayerView videoPlayerView = new androidx.media3.ui.PlayerView(context);
                videoPlayerView.setPlayer(videoPlayer);
                videoPlayerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return videoPlayerView;
            case 21:
                ListItems listItems = (ListItems) obj;
                LazyListBuilder listScope = (LazyListBuilder) value;
                List items = listItems.items;
                // Passes the list's size, a null second argument and two lambdas built over that
                // same list, so the indices they receive line up with it.
                int size = items.size();
                ContentTypeLambda itemKeyLambda = new ContentTypeLambda(items, (byte) 7);
                ItemContentLambda itemContentLambda = new ItemContentLambda(items, (byte) 0);
                listScope.items(size, null, itemKeyLambda, new androidx.compose.runtime.internal.a(802480018, itemContentLambda, true));
                return Unit.INSTANCE;
            // Appends the raw value, without a cast, to the receiver's deque e.
            case 22:
                ((androidx.camera.camera2.pipe.core.b) obj).e.addLast(value);
                return Unit.INSTANCE;
            case 23:
                ViperBottomSheetFragment viperBottomSheetFragment = (ProfileBottomSheetScreen) obj;
                // Forwards the display-area width to the bottom sheet's view model.
                double doubleValue = ((Double) value).doubleValue();
                ((ProfileBottomSheetViewModel) viperBottomSheetFragment.getViewModel()).setDisplayAreaWidth(doubleValue);
                return Unit.INSTANCE;
            case 24:
                MapPreviewComponent mapPreviewComponent = (MapPreviewComponent) obj;
                BaseMapView baseMapView = (BaseMapView) value;
                MapController googleMap = baseMapView.getGoogleMap();
                // With no map yet nothing happens; otherwise the map is moved to the preview
                // region's bounds.
                if (googleMap != null) {
                    AppUtils.moveToBounds(googleMap, mapPreviewComponent.getMapRegion().getBounds(), false);
                }
                return Unit.INSTANCE;
            case 25:
                androidx.camera.camera2.pipe.compat.p cameraController = (androidx.camera.camera2.pipe.compat.p) obj;
                androidx.camera.camera2.pipe.compat.a listener = (androidx.camera.camera2.pipe.compat.a) value;
                RequestQueues requestQueues = cameraController.e;
                // Wraps the listener in a ListenerAdapter before enqueueing it on the controller's
                // listener queue.
                ListenerAdapter listenerAdapter = new ListenerAdapter(listener);
                requestQueues.listenerQueue.enqueue(listenerAdapter);
                return Unit.INSTANCE;
            case 26:
                // Modes 26 and 27 ignore the value and resume a continuation with Unit, either
                // directly or through its carrier.
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) obj;
                continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ContinuationCarrier continuationCarrier = (ContinuationCarrier) obj;
                continuationCarrier.continuation.resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Like mode 22, appends the value without a cast, here to the event queue.
            case 28:
                ((RequestQueues) obj).eventQueue.addLast(value);
                return Unit.INSTANCE;
            default:
                // Handles the recomposer's effect job finishing, under the lock on d. With a job
                // present, the state becomes ShuttingDown. Then, if t is set, the pending
                // continuation s is taken for resuming; if not, the job is cancelled with the
                // built CancellationException. In both cases s is cleared and a completion handler
                // is added. With no job, the exception is kept in f_2 and the state becomes
                // ShutDown.
                androidx.compose.runtime.h recomposer = (androidx.compose.runtime.h) obj;
                Throwable effectError = (Throwable) value;
                CancellationException cancellation = ComposeUtils4.cancellationException("Recomposer effect job completed", effectError);
                PendingContinuation continuationToResume = null;
                synchronized (recomposer.d) {
                    Job job = recomposer.e;
                    if (job != null) {
                        recomposer.w.setValue(Recomposer.State.ShuttingDown);
                        if (recomposer.t) {
                            continuationToResume = recomposer.s;
                        } else {
                            job.cancel(cancellation);
                        }
                        recomposer.s = null;
                        job.invokeOnCompletion((kotlin.jvm.functions.Function1) new SwitchLambda2(recomposer, effectError, (byte) 6));
                    } else {
                        recomposer.f_2 = cancellation;
                        recomposer.w.setValue(Recomposer.State.ShutDown);
                    }
                }
                // Resuming after the synchronized block keeps the continuation's work from running
                // while the lock on d is held.
                if (continuationToResume != null) {
                    continuationToResume.resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same as the two-argument form; extra is not stored.
     */
    public LambdaDispatcher3(Object receiver, Object extra, byte mode) {
        this.mode = mode;
        this.receiver = receiver;
    }
}
