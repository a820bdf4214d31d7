// Stand-in for androidsvg's RenderOptions (obfuscated g): the CSS a document is rendered with.
package com.caverock.androidsvg;

public class g {
    public String css;

    /** Sets the CSS rules to render with. */
    public g a(String css) {
        this.css = css;
        return this;
    }
}
