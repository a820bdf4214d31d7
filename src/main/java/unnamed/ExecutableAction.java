/*
 * A BaseAction that runs through one no-argument execute call.
 */
package unnamed;

public abstract interface ExecutableAction extends BaseAction {
    public abstract void execute();
}
