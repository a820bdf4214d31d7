/*
 * The constructor seeds an edit processor with an empty TextValue and a matching EditBuffer, and
 * creates each state holder through k.g with its start value. It also builds three
 * SelectionHandleCallback2 handlers, with kinds 1 to 3, that point back to this instance. Getters
 * read the holders back with casts, getVisibleResult drops a layout that is not valid, and the
 * offset setters wrap a packed long in a new PackedRange.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.runtime.k;

/**
 * Editing and selection state of a text field. Most fields are value holders read and written
 * through MutableValue.
 */
public final class TextFieldUiState {
   public TextLayoutHandle textLayout;
   public LayoutResult layoutResult;
   public ColorScheme3 selectionColors;
   public FontLoader textDelegate;
   public final ComposeScopeUpdate textState;
   public final UiScope scope;
   public final HiddenTitleBinding editProcessor;
   public final MutableValue focusedState;
   public final MutableValue cursorWidth;
   public final MutableValue dragPositionState;
   public final MutableValue handleStateHolder;
   public final MutableValue showMagnifierState;
   public final MutableValue showCursorState;
   public final MutableValue isDraggingState;
   public final MutableValue isHandleDraggingState;
   public boolean skipInitialLayout;
   public final MutableValue isVisibleState;
   public final TransformHelper transformHelper;
   public final MutableValue isStartHandleDragging;
   public final MutableValue isEndHandleDragging;
   public UnaryFunction onTapCallback;
   public final SelectionHandleCallback2 onDragStartHandler;
   public final SelectionHandleCallback2 onDragUpdateHandler;
   public final SelectionHandleCallback2 onDragEndHandler;
   public final UiConfiguration viewConfiguration;
   public long lastPosition;
   public final MutableValue dragStartOffsetState;
   public final MutableValue dragEndOffsetState;

   public TextFieldUiState(FontLoader textDelegate, ComposeScopeUpdate textState, UiScope scope) {
      this.textDelegate = textDelegate;
      this.textState = textState;
      this.scope = scope;
      HiddenTitleBinding processor = new HiddenTitleBinding((byte)2, false);
      TextValue initialValue = new TextValue(TextDefaults.EMPTY, PackedRange.EMPTY, null);
      // primary gets the empty initial value, and secondary gets an EditBuffer over the same empty
      // text and that value's selection, so both start in agreement.
      processor.primary = initialValue;
      EditBuffer buffer = new EditBuffer(TextDefaults.EMPTY, initialValue.selection);
      processor.secondary = buffer;
      this.editProcessor = processor;
      this.focusedState = k.g(false);
      this.cursorWidth = k.g(new DpValue(0.0F));
      this.dragPositionState = k.g(null);
      this.handleStateHolder = k.g(HandleState.None);
      Boolean falseValue = false;
      this.showMagnifierState = k.g(false);
      this.showCursorState = k.g(falseValue);
      this.isDraggingState = k.g(falseValue);
      this.isHandleDraggingState = k.g(falseValue);
      this.skipInitialLayout = true;
      Boolean trueValue = true;
      this.isVisibleState = k.g(trueValue);
      this.transformHelper = new TransformHelper(scope);
      this.isStartHandleDragging = k.g(falseValue);
      this.isEndHandleDragging = k.g(falseValue);
      this.onTapCallback = new DispatchLambda3((byte)20);
      // Each handler receives this while later fields, such as viewConfiguration, lastPosition and
      // the drag offset holders, are still unset, so a handler must not read them while being
      // built.
      this.onDragStartHandler = new SelectionHandleCallback2(this, (byte)1);
      this.onDragUpdateHandler = new SelectionHandleCallback2(this, (byte)2);
      this.onDragEndHandler = new SelectionHandleCallback2(this, (byte)3);
      this.viewConfiguration = UiUtils.createConfiguration();
      long unspecified = ColorConstants.UNSPECIFIED;
      // Starts at the same UNSPECIFIED sentinel that RippleConfiguration uses for its color.
      this.lastPosition = unspecified;
      // Both drag offsets start as PackedRange.EMPTY, each in its own holder.
      this.dragStartOffsetState = k.g(new PackedRange(PackedRange.EMPTY));
      this.dragEndOffsetState = k.g(new PackedRange(PackedRange.EMPTY));
   }

   public final HandleState getHandleState() {
      // The cast requires the holder to contain a HandleState, and it starts at HandleState.None.
      return (HandleState)((MutableValue)this.handleStateHolder).getValue();
   }

   public final boolean isFocused() {
      // Unboxes the focus flag, which starts false.
      return (Boolean)((MutableValue)this.focusedState).getValue();
   }

   public final LayoutResult getVisibleResult() {
      LayoutResult current = this.layoutResult;
      LayoutResult visible;
      // A layout that is absent or fails isValid gives null, so callers see only a usable layout.
      if (current != null && current.isValid()) {
         visible = current;
      } else {
         visible = null;
      }

      return visible;
   }

   public final DragPosition getDragPosition() {
      return (DragPosition)((MutableValue)this.dragPositionState).getValue();
   }

   public final void setDragEndOffset(long offset) {
      // Each call stores a fresh PackedRange around the packed offset rather than changing the old
      // one.
      PackedRange range = new PackedRange(offset);
      ((MutableValue)this.dragEndOffsetState).setValue(range);
   }

   public final void setDragStartOffset(long offset) {
      PackedRange range = new PackedRange(offset);
      ((MutableValue)this.dragStartOffsetState).setValue(range);
   }
}
