package unnamed;

import kotlin.jvm.functions.Function1;

/** Element formatters by kind (10 an element of an array value in a camera metadata dump: its text, as String.valueOf gives it). */
public final class MetadataFormatter implements Function1 {
    public final byte kind;

    public MetadataFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 10:
                return String.valueOf(element);
            default:
                return null;
        }
    }
}
