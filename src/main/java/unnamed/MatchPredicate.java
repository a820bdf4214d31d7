package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A predicate that Matchable.matches tries. Kind 27 (the only kind a site shows, UiUtils.matchesDefault) is the
 * default predicate: it holds for anything.
 */
public final class MatchPredicate implements Function1<Object, Boolean> {
    public final byte kind;

    public MatchPredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object value) {
        switch (this.kind) {
            default:
                return Boolean.TRUE;
        }
    }
}
