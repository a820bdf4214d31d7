/*
 * Implements NullaryFunction as one class whose invoke() picks a small action by the kind byte and
 * applies it to the payload, which that action casts to the type it needs. Kinds 0 through 28 each
 * have their own branch; any other value, including negative bytes, reaches the default branch
 * that counts rideshare product categories. The actions include cancelling pending service calls,
 * invalidating text nodes, draining a snapshot observer queue, decoding an SVG into a bitmap and
 * starting a camera handler thread. Any Throwable from an action leaves invoke() unchanged,
 * checked ones included, through sneakyThrow.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.icu.text.DateFormat;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.camera.camera2.pipe.internal.CameraPipeLifetime$ShutdownType;
import androidx.glance.session.SessionWorker;

import coil3.size.Scale;

import com.calvalio.droid.share_bottom_sheet.service.ShareBottomSheetBusinessService;
import com.calvalio.droid.share_eta.service.ShareETABusinessService;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import sydeto.java.src.Label;
import sydeto.java.src.NearbyServiceCell;
import sydeto.java.src.NearbySharingSystemCell;
import sydeto.java.src.RideshareProductPickerSection;
import sydeto.java.src.SliderComponent;
import sydeto.java.src.SliderItem;
import sydeto.java.src.SmartLabel;
import sydeto.java.src.TimePickerComponent;

import io.intercom.android.sdk.tickets.create.data.TicketRepository;
import io.intercom.android.sdk.tickets.list.data.TicketsPagingSource;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import kotlin.Unit;

/**
 * Kind and payload are fixed at construction, so an instance runs the same branch on every
 * invoke(). A second call repeats the action; for kind 22 that starts another handler thread.
 */
public final class ThunkSupplier implements NullaryFunction
{
    /**
     * Selects the branch in invoke(). As a byte it can range from -128 to 127, and every value
     * outside 0 to 28 goes to the default branch.
     */
    public final byte kind;
    /**
     * Argument for the chosen branch; it must match the cast that branch makes, or invoke() throws
     * ClassCastException.
     */
    public final Object payload;
    
    /**
     * Builds a kind 22 thunk whose payload is the camera pipe lifetime that will own the handler
     * thread it creates.
     */
    public ThunkSupplier(final CameraThreadConfig config, final androidx.camera.camera2.pipe.internal.d payload) {
        this.kind = 22;
        this.payload = payload;
    }
    
    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so the single catch below rethrows whatever any of
        // them raises.
        try {
            switch (this.kind) {
                case 0: {
                    // Kind 0 prints the holder's own descriptor through DescriptorPrinter.
                    final DescriptorHolder descriptorHolder = (DescriptorHolder) this.payload;
                    return DescriptorPrinter.print(descriptorHolder, descriptorHolder.descriptor);
                }
                case 1:
                    // Kind 1 resolves only the first element; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((Descriptor2) ((ArrayList) this.payload).get(0)).resolve();
                case 2: {
                    final NearbyServiceCell nearbyServiceCell = (NearbyServiceCell) this.payload;
                    // Kind 2 maps each page to its indicator image name and puts an empty string
                    // in place of null. With three pages where the second has no name, the array
                    // holds the first name, an empty string and the third name.
                    final int size = nearbyServiceCell.getPages().size();
                    final String[] array = new String[size];
                    for (int j = 0; j < size; j++) {
                        String pageIndicatorImageName = nearbyServiceCell.getPages().get(j)
                                .getPageIndicatorImageName();
                        if (pageIndicatorImageName == null) {
                            pageIndicatorImageName = "";
                        }
                        array[j] = pageIndicatorImageName;
                    }
                    // A persistent list is immutable, so addAll returns a new list holding the
                    // names, and that new list is what the branch returns.
                    final kotlinx.collections.immutable.PersistentList empty = kotlinx.collections.immutable.ExtensionsKt.persistentListOf();
                    final List list = Arrays.asList(array);
                    // These getClass() calls only force a NullPointerException on a null
                    // reference.
                    list.getClass();
                    empty.getClass();
                    return empty.addAll(list);
                }
                // Kind 3 turns off animation on the chart adapter.
                case 3:
                    ((BarChartAdapter) this.payload).animate = false;
                    return Unit.INSTANCE;
                case 4: {
                    // Kind 4 returns a new Job with no parent; the worker is only null-checked.
                    final SessionWorker sessionWorker = (SessionWorker) this.payload;
                    final kotlinx.coroutines.CompletableJob suspendableJob = kotlinx.coroutines.JobKt.Job(null);
                    sessionWorker.getClass();
                    return suspendableJob;
                }
                case 5: {
                    // Kind 5 maps the stored size through sizeMapper only when it is neither
                    // unspecified nor empty, and returns null in those two cases.
                    final AspectRatioResolver resolver = (AspectRatioResolver) this.payload;
                    final MutableValue size = resolver.size;
                    // 9205357640488583168L is the packed pair of NaNs used for an unspecified size.
                    return ((PackedSize) ((SnapshotState) size).getValue()).packedValue == 9205357640488583168L
                            || PackedSize.isEmpty(((PackedSize) ((SnapshotState) size).getValue()).packedValue) ? null
                            : resolver.sizeMapper.map(((PackedSize) ((SnapshotState) size).getValue()).packedValue);
                }
                // Kinds 6, 7 and 28 cancel pending calls on their services and return Unit.
                case 6:
                    ((ShareBottomSheetBusinessService) this.payload).cancelPendingCalls();
                    return Unit.INSTANCE;
                case 7:
                    ((ShareETABusinessService) this.payload).cancelPendingCalls();
                    return Unit.INSTANCE;
                case 8:
                    // Kind 8 returns the page count, boxed as an Integer.
                    return ((NearbySharingSystemCell) this.payload).getPages().size();
                case 9:
                    // Kind 9 returns the velocityThreshold field, boxed.
                    return ((androidx.compose.material3.y) this.payload).velocityThreshold;
                case 10: {
                    // Kind 10 reports whether any slider item has text to show.
                    final ArrayList<SliderItem> sliderItems = ((SliderComponent) this.payload).getSliderItems();
                    boolean hasText;
                    if (sliderItems != null && !sliderItems.isEmpty()) {
                        for (final SliderItem sliderItem : sliderItems) {
                            final Label title = sliderItem.getTitle();
                            // An item counts when its title text is non-empty, or else when its
                            // subtitle text is, so a null title with subtitle text still gives
                            // true. A null or empty list, or items with neither, gives false.
                            if (title == null || title.getText().length() == 0) {
                                final SmartLabel subtitle = sliderItem.getSubtitle();
                                if (subtitle == null || subtitle.getText().isEmpty()) {
                                    continue;
                                }
                            }
                            hasText = true;
                            return hasText;
                        }
                    }
                    hasText = false;
                    return hasText;
                }
                // Kind 11 only reads the boolean state value and returns Unit.
                case 11: {
                    ((Boolean) ((SnapshotState) ((androidx.compose.material3.b0) this.payload).m).getValue())
                            .booleanValue();
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Kind 12 runs each pending entry's action on every key in its set while
                    // holding the queue's lock, then clears that set.
                    final SnapshotObserverQueue pendingQueue = (SnapshotObserverQueue) this.payload;
                    // The do-while repeats the pass while hasPendingWork() reports more work, so
                    // work that appears after a pass is handled by another pass.
                    drain: do {
                        synchronized (pendingQueue.lock) {
                            // The draining flag keeps a second drain from starting while one is
                            // marked active; when it is already set, this pass does nothing and
                            // only the loop condition is checked.
                            if (!pendingQueue.draining) {
                                pendingQueue.draining = true;
                                Object[] elements;
                                int size;
                                Throwable failure;
                                int k;
                                try {
                                    final ArrayBackedList pending = pendingQueue.pending;
                                    // The backing array and size are read once, so the pass visits
                                    // only the entries present when it began.
                                    elements = pending.elements;
                                    size = pending.size;
                                    k = 0;
                                } catch (Throwable t) {
                                    failure = t;
                                    pendingQueue.draining = false;
                                    throw failure;
                                }
                                while (true) {
                                    if (k >= size) {
                                        // After the last entry the flag is reset, and continue
                                        // jumps to the hasPendingWork() check.
                                        pendingQueue.draining = false;
                                        continue drain;
                                    }
                                    try {
                                        final PendingEntry pendingEntry = (PendingEntry) elements[k];
                                        final ObjectSet keys = pendingEntry.keys;
                                        final UnaryFunction action = pendingEntry.action;
                                        final Object[] slots = keys.keys;
                                        final long[] metadata = keys.metadata;
                                        // Each metadata long packs eight one-byte slot markers.
                                        // The final long is not scanned as a group of its own, so
                                        // with three longs only groups 0 and 1 are read.
                                        final int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Skip groups without any occupied slot.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before the last and 7 for
                                                    // the last. With lastGroup 1, group 0 computes ~(-1)
                                                    // >>> 31 = 0 and group 1 computes ~0 >>> 31 = 1.
                                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A marker byte below 128 has its high bit clear and
                                                        // marks an occupied slot, whose key sits at index
                                                        // group * 8 + slot; shifting by 8 moves to the next
                                                        // marker.
                                                        if ((word & 0xFFL) < 128L) {
                                                            action.invoke(slots[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only the last group yields fewer than 8 slots, so
                                                    // this ends the scan after it.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The key set is emptied once its action has run for every
                                        // key, so a later pass skips entries already handled.
                                        keys.clear();
                                        k++;
                                    } catch (Throwable t) {
                                        // A failing action stops the pass; the flag is reset below
                                        // and the Throwable is rethrown, leaving this entry's keys
                                        // and the later entries uncleared.
                                        failure = t;
                                        break;
                                    }
                                }
                                pendingQueue.draining = false;
                                throw failure;
                            }
                        }
                    } while (pendingQueue.hasPendingWork());
                    return Unit.INSTANCE;
                }
                case 13: {
                    // Kind 13 acts only when the root's child count differs from the recorded
                    // count. It marks every reusable slot as needing an update, then calls W or Y
                    // on the root depending on its r field and state.
                    final SubcomposeState state = ((SubcomposeStateHolder) this.payload).requireState();
                    final androidx.compose.ui.node.d root = state.root;
                    final int childCount = root.p().list.size;
                    if (state.knownChildCount != childCount) {
                        final ObjectSet slotSet = state.slots;
                        final Object[] keys = slotSet.keys;
                        final long[] metadata = slotSet.metadata;
                        final int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Same eight-slot group scan as kind 12, here setting needsUpdate
                                // on each occupied slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    final int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xFFL) < 128L) {
                                            ((ReusableSlot) keys[(group << 3) + slot]).needsUpdate = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        if (root.r != null) {
                            if (!root.P0.e) {
                                androidx.compose.ui.node.d.W(root, false, 7);
                            }
                        } else if (!root.r()) {
                            androidx.compose.ui.node.d.Y(root, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    // Kind 14 decodes an SVG source into a bitmap sized from the document and the
                    // request options.
                    final SvgDecodeTask decodeTask = (SvgDecodeTask) this.payload;
                    final coil.decode.ImageSource source = decodeTask.source;
                    final ImageOptions options = decodeTask.options;
                    final okio.BufferedSource sourceStream = source.source();
                    final ParserOptions parser = decodeTask.parser;
                    MultiRoleHolder2 multiRoleHolder2;
                    Throwable failure;
                    parse: {
                        // The document is parsed before the stream is closed. If parsing throws,
                        // closing is still attempted and any close failure is attached to the
                        // parse error as suppressed.
                        try {
                            parser.getClass();
                            final Object sharedDefault = MultiRoleHolder2.defaultInstance;
                            final InputStream inputStream = sourceStream.inputStream();
                            final com.caverock.androidsvg.l document = new com.caverock.androidsvg.q().f(inputStream);
                            multiRoleHolder2 = new MultiRoleHolder2(document, (byte) 9);
                        } catch (Throwable t) {
                            try {
                                sourceStream.close();
                            } catch (Throwable closeFailure) {
                                kotlin.ExceptionsKt.addSuppressed(t, closeFailure);
                            }
                            failure = t;
                            multiRoleHolder2 = null;
                            break parse;
                        }
                        // After a successful parse, a failure while closing is still thrown below,
                        // and the parsed document is dropped.
                        try {
                            sourceStream.close();
                            failure = null;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    final com.caverock.androidsvg.l primary = (com.caverock.androidsvg.l) multiRoleHolder2.primary;
                    final RectF bounds = primary.b();
                    ViewBox viewBox;
                    if (bounds != null) {
                        final float left = bounds.left;
                        final float top = bounds.top;
                        final float right = bounds.right;
                        final float bottom = bounds.bottom;
                        viewBox = new ViewBox(left, top, right, bottom);
                    } else {
                        viewBox = null;
                    }
                    float width;
                    float height;
                    // Intrinsic size comes from the view box when present, so bounds 10,20 to
                    // 110,70 give 100 by 50. Otherwise the document's own dimensions are read,
                    // failing with the empty-document message when its a field is null.
                    if (viewBox != null) {
                        width = viewBox.right - viewBox.left;
                        height = viewBox.bottom - viewBox.top;
                    } else {
                        if (primary.a == null) {
                            Failures.fail("SVG document is empty");
                            return null;
                        }
                        width = primary.a(primary.b).d;
                        if (primary.a == null) {
                            Failures.fail("SVG document is empty");
                            return null;
                        }
                        height = primary.a(primary.b).e;
                    }
                    final ImageSize sizeSpec = options.size;
                    final Scale scale = options.scale;
                    // Only an ORIGINAL size request scales positive dimensions by the density from
                    // the context, so 100 by 50 at density 2 becomes 200 by 100.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(sizeSpec, ImageSize.ORIGINAL)) {
                        final float floatValue = ((Number) decodeTask.density.invoke(options.context)).floatValue();
                        if (width > 0.0F) {
                            width *= floatValue;
                        }
                        if (height > 0.0F) {
                            height *= floatValue;
                        }
                    }
                    // A non-positive dimension falls back to 512 pixels before the target size is
                    // computed.
                    final int round = width > 0.0F ? FloatRounding.round(width) : 512;
                    final int round2 = height > 0.0F ? FloatRounding.round(height) : 512;
                    final ImageSize requestedSize = options.size;
                    final ImageDecoderConfig maxSizeKey = ImageDecoderConfig.maxSize;
                    final long computeDecodedSize = ViewUtils2.computeDecodedSize(round, round2, requestedSize, scale,
                            (ImageSize) FloatRounding.optionsExtra(options, maxSizeKey));
                    // The decoded size arrives packed, with width in the high 32 bits and height
                    // in the low 32 bits.
                    int bitmapWidth = (int) (computeDecodedSize >> 32);
                    int bitmapHeight = (int) (computeDecodedSize & 0xFFFFFFFFL);
                    // With a known positive size, one uniform factor replaces the packed size so
                    // the aspect ratio holds. For 100 by 50 into 300 by 300, FIT takes min(3, 6) =
                    // 3 for 300 by 150 and FILL takes 6 for 600 by 300; a max width of 400 px then
                    // caps FILL at 4, giving 400 by 200.
                    if (width > 0.0F && height > 0.0F) {
                        final ImageSize maxSize = (ImageSize) FloatRounding.optionsExtra(options, maxSizeKey);
                        final float scaleX = bitmapWidth / width;
                        final float scaleY = bitmapHeight / height;
                        float factor;
                        switch (scale) {
                            case FILL:
                                factor = Math.max(scaleX, scaleY);
                                break;
                            case FIT:
                                factor = Math.min(scaleX, scaleY);
                                break;
                            default:
                                ErrorUtil.unreachable();
                                return null;
                        }
                        final PixelDimension maxWidth = maxSize.width;
                        if (maxWidth instanceof PixelDimension) {
                            final float limit = maxWidth.px / width;
                            if (factor > limit) {
                                factor = limit;
                            }
                        }
                        final PixelDimension maxHeight = maxSize.height;
                        if (maxHeight instanceof PixelDimension) {
                            final float limit = maxHeight.px / height;
                            if (factor > limit) {
                                factor = limit;
                            }
                        }
                        // The casts truncate, so a product of 299.9 yields 299.
                        bitmapWidth = (int) (factor * width);
                        bitmapHeight = (int) (factor * height);
                        // Without a view box the document gets one spanning its intrinsic size,
                        // which lets the renderer scale the content to the bitmap.
                        if (viewBox == null) {
                            final float boxWidth = width - 0.0F;
                            final float boxHeight = height - 0.0F;
                            final SvgViewBoxContainer container = primary.a;
                            if (container == null) {
                                Failures.fail("SVG document is empty");
                                return null;
                            }
                            container.viewBox = new SvgBox(0.0F, 0.0F, boxWidth, boxHeight);
                        }
                    }
                    final SvgRoot root = primary.a;
                    if (root != null) {
                        // Width and height become 100% so the document fills the bitmap handed to
                        // the painter.
                        root.width = com.caverock.androidsvg.q.t("100%");
                        final SvgRoot sameRoot = primary.a;
                        if (sameRoot != null) {
                            sameRoot.height = com.caverock.androidsvg.q.t("100%");
                            // Optional CSS from the request options goes into render options
                            // stored as the holder's secondary value; without it, that value stays
                            // as the holder was constructed.
                            final String css = (String) FloatRounding.optionsExtra(options, AppUtils2.stateHolder);
                            if (css != null) {
                                final com.caverock.androidsvg.g renderOptions = new com.caverock.androidsvg.g();
                                renderOptions.a(css);
                                multiRoleHolder2.secondary = renderOptions;
                            }
                            final com.caverock.androidsvg.g renderOptions = (com.caverock.androidsvg.g) multiRoleHolder2.secondary;
                            final SvgPainter renderer = new SvgPainter(primary, renderOptions, bitmapWidth, bitmapHeight);
                            // ARGB_8888 bitmap of the computed size; the painter draws into it
                            // through a Canvas before it is wrapped and returned.
                            final Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            renderer.draw(new Canvas(bitmap));
                            final BitmapWrapper bitmapWrapper = new BitmapWrapper(bitmap);
                            return new ImageResult(bitmapWrapper, true);
                        }
                        Failures.fail("SVG document is empty");
                    } else {
                        Failures.fail("SVG document is empty");
                    }
                    return null;
                }
                case 15: {
                    // Kinds 15 and 21 clear the node's substitution, invalidate its semantics,
                    // measurement and drawing, and return TRUE.
                    final StringTextNode textNode = (StringTextNode) this.payload;
                    textNode.substitution = null;
                    SemanticsInvalidation.invalidateSemantics(textNode);
                    MeasurementInvalidation.invalidateMeasurement(textNode);
                    ViewUtils2.invalidateDraw(textNode);
                    return Boolean.TRUE;
                }
                case 16: {
                    // Kind 16 fires the action's PendingIntent through PendingIntentSender on API
                    // 34 and later, and by a direct send() below that; a CanceledException from
                    // send() leaves through the catch below.
                    final PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
                    if (Build.VERSION.SDK_INT >= 34) {
                        PendingIntentSender.send(actionIntent);
                    } else {
                        actionIntent.send();
                    }
                    return Unit.INSTANCE;
                }
                case 17: {
                    final NodeBase node = (ModifierHost) this.payload;
                    // Kind 17 computes the context menu state only for an attached node; a
                    // detached one gets NONE.
                    return node.attached ? androidx.compose.foundation.text.contextmenu.modifier.b.a(node)
                            : ContextMenuState.NONE;
                }
                case 18: {
                    final androidx.compose.foundation.text.input.internal.selection.b selectionState = (androidx.compose.foundation.text.input.internal.selection.b) this.payload;
                    // Kind 18 combines the selection fields with the current packed size into a
                    // handle position, boxed as a PackedOffset.
                    final long position = HandlePositions.compute(selectionState.B, selectionState.C, selectionState.H,
                            ((PackedSize) ((SnapshotState) selectionState.M).getValue()).packedValue);
                    return new PackedOffset(position);
                }
                case 19: {
                    final View view = ((androidx.compose.ui.text.input.c) this.payload).a_3;
                    // Kind 19 creates an input connection on the view; false is the fullEditor
                    // flag.
                    return new BaseInputConnection(view, false);
                }
                case 20: {
                    final long position = ((AndroidViewBindingHolder) this.payload).currentPosition();
                    return new PackedPosition(position);
                }
                case 21: {
                    final AnnotatedTextNode textNode = (AnnotatedTextNode) this.payload;
                    textNode.substitution = null;
                    SemanticsInvalidation.invalidateSemantics(textNode);
                    MeasurementInvalidation.invalidateMeasurement(textNode);
                    ViewUtils2.invalidateDraw(textNode);
                    return Boolean.TRUE;
                }
                case 22: {
                    final androidx.camera.camera2.pipe.internal.d lifetime = (androidx.camera.camera2.pipe.internal.d) this.payload;
                    // Kind 22 starts the thread before asking for its Looper, since getLooper()
                    // returns null for a thread that is not alive. The cleanup registered with the
                    // lifetime for THREAD shutdown holds the thread.
                    final HandlerThread thread = new HandlerThread("CXCP-Camera-H", -3);
                    thread.start();
                    lifetime.a(CameraPipeLifetime$ShutdownType.THREAD, new ThreadCleanup(thread, (byte) 5));
                    final Looper looper = thread.getLooper();
                    return new Handler(looper);
                }
                case 23:
                    // Kind 23 casts the provider's result to Executor; any other type throws
                    // ClassCastException.
                    return (Executor) ((ExecutorProvider) this.payload).invoke();
                case 24: {
                    final TicketRepository ticketRepository = (TicketRepository) this.payload;
                    // Kind 24 returns a new paging source over the repository on each call.
                    return new TicketsPagingSource(ticketRepository);
                }
                case 25:
                    // Kind 25 looks up the component's timezone ID; TimeZone.getTimeZone returns
                    // GMT for an ID it does not recognise.
                    return TimeZone.getTimeZone(((TimePickerComponent) this.payload).getTimezone());
                case 26: {
                    final Calendar calendar = (Calendar) this.payload;
                    final Date time = calendar.getTime();
                    String s;
                    // Kind 26 formats today's date with the locale's date instance and capitalizes
                    // it. Any other day uses the locale's best pattern for abbreviated weekday,
                    // full month name and day of month.
                    if (time == null ? false : DateUtils.isToday(time.getTime())) {
                        s = DateFormat.getDateInstance(128, Locale.getDefault()).format(calendar.getTime());
                        s.getClass();
                        if (s.length() > 0) {
                            // Capitalize the first character of the relative date.
                            final StringBuilder builder = new StringBuilder();
                            final char charAt = s.charAt(0);
                            String first;
                            if (Character.isLowerCase(charAt)) {
                                final Locale locale = Locale.getDefault();
                                locale.getClass();
                                // titlecase covers characters whose title case differs from their
                                // upper case.
                                first = kotlin.text.CharsKt.titlecase(charAt, locale);
                            } else {
                                first = String.valueOf(charAt);
                            }
                            s = builder.append(first).append(s.substring(1)).toString();
                        }
                    } else {
                        s = android.text.format.DateFormat.format(android.text.format.DateFormat
                                .getBestDateTimePattern(Locale.getDefault(), "EEE, MMMM d"), calendar.getTime())
                                .toString();
                    }
                    return s;
                }
                case 27: {
                    final ToggleNode toggleNode = (ToggleNode) this.payload;
                    // Kind 27 passes the inverse of the current checked value to onToggle; the
                    // node's checked field is not changed here.
                    toggleNode.onToggle.invoke(!toggleNode.checked);
                    return Unit.INSTANCE;
                }
                case 28:
                    ((TripDetailsBusinessService) this.payload).cancelPendingCalls();
                    return Unit.INSTANCE;
                default:
                    // Any kind not listed above, including negative bytes, returns the category
                    // count boxed as an Integer.
                    return ((RideshareProductPickerSection) this.payload).getCategories().size();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // treat the catch as ending here.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * kind picks the branch invoke() runs, and payload must have the type that branch casts to;
     * kind 6, for example, needs a ShareBottomSheetBusinessService.
     */
    public ThunkSupplier(final Object payload, final byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
