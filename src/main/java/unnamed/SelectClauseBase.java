/*
 * Abstract base whose constructor always passes null to its superclass.
 */
package unnamed;

public abstract class SelectClauseBase extends kotlinx.coroutines.selects.b {
    protected SelectClauseBase() {
        super(null);
    }
}
