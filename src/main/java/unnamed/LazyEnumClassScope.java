/*
 * Member scope for one Java class that builds function and property names and lists on request. It
 * draws on three sources: the lazily loaded entry store, the parent scope found for the class
 * descriptor, and the extra-member provider in the resolver components. When jClass.a_3.isEnum()
 * holds, it also adds the synthetic valueOf, values and entries members. Function lists are filled
 * through ScheduledTask.resolveOverrides.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

public final class LazyEnumClassScope extends LazyJavaClassMemberScope {

    public static final int DEFAULT_FLAGS;
    public final kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a jClass;
    public final ClassDescriptor classDescriptor;

    static {
        DEFAULT_FLAGS = 0;
    }

    public LazyEnumClassScope(ResolverContext context, kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaClass, ClassDescriptor classDescriptor) {
        // Passes null as the second argument to the base scope; this scope keeps its own jClass
        // and classDescriptor for every lookup.
        super(context, null);
        this.jClass = javaClass;
        this.classDescriptor = classDescriptor;
    }

    // Walks the overridden members until it reaches a single real declaration.
    public static TypeConstructor findMostSpecificReal(TypeConstructor typeConstructor) {
        // A real kind ends the walk at once. Otherwise each supertype is walked recursively, so
        // each path down the supertypes stops at its first real constructor.
        if (typeConstructor.getKind().isReal()) {
            return typeConstructor;
        }
        Collection supertypes = typeConstructor.getSupertypes();
        Iterable values = (Iterable) supertypes;
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (TypeConstructor supertype : (Iterable<TypeConstructor>) values) {
            list.add(findMostSpecificReal(supertype));
        }
        return (TypeConstructor) kotlin.collections.a.X0(kotlin.collections.a.k1(kotlin.collections.a.o1(list)));
    }

    @Override
    public final ResourceOwner getContributedClassifier(Name errorNameUtil, NoLookupLocation noLookupLocation) {
        // Always null: this scope contributes no classifiers under any name.
        return null;
    }

    @Override
    public final Set getFunctionNames(NameFilter nameFilter, Action1 action1) {
        // Starts from the entry store's entries, then adds the parent scope's function names (none
        // when no parent scope is found). For enum classes it adds the valueOf and values names,
        // and finally the names listed by the extra-member provider.
        Set set = kotlin.collections.a.o1((Iterable) ((EntryStore) this.entriesLazy.invoke()).getEntries());
        ClassDescriptor classDescriptor = this.classDescriptor;
        ParentScope parentScope = UiHelpers2.findParentScope(classDescriptor);
        Set parentNames;
        if (parentScope != null) {
            parentNames = parentScope.functionNames();
        } else {
            parentNames = null;
        }
        set.addAll((Collection) (parentNames == null ? EmptySet.INSTANCE : parentNames));
        if (this.jClass.a_3.isEnum()) {
            set.addAll(CollectionsUtil.setOf(new Name[]{EnumMemberNames.ENUM_VALUE_OF, EnumMemberNames.ENUM_VALUES}));
        }
        ResolverContext context = this.context;
        set.addAll(((CompositeVisitor2) ((ResolverComponents) context.components).extraMembers).listNodes(classDescriptor, context));
        return set;
    }

    @Override
    public final void addFunctionsFromSupertypes(Name errorNameUtil, ArrayList collection) {
        ResolverContext context = this.context;
        // Only the extra-member provider fills collection here; the name and the resolver context
        // are passed straight through.
        NodeVisitor extraMembers = ((ResolverComponents) context.components).extraMembers;
        ClassDescriptor classDescriptor = this.classDescriptor;
        ((CompositeVisitor2) extraMembers).collectFrom(classDescriptor, errorNameUtil, collection, context);
    }

    @Override
    public final EntryStore getEnumEntriesLazy() {
        return new ClassEntryStore(this.jClass, ElementSelector.IS_STATIC_CHECK);
    }

    @Override
    public final void addSyntheticEnumMembers(LinkedHashSet linkedHashSet, Name errorNameUtil) {
        ClassDescriptor classDescriptor = this.classDescriptor;
        ParentScope parentScope = UiHelpers2.findParentScope(classDescriptor);
        // Parent functions with this name, looked up with the WHEN_GET_SUPER_MEMBERS location, go
        // through override resolution against the set's current contents and are then added. No
        // parent scope means an empty candidate list.
        linkedHashSet.addAll(ScheduledTask.resolveOverrides(errorNameUtil,
                (Collection) (parentScope == null ? EmptySet.INSTANCE
                : kotlin.collections.a.p1((Iterable) parentScope.getContributedFunctions(errorNameUtil, NoLookupLocation.WHEN_GET_SUPER_MEMBERS))), linkedHashSet, classDescriptor,
                ((CheckerHolder) ((ResolverComponents) this.context.components).checkers).checker));
        if (this.jClass.a_3.isEnum()) {
            // A name can match only one of the two synthetic members, so the early return after
            // valueOf skips nothing.
            if (errorNameUtil.equals(EnumMemberNames.ENUM_VALUE_OF)) {
                linkedHashSet.add(RangeBits.createValueOfMethod(classDescriptor));
                return;
            }
            if (errorNameUtil.equals(EnumMemberNames.ENUM_VALUES)) {
                linkedHashSet.add(RangeBits.createValuesMethod(classDescriptor));
            }
        }
    }

    @Override
    public final void addFunctions(Name errorNameUtil, ArrayList arrayList) {
        LinkedHashSet functions = new LinkedHashSet<>();
        // Collects the candidates matching errorNameUtil from the class and its neighbors into a
        // LinkedHashSet, which drops duplicates and keeps discovery order.
        NameMatchLambda nameMatcher = new NameMatchLambda(errorNameUtil, (byte) 24);
        ClassDescriptor classDescriptor = this.classDescriptor;
        ComposableLambdas.traverse(CollectionsUtil.listOf(classDescriptor), JobKeys.NEIGHBORS, new ChildCollector(classDescriptor, functions, nameMatcher));
        // Emptiness is read before this method adds anything, so it reflects only what the caller
        // passed in.
        boolean empty = arrayList.isEmpty();
        ResolverContext context = this.context;
        if (!empty) {
            arrayList.addAll(ScheduledTask.resolveOverrides(errorNameUtil, functions, arrayList, classDescriptor, ((CheckerHolder) ((ResolverComponents) context.components).checkers).checker));
        } else {
            // Groups the candidates by their real declaration and resolves each group separately.
            LinkedHashMap groups = new LinkedHashMap<>();
            Iterator iterator = functions.iterator();
            while (iterator.hasNext()) {
                Object function = iterator.next();
                // Example: candidates f1 and f2 with real declaration R and f3 with S give groups
                // R=[f1, f2] and S=[f3], kept in first-seen order by the LinkedHashMap.
                TypeConstructor real = findMostSpecificReal((TypeConstructor) function);
                Object group = groups.get(real);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(real, group);
                }
                ((List) group).add(function);
            }
            // This loop itself never adds to arrayList; the list is extended only once,
            // afterwards, at the end of the branch.
            ArrayList resolved = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                kotlin.collections.a.h0(ScheduledTask.resolveOverrides(errorNameUtil, (Collection) entry.getValue(), arrayList, classDescriptor, ((CheckerHolder) ((ResolverComponents) context.components).checkers).checker),
                        resolved);
            }
            arrayList.addAll(resolved);
        }
        // The entries property is added only for an enum class asked for exactly that name, and is
        // skipped when createEntriesProperty returns null.
        if (this.jClass.a_3.isEnum() && errorNameUtil.equals(EnumMemberNames.ENUM_ENTRIES)) {
            PropertyMember entriesProperty = RangeBits.createEntriesProperty(classDescriptor);
            if (entriesProperty != null) {
                arrayList.add(entriesProperty);
            }
        }
    }

    @Override
    public final Set getVariableNames(NameFilter nameFilter) {
        // Combines the entry store's values, the names collected from the class and its neighbors
        // with the COLLECTION_VALUE selector, and for enum classes the entries name.
        Set set = kotlin.collections.a.o1((Iterable) ((EntryStore) this.entriesLazy.invoke()).getValues());
        ElementSelector elementSelector = ElementSelector.COLLECTION_VALUE;
        ClassDescriptor classDescriptor = this.classDescriptor;
        ComposableLambdas.traverse(CollectionsUtil.listOf(classDescriptor), JobKeys.NEIGHBORS, new ChildCollector(classDescriptor, set, elementSelector));
        if (this.jClass.a_3.isEnum()) {
            set.add(EnumMemberNames.ENUM_ENTRIES);
        }
        return set;
    }

    @Override
    public final Declaration getOwnerDescriptor() {
        return this.classDescriptor;
    }
}
