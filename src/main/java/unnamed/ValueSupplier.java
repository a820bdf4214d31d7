package unnamed;

import kotlin.jvm.functions.Function0;

/** A supplier of one value, read with invoke(). */
public interface ValueSupplier extends Function0 {
}
