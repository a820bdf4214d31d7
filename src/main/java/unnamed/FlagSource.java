package unnamed;

/** Fetches a flag's current value for a FlagValue. */
public interface FlagSource {
    Object fetch();
}
