/*
 * Text container element whose node name is "tspan" and whose text root is the mutable style
 * field, null until set.
 */
package unnamed;

/**
 * A <i>tspan</i>.
 */
public final class StyledTspan extends TextContainerElement implements TextRootChild {
    public TextNode    style;

    @Override
    public final TextNode getTextRoot() {
        return style;
    }

    @Override
    public final String getNodeName() {
        return "tspan";
    }

}
