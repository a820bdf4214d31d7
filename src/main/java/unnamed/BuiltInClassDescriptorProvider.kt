/*
 * Answers class lookups for exactly one built-in class, the cloneable class, and reports no other
 * class. Its descriptor is built lazily under the shared storage manager the first time a lookup
 * returns it. The companion derives the package name, short name and class id that every lookup
 * compares against.
 */
package unnamed

internal class BuiltInClassDescriptorProvider(
    storageManager: LockedStorageManager,
    val moduleDescriptor: ModuleDeclaration
) : ClassDescriptorLookup {
    val supertypeNames: Function1<*, *> = ContainingDeclarationFunction.INSTANCE

    /**
     * Built on first access and then reused, so findClass and getClassNames hand back the same
     * instance each time.
     */
    private val cloneable: ClassDescriptorImpl by LockedLazyValue(
        storageManager,
        TaggedProducer(this, storageManager, 17.toByte())
    )

    override fun findClass(classId: ClassIdentifier): ClassDeclaration? {
        // Any id not equal to the cloneable id gets null.
        return if (classId == CLONEABLE_CLASS_ID) cloneable else null
    }

    override fun getClassNames(packageFqName: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe): Collection<ClassDeclaration> {
        return if (packageFqName == CLONEABLE_PACKAGE_NAME) setOf(cloneable) else emptySet()
    }

    override fun containsClass(packageFqName: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe, name: SimpleName): Boolean {
        // Both parts must match, so the same name in another package gives false.
        return name == CLONEABLE_CLASS_NAME && packageFqName == CLONEABLE_PACKAGE_NAME
    }

    companion object {
        @JvmField
        val CLONEABLE_PACKAGE_NAME: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe = BuiltInPackages.builtInsPackage

        @JvmField
        val CLONEABLE_CLASS_NAME: SimpleName

        @JvmField
        val CLONEABLE_CLASS_ID: ClassIdentifier

        init {
            val cloneableName = BuiltInClassNames.cloneable
            CLONEABLE_CLASS_NAME = cloneableName.shortName()
            val safeName = cloneableName.toSafe()
            // The id is split into the parent package and the last name segment of the safe form.
            CLONEABLE_CLASS_ID = ClassIdentifier(safeName.parent(), safeName.unsafe.shortName())
        }
    }
}
