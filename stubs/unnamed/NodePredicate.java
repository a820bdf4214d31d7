// Stand-in for the predicate a semantics search gives as a Kotlin function: it answers (a Boolean) whether
// a labelled entry matches.
package unnamed;

public interface NodePredicate extends kotlin.jvm.functions.Function1<Object, Object> {
}
