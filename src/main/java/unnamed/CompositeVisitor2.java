/*
 * Composite that fans each call out to its child extensions in list order. The void collect
 * methods give every child the same output list, so all children append to one shared list; the
 * list methods build a fresh ArrayList and append each child's result; transformWith threads a
 * value through the children, each getting the previous child's output. Each child is cast to
 * CompositeVisitor2, so any other VisitorExtension would throw ClassCastException. The only
 * constructor takes a kotlin EmptyList, which has no elements, so as constructed each loop runs
 * zero times: collectors add nothing, list methods return empty lists and transformWith returns
 * its input.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class CompositeVisitor2 implements VisitorExtension {
    /**
     * Visited in iteration order by every method; the field type is List, but the constructor only
     * accepts an EmptyList.
     */
    public final List children;
    
    public CompositeVisitor2(EmptyList children) {
        // getClass() is a null check: a null child list throws NullPointerException at
        // construction.
        children.getClass();
        this.children = children;
    }
    
    public final void collectInto(ClassDescriptorStub classDescriptorStub, ArrayList arrayList, MultiRoleHolder multiRoleHolder) {
        // The stub and holder are null-checked before the loop, so null arguments throw even when
        // there are no children to call.
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((CompositeVisitor2) (VisitorExtension) iterator.next()).collectInto(classDescriptorStub, arrayList, multiRoleHolder);
        }
    }
    
    public final void collectIntoWith(ClassDescriptorStub classDescriptorStub, Name errorNameUtil, ArrayList arrayList, MultiRoleHolder multiRoleHolder) {
        // Only the stub and holder are checked here; the name and output list are passed on as
        // given.
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((CompositeVisitor2) (VisitorExtension) iterator.next()).collectIntoWith(classDescriptorStub, errorNameUtil, arrayList, multiRoleHolder);
        }
    }
    
    public final void collectIntoBuilder(ClassDescriptorStub classDescriptorStub, Name errorNameUtil, ListBuilder listBuilder, MultiRoleHolder multiRoleHolder) {
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((CompositeVisitor2) (VisitorExtension) iterator.next()).collectIntoBuilder(classDescriptorStub, errorNameUtil, listBuilder, multiRoleHolder);
        }
    }
    
    public final void collectFrom(ClassDescriptorStub classDescriptorStub, Name errorNameUtil, ArrayList arrayList, MultiRoleHolder multiRoleHolder) {
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            ((CompositeVisitor2) (VisitorExtension) iterator.next()).collectFrom(classDescriptorStub, errorNameUtil, arrayList, multiRoleHolder);
        }
    }
    
    public final ArrayList listElements(ClassDescriptorStub classDescriptorStub, MultiRoleHolder multiRoleHolder) {
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            // CollectionsKt.addAll appends each child's list in child order, e.g. results [a] and
            // [b, c] give [a, b, c].
            kotlin.collections.CollectionsKt.addAll(arrayList, ((CompositeVisitor2) (VisitorExtension) iterator.next()).listElements(classDescriptorStub, multiRoleHolder));
        }
        return arrayList;
    }
    
    public final ArrayList listAllElements(ClassDescriptorStub classDescriptorStub, MultiRoleHolder multiRoleHolder) {
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((CompositeVisitor2) (VisitorExtension) iterator.next()).listAllElements(classDescriptorStub, multiRoleHolder));
        }
        return arrayList;
    }
    
    public final ArrayList listNodes(ClassDescriptorStub classDescriptorStub, MultiRoleHolder multiRoleHolder) {
        classDescriptorStub.getClass();
        multiRoleHolder.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            kotlin.collections.CollectionsKt.addAll(arrayList, ((CompositeVisitor2) (VisitorExtension) iterator.next()).listNodes(classDescriptorStub, multiRoleHolder));
        }
        return arrayList;
    }
    
    public final Object transformWith(ClassDescriptorStub classDescriptorStub, Object classNode, MultiRoleHolder multiRoleHolder) {
        // Unlike the other methods, this one null-checks the node instead of the stub.
        classNode.getClass();
        multiRoleHolder.getClass();
        Iterator iterator = this.children.iterator();
        while (iterator.hasNext()) {
            // Each child gets the previous child's result, so children f then g return g(f(node)).
            classNode = ((CompositeVisitor2) (VisitorExtension) iterator.next()).transformWith(classDescriptorStub, classNode, multiRoleHolder);
        }
        return classNode;
    }
}
