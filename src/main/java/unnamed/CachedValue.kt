package unnamed

/**
 * A value that its storage computes once and then keeps (LazyAnnotationDescriptor holds its value
 * arguments in one). AppUtils only keeps a reference to one, so no member is read here yet.
 */
open class CachedValue
