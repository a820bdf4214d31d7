/*
 * Declares one operation that turns a continuation callback into a result object.
 */
package unnamed;

public interface ResultTransformer {
    Object transform(ContinuationCallback continuationCallback);
}
