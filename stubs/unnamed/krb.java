// Stand-in for Compose animation's TwoWayConverter as lowered code declares it (krb): nothing is
// animated in this build, so a converter only names the type it converts (Converters' values).
package unnamed;

public final class krb {
    public final Object type;

    public krb(Object type) {
        this.type = type;
    }
}
