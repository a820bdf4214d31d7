// Stand-in for androidx.glance.action.Action under the name the re-homed glance code in `unnamed`
// gives it: what a widget element does when clicked (IntentAction, LambdaClickAction).
package unnamed;

public interface ClickAction {
}
