// Stand-in for androidx.compose.runtime.CompositionContext: the parent context a subcomposition is
// created in. Nothing is composed through it in this build, so it carries no members.
package androidx.compose.runtime;

public abstract class CompositionContext {
}
