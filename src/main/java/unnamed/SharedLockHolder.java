/*
 * Holds one SharedLock for the whole process, created at class load over a private Object, plus an
 * enabled flag that is true for any nonzero int.
 */
package unnamed;

public final class SharedLockHolder {
  public static final SharedLock sharedLock;
  public final boolean enabled;

  static {
    Object lock = new Object();
    sharedLock = new SharedLock(lock);
  }

  public SharedLockHolder(int enabled) {
    this.enabled = enabled != 0;
  }
}
