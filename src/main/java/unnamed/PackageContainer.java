/*
 * Reflection container for a package-level file class, identified only by its Java class.
 * Declarations come from a lazily built data object. Functions and properties are looked up by
 * name in the scope from its e value, indexed local properties are deserialized from package
 * metadata, and indexed local functions come from the single entry of its c list. Constructors and
 * classifiers are always empty.
 */
package unnamed;

import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class PackageContainer extends DeclarationContainer {
    public static final int DEFAULT_FLAGS = 0;
    public final Class jClass;
    public final Lazy data;

    public PackageContainer(Class cls) {
        this.jClass = cls;
        // PUBLICATION mode lets concurrent threads each run the initializer, but only the first
        // published value is kept and returned to all callers.
        this.data = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReflectionSupplier(this, (byte) 0));
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getConstructors() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getClassifiers() {
        return EmptyList.INSTANCE;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getFunctions(TextValue name) {
        SoftLazyValue scopeValue = ((kotlin.reflect.jvm.internal.e) this.data.getValue()).e;
        Object scope = scopeValue.invoke();
        // Looks up by name with NoLookupLocation.FROM_REFLECTION; getProperties does the same for
        // properties.
        return ((DeclarationScope) scope).getContributedFunctions(name, NoLookupLocation.FROM_REFLECTION);
    }

    @Override // unnamed.DeclarationContainer
    public final Class getJClass() {
        return this.jClass;
    }

    @Override // unnamed.DeclarationContainer
    public final ColorScheme3 getLocalProperty(int index) {
        SoftLazyValue scopeValue = ((kotlin.reflect.jvm.internal.e) this.data.getValue()).e;
        Object scope = scopeValue.invoke();
        DeclarationScope memberScope = (DeclarationScope) scope;
        PackageFragment packageFragment;
        // Only a PackageFragment scope carries the package proto; any other scope gives null.
        if (memberScope instanceof PackageFragment) {
            packageFragment = (PackageFragment) memberScope;
        } else {
            packageFragment = null;
        }
        if (packageFragment != null) {
            NameContext nameContext = packageFragment.context;
            ProtoBuf.Package protoBuf$Package = packageFragment.proto;
            ExtensionDescriptor extensionDescriptor = PackageExtensions.PACKAGE;
            // An index at or past the extension count yields null instead of reading out of range:
            // with 3 extensions, index 3 returns null.
            ProtoBuf.Property protoBuf$Property = (ProtoBuf.Property) (index < protoBuf$Package.getExtensionCount(extensionDescriptor) ? protoBuf$Package.getExtension(extensionDescriptor, index) : null);
            if (protoBuf$Property != null) {
                PropertyLocator propertyLocator = new PropertyLocator(this);
                ResourceLookup resourceLookup = (ResourceLookup) nameContext.nameSource;
                TypeList typeList = new TypeList(Objects.requireNonNull(protoBuf$Package.getTypeTable()));
                TypeParameterTable typeParameterTable = (TypeParameterTable) nameContext.typeSource;
                EmptyLambdaHolder propertyFilter = EmptyLambdaHolder.propertyFilter;
                // Builds the deserialization inputs from the fragment: names from its context, a
                // TypeList over the package type table, and the context's type source.
                return (ColorScheme3) DeserializationUtils.deserialize(this.jClass, propertyLocator, protoBuf$Property, resourceLookup, typeList, typeParameterTable, propertyFilter);
            }
        }
        return null;
    }

    @Override // unnamed.DeclarationContainer
    public final ComposeItemsHolder getLocalFunction(int index) {
        // singleOrNull gives null unless the list holds exactly one entry, so zero or several
        // entries mean there is no local function.
        ThreeListHolder multifileFacade = (ThreeListHolder) kotlin.collections.CollectionsKt.singleOrNull((List) ((kotlin.reflect.jvm.internal.e) this.data.getValue()).c.getValue());
        if (multifileFacade != null) {
            ItemsWrapper extension = FunctionList.EXTENSION;
            // getOrNull returns null for an index outside the entries list.
            return (ComposeItemsHolder) kotlin.collections.CollectionsKt.getOrNull(((FunctionList) CommonExtensions.getExtension(multifileFacade.items, extension)).entries, index);
        }
        return null;
    }

    @Override // unnamed.DeclarationContainer
    public final Class getMultifileClassOrJClass() {
        Class cls = (Class) ((kotlin.reflect.jvm.internal.e) this.data.getValue()).f.getValue();
        // Falls back to the container's own class when f holds null.
        if (cls == null) {
            return this.jClass;
        }
        return cls;
    }

    @Override // unnamed.DeclarationContainer
    public final Collection getProperties(TextValue name) {
        SoftLazyValue scopeValue = ((kotlin.reflect.jvm.internal.e) this.data.getValue()).e;
        Object scope = scopeValue.invoke();
        return ((DeclarationScope) scope).getContributedProperties(name, NoLookupLocation.FROM_REFLECTION);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both depend only on jClass, so two containers for the same class
        // act as the same map key.
        if ((obj instanceof PackageContainer) && this.jClass.equals(((PackageContainer) obj).jClass)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return "file class " + ClassReflection.kotlinClassOf(this.jClass).getDisplayName();
    }

    public final ArrayList collectFirstLists() {
        // Concatenates the firstList of every holder in the c list, in list order, into a new
        // ArrayList.
        Iterable<ThreeListHolder> iterable = (List) ((kotlin.reflect.jvm.internal.e) this.data.getValue()).c.getValue();
        ArrayList arrayList = new ArrayList();
        for (ThreeListHolder threeListHolder : iterable) {
            kotlin.collections.CollectionsKt.addAll(arrayList, threeListHolder.firstList);
        }
        return arrayList;
    }
}
