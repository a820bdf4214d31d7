/*
 * Supplies one of three values for a module, chosen by kind. Kind 0 makes a new ModuleView. Kind 1
 * builds a CompositeFragmentProvider from the fragment providers of every module in the dependency
 * list. Any other kind returns the value resolved with ModuleQuery.DEFAULT. Kind 1 requires
 * dependencies to have been set before invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModuleContentProvider implements Action {
    public final byte kind;
    public final ModuleNode moduleDescriptor;

    public ModuleContentProvider(ModuleNode moduleDescriptor, byte kind) {
        this.kind = kind;
        this.moduleDescriptor = moduleDescriptor;
    }

    @Override
    public final Object invoke() {
        byte type = this.kind;
        ModuleNode moduleDescriptor = this.moduleDescriptor;
        if (type == 0) {
            return new ModuleView(moduleDescriptor);
        }
        if (type == 1) {
            ModuleDependencies dependencies = moduleDescriptor.dependencies;
            CompositeFragmentProvider provider;
            // Without dependencies, the module name goes to MultiTypeHandler.throwAssertionError
            // with a message that they were not set, and null is returned if that call comes back.
            if (dependencies != null) {
                List allDependencies = (List) dependencies.allDependencies;
                moduleDescriptor.assertValid();
                allDependencies.contains(moduleDescriptor);
                Iterator iterator = allDependencies.iterator();

                // Walks the list once first, so a null entry fails with NullPointerException
                // before any provider is collected.
                while (iterator.hasNext()) {
                    ((ModuleNode) iterator.next()).getClass();
                }

                ArrayList providers = new ArrayList<>(CollectionHelpers.sizeOrDefault(allDependencies, 10));
                Iterator providerIterator = allDependencies.iterator();

                while (providerIterator.hasNext()) {
                    FragmentProvider fragmentProvider = ((ModuleNode) providerIterator.next()).fragmentProvider;
                    // A module without a fragment provider also fails with NullPointerException;
                    // providers keep the order of the list.
                    fragmentProvider.getClass();
                    providers.add(fragmentProvider);
                }

                String debugName = "CompositeProvider@ModuleDescriptor for " + moduleDescriptor.getName();
                provider = new CompositeFragmentProvider(providers, debugName);
            } else {
                String moduleName = moduleDescriptor.getName().text;
                moduleName.getClass();
                MultiTypeHandler.throwAssertionError(moduleName, "Dependencies of module ", " were not set before querying module content");
                provider = null;
            }

            return provider;
        } else {
            return moduleDescriptor.resolve(ModuleQuery.DEFAULT).value;
        }
    }
}
