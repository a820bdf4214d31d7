package unnamed;

/**
 * Interface combining ScopeBase and MeasureScope with no members of its own.
 */
public interface ReadableSource extends ScopeBase, MeasureScope {
}
