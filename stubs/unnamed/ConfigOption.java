// Stand-in for CameraX's Config.Option under the name the re-homed camera code in `unnamed` gives it:
// an option's id, the class of its value and an optional token.
package unnamed;

public final class ConfigOption {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public ConfigOption(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }
}
