/*
 * Looks up presence, a label and a string for an integer id.
 */
package unnamed;

public interface ResourceLookup {

    public boolean hasValue(int id);

    public String getLabel(int id);

    public String getString(int id);

}
