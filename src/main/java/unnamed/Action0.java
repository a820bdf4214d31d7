package unnamed;

/**
 * A no-argument callback returning R: the minified build's second name for Kotlin's Function0, joined to
 * NoArgFunction (the same Function0) so either name is accepted.
 */
public interface Action0<R> extends NoArgFunction<R> {
}
