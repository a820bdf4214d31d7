/*
 * Contract for an object that refreshes on demand and reports a count.
 */
package unnamed;

public interface Pollable
{
    void refresh();
    
    int count();
}
