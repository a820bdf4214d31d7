/*
 * Acts as a two-argument composable callback with two forms, chosen by kind. The first constructor
 * stores a sharing-system cell, its listener, a nested callback, a modifier and a size, and sets
 * kind to -1. The second stores a component, flag, modifier, padding and changed bits for a given
 * kind. invoke renders the nearby line preview card when kind is 10, and the sharing-system cell
 * otherwise. It returns Unit either way.
 */
package unnamed;

import com.calvalio.droid.nearby.ui.NearbyComposablesKt;

import sydeto.java.src.NearbyLinePreviewComponent;
import sydeto.java.src.NearbySharingSystemCell;

import kotlin.Unit;

public final class NearbyCallback implements BinaryInvoker {
  public final NearbySharingSystemCell cell;
  public final float height;
  public final Action1 listener;
  public final BinaryInvoker next;
  public final Modifier3 style;
  public final float width;
  /** The second form's restart scope (kind 10: the nearby line preview card), its component, flag, padding and changed bits. */
  public final byte kind;
  public final Object component;
  public final boolean flag;
  public final ContentPadding2 padding;
  public final int changed;

  /**
   * kind is -1 here, so invoke always takes the sharing-cell branch for this form.
   */
  public NearbyCallback(NearbySharingSystemCell cell, Action1 action1, BinaryInvoker b2, Modifier3 style, float width, float height, int flags) {
    super();
    this.cell = cell;
    this.listener = action1;
    this.next = b2;
    this.style = style;
    this.width = width;
    this.height = height;
    this.kind = -1;
    this.component = null;
    this.flag = false;
    this.padding = null;
    this.changed = flags;
  }

  public NearbyCallback(Object component, boolean flag, Modifier3 style, ContentPadding2 padding, int changed, byte kind) {
    this.cell = null;
    this.listener = null;
    this.next = null;
    this.style = style;
    this.width = 0.0F;
    this.height = 0.0F;
    this.kind = kind;
    this.component = component;
    this.flag = flag;
    this.padding = padding;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composer, Object intValue) {
    Composer currentComposer = (Composer) composer;
    ((Integer) intValue).getClass();
    if (this.kind == 10) {
      // Bit 1 is OR-ed into the stored changed bits before they are spread for the card call.
      DrawingUtils.NearbyLinePreviewCard((NearbyLinePreviewComponent) this.component, this.flag, this.style, this.padding, currentComposer, ChangedFlags.spreadBits(this.changed | 1));
      return Unit.INSTANCE;
    }
    int i = ChangedFlags.spreadBits(1);
    // Unlike the card branch, the composer is not passed along here.
    NearbyComposablesKt.SharingSystemCellCompose(this.cell, this.listener, this.next, this.style, this.width, this.height);
    return Unit.INSTANCE;
  }
}
