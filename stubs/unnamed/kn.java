// Stand-in for androidx.compose.animation's AnimatedContentScopeImpl under its obfuscated name kn: a is the
// AnimatedVisibilityScope it delegates to.
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;

public final class kn {
    public final AnimatedVisibilityScope a;

    public kn(AnimatedVisibilityScope a) {
        this.a = a;
    }
}
