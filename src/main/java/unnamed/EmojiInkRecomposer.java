/*
 * Replays a call of AvatarRenderer.renderEmojiInk when its scope is recomposed. The eleven values
 * of the first call are kept in final fields, ending with the changed and defaults bit masks.
 * invoke passes them back in the same order, inserting the composer it receives just before the
 * two masks.
 */
package unnamed;

import sydeto.java.src.EmojiInkCentroid;

import kotlin.Unit;

/** Restart block of AvatarRenderer.renderEmojiInk: draws the emoji ink again with the captured arguments and masks. */
public final class EmojiInkRecomposer implements BinaryInvoker {
    public final String emojiUnicode;
    public final long textColor;
    public final Modifier3 modifier;
    public final ColorConstants containerColor;
    public final float fadeMultiplier;
    public final float shimmerWidth;
    public final long textSize;
    public final boolean hasAlpha;
    public final EmojiInkCentroid inkCentroid;
    public final int changed;
    /**
     * Unlike changed, this mask is handed back exactly as stored, with no bit added.
     */
    public final int defaults;

    public EmojiInkRecomposer(String emojiUnicode, long textColor, Modifier3 modifier, ColorConstants containerColor, float fadeMultiplier,
            float shimmerWidth, long textSize, boolean hasAlpha, EmojiInkCentroid inkCentroid, int changed, int defaults) {
        this.emojiUnicode = emojiUnicode;
        this.textColor = textColor;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.fadeMultiplier = fadeMultiplier;
        this.shimmerWidth = shimmerWidth;
        this.textSize = textSize;
        this.hasAlpha = hasAlpha;
        this.inkCentroid = inkCentroid;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed, which checks that it is an Integer; its value is
        // ignored. The flags passed on are the stored changed with bit 0 set and then run through
        // RecomposeFlags.updateChangedFlags; for example, a stored 0b110 goes in as 0b111. That
        // set bit is the one ElevationGraph passes to shouldExecute, so the rerun draws rather
        // than skips.
        AvatarRenderer.renderEmojiInk(this.emojiUnicode, this.textColor, this.modifier, this.containerColor, this.fadeMultiplier,
                this.shimmerWidth, this.textSize, this.hasAlpha, this.inkCentroid, (Composer) composer,
                RecomposeFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
