/*
 * Holds a single androidx.compose.foundation.i instance, created once when the class is
 * initialized and shared by all users.
 */
package unnamed;

public abstract class DefaultModifiers {
  public static final androidx.compose.foundation.i defaultModifier = new androidx.compose.foundation.i();
}
