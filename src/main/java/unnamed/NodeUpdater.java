/*
 * Packs many two-argument callbacks into one class, and invoke picks a branch by the kind byte
 * fixed at construction. Kinds 0–6 push the second argument onto the view that ViewAccess.viewOf
 * returns for a layout node. Kinds 12–17 write into a holder's fields. Kinds 7–11, 14 and 18–20
 * compute and return a value. Kind 21 and every kind from 22 on, including any value sent to the
 * default branch, return Unit; from 22 on they first run the composer's skip-or-run check. The
 * static set and update helpers all forward to TransitComposables.set, and the key-hash helpers
 * have empty bodies.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.firestore.pipeline.evaluation.ArrayKt;

import kotlin.Unit;

public final class NodeUpdater implements BinaryInvoker {
    /**
     * Chooses the invoke branch; any value outside 0–28, negatives included, reaches the default
     * branch.
     */
    public final byte kind;

    public NodeUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts p0 and p1 to the types that branch expects, so a caller passing the
        // wrong pair for a kind gets a ClassCastException.
        switch (kind) {
            case 0:
                androidx.compose.ui.node.d layoutNode = (androidx.compose.ui.node.d) p0;
                LayoutDirection layoutDirection = (LayoutDirection) p1;
                View view = ViewAccess.viewOf(layoutNode);
                // Ltr maps to 0 and Rtl to 1, View's LTR and RTL constants; any other direction is
                // reported and invoke returns null instead of Unit.
                switch (layoutDirection) {
                    case Ltr:
                        view.setLayoutDirection(0);
                        break;
                    case Rtl:
                        view.setLayoutDirection(1);
                        break;
                    default:
                        ErrorUtil.reportUnexpected();
                        return null;
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.node.d layoutNode1 = (androidx.compose.ui.node.d) p0;
                Action1 action1 = (Action1) p1;
                ViewAccess.viewOf(layoutNode1).setUpdateBlock(action1);
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.node.d layoutNode2 = (androidx.compose.ui.node.d) p0;
                Action1 action2 = (Action1) p1;
                ViewAccess.viewOf(layoutNode2).setReleaseBlock(action2);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.ui.node.d layoutNode3 = (androidx.compose.ui.node.d) p0;
                Modifier3 modifier3 = (Modifier3) p1;
                ViewAccess.viewOf(layoutNode3).setModifier(modifier3);
                return Unit.INSTANCE;
            case 4:
                androidx.compose.ui.node.d layoutNode4 = (androidx.compose.ui.node.d) p0;
                DensityScope densityScope = (DensityScope) p1;
                ViewAccess.viewOf(layoutNode4).setDensity(densityScope);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.node.d layoutNode5 = (androidx.compose.ui.node.d) p0;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) p1;
                ViewAccess.viewOf(layoutNode5).setLifecycleOwner(lifecycleOwner);
                return Unit.INSTANCE;
            case 6:
                androidx.compose.ui.node.d layoutNode6 = (androidx.compose.ui.node.d) p0;
                SavedStateOwner savedStateOwner = (SavedStateOwner) p1;
                ViewAccess.viewOf(layoutNode6).setSavedStateRegistryOwner(savedStateOwner);
                return Unit.INSTANCE;
            case 7:
                Object messageFactory = p0;
                Object messageFactory1 = p1;
                // Kinds 7 and 8 pass both arguments unchanged to ArrayKt helpers and return their
                // result.
                return ArrayKt.z(messageFactory, messageFactory1);
            case 8:
                Object messageFactory2 = p0;
                Object messageFactory3 = p1;
                return ArrayKt.r(messageFactory2, messageFactory3);
            case 9:
                CharSequence chars = (CharSequence) p0;
                Integer integer = (Integer) p1;
                // The char is autoboxed to a Character; an index outside the sequence throws
                // IndexOutOfBoundsException.
                return chars.charAt(integer.intValue());
            case 10:
                InvocationContext ctx = (InvocationContext) p0;
                AvatarMarbleHolder marbleHolder = (AvatarMarbleHolder) p1;
                // ctx is not read; the list holds avatarId, xOffset and yOffset in that order.
                return CollectionsUtil.asList(new Object[]{marbleHolder.avatarId, marbleHolder.xOffset, marbleHolder.yOffset});
            case 11:
                Object key1 = p0;
                Object key2 = p1;
                // Both keys are ignored, so every call returns whatever EasingProvider.provide()
                // gives.
                return EasingProvider.provide();
            case 12:
                ModifierHolderA modA1 = (ModifierHolderA) p0;
                Modifier2 mod2 = (Modifier2) p1;
                // Kinds 12–17 are setters: each stores p1, or for 16 and 17 its value field, into
                // the holder p0 and returns Unit.
                modA1.modifier = mod2;
                return Unit.INSTANCE;
            case 13:
                ModifierHolderA modA2 = (ModifierHolderA) p0;
                Measurer measurer = (Measurer) p1;
                modA2.measurer = measurer;
                return Unit.INSTANCE;
            case 14:
                CharSource source = (CharSource) p0;
                Integer idx = (Integer) p1;
                // Same as kind 9, but it reads from the source's text field.
                return source.text.charAt(idx.intValue());
            case 15:
                ModifierHolderB modB1 = (ModifierHolderB) p0;
                Modifier2 modifier2 = (Modifier2) p1;
                modB1.modifier = modifier2;
                return Unit.INSTANCE;
            case 16:
                ModifierHolderB modB2 = (ModifierHolderB) p0;
                WidthDp widthDp = (WidthDp) p1;
                // Stores the unwrapped value, not the WidthDp object; kind 17 does the same with
                // heights.
                modB2.widthValue = widthDp.value;
                return Unit.INSTANCE;
            case 17:
                ModifierHolderB modB3 = (ModifierHolderB) p0;
                HeightDp heightDp = (HeightDp) p1;
                modB3.heightValue = heightDp.value;
                return Unit.INSTANCE;
            case 18:
                String prefix1 = (String) p0;
                Object describable = p1;
                // Builds a comma-separated list step by step: an empty prefix yields the item
                // alone. For example, "" and a give "a", then "a" and b give "a, b". Kind 19
                // repeats this.
                return prefix1.length() == 0 ? describable.toString() : new StringBuilder(prefix1).append(", ").append(describable).toString();
            case 19:
                String prefix2 = (String) p0;
                Object modifier4 = p1;
                return prefix2.length() == 0 ? modifier4.toString() : new StringBuilder(prefix2).append(", ").append(modifier4).toString();
            case 20:
                StringBuilder builder = (StringBuilder) p0;
                ModifierElement element = (ModifierElement) p1;
                // The check is above 1 rather than 0, so a builder holding one character gets no
                // separator before its first element; e.g. from "[" the first element gives "[x"
                // and the next "[x, y".
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            case 21:
                Float aFloat = (Float) p0;
                Boolean bool = (Boolean) p1;
                // Both casts still run, so wrong argument types fail, but nothing else happens.
                return Unit.INSTANCE;
            case 22:
                Composer composer1 = (Composer) p0;
                Integer i1 = (Integer) p1;
                // bl1 is true unless the low two bits are exactly 2, and bl2 is the lowest bit.
                // For example, 2 gives false and 0, while 3 gives true and 1.
                boolean bl1 = (i1 & 3) != 2;
                int bl2 = i1 & 1;
                ComposerImpl impl1 = (ComposerImpl) composer1;
                // The content is skipped only when shouldExecute returns false; the true branch
                // has no body, so in neither case is anything emitted here.
                if (impl1.shouldExecute(bl2, bl1)) {
                } else {
                    impl1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer2 = (Composer) p0;
                Integer i2 = (Integer) p1;
                boolean bl3 = (i2 & 3) != 2;
                int bl4 = i2 & 1;
                ComposerImpl impl2 = (ComposerImpl) composer2;
                if (impl2.shouldExecute(bl4, bl3)) {

                } else {
                    impl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer3 = (Composer) p0;
                Integer i3 = (Integer) p1;
                boolean bl5 = (i3 & 3) != 2;
                int bl6 = i3 & 1;
                ComposerImpl impl3 = (ComposerImpl) composer3;
                if (impl3.shouldExecute(bl6, bl5)) {

                } else {
                    impl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer4 = (Composer) p0;
                Integer i4 = (Integer) p1;
                // Kind 25 tests the flags directly: any value whose low two bits are not 2 returns
                // at once, and only for 2 does it ask isSkipping before skipping.
                if ((i4 & 3) != 2) {
                    return Unit.INSTANCE;
                }
                ComposerImpl impl4 = (ComposerImpl) composer4;
                if (impl4.isSkipping()) {
                    impl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 26:
                Composer composer5 = (Composer) p0;
                Integer i5 = (Integer) p1;
                boolean bl7 = (i5 & 3) != 2;
                int bl8 = i5 & 1;
                ComposerImpl impl5 = (ComposerImpl) composer5;
                if (impl5.shouldExecute(bl8, bl7)) {

                } else {
                    impl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer6 = (Composer) p0;
                Integer i6 = (Integer) p1;
                boolean bl9 = (i6 & 3) != 2;
                int bl10 = i6 & 1;
                ComposerImpl impl6 = (ComposerImpl) composer6;
                if (impl6.shouldExecute(bl10, bl9)) {

                } else {
                    impl6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer7 = (Composer) p0;
                Integer i7 = (Integer) p1;
                boolean bl11 = (i7 & 3) != 2;
                int bl12 = i7 & 1;
                ComposerImpl impl7 = (ComposerImpl) composer7;
                if (impl7.shouldExecute(bl12, bl11)) {

                } else {
                    impl7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by every kind not matched above, and behaves like kinds 22–24 and 26–28.
                Composer composer8 = (Composer) p0;
                Integer i8 = (Integer) p1;
                boolean bl13 = (i8 & 3) != 2;
                int bl14 = i8 & 1;
                ComposerImpl impl8 = (ComposerImpl) composer8;
                if (impl8.shouldExecute(bl14, bl13)) {

                } else {
                    impl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    // Compose's Updater under this name, as other lowered Java calls it (see TransitComposables).
    public static void set(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        TransitComposables.set(composer, setter, value);
    }

    /**
     * Same forwarding as set, so set, updateRemembered and update are interchangeable.
     */
    public static void updateRemembered(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        TransitComposables.set(composer, setter, value);
    }

    public static void update(Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        TransitComposables.set(composer, setter, value);
    }

    /** The calls that close a node's key hash update: nothing to apply without nodes. */
    public static void updateCompoundKey(Composer composer) {
    }

    /**
     * Like updateCompoundKey, the remaining composer-only calls have empty bodies, so calling them
     * in any order has no effect.
     */
    public static void applyKeyHash(Composer composer) {
    }

    public static void update(Composer composer) {
    }

    public static void commitHash(Composer composer) {
    }

    public static void finishNodeSetup(Composer composer) {
    }

    public static void updateKeyHash(Composer composer) {
    }
}
