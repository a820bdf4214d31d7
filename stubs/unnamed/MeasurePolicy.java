// Stand-in for Compose ui's MeasurePolicy under the name lowered Java code in `unnamed` gives it (Java
// cannot see the typealias oz6): a policy of that name is a Compose MeasurePolicy, as
// ProxyComposition's box policies are.
package unnamed;

public interface MeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
