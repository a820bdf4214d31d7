package unnamed

/**
 * A function object of three arguments. Content lambdas of the lowered Compose code take their
 * scope, the composer and the changed flags.
 */
interface ComposableFunction3 : Function3<Any?, Any?, Any?, Any?>
