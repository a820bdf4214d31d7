/*
 * Holds a ticket id and a source string, implements TicketSource's getFrom by returning the
 * source, and compares and hashes on both fields.
 */
package unnamed;

public final class TicketWithSource implements TicketSource {
  public final String ticketId;

  public final String from;

  public TicketWithSource(String ticketId, String from) {
    this.ticketId = ticketId;
    this.from = from;
  }

  @Override
  public final String getFrom() {
    return this.from;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }
    if(!(other instanceof TicketWithSource otherType)) {
      return false;
    }

    if(!ObjectUtils.areEqual(this.ticketId, otherType.ticketId)) return false;
    if(!ObjectUtils.areEqual(this.from, otherType.from)) return false;
    return true;
  }

  /**
   * Dereferences both fields, so a null ticketId or from makes this throw NullPointerException.
   */
  @Override
  public final int hashCode() {
    int result = ticketId.hashCode();
    result = 31 * result + (from).hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The prefix is the fixed text Other, not the class name.
    StringBuilder sB = new StringBuilder("Other(");
    sB.append("ticketId=").append(this.ticketId).append(", ");
    sB.append("from=").append(this.from).append(")");
    return sB.toString();
  }
}
