package unnamed;

/**
 * Gives two actions, a first and a second.
 */
public interface PairProvider {
    Action1 first();

    Action1 second();
}
