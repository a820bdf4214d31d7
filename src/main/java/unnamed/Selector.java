/*
 * Abstract node selector with an item list, two node tests and a copy operation.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Selector {
    public ArrayList items;

    public abstract boolean matches(DocumentNode node);

    public abstract Selector copy();

    public abstract boolean accepts(DocumentNode node);
}
