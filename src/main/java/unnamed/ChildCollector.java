/*
 * Visitor step over class descriptors. For every node except root whose scope is a LazyScope, it
 * adds what extractor returns for that scope to the shared set and stops descending there.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class ChildCollector extends ColorSpecHelper {
    public final ClassDescriptorStub root;
    /**
     * Filled in place across visits; the Set drops duplicates.
     */
    public final Set collected;
    public final Action1 extractor;

    public ChildCollector(ClassDescriptorStub root, Set collected, Action1 extractor) {
        this.root = root;
        this.collected = collected;
        this.extractor = extractor;
    }

    @Override
    public final boolean shouldVisitChildren(Object node) {
        ClassDescriptorStub current = (ClassDescriptorStub) node;
        current.getClass();
        if (current != root) {
            MemberScopeHandle scope = current.getEmptyScope();
            scope.getClass();
            if (scope instanceof LazyScope) {
                Collection visibleInScope = (Collection) extractor.invoke(scope);
                collected.addAll(visibleInScope);
                // Returning false skips the children of a node whose scope already contributed.
                return false;
            }
        }
        return true;
    }
}
