package unnamed;

/**
 * A one-argument lambda: the minified build's name for Kotlin's Function1 as its Compose code
 * passes it (content blocks, callbacks, modifier blocks). It is a pe4 (and so an Action1), the
 * stand-in's other names of that one type, and can be passed wherever Kotlin expects a Function1.
 */
public interface ComposableFunction extends pe4 {
}
