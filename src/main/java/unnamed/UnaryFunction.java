package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, called with invoke. */
public interface UnaryFunction extends Function1 {
}
