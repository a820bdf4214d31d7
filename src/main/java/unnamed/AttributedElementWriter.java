/*
 * Declares the callbacks an XML-style element writer exposes, covering indentation, namespaces,
 * characters, comments, processing instructions, doctype and entity references, plus attribute
 * access and a final finishWriting step.
 */
package unnamed;

public interface AttributedElementWriter extends ola {
  void writeIndent(int i);

  void writeNamespace(MethodDescriptor2 namespace);

  void writeCharacters(int c);

  CredentialsHolder getAttributes();

  void writeComment(Comment comment);

  void writeProcessingInstruction(ClientTransportHost processingInstruction);

  void writeDocType(Deadline docType);

  void finishWriting();

  void writeEntityRef(StreamEventListener entityRef);
}
