// Stand-in for Compose foundation's text field ChangeTracker under the name lowered Java code reads it by:
// the changes (ChangeRange) an edit made to the text, in order.
package unnamed;

public final class ChangeTracker {
    public final ObjectVector changes = new ObjectVector();
}
