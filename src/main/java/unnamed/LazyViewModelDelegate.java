/*
 * Lazily obtains a view model. The first getValue asks its three producers for a store, a factory
 * and creation extras, then fetches the instance from a provider under a key derived from the
 * class's qualified name. It caches that instance, so later calls return the same one.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class LazyViewModelDelegate implements Lazy {
    public final ClassMetadata viewModelClass;
    public final ValueSupplier storeProducer;
    public final Function0 factoryProducer;
    public final ValueSupplier extrasProducer;
    /**
     * Null until the first successful getValue; isInitialized reports exactly this.
     */
    public ViewModelInstance cachedViewModel;

    public LazyViewModelDelegate(ClassMetadata viewModelClass, ValueSupplier storeProducer, Function0 factoryProducer, ValueSupplier extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        ViewModelInstance cached = this.cachedViewModel;
        if (cached == null) {
            // The producers run only on the first access, so later changes they would reflect are
            // not picked up.
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelProviderFactory factory = (ViewModelProviderFactory) this.factoryProducer.invoke();
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            ClassMetadata modelClass = this.viewModelClass;
            String qualifiedName = modelClass.getQualifiedName();
            if (qualifiedName != null) {
                // The key is the fixed prefix plus the class name, e.g. a class a.b.MyModel maps
                // to ...DefaultKey:a.b.MyModel, giving each class one slot in the store.
                return this.cachedViewModel = provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            }
            Errors.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return cached;
    }

    @Override
    public final boolean isInitialized() {
        return this.cachedViewModel != null;
    }
}
