package unnamed;

/** The state of a chip. */
public class ChipState {
}
