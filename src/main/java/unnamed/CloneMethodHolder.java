/*
 * Subclass of rk4 that passes its storage manager and containing class straight to the superclass,
 * and exposes the name "clone", which is built once when the class loads.
 */
package unnamed;

public final class CloneMethodHolder extends rk4 {
  public static final nh7 CLONE_NAME;

  static {
    nh7 name = nh7.e("clone");
    CLONE_NAME = name;
  }

  public CloneMethodHolder(gn6 storageManager, w0 containingClass) {
    super(storageManager, containingClass);
  }
}
