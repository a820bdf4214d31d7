// Stand-in for Play services' LifecycleCallback under the name the recovered ActivityHost (its LifecycleFragment)
// gives it: a component that a host keeps under a key.
package unnamed;

public abstract class HostedComponent {
}
