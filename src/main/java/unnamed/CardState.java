package unnamed;

/** The base of a state that is one of a fixed set of kinds (IdleState is the state before anything starts). */
public abstract class CardState {
}
