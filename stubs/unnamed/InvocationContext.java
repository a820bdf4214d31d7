// Stand-in for Compose's SaverScope (androidx.compose.runtime.saveable) under the name the lowered saver lambdas
// in `unnamed` give it: the scope a value is saved in, which tells whether a value can be saved.
package unnamed;

public interface InvocationContext extends androidx.compose.runtime.saveable.SaverScope {
}
