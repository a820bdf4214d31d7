package unnamed

/**
 * A function object of two arguments. Content lambdas of the lowered Compose code take the
 * composer and the changed flags; effects and callbacks take their own two values.
 */
interface ComposeFunction2 : Function2<Any?, Any?, Any?>
