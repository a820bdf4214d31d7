/*
 * Builds CursorAnchorInfo for a Compose text field from the text layout and three layout
 * coordinates: inner, core and outer. Each build fills one reused builder with the screen
 * transform and the selection range. It then adds the insertion marker, the composing text with
 * its character bounds, and the API 33 and 34 editor and line bounds, as the four boolean fields
 * allow.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class CursorAnchorInfoBuilder {
    public final CursorAnchorInfo.Builder cursorAnchorInfoBuilder;
    /**
     * Each of the four boolean flags selects one optional part of the info. They are copied into
     * locals at the start of each build, so the whole build sees one consistent set.
     */
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public final Matrix matrix;
    public final float[] matrixValues;
    public boolean showComposingText;
    public boolean showInsertionMarker;
    public kotlinx.coroutines.Job selectionState;
    public final androidx.compose.foundation.text.input.internal.m textLayoutState;
    public final androidx.compose.foundation.text.input.internal.selection.TextLayoutStateRef textFieldValueState;
    public final InputMethodManagerHolder textLayoutResult;

    public final kotlinx.coroutines.CoroutineScope textInputSession;

    public CursorAnchorInfoBuilder(androidx.compose.foundation.text.input.internal.m textLayoutState, androidx.compose.foundation.text.input.internal.selection.TextLayoutStateRef textFieldValueState, InputMethodManagerHolder textLayoutResult, kotlinx.coroutines.CoroutineScope textInputSession) {
        this.textLayoutState = textLayoutState;
        this.textFieldValueState = textFieldValueState;
        this.textLayoutResult = textLayoutResult;
        this.textInputSession = textInputSession;
        this.cursorAnchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixFactory.create();
        this.matrix = new Matrix();
    }

    /**
     * Returns null unless the inner, core and outer coordinates are all non-null and attached and
     * a layout result exists. Each nested check falls through to the final null, so no partial
     * info is produced.
     */
    public final CursorAnchorInfo buildCursorAnchorInfo() {
        androidx.compose.foundation.text.input.internal.selection.TextLayoutStateRef state = this.textFieldValueState;
        LayoutCoordinates textCoordinates = state.getInnerCoordinates();
        if (textCoordinates != null) {
            if (!textCoordinates.isAttached()) {
                textCoordinates = null;
            }
            if (textCoordinates != null) {
                LayoutCoordinates coreValue = (LayoutCoordinates) ((MutableValue) state.coreCoordinatesState).getValue();
                if (coreValue != null) {
                    LayoutCoordinates coreCoordinates = coreValue.isAttached() ? coreValue : null;
                    if (coreCoordinates != null) {
                        LayoutCoordinates decoratorValue = state.getOuterCoordinates();
                        if (decoratorValue != null) {
                            final LayoutCoordinates decoratorCoordinates = decoratorValue.isAttached() ? decoratorValue : null;
                            if (decoratorCoordinates != null) {
                                final TextSpanHolder layoutResult = state.getLayoutResult();
                                if (layoutResult != null) {
                                    TextSnapshot snapshot = this.textLayoutState.d();
                                    float[] values = this.matrixValues;
                                    // The float array is reset to identity first, so
                                    // transformToScreen writes the text coordinates'
                                    // local-to-screen transform onto a clean matrix. That
                                    // transform is then moved into the graphics Matrix passed to
                                    // setMatrix.
                                    android.opengl.Matrix.setIdentityM(values, 0);
                                    textCoordinates.transformToScreen(values);
                                    Matrix matrix = this.matrix;
                                    AppUiUtils.transposeMatrixValues(matrix, values);
                                    // Both bounds are visible areas moved into the text coordinate
                                    // space. This lets cursor and character boxes from the layout
                                    // be compared with them directly.
                                    final Bounds innerBounds = LayoutCoordinatesUtils.visibleBounds(coreCoordinates).translate(textCoordinates.localPositionOf(coreCoordinates, 0L));
                                    final Bounds decoratorBounds = LayoutCoordinatesUtils.visibleBounds(decoratorCoordinates).translate(textCoordinates.localPositionOf(decoratorCoordinates, 0L));
                                    // Selection and composition are packed ranges; PackedRange
                                    // unpacks their start and end.
                                    final long selection = snapshot.selection;
                                    final PackedRange composition = snapshot.composition;
                                    boolean insertionMarker = this.showInsertionMarker;
                                    boolean composingText = this.showComposingText;
                                    boolean characterBounds = this.includeCharacterBounds;
                                    boolean editorBounds = this.includeEditorBounds;
                                    CursorAnchorInfo.Builder builder = this.cursorAnchorInfoBuilder;
                                    // Reset clears what the previous build left in the reused
                                    // builder, such as composing text or character bounds that no
                                    // longer apply.
                                    builder.reset();
                                    builder.setMatrix(matrix);
                                    int selectionStart = PackedRange.start(selection);
                                    builder.setSelectionRange(selectionStart, PackedRange.end(selection));
                                    // A negative selection start skips the marker, as there is no
                                    // cursor offset to measure.
                                    if (insertionMarker && selectionStart >= 0) {
                                        final Bounds cursorRect = layoutResult.getCursorRect(selectionStart);
                                        // The x position is clamped to the layout width, taken
                                        // from the upper 32 bits of the packed size. With a width
                                        // of 300, a cursor left of 305 becomes 300 and one of -2
                                        // becomes 0.
                                        final float cursorX = kotlin.ranges.RangesKt.coerceIn(cursorRect.left, 0.0f, (int) (layoutResult.size >> 32));
                                        boolean topVisible = ComposableLambdas.containsInclusive(innerBounds, cursorX, cursorRect.top);
                                        boolean bottomVisible = ComposableLambdas.containsInclusive(innerBounds, cursorX, cursorRect.bottom);
                                        boolean rtl = layoutResult.getBidiRunDirection(selectionStart) == ResolvedTextDirection.Rtl;
                                        // 1: has visible region, 2: has invisible region, 4: right-to-left
                                        int flags = (topVisible || bottomVisible) ? 1 : 0;
                                        // A cursor with one end inside and one end outside gets
                                        // both flag 1 and flag 2. A cursor fully outside gets only
                                        // flag 2.
                                        if (!topVisible || !bottomVisible) {
                                            flags |= 2;
                                        }
                                        if (rtl) {
                                            flags |= 4;
                                        }
                                        // The cursor bottom is passed both as the baseline and as
                                        // the bottom.
                                        builder.setInsertionMarkerLocation(cursorX, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
                                    }
                                    if (composingText) {
                                        int compositionEnd = -1;
                                        // Without a composition both ends stay -1, and the check
                                        // below then skips the composing part.
                                        int compositionStart = composition != null ? PackedRange.start(composition.packedValue) : -1;
                                        if (composition != null) {
                                            compositionEnd = PackedRange.end(composition.packedValue);
                                        }
                                        // An empty composition, where start equals end, is also
                                        // skipped, since there is no text or box to report.
                                        if (compositionStart >= 0 && compositionStart < compositionEnd) {
                                            builder.setComposingText(compositionStart, snapshot.text.subSequence(compositionStart, compositionEnd));
                                            // Each character takes four floats: left, top, right,
                                            // bottom. A composition from 3 to 6 needs 12 floats,
                                            // and character 4 reads offsets 4 to 7.
                                            float[] boxes = new float[(compositionEnd - compositionStart) * 4];
                                            layoutResult.multiParagraph.fillBoundingBoxes(TextRanges.pack(compositionStart, compositionEnd), boxes);
                                            for (int index = compositionStart; index < compositionEnd; index++) {
                                                int offset = (index - compositionStart) * 4;
                                                float left = boxes[offset];
                                                float top = boxes[offset + 1];
                                                float right = boxes[offset + 2];
                                                float bottom = boxes[offset + 3];
                                                // Flag 1 is set only when the box overlaps
                                                // innerBounds on both axes, flag 2 when either
                                                // corner lies outside, and flag 4 for right-to-left
                                                // text. A box of 10,0,20,15 inside bounds of
                                                // 0,0,100,100 gets just 1.
                                                int boundsFlags = (innerBounds.left < right ? 1 : 0) & (left < innerBounds.right ? 1 : 0) & (innerBounds.top < bottom ? 1 : 0) & (top < innerBounds.bottom ? 1 : 0);
                                                if (!ComposableLambdas.containsInclusive(innerBounds, left, top) || !ComposableLambdas.containsInclusive(innerBounds, right, bottom)) {
                                                    boundsFlags |= 2;
                                                }
                                                if (layoutResult.getBidiRunDirection(index) == ResolvedTextDirection.Rtl) {
                                                    boundsFlags |= 4;
                                                }
                                                builder.addCharacterBounds(index, left, top, right, bottom, boundsFlags);
                                            }
                                        }
                                    }
                                    // From API 33, includeCharacterBounds gates adding editor
                                    // bounds built from decoratorBounds. From API 34,
                                    // includeEditorBounds gates adding visible line bounds
                                    // computed with innerBounds.
                                    int sdkInt = Build.VERSION.SDK_INT;
                                    if (sdkInt >= 33 && characterBounds) {
                                        Api33Helper.setEditorBoundsInfo(builder, decoratorBounds);
                                    }
                                    if (sdkInt >= 34 && editorBounds) {
                                        Api34Helper.addVisibleLineBounds(builder, layoutResult, innerBounds);
                                    }
                                    return builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
}
