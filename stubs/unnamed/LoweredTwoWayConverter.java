// Stand-in for Compose animation's TwoWayConverter as lowered code declares it (minified as krb): nothing is
// animated in this build, so a converter only names the type it converts (Converters' values).
package unnamed;

public final class LoweredTwoWayConverter {
    public final Object type;

    public LoweredTwoWayConverter(Object type) {
        this.type = type;
    }
}
