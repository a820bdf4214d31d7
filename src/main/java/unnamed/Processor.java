/*
 * Declares process, which maps a row to a result within a DensityScope.
 */
package unnamed;

public interface Processor extends ProcessorBase {
    Object process(DensityScope scope, Object row);
}
