/*
 * Declares the calls a streaming XML writer offers: output for documents, tags, attributes, text,
 * comments, CDATA, processing instructions and namespace prefixes, plus access to the namespace
 * context. Being Closeable, it is released through close.
 */
package unnamed;

import java.io.Closeable;

import javax.xml.namespace.NamespaceContext;

public interface XmlWriter extends Closeable {
    void attribute(String namespace, String name, String value);

    void cdsect(String text);

    void comment(String text);

    void docdecl(String text);

    void endDocument();

    void endTag(String namespace, String name);

    NamespaceContext getNamespaceContext();

    void ignorableWhitespace(String text);

    void processingInstruction(String text);

    void processingInstruction(String target, String data);

    void setPrefix(String prefix, String namespace);

    void text(String text);

    void writeBooleanAttribute(String namespace, String name, Boolean value);

    void writeQualifiedElement(String namespace, String localName, String prefix, String text);
}
