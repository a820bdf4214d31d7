package unnamed;

/** Something a predicate can be tried on: matches says whether predicate holds for it. */
public interface Matchable {
    boolean matches(MatchPredicate predicate);
}
