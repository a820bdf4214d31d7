// Stand-in for Compose animation's TwoWayConverter of colours as lowered code declares it (minified as jrb): nothing is animated in this build, so a converter only names the type it converts (as LoweredTwoWayConverter does) and the colour space it was made for.
package unnamed;

public final class LoweredColorConverter {
    public final Object type;
    public final ComposeColorSpace colorSpace;

    public LoweredColorConverter(Object type, ComposeColorSpace colorSpace) {
        this.type = type;
        this.colorSpace = colorSpace;
    }
}
