package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's intrinsic checks under the names the minified build gave them: null-safe equality and
 * the lateinit property failure.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean safeEquals(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean objectsEqual(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsTo(final Object first, final Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.padding(start, top, end, bottom) with its defaults mask, under the second name lowered code calls it by. */
    public static Modifier3 padded(final Modifier3 modifier, final float start, final float top, final float end, final float bottom, final int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier3 paddedHorizontal(final Modifier3 modifier, final float start, final float top, final float end, final float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    /**
     * Whether the part at index follows a part of the same group: the part before it was sent by
     * the same participant, and neither is an event.
     */
    public static boolean hasPreviousInGroup(final int index, final java.util.List parts) {
        return index > 0 && index < parts.size() && sameGroup(parts.get(index - 1), parts.get(index));
    }

    /** Whether the part at index is followed by a part of the same group (see hasPreviousInGroup). */
    public static boolean hasNextInGroup(final int index, final java.util.List parts) {
        return index >= 0 && index + 1 < parts.size() && sameGroup(parts.get(index), parts.get(index + 1));
    }

    /** An initial message shows as one only when it has content (blocks) to show. */
    public static boolean qualifiesAsInitialMessage(final io.intercom.android.sdk.models.Part part) {
        return !part.getBlocks().isEmpty();
    }

    /** A quick-reply part offering reply options shows as those options alone. */
    public static boolean hasStandaloneReplyOptions(final io.intercom.android.sdk.models.Part part) {
        return part.getMessageStyle() == io.intercom.android.sdk.models.MessageStyle.QUICK_REPLY
                && !part.getReplyOptions().isEmpty();
    }

    private static boolean sameGroup(final Object first, final Object second) {
        io.intercom.android.sdk.models.Part firstPart = (io.intercom.android.sdk.models.Part) first;
        io.intercom.android.sdk.models.Part secondPart = (io.intercom.android.sdk.models.Part) second;
        return !firstPart.isEvent() && !secondPart.isEvent()
                && Intrinsics.areEqual(firstPart.getParticipant().getId(), secondPart.getParticipant().getId());
    }

    public static int compareInts(final int first, final int second) {
        return Intrinsics.compare(first, second);
    }

    public static void throwUninitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccess(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwNotInitialized(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void fail(final String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // Compose's materializeModifier under the names lowered code calls it by (d1 the obfuscated one,
    // composed as it reads there): the stand-in's modifiers hold no composed parts, so a modifier
    // is its own materialized form.
    public static Modifier3 materializeModifier(final Composer composer, final Modifier3 modifier) {
        return modifier;
    }

    public static UiModifier materializeModifier(final Composer composer, final UiModifier modifier) {
        return modifier;
    }

    public static Modifier materializeModifier(final Composer composer, final Modifier modifier) {
        return modifier;
    }

    public static Modifier3 materialize(final Composer composer, final Modifier3 modifier) {
        return modifier;
    }

    public static UiModifier materialize(final Composer composer, final UiModifier modifier) {
        return modifier;
    }

    public static Modifier materialize(final Composer composer, final Modifier modifier) {
        return modifier;
    }

    public static Modifier3 d1(final Composer composer, final Modifier3 modifier) {
        return modifier;
    }

    public static Modifier3 composed(final Composer composer, final Modifier3 modifier) {
        return modifier;
    }

    /**
     * Modifier.composed with its lowered factory (modifier, composer, changed): as in the Compose
     * stand-in (Composed.kt), the factory runs at once in the composition that makes the modifier.
     */
    public static Modifier3 composed(final Modifier3 modifier, final kotlin.jvm.functions.Function3 factory) {
        return (Modifier3) factory.invoke(modifier, androidx.compose.runtime.ComposerKt.getCurrentComposer(), 0);
    }

    /** Modifier.then: the element follows the modifier's chain. */
    public static UiModifier chainModifier(final UiModifier modifier, final Modifier3 element) {
        return ((Modifier3) modifier).then(element);
    }

    /** Modifier.padding(start, top, end, bottom) as lowered calls give it: a set bit of flags (1, 2, 4, 8) leaves that side at 0. */
    public static Modifier3 paddingEdges(final Modifier3 modifier, final float start, final float top, final float end,
                                         final float bottom, final int flags) {
        return Paddings.padding(modifier, start, top, end, bottom, flags);
    }

    /** The same padding under the name other lowered calls give it. */
    public static Modifier3 paddingDefault(final Modifier3 modifier, final float start, final float top, final float end,
                                           final float bottom, final int flags) {
        return Paddings.padding(modifier, start, top, end, bottom, flags);
    }

    public static Modifier3 padding(final Modifier3 modifier, final PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Modifier3 paddingValues(final Modifier3 modifier, final androidx.compose.foundation.layout.PaddingValues padding) {
        return padding(modifier, padding);
    }

    /** Whether a node's stored key hash is the current one. */
    public static boolean sameHash(final long stored, final int hash) {
        return stored == hash;
    }

    /** Modifier.padding(start, top, end, bottom); bits 1, 2, 4 and 8 of defaults leave start, top, end and bottom at 0. */
    public static Modifier3 padding(final Modifier3 modifier, final float start, final float top, final float end, final float bottom, final int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    public static Modifier3 padding(final Modifier3 modifier, final float start, final float top, final float end, final float bottom) {
        return bm5.j1(modifier, start, top, end, bottom);
    }

    public static Modifier3 padding(final Modifier3 modifier, final float all) {
        return padding(modifier, all, all, all, all);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier3 padding(final Modifier3 modifier, final float horizontal, final float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical); bits 1 and 2 of defaults leave horizontal and vertical at 0. */
    public static Modifier3 padding(final Modifier3 modifier, final float horizontal, final float vertical, final int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier3 padding(final Modifier3 modifier, final ContentPadding2 padding) {
        return padding(modifier, padding.calculateStartPadding(LayoutDirection.Ltr), padding.calculateTopPadding(),
                padding.calculateEndPadding(LayoutDirection.Ltr), padding.calculateBottomPadding());
    }

    public static Modifier3 paddingSymmetric(final Modifier3 modifier, final float horizontal, final float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Modifier3 paddingSymmetric(final Modifier3 modifier, final float horizontal, final float vertical, final int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    public static Modifier3 paddingEdgesDefault(final Modifier3 modifier, final float start, final float top, final float end, final float bottom, final int defaults) {
        return padding(modifier, start, top, end, bottom, defaults);
    }
}
