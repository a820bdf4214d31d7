package unnamed;

/** The state of an input: the value it holds now. */
public interface InputState {
}
