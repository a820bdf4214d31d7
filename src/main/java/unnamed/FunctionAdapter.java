/*
 * Four-argument function whose behavior is picked by opCode, with target as the fixed receiver: it
 * resolves a typeface, builds an SQLite cursor, wraps composable content behind change checks,
 * forwards snapshot document changes, draws trip detail rows and forwards map bounds. Each case
 * casts target and the four arguments to the types it needs, so an opCode paired with the wrong
 * target fails with ClassCastException. The composable cases share one pattern: fill in change
 * bits for an unset argument slot, decide whether to run, then either run the content or skip to
 * the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.RealtimePipeline;
import com.google.firebase.firestore.model.Document;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;
import com.calvalio.droid.trip_details.TripDetailsScreen;
import com.calvalio.droid.trip_details.service.TripDetailsBusinessService;

import sydeto.java.src.RideshareProductButton;
import sydeto.java.src.TripDetailsCollapsedTransitListItem;

import java.util.Objects;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;

public final class FunctionAdapter implements kotlin.jvm.functions.Function4 {
    public final byte opCode;
    public final Object target;

    public FunctionAdapter(Object target, byte opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.opCode) {
            case 0: {
                ParagraphIntrinsics intrinsics = (ParagraphIntrinsics) this.target;
                FontFamilies fontFamily = (FontFamilies) p0;
                FontWeight fontWeight = (FontWeight) p1;
                FontStyle fontStyle = (FontStyle) p2;
                FontSynthesis fontSynthesis = (FontSynthesis) p3;

                // The font family, weight, style value and synthesis value go to the resolver; the
                // type of the result decides whether the typeface is fixed.
                Switchable result = ((FontResolverImpl) intrinsics.fontResolver).resolve(fontFamily, fontWeight, fontStyle.getValue(), fontSynthesis.getValue());

                Object typeface;
                if (result instanceof FixedTypefaceResult) {
                    Object value = ((FixedTypefaceResult) result).value;

                    // getClass throws NullPointerException on a null value before the cast, and
                    // the cast throws ClassCastException if the value is not a Typeface.
                    value.getClass();

                    typeface = Typeface.class.cast(value);
                } else {
                    // Results that may still change are tracked on the intrinsics
                    Object current = (intrinsics.typefaceState = new TypefaceTracker(result, intrinsics.typefaceState)).value;

                    current.getClass();

                    typeface = Typeface.class.cast(current);
                }

                return (Typeface) typeface;
            }

            case 1: {
                ItemCallback callback = (ItemCallback) this.target;
                SQLiteDatabase database = (SQLiteDatabase) p0;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) p1;
                String editTable = (String) p2;
                SQLiteQuery query = (SQLiteQuery) p3;

                // The listener wrapping the query is set on the callback before the cursor exists;
                // a null query throws here and no cursor is made.
                callback.setListener(new ProgramWrapper(Objects.requireNonNull(query), (byte) 0));

                return new SQLiteCursor(driver, editTable, query);
            }

            case 2: {
                androidx.compose.runtime.internal.a content = (androidx.compose.runtime.internal.a) this.target;
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                ((Integer) p1).getClass();
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                // Bits 1 and 2 (mask 6) hold the scope's change state; when both are clear the
                // composer is asked, adding 4 if the scope changed and 2 if not. For example,
                // changed 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    boolean scopeChanged = ((GroupComposer) composer).changed(scope);

                    changed |= !scopeChanged ? 2 : 4;
                }

                // shouldRun is false only when bits 7 and 1 are set and bit 0 is clear, as with
                // changed 130; changed 2 gives 2 & 131 = 2, so the content runs.
                boolean shouldRun = (changed & 131) != 130;

                GroupComposer groupComposer = (GroupComposer) composer;

                // Bit 0 and shouldRun go to the composer; when it declines, the group is skipped
                // rather than composed again.
                if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
                    // changed & 14 passes only bits 1 to 3 on to the content.
                    content.invoke(scope, groupComposer, Integer.valueOf(changed & 14));
                } else {
                    groupComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 3: {
                Function3 content = (Function3) this.target;
                ItemScope item = (ItemScope) p0;
                ((Integer) p1).intValue();
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                // Same slot check and run decision as the lazy-item case, applied to the item
                // scope.
                if ((changed & 6) == 0) {
                    boolean itemChanged = ((GroupComposer) composer).changed(item);

                    changed |= !itemChanged ? 2 : 4;
                }

                boolean shouldRun = (changed & 131) != 130;

                GroupComposer groupComposer = (GroupComposer) composer;

                if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
                    content.invoke(item, groupComposer, Integer.valueOf(changed & 14));
                } else {
                    groupComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 4:
                // The snapshot and the four arguments go unchanged to QuerySnapshot.a, whose
                // result is returned as is.
                return QuerySnapshot.a((QuerySnapshot) this.target, (Document) p0, (DocumentChange.Type) p1, (Integer) p2, (Integer) p3);

            case 5:
                // Same forwarding as the previous case, for a pipeline snapshot.
                return RealtimePipeline.Snapshot.a((RealtimePipeline.Snapshot) this.target, (Document) p0, (DocumentChange.Type) p1, (Integer) p2, (Integer) p3);

            case 6: {
                final TripDetailsCollapsedTransitListItem item = (TripDetailsCollapsedTransitListItem) this.target;
                // The AnimatedContent scope of whether the stops show.
                final androidx.compose.animation.AnimatedContentScope column = (androidx.compose.animation.AnimatedContentScope) p0;
                boolean showStops = (Boolean) p1;
                final Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                // getClass throws NullPointerException if the scope is null.
                column.getClass();

                // Here the showStops argument sits in bits 4 and 5 (mask 48): when both are clear,
                // 32 is added if it changed and 16 if not.
                if ((changed & 48) == 0) {
                    boolean showStopsChanged = ((GroupComposer) composer).changed(showStops);

                    changed |= !showStopsChanged ? 16 : 32;
                }

                // shouldRun is false only when bits 7 and 4 are set and bit 0 is clear, that is
                // when changed & 145 equals 144.
                boolean shouldRun = (changed & 145) != 144;

                GroupComposer groupComposer = (GroupComposer) composer;

                if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
                    if (showStops) {
                        // Each branch opens a replace group with its own key, so switching
                        // showStops replaces the group's content instead of reusing the other
                        // branch's.
                        groupComposer.startReplaceGroup(1365325595);

                        TypefaceCreator.TransitStopsList(item, ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 20.0f, 0.0f, 20.0f, 5), groupComposer, 0);

                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startReplaceGroup(1365606021);

                        // An empty label shrinks the row: width 40 and no vertical padding,
                        // against 82 and 16 when the label has text.
                        boolean emptyLabel = item.getListLabel().getValue().length() == 0;

                        float width = !emptyLabel ? 82.0f : 40.0f;

                        float verticalPadding = !emptyLabel ? 16.0f : 0.0f;

                        TypefaceCreator.DisplayTransitString(item.getListLabel(),
                                ObjectUtils.padding(SizeModifiers.paddingHorizontalVerticalDefault(ModifierCompanion.INSTANCE, width, 0.0f, 2),
                                        40.0f, verticalPadding, 0.0f, verticalPadding, 4),
                                groupComposer, 0);

                        groupComposer.endGroup(false);
                    }
                } else {
                    groupComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 7: {
                final RideshareProductButton button = (RideshareProductButton) this.target;
                final ColumnScope column = (ColumnScope) p0;
                final ImageViewModel model = (ImageViewModel) p1;
                final Composer composer = (Composer) p2;
                int changed = (Integer) p3;

                column.getClass();

                // Same slot handling as the stops case, but for the image model: 32 when it
                // changed, 16 when not.
                if ((changed & 48) == 0) {
                    boolean modelChanged = ((GroupComposer) composer).changed(model);

                    changed |= modelChanged ? 32 : 16;
                }

                boolean shouldRun = (changed & 145) != 144;

                GroupComposer groupComposer = (GroupComposer) composer;

                if (groupComposer.shouldExecute(changed & 1, shouldRun)) {
                    // The image is drawn only when the button is not loading and a model exists;
                    // otherwise an empty group with a different key is opened and closed.
                    if (!button.isLoading() && model != null) {
                        groupComposer.startReplaceGroup(-1090059032);

                        // changed >> 3 & 14 moves the model's bits 4 to 6 down to bits 1 to 3; for
                        // example, changed 32 gives 4.
                        ImageViewModelComposeKt.ImageViewModelCompose(model, ObjectUtils.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 8.0f, 0.0f, 11),
                                null, null, false, null, groupComposer, changed >> 3 & 14, 124);

                        groupComposer.endGroup(false);
                    } else {
                        groupComposer.startReplaceGroup(-1089879325);

                        groupComposer.endGroup(false);
                    }
                } else {
                    groupComposer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                // Any opCode outside 0 to 7 lands here: the four floats are passed as left, top,
                // right and bottom to the business service along with its current protocol.
                TripDetailsScreen screen = (TripDetailsScreen) this.target;
                float left = (Float) p0;
                float top = (Float) p1;
                float right = (Float) p2;
                float bottom = (Float) p3;

                TripDetailsBusinessService service = (TripDetailsBusinessService) screen.getViewModel().protocolService;
                service.mapViewBoundsDidChange(service.getProtocol(), left, top, right, bottom);

                return Unit.INSTANCE;
            }
        }
    }
}
