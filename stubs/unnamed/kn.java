// Stand-in for androidx.compose.animation's AnimatedContentScopeImpl under its obfuscated name kn: a is the
// AnimatedVisibilityScope it delegates to; it is the AnimatedContentScope the lowered AnimatedContent gives its content.
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class kn implements AnimatedContentScope {
    public final AnimatedVisibilityScope a;

    public kn(AnimatedVisibilityScope a) {
        this.a = a;
    }
}
