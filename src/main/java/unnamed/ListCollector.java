/*
 * Maps one input to one output according to a kind fixed at construction, so a single class serves
 * many small functions. These include reading fields from config, order, link and offer models,
 * finishing Guava builders or accumulators into immutable collections, and copying mutable
 * collections into immutable ones. apply casts its argument to the type its kind expects, so a
 * mismatched input throws ClassCastException. Two package-private Guava collector states are
 * finished by reflection in helper methods that wrap reflective failures in a RuntimeException.
 */
package unnamed;

import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableTable;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.belsavik.justride.sdk.helpers.Pair;
import com.belsavik.justride.sdk.internal.models.brand_data.BrandConfigResponse;
import com.belsavik.justride.sdk.internal.models.common.PaginationLink;
import com.belsavik.justride.sdk.internal.models.purchase.FinalisedOrderInternal;
import com.belsavik.justride.sdk.internal.models.purchase.Product;
import com.belsavik.justride.sdk.internal.models.ticketoffers.TicketOfferInternal;
import com.belsavik.justride.sdk.jobs.loyalty.GetRedeemLoyaltyTicketInfoJob;
import com.belsavik.justride.sdk.jobs.ticket.get.GetTicketJob;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

public final class ListCollector implements Function {
    /**
     * Selects the branch in apply. Any value no case matches, including negative bytes, falls to
     * the default branch, which reads an offer status.
     */
    public final byte kind;

    public ListCollector(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((BrandConfigResponse) obj).getCurrencyCode();
            case 1:
                return ((BrandConfigResponse) obj).isPromotionsEnabled();
            case 2:
                return ((BrandConfigResponse) obj).isTicketGiftingEnabled();
            case 3:
                // Kinds 3 and 26 behave identically: both finish an enum set or enum map
                // accumulator through reflection.
                return enumAccumulatorResult(obj);
            case 4:
                return ((com.google.common.collect.ImmutableRangeSet.Builder) obj).build();
            case 5:
                return ((com.google.common.collect.ImmutableList.Builder) obj).build();
            case 6:
                return ((com.google.common.collect.ImmutableSet.Builder) obj).build();
            // Kinds 7 to 10 and 16 copy an existing mutable collection into an immutable one
            // instead of finishing a builder.
            case 7:
                return ImmutableListMultimap.copyOf((com.google.common.collect.Multimap) obj);
            case 8:
                return ImmutableMultiset.copyOf((com.google.common.collect.Multiset) obj);
            case 9:
                return ImmutableSetMultimap.copyOf((com.google.common.collect.Multimap) obj);
            case 10:
                // copyOfSorted keeps the TreeMap's own comparator and ordering.
                return ImmutableSortedMap.copyOfSorted((TreeMap) obj);
            case 11:
                // Cases 11 and 13 to 15 finish a Guava builder; its kind is read from the names the
                // recovered code gave (no site builds these kinds).
                return ((com.google.common.collect.ImmutableCollection.Builder) obj).build();
            case 12:
                return ((com.google.common.collect.ImmutableMap.Builder) obj).build();
            case 13:
                // Kind 13 does exactly what kind 12 does.
                return ((com.google.common.collect.ImmutableMap.Builder) obj).build();
            case 14:
                return ((com.google.common.collect.ImmutableRangeMap.Builder) obj).build();
            case 15:
                return ((com.google.common.collect.ImmutableMultimap.Builder) obj).build();
            case 16:
                // ImmutableMap.copyOf keeps the LinkedHashMap's insertion order and throws on a
                // null key or value.
                return ImmutableMap.copyOf((LinkedHashMap) obj);
            case 17:
                // buildOrThrow throws IllegalArgumentException when two entries share a key.
                return ((ImmutableSortedMap.Builder) obj).buildOrThrow();
            case 18:
                return CrashlyticsReportPersistence.a((File) obj);
            case 19:
                return ((FinalisedOrderInternal) obj).getPromotionValidationKey();
            case 20:
                return GetRedeemLoyaltyTicketInfoJob.getProductId((Product) obj);
            case 21:
                return GetTicketJob.getTicketOfPair((Pair) obj);
            case 22:
                return ((PaginationLink) obj).getStart();
            case 23:
                return ((ValueHolder) obj).value;
            case 24:
                // The cast checks that the input is a String, but each call returns a new empty
                // ArrayList that does not depend on that String.
                String key = (String) obj;
                return new ArrayList();
            case 25:
                // Guava's TableCollectors.ImmutableTableCollectorState is package-private: its toTable.
                return tableCollectorResult(obj);
            case 26:
                return enumAccumulatorResult(obj);
            default:
                return ((TicketOfferInternal) obj).getStatus();
        }
    }

    // Guava's TableCollectors.ImmutableTableCollectorState is package-private; this calls its toTable,
    // the table of the cells put, in the order they were first put.
    private static Object tableCollectorResult(Object state) {
        try {
            // getDeclaredMethod searches only the state's own class, so toTable must be declared
            // there rather than inherited; a missing method surfaces as a RuntimeException.
            final java.lang.reflect.Method member = state.getClass().getDeclaredMethod("toTable");
            member.setAccessible(true);
            return member.invoke(state);
        } catch (ReflectiveOperationException e) {
            // Checked reflection failures become unchecked so that apply keeps its Function
            // signature. This includes an exception thrown by toTable itself, which arrives as
            // InvocationTargetException.
            throw new RuntimeException(e);
        }
    }

    // Guava's CollectCollectors.EnumSetAccumulator and EnumMapAccumulator are package-private; this
    // calls the finisher the accumulator's class declares (toImmutableSet or toImmutableMap).
    private static Object enumAccumulatorResult(Object accumulator) {
        try {
            final Class type = accumulator.getClass();
            // The method name is chosen by class-name suffix. For example, a class ending in
            // $EnumSetAccumulator gets toImmutableSet, while one ending in $EnumMapAccumulator,
            // like any other class, gets toImmutableMap.
            final java.lang.reflect.Method member = type.getDeclaredMethod(type.getName().endsWith("$EnumSetAccumulator") ? "toImmutableSet" : "toImmutableMap");
            member.setAccessible(true);
            return member.invoke(accumulator);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
