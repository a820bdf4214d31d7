/*
 * Keeps one value, and apply passes it together with the argument to Outcome.c. The three-argument
 * constructor stores only the value. invoke only casts its argument to OutcomeError and throws if
 * it is null.
 */
package unnamed;

import com.snapchat.sydeto.Outcome;

public final class OutcomeHandler implements Consumer2, Outcome.ErrorHandler {
    public final Object value;

    public OutcomeHandler(OutcomeSource source, Object value, long handle) {
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        return Outcome.c(this.value, obj);
    }

    @Override
    public void invoke(Object obj) {
        ((OutcomeError) obj).getClass();
    }

    public OutcomeHandler(Object obj) {
        this.value = obj;
    }
}
