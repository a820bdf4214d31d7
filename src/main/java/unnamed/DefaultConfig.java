/*
 * Sets a default mode of zero and builds one TextStyleSpec when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {

  public static final int DEFAULT_MODE;

  static {
    DEFAULT_MODE = 0;
    new TextStyleSpec(0L, 0L, null, null, null, null, 0L, null, 0L, 262143);
  }
}
