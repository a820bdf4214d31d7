package unnamed;

import com.calvalio.droid.nearby.ui.NearbyComposablesKt;

import sydeto.java.src.NearbySharingSystemCell;

import kotlin.Unit;

public final class NearbyCallback implements BinaryInvoker {
  public final NearbySharingSystemCell cell;
  public final float height;
  public final Action1 listener;
  public final BinaryInvoker next;
  public final Modifier3 style;
  public final float width;

  public NearbyCallback(NearbySharingSystemCell cell, Action1 action1, BinaryInvoker b2, Modifier3 style, float width, float height, int flags) {
    super();
    this.cell = cell;
    this.listener = action1;
    this.next = b2;
    this.style = style;
    this.width = width;
    this.height = height;
  }

  @Override
  public final Object invoke(Object composer, Object intValue) {
    Composer currentComposer = (Composer) composer;
    ((Integer) intValue).getClass();
    int i = ChangedFlags.spreadBits(1);
    NearbyComposablesKt.SharingSystemCellCompose(this.cell, this.listener, this.next, this.style, this.width, this.height);
    return Unit.INSTANCE;
  }
}
