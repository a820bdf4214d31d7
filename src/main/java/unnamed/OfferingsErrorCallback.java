package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** When the offerings can't be fetched, the products callback gets an empty list. */
public final class OfferingsErrorCallback implements Function1 {
    public final Function1 callback;
    public final byte tag;

    public OfferingsErrorCallback(Function1 callback, byte tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object error) {
        callback.invoke(new ArrayList<>());
        return Unit.INSTANCE;
    }
}
