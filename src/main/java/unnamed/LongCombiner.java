/*
 * Merges two longs into one; DEFAULT exposes the preset combiner.
 */
package unnamed;

public interface LongCombiner
{
    PresetLongCombiner DEFAULT = PresetLongCombiner.DEFAULT;

    long combine(long first, long second);
}
