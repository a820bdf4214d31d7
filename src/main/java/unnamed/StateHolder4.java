/*
 * Declares one method that returns a NavigationState from the implementing object.
 */
package unnamed;

public interface StateHolder4 {
  public abstract NavigationState getState();
}
