/*
 * Bundles an owner and a callback with a private lock object and a pending list backed by a
 * 16-element PendingSlot array; dirty starts false.
 */
package unnamed;

public final class StateHolder5 {
  public boolean dirty;
  public final InputConnectionProvider owner;
  public final StateCallback callback;
  public final Object lock;
  public final ArrayBackedList pending;

  public StateHolder5(InputConnectionProvider owner, StateCallback callback) {
    this.owner = owner;
    this.callback = callback;
    lock = new Object();
    pending = new ArrayBackedList(new PendingSlot[16], 0);
  }
}
