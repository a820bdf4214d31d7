/*
 * Turns text held either as a literal string or as a resource with format arguments into a String
 * during composition, inside one replace group.
 */
package unnamed;

import android.content.Context;

public abstract class ResolvableText {
    public final String resolve(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1160503525);
        String text;
        if (this instanceof LiteralText) {
            text = ((LiteralText) this).text;
        } else {
            // Any other subclass reaches noWhenBranchMatched instead of producing text.
            if (!(this instanceof ResourceText)) {
                ErrorUtil.noWhenBranchMatched();
                return null;
            }
            // Resource text needs the composition's context to look up and format the string.
            Context context = composerImpl.consume(CompositionLocals.localContext);
            ResourceText resourceText = (ResourceText) this;
            text = ResourceFormatter.format(resourceText.resource, context, resourceText.formatArgs);
        }
        composerImpl.end(false);
        return text;
    }
}
