/*
 * XML processing-instruction event that keeps target and data as separate fields. The text passed
 * to XmlTextEvent is the two joined with a space by HashCombiner.join.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public final class ProcessingInstructionEvent extends XmlTextEvent {

  public final String target;

  public final String data;

  public ProcessingInstructionEvent(SourceLocation location, String target, String data) {
    super(location, EventType.PROCESSING_INSTRUCTION, HashCombiner.join(' ', target, data));
    this.target = target;
    this.data = data;
  }
}
