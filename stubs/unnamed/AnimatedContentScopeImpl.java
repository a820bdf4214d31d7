// Stand-in for androidx.compose.animation's AnimatedContentScopeImpl under its own name (minified as kn): a is the
// AnimatedVisibilityScope it delegates to; it is the AnimatedContentScope the lowered AnimatedContent gives its content.
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class AnimatedContentScopeImpl implements AnimatedContentScope {
    public final AnimatedVisibilityScope a;

    public AnimatedContentScopeImpl(AnimatedVisibilityScope a) {
        this.a = a;
    }
}
