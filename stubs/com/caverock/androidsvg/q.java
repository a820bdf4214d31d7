// Stand-in for androidsvg's SVGParser (obfuscated q): it reads the root <svg> element's width, height and viewBox,
// which is all the stand-in document keeps.
package com.caverock.androidsvg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.SvgBox;
import unnamed.SvgRoot;

public class q {
    private static final Pattern ROOT = Pattern.compile("<svg\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern LENGTH = Pattern.compile("\\s*([-+]?[0-9]*\\.?[0-9]+(?:[eE][-+]?[0-9]+)?)\\s*(px|em|ex|in|cm|mm|pt|pc|%)?\\s*");

    /** Parses the document; one without an <svg> element has no root. */
    public l f(InputStream stream) throws SVGParseException {
        String text;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new SVGParseException("SVG document could not be read: " + e.getMessage());
        }
        // Only the first <svg> tag's width, height and viewBox are read, by pattern matching on
        // the text. The library parses the whole document into an element tree, which this stub
        // never builds.
        l document = new l();
        Matcher root = ROOT.matcher(text);
        if (root.find()) {
            String attributes = root.group(1);
            SvgRoot element = new SvgRoot();
            String width = attribute(attributes, "width");
            String height = attribute(attributes, "height");
            element.width = width != null ? t(width) : null;
            element.height = height != null ? t(height) : null;
            String viewBox = attribute(attributes, "viewBox");
            if (viewBox != null) {
                String[] parts = viewBox.trim().split("[\\s,]+");
                if (parts.length == 4) {
                    element.viewBox = new SvgBox(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                            Float.parseFloat(parts[2]), Float.parseFloat(parts[3]));
                }
            }
            document.a = element;
        }
        return document;
    }

    /** Parses a length such as "12", "3.5mm" or "100%"; null when it is not one. */
    public static j t(String text) {
        Matcher matcher = LENGTH.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        return new j(Float.parseFloat(matcher.group(1)), matcher.group(2) != null ? matcher.group(2) : "px");
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*=\\s*([\"'])(.*?)\\1").matcher(attributes);
        return matcher.find() ? matcher.group(2) : null;
    }
}
