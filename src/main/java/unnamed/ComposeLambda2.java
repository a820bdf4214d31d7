/*
 * A two-argument function whose behaviour is picked by the variant byte given at construction;
 * each case casts both arguments to the types it expects, so a mismatched pair throws
 * ClassCastException. The cases merge coroutine contexts, fail a DataStore update, build
 * saved-state lists for a date-range picker, a pager and lazy layouts, test for a space character,
 * compute a retry delay, and set ImageElement fields. Cases that only cause side effects return
 * Unit.
 */
package unnamed;

import io.intercom.android.sdk.models.Source;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ComposeLambda2 implements BinaryInvoker {
    /**
     * Selects the case in invoke; any value above 28 falls to the default branch.
     */
    public final byte variant;

    public ComposeLambda2(byte variant) {
        this.variant = variant;
    }

    /**
     * config (ktor's retry config, whose exponential delay this is) is ignored. This constructor always selects the retry-delay case 17.
     */
    public ComposeLambda2(io.ktor.client.plugins.HttpRequestRetryConfig config) {
        this.variant = 17;
    }

    /**
     * arity is not stored; only variant affects behaviour.
     */
    public ComposeLambda2(int arity, byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result = Unit.INSTANCE;
        // Starts false and is set only by cases 14 and 15.
        boolean isSpace = false;
        switch (this.variant) {
            case 0:
                ComposeInitial node = (ComposeInitial) obj;
                NodeState state = (NodeState) obj2;
                ((androidx.compose.ui.node.d) node).i0(state);
                return result;
            case 1:
                ((Integer) obj2).getClass();
                return result;
            case 2:
                // Case 2 merges one element into an accumulated context, keeping at most one
                // element per key and leaving any continuation interceptor outermost.
                CoroutineContext acc = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext combined = element;
                acc.getClass();
                combined.getClass();
                CoroutineContext removed = acc.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If the accumulator held only this key, the result is the element alone.
                if (removed != empty) {
                    // Keep the continuation interceptor last so it is found quickly
                    ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
                    if (interceptor == null) {
                        combined = new CombinedContext(removed, element);
                    } else {
                        // Example: acc is Job plus Interceptor and element is Name; left is Job,
                        // so the result is ((Job, Name), Interceptor).
                        CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                        // Nothing but the interceptor remained, so the result is (element,
                        // interceptor).
                        if (left == empty) {
                            combined = new CombinedContext(combined, interceptor);
                        } else {
                            combined = new CombinedContext(new CombinedContext(left, element), interceptor);
                        }
                    }
                }
                return combined;
            case 3:
                // Returns the first argument's boolean value and ignores the second; a null first
                // argument throws.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 4:
                CoroutineContext acc2 = (CoroutineContext) obj;
                // Cases 4 and 5 behave identically, delegating to CoroutineContext.plus.
                return acc2.plus((CoroutineContext.Element) obj2);
            case 5:
                CoroutineContext acc3 = (CoroutineContext) obj;
                return acc3.plus((CoroutineContext.Element) obj2);
            case 6:
                TransitionValue fromValue = (TransitionValue) obj;
                TransitionValue toValue = (TransitionValue) obj2;
                // Both transition values are ignored; cases 6 and 11 always return the default
                // easing.
                return EasingProvider.defaultEasing();
            case 7:
                DataStoreUpdate update = (DataStoreUpdate) obj;
                Throwable cause = (Throwable) obj2;
                update.getClass();
                // Guarantees the completion is failed with a non-null cause even when none was
                // given.
                if (cause == null) {
                    cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                update.completion.completeExceptionally(cause);
                return result;
            case 8:
                DateRangeState pickerState = (DateRangeState) obj2;
                // obj is ignored. A restore step would need to read these five values in this same
                // order.
                return CollectionsUtil.listOf(new Object[]{pickerState.selectedDateMillis, pickerState.displayedMonthMillis, pickerState.yearRange.first, pickerState.yearRange.last, pickerState.displayMode});
            case 9:
                PagerStateHolder pagerState = (PagerStateHolder) obj2;
                // The offset fraction is clamped, so 0.8 is saved as 0.5 and -0.7 as -0.5.
                return CollectionsUtil.listOf(new Object[]{pagerState.getCurrentPage(), kotlin.ranges.RangesKt.coerceIn(pagerState.getCurrentPageOffsetFraction(), -0.5f, 0.5f), pagerState.getPageCount()});
            case 10:
                return result;
            case 11:
                TransitionValue fromValue2 = (TransitionValue) obj;
                TransitionValue toValue2 = (TransitionValue) obj2;
                return EasingProvider.defaultEasing();
            case 12:
                // Equality goes through ObjectUtils.areEqual rather than a direct equals call on
                // obj.
                return Boolean.valueOf(ObjectUtils.areEqual(obj, obj2));
            case 13:
                ((Integer) obj).getClass();
                return result;
            case 14:
                // Cases 14 and 15 are identical; the Integer is unboxed only to force the cast, so
                // a null argument throws.
                char firstChar = ((Character) obj).charValue();
                ((Integer) obj2).intValue();
                if (firstChar == ' ') {
                    isSpace = true;
                }
                return Boolean.valueOf(isSpace);
            case 15:
                char secondChar = ((Character) obj).charValue();
                ((Integer) obj2).intValue();
                if (secondChar == ' ') {
                    isSpace = true;
                }
                return Boolean.valueOf(isSpace);
            case 16:
                return result;
            case 17:
                ((ReferenceHolder) obj).getClass();
                // Example: attempt 3 gives 4000 ms plus jitter, which is 4000 to 4999 ms in total;
                // attempt 7 would give 64000 ms, which is capped to 60000 ms.
                int attempt = ((Integer) obj2).intValue();
                // Exponential backoff capped at one minute, plus up to one second of jitter
                return Long.valueOf(kotlin.random.Random.Default.nextLong(1000L) + Math.min((long) (Math.pow(2.0d, attempt - 1) * 1000.0d), 60000L));
            case 18:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                androidx.glance.appwidget.b.a(composer, ComposeUtils2.spreadBits(1));
                return result;
            case 19:
                ((ImageElement) obj).provider = (ResourceImageProvider) obj2;
                return result;
            case 20:
                ((ImageElement) obj).modifier = (Modifier2) obj2;
                return result;
            case 21:
                ((ImageElement) obj).contentScale = ((Integer) obj2).intValue();
                return result;
            case 22:
                androidx.glance.ColorFilter colorFilter = (androidx.glance.ColorFilter) obj2;
                ImageElement imageElement = (ImageElement) obj;
                // A null filter clears any previously stored filter params.
                imageElement.colorFilterParams = colorFilter != null ? colorFilter.params : null;
                return result;
            case 23:
                ((ImageElement) obj).alpha = (Float) obj2;
                return result;
            case 24:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                io.intercom.android.sdk.m5.inbox.ui.b.c(composer2, ComposeUtils2.spreadBits(1));
                return result;
            case 25:
                // When the source has an empty id, a key is built from its index and URL hash, for
                // example source_2_ followed by the hash; a non-empty id is returned unchanged.
                int sourceIndex = ((Integer) obj).intValue();
                Source source = (Source) obj2;
                String id = source.getId();
                if (id.length() == 0) {
                    return "source_" + sourceIndex + "_" + source.getUrl().hashCode();
                }
                return id;
            case 26:
                ((Integer) obj2).intValue();
                // The index is unboxed but not used, so every item gets the same span.
                long packedSpan = FloatRounding.pack(1);
                return new ItemSpan(packedSpan);
            case 27:
                // Cases 27 and 28 are identical: each returns two Integers read from obj2 and
                // ignores obj.
                return CollectionsUtil.listOf(new Integer[]{Integer.valueOf(((androidx.compose.foundation.lazy.grid.b) obj2).d.a()), Integer.valueOf(((androidx.compose.foundation.lazy.grid.b) obj2).d.b())});
            case 28:
                return CollectionsUtil.listOf(new Integer[]{Integer.valueOf(((androidx.compose.foundation.lazy.grid.b) obj2).d.a()), Integer.valueOf(((androidx.compose.foundation.lazy.grid.b) obj2).d.b())});
            default:
                return CollectionsUtil.listOf(new Integer[]{Integer.valueOf(((androidx.compose.foundation.lazy.b) obj2).e.a()), Integer.valueOf(((androidx.compose.foundation.lazy.b) obj2).e.b())});
        }
    }
}
