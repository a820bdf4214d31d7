// Stand-in for xmlutil's SimpleNamespaceContext.Companion under the name the re-homed namespace context in `unnamed`
// gives it: the context's companion object, which holds nothing the code reads.
package unnamed;

public final class NamespaceContextCompanion {
}
