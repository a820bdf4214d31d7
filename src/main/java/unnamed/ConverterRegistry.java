/*
 * Mutable registry made of five lists of mapping and conversion entries. It is filled either from
 * RouteGroups, where the two lookup lists are wrapped in adapters of kind 0, or from a
 * ConverterRegistryState whose five lists map one to one. The add methods append only to pairs or
 * converters. As a result, converters can hold adapters, SwitchActionLambda objects and Pair
 * objects side by side, and readers must handle each of these element types.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class ConverterRegistry {
    public final ArrayList interceptors;
    public final ArrayList pairs;
    public final ArrayList factories;
    public final ArrayList converters;
    public final ArrayList deserializers;

    public ConverterRegistry(RouteGroups groups) {
        this.interceptors = kotlin.collections.a.m1(groups.routes);
        this.pairs = kotlin.collections.a.m1(groups.stops);
        this.factories = kotlin.collections.a.m1(groups.trips);

        // Each element is cast to Pair, so a non-Pair element throws ClassCastException during
        // construction.
        List list = (List) groups.routeLookup.getValue();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : list) {
            Pair pair = (Pair) obj;
            arrayList.add(new PairEntryAdapter(pair, (byte) 0));
        }
        this.converters = arrayList;

        List list2 = (List) groups.alertLookup.getValue();
        ArrayList entryList = new ArrayList<>();
        for (Object obj : list2) {
            DecoderEntry entry = (DecoderEntry) obj;
            entryList.add(new DecoderEntryAdapter(entry, (byte) 0));
        }
        this.deserializers = entryList;
    }

    /**
     * The pair goes into pairs, the same list addPair uses; interceptors is left unchanged.
     */
    public void addInterceptor(TypedMapper mapper, ClassMetadata et) {
        Pair pair = new Pair(mapper, et);
        this.pairs.add(pair);
    }

    public void addPair(ClassMapper mapper, Class cls) {
        Pair pair = new Pair(mapper, cls);
        this.pairs.add(pair);
    }

    /**
     * The factory is wrapped in a SwitchActionLambda of kind 5 rather than in a Pair as
     * addConverter does.
     */
    public void addFactory(TypedFactory factory, ClassMetadata et) {
        SwitchActionLambda switchActionLambda = new SwitchActionLambda(factory, et, (byte) 5);
        this.converters.add(switchActionLambda);
    }

    public void addConverter(ClassFactory factory, Class cls) {
        Pair pair = new Pair(factory, cls);
        this.converters.add(pair);
    }

    public ConverterRegistry(ConverterRegistryState state) {
        this.interceptors = kotlin.collections.a.m1(state.interceptors);
        this.pairs = kotlin.collections.a.m1(state.pairs);
        this.factories = kotlin.collections.a.m1(state.factories);
        this.converters = kotlin.collections.a.m1(state.converters);
        this.deserializers = kotlin.collections.a.m1(state.deserializers);
    }
}
