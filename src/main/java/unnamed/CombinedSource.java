/*
 * Joins the Named and SymbolSource contracts into one interface, adding no members.
 */
package unnamed;

public interface CombinedSource extends Named, SymbolSource {}
