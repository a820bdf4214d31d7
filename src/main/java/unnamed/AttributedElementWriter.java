package unnamed;

/**
 * Writer for namespaces, comments, processing instructions, doctype and entity references, with
 * finishWriting ending output.
 */
public interface AttributedElementWriter extends ola {
  void writeIndent(int i);

  void writeNamespace(pka namespace);

  void writeCharacters(int c);

  l40 getAttributes();

  void writeComment(b01 comment);

  void writeProcessingInstruction(kq2 processingInstruction);

  void writeDocType(oo2 docType);

  void finishWriting();

  void writeEntityRef(sk1 entityRef);
}
