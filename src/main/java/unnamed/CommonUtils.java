package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import sydeto.java.src.EmojiInkCentroid;

/**
 * Small shared helpers: null-safe equality, set comparison, modifier materializing and the
 * missing-field failure of generated deserializers.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Whether both sets hold the same elements (two nulls count as the same). */
    public static boolean isSameSet(Set first, Set second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Modifier3 materializeModifier(Composer composer, Modifier3 modifier) {
        return ObjectUtils.materializeModifier(composer, modifier);
    }

    /** Fails deserialization naming the fields of goldenMask that seen lacks. */
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /**
     * The emoji as text in the given style, in the modifier, restarting by its own block. The ink
     * centroid and the text-align value are not used (nothing drawn around the ink); flags marks the
     * modifier (8) and text align (16) as defaulted, which callers pass as null.
     */
    public static void EmojiInkText(String text, EmojiInkCentroid centroid, androidx.compose.ui.text.TextStyle style, Modifier3 modifier, MaxLinesConfig textAlign, Composer composer, int changed, int flags) {
        Composer restartComposer = composer.startRestartGroup(1370145328);
        // One changed slot per argument (3 bits each): 2 marks unchanged, 4 changed.
        int dirty = changed | (restartComposer.changed(text) ? 4 : 2) | (restartComposer.changed(centroid) ? 32 : 16)
                | (restartComposer.changed(style) ? 256 : 128) | (restartComposer.changed(modifier) ? 2048 : 1024)
                | (restartComposer.changed(textAlign) ? 16384 : 8192);
        if ((dirty & 9363) == 9362 && restartComposer.isSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // The text's own slot and the modifier's (moved to the text's second slot); 8188 leaves
            // color through onTextLayout at their defaults.
            TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, restartComposer, dirty & 14 | dirty >> 6 & 112, 0, 8188);
        }
        ComposeScopeUpdate scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-invokes this call with the same arguments (changed | 1 forces it to run).
            scope.updateBlock = (BinaryInvoker) (c, i) -> {
                EmojiInkText(text, centroid, style, modifier, textAlign, (Composer) c, changed | 1, flags);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
