/*
 * Sends a paging load update to the holder that the owner keeps in f_2. Under that holder's lock,
 * a LoadResult is first stored as the latest result. Then a kind-14 StateUpdateAction runs on the
 * holder's primary and secondary values.
 */
package unnamed;

public final class PagingStateHolder {
  public final androidx.paging.s owner;

  public PagingStateHolder(androidx.paging.s owner) {
    this.owner = owner;
  }

  public final void updateState(LoadUpdate newState) {
    TaggedHolder2 taggedHolder = this.owner.f_2;
    // Throws NullPointerException if the owner has no holder in f_2.
    taggedHolder.getClass();
    MultiRoleHolder multiRoleHolder = (MultiRoleHolder) taggedHolder.value;
    LoadResult result = newState instanceof LoadResult ? (LoadResult) newState : null;
    BinaryInvoker action = new StateUpdateAction(newState, (byte) 14);
    // Holding the lock keeps the stored result and the action's update in step with each other for
    // other users of the same lock.
    synchronized (multiRoleHolder.lock) {
      if (result != null) {
        multiRoleHolder.latest = result;
      }
      action.invoke(multiRoleHolder.primary, multiRoleHolder.secondary);
    }
  }
}
