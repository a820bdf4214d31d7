// Stand-in for an outside interface under the obfuscated name bwa that the recovered dispatcher
// ActionDispatcher5 implements; the callers declare no member of it, so it has none.
package unnamed;

public interface bwa {
}
