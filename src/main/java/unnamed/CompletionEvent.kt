package unnamed

/** The event that ends a pending request. */
class CompletionEvent
