/*
 * Combines DataSource2 and FunctionModifiers into one type and declares no members of its own.
 */
package unnamed;

public interface CompositeListener extends DataSource2, FunctionModifiers {}
