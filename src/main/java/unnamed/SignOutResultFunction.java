package unnamed;

import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * The ticketing sign-outs' results: tag 13 reads one sign-out's result as a Boolean, tag 14
 * combines two, succeeding only when both did.
 */
public final class SignOutResultFunction implements Function, BiFunction, Predicate {
    public final byte tag;

    public SignOutResultFunction(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object apply(Object result) {
        return Boolean.TRUE.equals(result);
    }

    @Override
    public Object apply(Object first, Object second) {
        return (Boolean) first && (Boolean) second;
    }

    @Override
    public boolean test(Object result) {
        return Boolean.TRUE.equals(result);
    }
}
