/*
 * Abstract base that joins the CommonHelpers superclass with the StateTransformer contract and
 * adds no members of its own.
 */
package unnamed;

public abstract class AbstractTextBlockView extends CommonHelpers implements StateTransformer {
}
