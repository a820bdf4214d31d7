/*
 * Packs a set of unrelated one-argument callbacks into one class: the kind byte picks which branch
 * of invoke runs and how the three untyped slots first, second and third are cast. The branches
 * cover a text selection tap, recording layout bounds, drawing a scrolled grid with labelled
 * lines, clamping a timebar drag, a trip cell's graphics layer, building a clickable toggle row,
 * forwarding a toggle change, appending picked media and routing toolbar presses. Each slot must
 * hold the type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;

import androidx.compose.foundation.text.input.internal.selection.TextToolbarState;

import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Grid;
import sydeto.java.src.GridLine;
import sydeto.java.src.ToggleComponent;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import androidx.compose.runtime.FloatState;
import io.intercom.android.sdk.m5.upload.data.MediaData;

public final class DispatchingLambda7 implements Action1
{
	/**
	 * Selects the invoke branch: values 0 to 5, 12 and 13 have their own branches, and every other
	 * value falls through to the toolbar dispatch.
	 */
	public final byte kind;

	/**
	 * These are untyped slots whose meaning depends on kind; third stays null for kinds 12 and 13.
	 */
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * This constructor always yields kind 3, a clickable toggle row with its row click and
	 * secondary action.
	 */
	public DispatchingLambda7(ToggleComponent toggleComponent, Function0 onRowClick, Action1 onSecondaryAction)
	{
		this.kind = 3;

		this.first = toggleComponent;
		this.second = onRowClick;
		this.third = onSecondaryAction;
	}

	/**
	 * Kind 12: the timebar's drag callback over its max scrollable width and its scroll offset.
	 */
	public DispatchingLambda7(androidx.compose.runtime.IntState maxScrollableWidth, androidx.compose.runtime.MutableFloatState scrollOffset, byte kind)
	{
		this.kind = kind;

		this.first = maxScrollableWidth;
		this.second = scrollOffset;
		this.third = null;
	}

	/**
	 * Kind 13: a trip plan cell's graphics-layer block (TripPlannerResultsComposables.renderCells),
	 * over the cell and the results' scroll offset getter.
	 */
	public DispatchingLambda7(sydeto.java.src.TripPlanCell cell, Function0 scrollOffsetGetter, byte kind)
	{
		this.kind = kind;

		this.first = cell;
		this.second = scrollOffsetGetter;
		this.third = null;
	}

	/**
	 * The argument order is second, first, third rather than first, second, third, so callers must
	 * pass the slot they mean in each position.
	 */
	public DispatchingLambda7(Object second, Object first, Object third, byte kind)
	{
		this.kind = kind;

		this.second = second;
		this.first = first;
		this.third = third;
	}

	@Override
    public final Object invoke(Object arg)
    {
        switch (this.kind) {
            // Kind 0: the action runs on every call, but the remaining steps run only when both
            // boolean checks on the selection state pass.
            case 0: {
                androidx.compose.foundation.text.input.internal.selection.c selectionState = (androidx.compose.foundation.text.input.internal.selection.c) this.first;
                Function0 action = (Function0) this.second;
                Function0 callback = (Function0) this.third;
                ColorValue2 it = (ColorValue2) arg;
                action.invoke();
                final boolean hasFocus = selectionState.i;
                final androidx.compose.foundation.text.input.internal.selection.TextLayoutStateRef textLayoutState = selectionState.b_2;
                if (!hasFocus || !selectionState.h) {
                    return Unit.INSTANCE;
                }
                // After callback runs, a non-empty text leads to F(true), the toolbar is set to
                // None, and the tap's packed position becomes a text offset through the layout
                // state, which UiUtils clamps before it is passed to B.
                callback.invoke();
                if (selectionState.a.d().d.length() > 0) {
                    selectionState.F(true);
                }
                selectionState.G(TextToolbarState.None);
                selectionState.B(UiUtils.getClampedOffset(textLayoutState, textLayoutState.getOffsetForPosition(it.packedValue)));
                return Unit.INSTANCE;
            }
            // Kind 1 records three values in order: the parent's packed size (0 when there is no
            // parent), this node's bounds in root, and the top-left corner of those bounds.
            case 1: {
                MutableValue a = (MutableValue) this.second;
                MutableValue b = (MutableValue) this.first;
                MutableValue c = (MutableValue) this.third;
                androidx.compose.ui.layout.LayoutCoordinates state = (androidx.compose.ui.layout.LayoutCoordinates) arg;
                androidx.compose.ui.layout.LayoutCoordinates parent = state.getParentCoordinates();
                long parentSize = parent != null ? parent.getSize().getPackedValue() : 0L;
                a.setValue(new PackedIntPair(parentSize));
                b.setValue(androidx.compose.ui.layout.RootCoordinatesKt.boundsInRoot(state));
                // The bounds are read back from b, so b must be set first; the top-left corner is
                // then stored in c as a ColorValue2.
                long topLeft = ((androidx.compose.ui.geometry.Rect) b.getValue()).getTopLeft();
                c.setValue(new ColorValue2(topLeft));
                return Unit.INSTANCE;
            }
            // Kind 2 draws the grid only when the grid state holds a grid; a null grid draws
            // nothing and still returns Unit.
            case 2: {
                DensityScope density = (DensityScope) this.second;
                MutableValue gridState = (MutableValue) this.first;
                FloatState scrollOffset = (FloatState) this.third;
                DrawingScope scope = (DrawingScope) arg;
                GridState value = (GridState) gridState.getValue();
                Path textPath = value.textPath;
                Paint paint = value.paint;
                Grid grid = value.grid;
                if (grid != null) {
                    GridStyle insets = value.gridStyle;
                    int alpha = value.alpha;
                    // the height sits in the low 32 bits of the packed size
                    float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
                    // The whole drawing shifts horizontally by the scroll offset, and the finally
                    // block shifts back by the same amount, so the draw context is restored even
                    // if drawing throws.
                    float offset = ((AnimatedFloatState) scrollOffset).getFloatValue();
                    ((NodeHost) scope.drawContext().context).translate(offset, 0.0F);
                    try {
                        Canvas canvas = CanvasUtils.unwrapCanvas(scope.drawContext().canvas());
                        canvas.save();
                        // The background fills only the grid's width in pixels over the full
                        // height, inside its own save and restore so the clip does not reach the
                        // line drawing.
                        canvas.clipRect(new RectF(0.0F, 0.0F, DimensionUtils.toPixels(grid.getWidth(), density), height));
                        canvas.drawColor(value.backgroundColor);
                        canvas.restore();
                        canvas.save();
                        // Lines and labels are drawn relative to the grid's x position plus the
                        // horizontal inset, and are moved down by the top inset.
                        canvas.translate(insets.offsetX + DimensionUtils.toPixels(grid.getXPosition(), density), insets.topPx);
                        Iterator<GridLine> iterator = grid.getGridLines().iterator();
                        while (iterator.hasNext()) {
                            GridLine line = iterator.next();
                            GridLineLabel style = (GridLineLabel) value.lineLabels.get(line);
                            // Grid lines with no entry in lineLabels are skipped entirely, with
                            // neither a line nor a label drawn.
                            if (style != null) {
                                paint.setColor(style.lineColor);
                                // setColor on an Android Paint replaces the alpha as well, so the
                                // shared alpha is set again after each colour change.
                                paint.setAlpha(alpha);
                                float x = DimensionUtils.toPixels(line.getXPosition(), density);
                                // Each line runs at its pixel x from the line top inset down to
                                // the canvas height.
                                canvas.drawLine(x, insets.lineTopPx, x, height, paint);
                                textPath.reset();
                                String label = style.text;
                                // The text path is rebuilt for each label; subtracting ascent,
                                // which is negative, puts the baseline that far below labelTopPx,
                                // so the top of the text lands on labelTopPx.
                                paint.getTextPath(label, 0, label.length(), x, insets.labelTopPx - paint.ascent(), textPath);
                                textPath.close();
                                paint.setColor(style.textColor);
                                paint.setAlpha(alpha);
                                canvas.drawPath(textPath, paint);
                            }
                        }
                        canvas.restore();
                    } finally {
                        ((NodeHost) scope.drawContext().context).translate(-offset, -0.0F);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.IntState maxScrollableWidth = (androidx.compose.runtime.IntState) this.first;
                androidx.compose.runtime.MutableFloatState scrollOffset = (androidx.compose.runtime.MutableFloatState) this.second;
                // With a max scrollable width of 300, an offset of -280 and a delta of -50, the
                // sum of -330 is clamped to -300; a delta of 400 from -280 gives 120, which is
                // clamped to 0.
                float delta = ((Float) arg).floatValue();
                // A drag moves the timebar by its delta; the offset stays between minus the max
                // scrollable width and 0, as the scroll-to-position job clamps its target.
                scrollOffset.setFloatValue(Math.max(-(float) maxScrollableWidth.getIntValue(), Math.min(scrollOffset.getFloatValue() + delta, 0f)));
                return Unit.INSTANCE;
            }
            case 13: {
                // Inferred from the site: the block goes to the cell's graphics layer, which takes
                // the cell's own opacity and moves the cell along with the results' scroll offset.
                sydeto.java.src.TripPlanCell cell = (sydeto.java.src.TripPlanCell) this.first;
                // The getter is read on every call, so the translation follows the current offset.
                Function0 scrollOffsetGetter = (Function0) this.second;
                ((androidx.compose.ui.graphics.GraphicsLayerScope) arg).setAlpha(cell.getOpacity());
                ((androidx.compose.ui.graphics.GraphicsLayerScope) arg).setTranslationX(((Float) scrollOffsetGetter.invoke()).floatValue());
                return Unit.INSTANCE;
            }
            // Kind 3 turns the passed Modifier into a clickable row whose main click is
            // onRowClick.
            case 3: {
                ToggleComponent toggleComponent = (ToggleComponent) this.first;
                Function0 onRowClick = (Function0) this.second;
                Action1 action2 = (Action1) this.third;
                Modifier3 it = (Modifier3) arg;
                // When the toggle has no secondary user action, this NoOpAction fills the
                // secondary slot so it is never null; otherwise the secondary action is wrapped
                // together with action2.
                Function0 fallback = new NoOpAction((byte) 27);
                UserAction rowSecondaryUserAction = toggleComponent.getRowSecondaryUserAction();
                return ClickableModifiers.clickableRow(it, null,
                        rowSecondaryUserAction != null ? new UserActionLambda(action2, rowSecondaryUserAction, (byte) 16) : fallback, onRowClick,
                        239);
            }
            // Kind 4 sends the checked value to onLabelClick first and then sends the toggle's own
            // user action to onChange; arg must be a non-null Boolean.
            case 4: {
                Action1 onLabelClick = (Action1) this.second;
                Action1 onChange = (Action1) this.first;
                ToggleComponent tc = (ToggleComponent) this.third;
                Boolean isChecked = (Boolean) arg;
                isChecked.booleanValue();
                onLabelClick.invoke(isChecked);
                onChange.invoke(tc.getToggleUserAction());
                return Unit.INSTANCE;
            }
            // Kind 5 resolves each picked URI to media, drops URIs that resolve to null, and wraps
            // each result as a MediaItem.
            case 5: {
                TextFieldValueHolder state = (TextFieldValueHolder) this.second;
                Action1 onMediaChanged = (Action1) this.first;
                Context ctx = (Context) this.third;
                List uris = (List) arg;
                ArrayList mediaList = HashCombiner.newList(uris);
                for (Object uri : uris) {
                    MediaData.Media media = MediaResolver.resolveMedia(ctx, (Uri) uri);
                    if (media != null) {
                        mediaList.add(media);
                    }
                }
                ArrayList items = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mediaList, 10));
                for (MediaData.Media media : (ArrayList<MediaData.Media>) mediaList) {
                    items.add(new MediaItem(media));
                }
                // A NoAnswer state is replaced by the new items alone, while any other state must
                // be a MediaItemList and keeps its items ahead of the new ones; for example, two
                // existing items plus three picked give five, with the old items first.
                if (state instanceof NoAnswer) {
                    onMediaChanged.invoke(new MediaItemList(items));
                } else {
                    ArrayList combined = new ArrayList();
                    combined.addAll(((MediaItemList) state).mediaItems);
                    combined.addAll(items);
                    onMediaChanged.invoke(new MediaItemList(combined));
                }
                return Unit.INSTANCE;
            }
            // Any other kind routes a toolbar press by its class to second, first or third,
            // checked in that order, and a null handler silently ignores its press.
            default: {
                Action1 func = (Action1) this.second;
                Action1 func2 = (Action1) this.first;
                Action1 func3 = (Action1) this.third;
                ToolbarAction action = (ToolbarAction) arg;
                if (action instanceof ActionItemPress) {
                    if (func != null)
                        func.invoke(action);
                } else if (action instanceof OverflowItemPress) {
                    if (func2 != null)
                        func2.invoke(action);
                } else if (action instanceof SecondaryButtonPress) {
                    if (func3 != null)
                        func3.invoke(action);
                } else {
                    // UnhandledPress is accepted with no call, while any other ToolbarAction goes
                    // to ErrorUtil.noWhenBranchMatched and invoke returns null.
                    if (!(action instanceof UnhandledPress)) {
                        ErrorUtil.noWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
