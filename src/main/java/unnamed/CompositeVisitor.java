/*
 * Forwards each visit to the visitors in array order; an empty array does nothing, and an
 * exception stops the remaining visitors.
 */
package unnamed;

public final class CompositeVisitor implements Visitor
{
    public final Visitor[] visitors;

    public CompositeVisitor(final Visitor[] visitors) {
        this.visitors = visitors;
    }

    @Override
    public final void visit(final VisitTarget target) {
        final Visitor[] visitors = this.visitors;
        for (int length = visitors.length, i = 0; i < length; ++i) {
            visitors[i].visit(target);
        }
    }
}
