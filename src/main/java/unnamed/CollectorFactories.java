/*
 * Builds java.util.stream Collector objects from shared supplier, accumulator, combiner and
 * finisher helper classes, each given a byte that selects its variant. Three fixed collectors are
 * built once as constants. The factory methods check every argument for null before assembling a
 * new collector, so a null fails at the call rather than while a stream runs. toSortedMap instead
 * reuses Collectors.toMap with a comparator-based map supplier and adds a finishing step through
 * collectingAndThen.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class CollectorFactories {
   /**
    * Built once at class load and shared; each constant pairs its own supplier and accumulator
    * tags with different combiner and finisher tags.
    */
   public static final Collector sortedCollector = Collector.of(new SupplierFactory((byte)1), new TaggedBiConsumer((byte)1), new CombinerFactory((byte)3), new ListCollector((byte)5));
   public static final Collector reversedCollector = Collector.of(new SupplierFactory((byte)2), new TaggedBiConsumer((byte)2), new CombinerFactory((byte)4), new ListCollector((byte)6));
   public static final Collector groupedCollector = Collector.of(new SupplierFactory((byte)3), new TaggedBiConsumer((byte)3), new CombinerFactory((byte)2), new ListCollector((byte)4));

   public static Collector summingIntBy(Function keyFunction, ToIntFunction valueFunction) {
      Objects.requireNonNull(keyFunction);
      Objects.requireNonNull(valueFunction);
      return Collector.of(new SupplierFactory((byte) 4),
              new MultisetEntryAdder(keyFunction, valueFunction, (byte) 0),
              new CombinerFactory((byte) 6),
              new ListCollector((byte) 8));
   }

   public static Collector sortedMapCollector(Comparator comparator, Function keyFunction, Function valueFunction
   ) {
      Objects.requireNonNull(comparator);
      Objects.requireNonNull(keyFunction);
      Objects.requireNonNull(valueFunction);
      // Declared UNORDERED, so a parallel stream may combine partial results without keeping
      // encounter order.
      return Collector.of(
              new ComparatorSupplier(comparator, (byte) 2),
              new MapAccumulator(keyFunction, valueFunction, (byte) 5),
              new CombinerFactory((byte) 12),
              new ListCollector((byte) 17),
              Collector.Characteristics.UNORDERED
      );
   }

   public static Collector toSortedMap(Comparator comparator, Function keyFunction, Function valueFunction,
                                        BinaryOperator mergeFunction
   ) {
      Objects.requireNonNull(comparator);
      Objects.requireNonNull(keyFunction);
      Objects.requireNonNull(valueFunction);
      Objects.requireNonNull(mergeFunction);
      return Collectors.collectingAndThen(
              Collectors.toMap(keyFunction, valueFunction, mergeFunction, new ComparatorSupplier(comparator, (byte) 0)),
              new ListCollector((byte) 10)
      );
   }
}
