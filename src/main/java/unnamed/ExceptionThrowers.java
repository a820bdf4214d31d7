/*
 * Static helpers that throw a chosen exception with a message built by appending their arguments
 * in order. One instance class also implements several small functional interfaces. The type byte
 * chooses behaviour only in apply(Object, Object) and computeSelection. The other interface
 * methods ignore the type and do one fixed thing each.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.foundation.text.selection.CrossStatus;

import com.caverock.androidsvg.SVGParseException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.components.DependencyException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.pipeline.Expression;
import com.google.firebase.firestore.util.BiFunction;
import com.google.firebase.firestore.util.IntFunction;
import com.revenuecat.purchases.PurchasesOrchestrator;

import java.io.IOException;
import java.util.List;

public final class ExceptionThrowers implements ValueMapper, IntFunction, BiFunction, OnFailureListener, DoubleMapper, ItemConsumer, com.android.billingclient.api.PurchasesUpdatedListener {
    /**
     * apply(Object, Object) treats 4 as greaterThan and anything else as lessThan.
     * computeSelection uses 24 to 27 and falls back to a default for anything else.
     */
    public final byte type;

    public ExceptionThrowers(byte b) {
        this.type = b;
    }

    public static void throwAssertionError() {
        throw new AssertionError();
    }

    /**
     * The message is str followed by obj and then obj2. Arguments ("x", "Bad: ", 3) give "Bad:
     * x3".
     */
    public static void throwDependencyException(Object obj, String str, Object obj2) {
        throw new DependencyException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    // Throws the checked IOException without declaring it.
    public static void throwIOException(int i, String str) {
        // At runtime T is erased, so the IOException itself propagates unchanged even though this
        // method declares no checked exception. The message is str followed by i.
        ExceptionThrowers.<RuntimeException>sneakyThrow(new IOException(new StringBuilder(str).append(i).toString()));
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgumentChar(String str, int i, Object obj) {
        // i is appended as a character, not as a number. ("Bad ", 65, "c") gives "Bad cA".
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((char) i).toString());
    }

    public static void throwIllegalArgumentConcat(Object obj, String str, Object obj2) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(str2.toString());
    }

    /**
     * The four values are appended after str in argument order.
     */
    public static void throwIllegalArgumentFormatted(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwIllegalArgumentOperator(String str, FieldFilter.Operator operator, Object obj) {
        // The operator's toString goes between str and obj.
        throw new IllegalArgumentException(new StringBuilder(str).append(operator.toString()).append(obj).toString());
    }

    public static void throwIllegalState(int i, String str) {
        // Builds exactly the same message and exception as throwIllegalStateInt: str followed by
        // i.
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateConcat(Object obj, String str, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void throwIllegalStateInt(int i, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i).toString());
    }

    public static void throwIllegalStateMessage(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwIllegalStateQuoted(Object obj, String str) {
        // Only a closing single quote is appended. ("x", "Unknown '") gives "Unknown 'x'".
        throw new IllegalStateException(new StringBuilder(str).append(obj).append('\'').toString());
    }

    public static void throwIllegalStateWithCause(Object obj, Object obj2, Object obj3, Throwable th) {
        // String concatenation turns null arguments into "null". The Throwable is kept as the
        // cause.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    /**
     * The caller's builder is changed in place: i is appended to it before its text becomes the
     * message.
     */
    public static void throwIndexOutOfBounds(int i, StringBuilder sb) {
        sb.append(i);
        throw new IndexOutOfBoundsException(sb.toString());
    }

    /**
     * The message is str followed by obj, with th chained as the cause.
     */
    public static void throwRuntime(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    public static void throwSvgParseException(String str) throws SVGParseException {
        throw new SVGParseException(str);
    }

    @Override // unnamed.DoubleMapper
    public final double transform(double d) {
        return d;
    }

    @Override // unnamed.ItemConsumer
    public final void accept(Object obj) {
        ((PendingItem) obj).payload.getClass();
    }

    @Override // com.google.firebase.firestore.util.BiFunction
    public final Object apply(Object obj, Object obj2) {
        byte b = this.type;
        Expression expression = (Expression) obj;
        switch (b) {
            case 4:
                return Expression.greaterThan(expression, obj2);
            default:
                return Expression.lessThan(expression, obj2);
        }
    }

    /**
     * Type 24 builds a range from the raw start and end offsets, flagged as crossed when the
     * layout reports CROSSED. Type 25 builds the same range and then coerces it. Types 26 and 27
     * create a fresh selection with JobKeys.DEFAULT or BoundaryKeys.DEFAULT. Any other type
     * adjusts the previous selection.
     */
    public final SelectionRange computeSelection(SelectionLayout layout) {
        switch (this.type) {
            case 24:
                TextLayoutHandle bufferPool = layout.info;
                return new SelectionRange(bufferPool.anchorForOffset(bufferPool.rawStartOffset), bufferPool.anchorForOffset(bufferPool.rawEndOffset), layout.crossStatus() == CrossStatus.CROSSED);
            case 25:
                TextLayoutHandle bufferPool2 = layout.info;
                return ComposeHelpersKt.coerceSelection(new SelectionRange(bufferPool2.anchorForOffset(bufferPool2.rawStartOffset), bufferPool2.anchorForOffset(bufferPool2.rawEndOffset), layout.crossStatus() == CrossStatus.CROSSED), layout);
            case 26:
                return ComposeHelpersKt.createSelection(layout, JobKeys.DEFAULT);
            case 27:
                return ComposeHelpersKt.createSelection(layout, BoundaryKeys.DEFAULT);
            default:
                SelectionRange selection = layout.previousSelection;
                TextLayoutHandle bufferPool3 = layout.info;
                // With no earlier selection, the result is the same as type 26.
                if (selection == null) {
                    selection = ComposeHelpersKt.createSelection(layout, JobKeys.DEFAULT);
                } else {
                    TextLayoutRange textLayoutRange = selection.start;
                    TextLayoutRange textLayoutRange2 = selection.end;
                    TextLayoutRange updated;
                    TextLayoutRange previous;
                    // Only the handle being dragged is moved; the other one stays.
                    if (layout.isStartHandle) {
                        updated = ComposeHelpersKt.adjustSelectionHandle(layout, bufferPool3, textLayoutRange);
                        previous = textLayoutRange;
                        textLayoutRange = updated;
                    } else {
                        updated = ComposeHelpersKt.adjustSelectionHandle(layout, bufferPool3, textLayoutRange2);
                        previous = textLayoutRange2;
                        textLayoutRange2 = updated;
                    }
                    // If the dragged handle did not move, the earlier selection object is returned
                    // as it is, without coercion.
                    if (!ObjectUtils.areEqual(updated, previous)) {
                        // The handles count as crossed when the layout says CROSSED. They also
                        // count as crossed when it says COLLAPSED and the start offset is past the
                        // end offset, as with a start at 8 and an end at 5.
                        boolean handlesCrossed = layout.crossStatus() == CrossStatus.CROSSED
                                || (layout.crossStatus() == CrossStatus.COLLAPSED && textLayoutRange.offset > textLayoutRange2.offset);
                        selection = ComposeHelpersKt.coerceSelection(new SelectionRange(textLayoutRange, textLayoutRange2, handlesCrossed), layout);
                    }
                }
                return selection;
        }
    }

    @Override // com.google.firebase.firestore.util.IntFunction
    public final Object apply(int i) {
        // Passes the int straight to Query.a.
        return Query.a(i);
    }

    @Override // unnamed.ValueMapper
    public final Object transformWith(InvocationContext ctx, Object value) {
        // The row check needs no context: the value is mapped as mapValue maps it.
        return mapValue(value);
    }

    @Override // unnamed.ValueMapper
    public final Object mapValue(Object obj) {
        // True when the cursor has at least one row, for example getCount 3 gives true and 0 gives
        // false. The cursor is not moved or closed here.
        return Boolean.valueOf(((Cursor) obj).getCount() > 0);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Null-checks the exception, then records it in Crashlytics wrapped in a RuntimeException
        // whose message names the failed step and whose cause is the original.
        exc.getClass();
        FirebaseCrashlytics.getInstance().recordException(new RuntimeException("Failed to prompt for review", exc));
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingOutcome, List list) {
        ((PurchasesOrchestrator.Companion) null).a(billingOutcome, list);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
