/*
 * Function0 whose kind picks the result. Kind 0 builds a new reflection object around the source.
 * Any other kind looks up an entry for the source's Java class.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
    public final byte kind;
    public final FileClassImpl source;

    public ReflectionSupplier(FileClassImpl source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        FileClassImpl source = this.source;
        switch (kind) {
            case 0:
                return new kotlin.reflect.jvm.internal.e(source);
            default:
                return ReflectionLookup.lookup(source.jClass);
        }
    }
}
