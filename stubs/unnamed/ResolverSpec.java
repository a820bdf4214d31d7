// Stand-in for coil's Transition.Factory under the name the re-homed request options in `unnamed`
// give it: it makes the transition from the placeholder to the result. Nothing is drawn, so no
// factory makes one; NONE is the factory of no transition.
package unnamed;

public interface ResolverSpec {
    /** Transition.Factory.NONE: no transition. */
    ResolverSpec NONE = new ResolverSpec() {
    };
}
