/*
 * Bundles the arguments of one composable call so it can run later as a two-argument invoker that
 * takes a composer and an Integer whose value is ignored. The mode byte picks the target. Modes 0
 * and 1 call ImageViewModelComposeKt.DrawableImageViewModelCompose with an ImageViewModel,
 * Context, alignment, scale and modifier. Any other mode calls PartRenderer.render with a Part, a
 * PartContext and callbacks. Fields are kept as Object and cast back in invoke, so the
 * constructor's caller must pass the types the chosen mode expects.
 */
package unnamed;

import android.content.Context;

import com.calvalio.droid.shared.model.cpp.ImageViewModel;

import com.calvalio.droid.shared.ui.ImageViewModelComposeKt;

import io.intercom.android.sdk.models.Part;

import kotlin.Unit;

public final class BoundLambda
implements BinaryInvoker {
    /**
     * The meaning of these Object fields depends on mode. For the Part call, alignment is the
     * first NullaryFunction, scale is an Action1 and modifier is the second NullaryFunction.
     */
    public final Object modifier;
    public final int changed;
    public final Object model;
    public final Object context;
    public final Object alignment;
    public final Object scale;
    public final boolean flag;
    public final boolean flag1;
    public final byte mode;

    /**
     * The parameters follow the argument order of both target calls, so model through flag1 map
     * straight onto the first seven call arguments.
     */
    public BoundLambda(Object model, Object context, Object alignment, Object scale, boolean flag, Object modifier, boolean flag1, int changed, byte mode) {
        this.mode = mode;
        this.model = model;
        this.context = context;
        this.alignment = alignment;
        this.scale = scale;
        this.flag = flag;
        this.modifier = modifier;
        this.flag1 = flag1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.mode) {
            // Every mode other than 0 or 1 lands here, and a field of the wrong type fails with
            // ClassCastException at these casts.
            default: {
                PartContext partContext = (PartContext)this.context;
                NullaryFunction firstCallback = (NullaryFunction)this.alignment;
                NullaryFunction secondCallback = (NullaryFunction)this.modifier;
                Action1 action1 = (Action1)this.scale;
                ComposerHandle composer = (ComposerHandle)composerObject;
                // The stored changed mask gets its lowest bit set before it goes through
                // ComposeUtils2.updateChangedFlags, so 6 becomes 7 and 7 stays 7.
                int n = this.changed | 1;
                boolean bl = this.flag;
                boolean bl1 = this.flag1;
                ((Integer)flagsObject).intValue();
                PartRenderer.render((Part)this.model, partContext, firstCallback, action1, bl, secondCallback, bl1, composer, ComposeUtils2.updateChangedFlags(n));
                return Unit.INSTANCE;
            }
            case 1: {
                ImageViewModel imageViewModel = (ImageViewModel)this.model;
                Context context = (Context)this.context;
                ImageAlignment imageAlignment = (ImageAlignment)this.alignment;
                ImageScale imageScale = (ImageScale)this.scale;
                UiModifier uiModifier = (UiModifier)this.modifier;
                ComposerHandle composer = (ComposerHandle)composerObject;
                int n = this.changed | 1;
                boolean bl = this.flag;
                boolean bl1 = this.flag1;
                ((Integer)flagsObject).intValue();
                ImageViewModelComposeKt.DrawableImageViewModelCompose(imageViewModel, context, imageAlignment, imageScale, bl, uiModifier, bl1, composer, ComposeUtils2.updateChangedFlags(n));
                return Unit.INSTANCE;
            }
            // Mode 0 has no body, so it leaves the switch and reaches the same image call that
            // mode 1 makes.
            case 0: 
        }
        ImageViewModel imageViewModel = (ImageViewModel)this.model;
        Context context = (Context)this.context;
        ImageAlignment imageAlignment = (ImageAlignment)this.alignment;
        ImageScale imageScale = (ImageScale)this.scale;
        UiModifier uiModifier = (UiModifier)this.modifier;
        ComposerHandle composer = (ComposerHandle)composerObject;
        int n = this.changed | 1;
        boolean bl = this.flag;
        boolean bl1 = this.flag1;
        ((Integer)flagsObject).intValue();
        ImageViewModelComposeKt.DrawableImageViewModelCompose(imageViewModel, context, imageAlignment, imageScale, bl, uiModifier, bl1, composer, ComposeUtils2.updateChangedFlags(n));
        return Unit.INSTANCE;
    }
}
