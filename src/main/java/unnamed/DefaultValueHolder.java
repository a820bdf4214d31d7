/*
 * Interface extending Headers2 that exposes the shared Defaults6 instance as a constant.
 */
package unnamed;

public interface DefaultValueHolder extends Headers2 {
    Defaults6 defaultValue = Defaults6.instance;
}
