// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under the name the lowered
// Java in `unnamed` declares it with: the state the content animates from and the state it goes to.
package unnamed;

public interface TransitionScope {
    Object getInitialState();

    Object getTargetState();
}
