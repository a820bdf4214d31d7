/*
 * SVG node for a textPath element. getTextRoot returns the text node held in pathData.
 */
package unnamed;

public final class SvgUseRef extends SvgNode implements TextPathChild {
    public String pathRef;
    public com.caverock.androidsvg.j svgDocument;
    public TextNode pathData;

    @Override
    public final String getNodeName() {
        return "textPath";
    }

    @Override
    public final TextNode getTextRoot() {
        return this.pathData;
    }

}
