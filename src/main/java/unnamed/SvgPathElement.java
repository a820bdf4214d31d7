package unnamed;

/**
 * Represents the SVG element whose tag name is always "path".
 */
public final class SvgPathElement extends SvgElement {
    public SvgAttributes attributes;

    @Override
    public final String tagName() {
        return "path";
    }
}
