// Stand-in for androidsvg's SVGParseException: the document could not be read.
package com.caverock.androidsvg;

public class SVGParseException extends Exception {
    public SVGParseException(String message) {
        super(message);
    }
}
