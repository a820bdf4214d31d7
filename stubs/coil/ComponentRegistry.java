// Stand-in for coil's ComponentRegistry under its obfuscated field names: the image loader's interceptors (a), mappers (b), keyers (c, each a Pair of keyer and the data class it keys), fetcher factories (d) and decoder factories (e).
package coil;

import java.util.List;

public final class ComponentRegistry {
    public final List a;
    public final List b;
    public final List c;
    public final List d;
    public final List e;

    public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.a = interceptors;
        this.b = mappers;
        this.c = keyers;
        this.d = fetcherFactories;
        this.e = decoderFactories;
    }
}
