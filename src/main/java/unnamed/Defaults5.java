/*
 * Interface constant DEFAULT refers to the shared DefaultsHolder.INSTANCE object.
 */
package unnamed;

public interface Defaults5 {
    DefaultsHolder DEFAULT = DefaultsHolder.INSTANCE;
}
