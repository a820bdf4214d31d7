/*
 * Captures every argument of one ServiceNameComposables.drawServiceNameContent call, so invoke can
 * repeat it with the Composer it receives and return Unit. The first changed-flag word gets its
 * low bit set before both words pass through ComposeUtils2.spreadBits. The second word is not
 * altered.
 */
package unnamed;

import android.graphics.Bitmap;

import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.ui.ServiceNameComposables;
import com.calvalio.droid.shared.util.ImageType;

import java.util.List;

import kotlin.Unit;

public final class ServiceBadgeLambda implements BinaryInvoker {
    public final ServiceName serviceName;
    public final boolean selected;
    public final ServiceNameDimensions theme;
    public final Modifier3 modifier;
    public final Bitmap iconBitmap;
    public final Bitmap badgeBitmap;
    public final ImageType imageType;
    public final boolean compact;
    /**
     * These are boxed, so alpha and scale may be null, and they are handed over as they are.
     */
    public final Float alpha;
    public final Float scale;
    /**
     * The list reference is stored and passed on without copying, so later changes to that list
     * are seen by invoke.
     */
    public final List items;
    public final int changedFlags;
    public final int changedFlags2;

    public ServiceBadgeLambda(
            final ServiceName serviceName, final boolean selected, final ServiceNameDimensions theme,
            final Modifier3 modifier, final Bitmap iconBitmap, final Bitmap badgeBitmap,
            final ImageType imageType, final boolean compact, final Float alpha,
            final Float scale, final List items, final int changedFlags, final int changedFlags2
    ) {
        this.serviceName = serviceName;
        this.selected = selected;
        this.theme = theme;
        this.modifier = modifier;
        this.iconBitmap = iconBitmap;
        this.badgeBitmap = badgeBitmap;
        this.imageType = imageType;
        this.compact = compact;
        this.alpha = alpha;
        this.scale = scale;
        this.items = items;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // composer must be a Composer. The second argument is only checked to be a non-null
        // Integer, and its value is otherwise unused.
        Composer composerArg = (Composer) composer;
        ((Integer) flags).getClass();
        // Arguments go in constructor order, followed by the Composer and the two flag words.
        ServiceNameComposables.drawServiceNameContent(
                serviceName,
                selected,
                theme,
                modifier,
                iconBitmap,
                badgeBitmap,
                imageType,
                compact,
                alpha,
                scale,
                items,
                composerArg,
                ComposeUtils2.spreadBits(changedFlags | 1),
                ComposeUtils2.spreadBits(changedFlags2)
        );
        return Unit.INSTANCE;
    }
}
