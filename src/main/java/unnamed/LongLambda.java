package unnamed;

import com.calvalio.droid.R;

import kotlin.Unit;

/**
 * The widget's add-favorite row icon (ComposeContentLambda8 kind 15's box content): the home
 * favorite's icon (favorite_home, the HOME type's asset, as the row offers to set the home
 * address) tinted with the given colour, the theme's primary text blended toward the background.
 * Body inferred from the site: the colour is all it captures.
 */
public final class LongLambda implements BinaryInvoker {
    public final long color;

    public LongLambda(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposerImpl composer = (UiComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // glance's Image: the resource, no modifier, tinted (ColorFilter.tint) with the colour.
            androidx.glance.a.b(new ResourceImageProvider(R.drawable.favorite_home), null,
                    new androidx.glance.ColorFilter(new ColorConstants(this.color)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
