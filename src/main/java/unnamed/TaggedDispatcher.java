/*
 * Combines many unrelated callbacks in one class. Each instance holds a byte tag and one target
 * object, and the interface method being called either ignores the tag or switches on it, casting
 * the target to whatever its branch needs. The branches set window-inset padding or report insets
 * to a web page, forward values to lambdas or set a background color, maintain the event database,
 * and keep a small queue of converged camera frames. Others adapt buffer consumers, OkHttp and
 * Tasks continuations. The fields never change; shared state lives in the targets, such as the
 * frame queue guarded by its own lock.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.impl.CameraCaptureMetaData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.calvalio.droid.R;
import com.calvalio.droid.royale.UpsellScreen;
import com.calvalio.droid.shared.data.TransitLib;
import com.calvalio.droid.shared.ui.UnlockCodeView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import okhttp3.EventListener;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.WindowInsetsCompat;

public final class TaggedDispatcher implements Consumer3, SingleArgFunction, Executable, Cancellable, TimedBufferConsumer, Continuation, EventListener3<FrameSource>, EventListener.Factory {
    /**
     * Picks the branch in the methods that switch on it. Methods without a switch do not read it.
     */
    public final byte tag;
    /**
     * The single object captured at construction. Each branch casts it to its own expected type,
     * so a tag paired with the wrong target ends in a ClassCastException.
     */
    public final Object target;

    public TaggedDispatcher(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every throwable, checked or not, is rethrown unchanged through sneakyThrow. This lets
        // JSONObject's checked JSONException escape without a throws clause.
        try {
            byte tag = this.tag;
            int fallbackTop = 0;
            Object target = this.target;
            switch (tag) {
                case 6: {
                    UpsellScreen screen = (UpsellScreen) target;
                    Insets bounds = insets.getInsets(519);
                    int bottom = bounds.bottom;
                    // Stores the bottom inset plus 8 dp in pixels. At density 2.0 with a 48 px
                    // inset this gives 16 + 48 = 64, and the value is reused below for both the
                    // list and the floating elements.
                    screen.bottomInset = FloatRounding.roundToInt(ColorSpecHelper.getDisplayMetrics().getDensity() * 8.0F) + bottom;
                    UpsellScreen.Binding binding = screen.binding;
                    // binding is a late-initialised property, so reading it before it is set
                    // throws instead of yielding null.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int top = bounds.top;
                    // The list's top padding is the top inset plus 12 dp, and its bottom padding
                    // is the stored bottom value. Its side padding is forced to zero.
                    binding.list.setPadding(0, FloatRounding.roundToInt(ColorSpecHelper.getDisplayMetrics().getDensity() * 12.0F) + top, 0, screen.bottomInset);
                    UpsellScreen.Binding binding2 = screen.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewById = binding2.root.findViewById(R.id.floating_elements);
                    // If the root has no floating-elements view, this step is skipped. Otherwise
                    // that view keeps its top padding and only its bottom follows the stored
                    // inset.
                    if (viewById != null) {
                        viewById.setPadding(0, viewById.getPaddingTop(), 0, screen.bottomInset);
                    }
                    return insets;
                }
                // Any tag other than 6 treats the target as the web-flow dialog fragment and
                // reports the insets to its page as density-independent values.
                default: {
                    WebFlowDialogFragment fragment = (WebFlowDialogFragment) target;
                    Insets bounds = insets.getInsets(519);
                    // the insets are only sent once; the tag marks that it happened
                    if (fragment.getWebView().getTag() == null) {
                        int top = bounds.top;
                        // A zero top inset falls back to the activity's status bar height. If the
                        // fragment has no activity, the top stays 0.
                        if (top == 0) {
                            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                            top = activity != null ? util.ViewUtils.getStatusBarHeight(activity) : fallbackTop;
                        }
                        JSONObject object = new JSONObject();
                        // Each side is divided by the density and rounded, so 63 px at density
                        // 2.625 becomes 24.
                        object.put("left", FloatRounding.roundToInt(bounds.left / ColorSpecHelper.getDisplayMetrics().getDensity()));
                        object.put("top", FloatRounding.roundToInt(top / ColorSpecHelper.getDisplayMetrics().getDensity()));
                        object.put("right", FloatRounding.roundToInt(bounds.right / ColorSpecHelper.getDisplayMetrics().getDensity()));
                        object.put("bottom", FloatRounding.roundToInt(bounds.bottom / ColorSpecHelper.getDisplayMetrics().getDensity()));
                        // The JSON is wrapped together with the fragment in an ActionDispatcher5
                        // and handed to TransitLib.getYearInTransitURL.
                        TransitLib.getYearInTransitURL(new ActionDispatcher5(object, fragment, (byte) 24));
                        fragment.getWebView().setTag("year-in-transit");
                    }
                    return insets;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void accept(Object value) {
        byte tag = this.tag;
        Object target = this.target;
        // Tags 0, 3 and 4 all pass the value to a Kotlin Function1 and discard its result, and tag
        // 2 passes it to a DispatchLambda. Any other tag treats the target as a FrameLayout and
        // the value as an Integer color.
        switch (tag) {
            case 0:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 2:
                DispatchLambda dispatchLambda = (DispatchLambda) target;
                int stability = UnlockCodeView.INIT_MARKER;
                dispatchLambda.invoke(value);
                return;
            case 3:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            case 4:
                ((kotlin.jvm.functions.Function1) target).invoke(value);
                return;
            default:
                ((FrameLayout) target).setBackgroundColor((Integer) value);
                return;
        }
    }

    @Override
    public final Object apply(Object value) {
        // The tag is not consulted: the target must be a Function1 whose result is a String, or a
        // cast fails.
        kotlin.jvm.functions.Function1 stringLambda = (kotlin.jvm.functions.Function1) this.target;
        int stability = UnlockCodeView.INIT_MARKER;
        return (String) stringLambda.invoke(value);
    }

    @Override
    public final void consume(long position, ParsableBuffer buffer) {
        // Passes the timestamped buffer, together with the reader's outputs, to the static
        // SeiReader.consume. The tag is not consulted.
        SeiReader.consume(position, buffer, ((SeiReader) this.target).outputs);
    }

    @Override
    public final Object execute() {
        byte tag = this.tag;
        Object target = this.target;
        switch (tag) {
            // Tag 5 deletes the dropped-event records and stamps the metrics upload time in one
            // transaction, so both changes take effect together or neither does.
            case 5: {
                SqliteEventStore store = ((EventStoreRef) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The clock's current time is concatenated into the SQL as a bare number, for
                    // example last_metrics_upload_ms=1700.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // endTransaction commits only after setTransactionSuccessful has run. An
                    // exception from either statement rolls both back.
                    database.endTransaction();
                }
                return null;
            }
            // Any tag other than 5 collects every transport context that still has events, then
            // schedules an upload for each one.
            default: {
                FieldBundle bundle = (FieldBundle) target;
                SQLiteDatabase database = ((SqliteEventStore) bundle.third).getDatabase();
                database.beginTransaction();
                ArrayList list;
                try {
                    // The join keeps only contexts with at least one event. DISTINCT returns a
                    // context once, even when it has many events.
                    Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        list = new ArrayList<>();
                        while (cursor.moveToNext()) {
                            TaggedPayload builder = TransportContext.builder();
                            builder.setBackendName(cursor.getString(1));
                            builder.state = PriorityMapper.fromValue(cursor.getInt(2));
                            String extras = cursor.getString(3);
                            // Extras are stored as Base64 text. A NULL column leaves the context's
                            // extras null, not an empty array.
                            builder.context = extras == null ? null : Base64.decode(extras, 0);
                            list.add(builder.build());
                        }
                    } finally {
                        // The cursor is closed in its own finally block, before the transaction
                        // ends, even when building a context throws.
                        cursor.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Scheduling starts only after the transaction has ended, so the database is no
                // longer held while uploads are queued. Each context is scheduled with the
                // arguments 1 and false.
                for (TransportContext context : (ArrayList<TransportContext>) list) {
                    ((TaggedPayload) bundle.fourth).scheduleUpload(context, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public final void dispatch(FrameSource imageSource) {
        try {
            ZslFrameControl analyzer = (ZslFrameControl) this.target;
            try {
                // Takes the most recent frame. A null result means no frame is ready, and nothing
                // else happens.
                ImageFrame frame = imageSource.acquireLatest();
                if (frame != null) {
                    ZslRingBuffer queue = analyzer.frameQueue;
                    FrameInfo info = frame.getFrameInfo();
                    Object evicted = null;
                    // Frame info that is not a LocationFix carries no capture state. Such frames
                    // are closed and dropped, the same as unsettled ones.
                    CaptureState state = info instanceof LocationFix ? ((LocationFix) info).state : null;
                    // only keep frames with settled focus, exposure and white balance
                    if (state == null || (state.getAfState() != CameraCaptureMetaData.AfState.LOCKED_FOCUSED && state.getAfState() != CameraCaptureMetaData.AfState.PASSIVE_FOCUSED || (state.getAeState() != CameraCaptureMetaData.AeState.CONVERGED || state.getAwbState() != CameraCaptureMetaData.AwbState.CONVERGED))) {
                        frame.close();
                        return;
                    }
                    synchronized (queue.lock) {
                        // Under the queue lock, a frame arriving when three are already held
                        // evicts the oldest. The newest frame sits at the front, and at most three
                        // are kept.
                        if (((ArrayDeque) queue.frames).size() >= 3) {
                            evicted = queue.pollOldest();
                        }
                        ((ArrayDeque) queue.frames).addFirst(frame);
                    }
                    // The evicted frame is closed outside the synchronized block, so the lock is
                    // held only for the deque changes.
                    if (evicted != null) {
                        ((ImageFrame) evicted).close();
                    }
                }
            } catch (IllegalStateException e) {
                // An IllegalStateException from acquiring or queueing a frame is logged and
                // swallowed, so that frame is skipped.
                Logger2.log(6, "CXCP");
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** OkHttp's listener factory over one listener (EventListener.asFactory): every call gets the target. */
    @Override
    public final EventListener create(okhttp3.Call call) {
        return (EventListener) this.target;
    }

    @Override
    public final Object then(Task task) {
        // Passes the latch and the finished task to Utils.a and returns its result unchanged. The
        // tag is not consulted.
        return Utils.a((CountDownLatch) this.target, task);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // RuntimeException return type is never produced. Callers write throw sneakyThrow(th) only
        // to satisfy the compiler.
        throw (T) thrown;
    }
}
