/*
 * Draws a checkbox as a composable, sized by converting 24 with the current density. It first
 * records which arguments changed since the last composition and skips its body when none did.
 * Otherwise it builds a rounded clickable surface whose fill or border follows the checkbox colors
 * for the current on/off state. The click action is remembered across compositions and rebuilt
 * only when the checkbox data or the click callback changes. After the group ends, a restart block
 * holding the same arguments is attached so the composer can rerun this function alone.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.Accessibility;
import sydeto.java.src.Checkbox;

public abstract class CheckboxKt
{
    /**
     * A checkbox that represents an on/off state
     *
     * @param checkbox   The checkbox data.
     * @param onOff      Checkbox state, whether on or off
     * @param onClick    Callback when the checkbox is pressed
     * @param borderless If set to true, the checkbox background color is not applied
     */
    public static final void TransitCheckbox(Checkbox checkbox,
                                             boolean onOff,
                                             Action1 onClick,
                                             Modifier3 modifier,
                                             boolean borderless,
                                             ComposerBase composer,
                                             int changed,
                                             int changed1)
    {
        // getClass() on a null reference throws NullPointerException, so these two calls reject a
        // null checkbox or callback before any group is started.
        checkbox.getClass();
        onClick.getClass();

        ComposerRuntime composerImpl = (ComposerRuntime) composer;
        composerImpl.startRestartGroup(-1215114256);

        // Each parameter gets its own change slot, ORed over the caller's bits in changed:
        // checkbox is 4 changed or 2 unchanged, onOff 32 or 16, onClick 256 or 128, and modifier
        // 2048 or 1024.
        int dirty = changed |
          (composerImpl.changed(checkbox) ? 4 : 2)   |
          (composerImpl.changed(onOff) ? 32 : 16)    |
          (composerImpl.changedInstance(onClick) ? 256 : 128) |
          (composerImpl.changed(modifier) ? 2048 : 1024);

        // Bit 0x10 of changed1 means the borderless argument was left at its default.
        int borderlessDefault = changed1 & 0x10;
        int flags;
        // A defaulted borderless sets both of its slot values, 0x6000, and masking with 0x2493
        // leaves 8192, so the test below reads it as unchanged.
        if (borderlessDefault != 0) {
            flags = dirty | 0x6000;
        }
        else {
            flags = dirty | (composerImpl.changed(borderless) ? 16384 : 8192);
        }

        // The second argument is false only when every masked slot reads unchanged and bit 0 is
        // clear. With changed = 0 and nothing changed, flags & 0x2493 is 2+16+128+1024+8192 =
        // 9362; a changed checkbox puts 4 in place of 2, giving 9360, so the body runs.
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {

            // The default for borderless is applied only after the skip test, and that default is
            // false.
            if (borderlessDefault != 0) {
                borderless = false;
            }

            ComposeStroke ownState;

            ScreenDensity density = (ScreenDensity) composerImpl.consume(ContentColorLocal.LocalDensity);
            Accessibility accessibility = checkbox.getAccessibility();
            Modifier3 sizedModifier = SizeModifiers.size(modifier, ColorSpecHelper.toDp(24,  density));

            ComposeShape composeShape = CornerRadiusFactory.rounded(34);

            // The fill stays unspecified when a border color is set or borderless is true;
            // otherwise it is the background color chosen for onOff.
            long containerColor = ColorConstants.UNSPECIFIED;
            if (checkbox.getBorderColor() == null && !borderless) {
                containerColor = checkbox.getBackgroundColor().asColor_vNxB06k(onOff);
            }

            ownState = null;

            Colors borderColor = checkbox.getBorderColor();
            // A border color gives a 1.0-width stroke in the color for the current state in place
            // of a fill.
            if (borderColor != null) {
                ownState = BorderStrokeFactory.create(borderColor
                                                         .asColor_vNxB06k(onOff), 1.0F);
            }

            // True when the checkbox slot reads changed (4) or the onClick slot reads changed
            // (256); the remembered click action captures both, so it must be rebuilt then.
            boolean flagsChanged = (flags & 0xE) == 4 | (flags & 0x380) == 256;
            Object currentValue = composerImpl.rememberedValue();

            // ComposerCompanion.empty marks a slot with nothing remembered yet, as on the first
            // composition.
            if (flagsChanged || currentValue == ComposerCompanion.empty) {

                SwitchActionLambda explicitValue = new SwitchActionLambda(checkbox,
                                                                                onClick,
                                                                                (byte)2);

                composerImpl.updateRememberedValue(explicitValue);
                currentValue = explicitValue;
            }

            // The expression (flags >> 6) & 0xE moves the onClick slot into bits 1 to 3 for the
            // surface's first parameter: a changed callback, 256, becomes 4 and an unchanged one,
            // 128, becomes 2.
            TransitUiUtils.ClickableSurface(onClick,
                                            sizedModifier,
                                            (Action0) currentValue,
                                            accessibility,
                    true, false, null,
                                            false, composeShape, containerColor,
                    0L, ownState, null,
                    0L, null,
                                            null, null,
                                            ComposableLambdas.composableLambda(1447745077,
                                                                                                           composerImpl,
                                                                                                           new CheckboxContentLambda
                                                                                                                     (borderless,
                                                                                                                            density,
                                                                                                                            onOff,
                                                                                                                            checkbox)),
                                            composerImpl, (flags >> 6) & 0xE | 0x6000,
                    0xC00000, 0x1F4E0);
        }
        else {
            // Nothing changed, so the composer keeps the content already emitted for this group.
            composerImpl.skipToGroupEnd();
        }

        RecomposeScopeImpl2 currentCompositionsScope = composerImpl.endRestartGroup();

        // When a scope is returned, its block is set to rerun this function with the original
        // arguments and change bits.
        if (currentCompositionsScope != null) {
            currentCompositionsScope.block = new UpdateScope(checkbox,
                                                             onOff,
                                                             onClick,
                                                             modifier,
                                                             borderless,
                                                             changed,
                                                             changed1);
        }
    }
}
