/*
 * The base for actions that take no arguments and return nothing.
 */
package unnamed;

public abstract class VoidAction {
    public abstract void execute();

}
