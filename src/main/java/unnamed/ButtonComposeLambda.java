/*
 * Holds three composable lambda bodies in one class, picked by the mode byte that each constructor
 * fixes. The Button constructor sets mode 0, which draws the button by its runtime type. The
 * material3 constructor sets mode 1, which forwards to that object's b call. The ToggleComponent
 * constructor sets mode 2, which draws a toggle. The four Object slots are shared between modes
 * and hold different types in each. invoke receives the Composer and an Integer of change flags,
 * and it returns Unit, or null for an unsupported button type.
 */
package unnamed;

import com.calvalio.droid.shared.ui.ButtonComposeKt;

import sydeto.java.src.Button;
import sydeto.java.src.ImageButton;
import sydeto.java.src.ImageRichTextImageButton;
import sydeto.java.src.ImageTextImageButton;
import sydeto.java.src.RichTextButton;
import sydeto.java.src.TextButton;
import sydeto.java.src.ToggleComponent;

import kotlin.Unit;

public final class ButtonComposeLambda implements BinaryInvoker {
    /**
     * Selects the branch in invoke: 0 for the Button constructor, 1 for the material3 constructor,
     * 2 for the ToggleComponent constructor. Any value other than 0 or 1 runs the toggle branch.
     */
    public final byte mode;
    public final Object receiver$0;
    public final boolean $enabled;
    public final boolean $selected$inlined;
    /**
     * The slot names do not match their contents. In mode 0 this slot holds the ContentPadding, in
     * mode 1 the ComponentStyle and in mode 2 the first Action1, and each branch casts it back to
     * that type.
     */
    public final Object $icon$inlined;
    public final Object $modifier$inlined;
    public final Object $contentPadding$inlined;

    /**
     * Sets mode 1. The trailing int is accepted but not stored.
     */
    public ButtonComposeLambda(androidx.compose.material3.w wVar, boolean z, boolean z2, ComponentStyle componentStyle, ComponentLayout componentLayout, ColorSpec colorSpec, int i) {
        this.mode = (byte) 1;
        this.receiver$0 = wVar;
        this.$enabled = z;
        this.$selected$inlined = z2;
        this.$icon$inlined = componentStyle;
        this.$modifier$inlined = componentLayout;
        this.$contentPadding$inlined = colorSpec;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        // Stays Unit on every path except the unsupported-button branch, which replaces it with
        // null.
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                Button button = (Button) this.receiver$0;
                ContentPadding contentPadding = (ContentPadding) this.$icon$inlined;
                ButtonOverrides buttonOverrides = (ButtonOverrides) this.$modifier$inlined;
                Modifier modifier = (Modifier) this.$contentPadding$inlined;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the flags decide this. For intValue 6, (6 & 3) == 2 makes z
                // false, and shouldExecute receives 0 and false. For intValue 7, z is true.
                boolean z = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, z)) {
                    // The four text-style button types share TextButtonContent, which receives
                    // $enabled. ImageButton goes through its own call, which receives $selected
                    // instead.
                    if (!(button instanceof ImageTextImageButton) && !(button instanceof TextButton) && !(button instanceof ImageRichTextImageButton) && !(button instanceof RichTextButton)) {
                        if (button instanceof ImageButton) {
                            // Each branch opens a replace group with its own constant key, so
                            // switching a button's type swaps the group rather than reusing the
                            // other branch's slots.
                            composerImpl.startReplaceGroup(-1344329928);
                            ButtonComposeKt.ImageButton((ImageButton) button, this.$selected$inlined, modifier, buttonOverrides, composerImpl, 0);
                            composerImpl.end(false);
                        } else {
                            // The group is still opened and closed here so the composer's group
                            // structure stays balanced before the error is reported.
                            composerImpl.startReplaceGroup(-1344069838);
                            composerImpl.end(false);
                            // The report names only the simple class name, for example "...type:
                            // FooButton".
                            Preconditions2.reportError("ButtonCompose Missing implementation for button type: ".concat(button.getClass().getSimpleName()));
                            result = null;
                        }
                    } else {
                        composerImpl.startReplaceGroup(-1344605580);
                        ButtonComposeKt.TextButtonContent(button, this.$enabled, contentPadding, buttonOverrides, composerImpl, 0);
                        composerImpl.end(false);
                    }
                } else {
                    // Runs when shouldExecute refuses, and skips this group's content without
                    // drawing it.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                androidx.compose.material3.w wVar = (androidx.compose.material3.w) this.receiver$0;
                ComponentStyle componentStyle = (ComponentStyle) this.$icon$inlined;
                ComponentLayout componentLayout = (ComponentLayout) this.$modifier$inlined;
                ColorSpec colorSpec = (ColorSpec) this.$contentPadding$inlined;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only null-checked by getClass. The flags passed on come
                // from updateChangedFlags applied to the constant 114822145, not from the caller's
                // value.
                int flags = RecomposeFlags.updateChangedFlags(114822145);
                wVar.b(this.$enabled, this.$selected$inlined, componentStyle, componentLayout, colorSpec, composer, flags);
                return result;
            }
            default: {
                ToggleComponent toggleComponent = (ToggleComponent) this.receiver$0;
                Action1 action1 = (Action1) this.$icon$inlined;
                Action1 action12 = (Action1) this.$modifier$inlined;
                Modifier3 modifier = (Modifier3) this.$contentPadding$inlined;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // As in mode 1, the flags come from updateChangedFlags(1), and the caller's
                // Integer is only null-checked.
                int flags = RecomposeFlags.updateChangedFlags(1);
                ToggleComponentKt.ToggleWithColors(toggleComponent, action1, this.$enabled, action12, modifier, this.$selected$inlined, composer, flags);
                return result;
            }
        }
    }

    /**
     * Sets mode 0. The ContentPadding goes into the $icon slot, the ButtonOverrides into the
     * $modifier slot and the Modifier into the $contentPadding slot, and invoke reads them back
     * from those slots.
     */
    public ButtonComposeLambda(Button button, boolean z, ContentPadding contentPadding, ButtonOverrides buttonOverrides, boolean z2, Modifier modifier) {
        this.mode = (byte) 0;
        this.receiver$0 = button;
        this.$enabled = z;
        this.$icon$inlined = contentPadding;
        this.$modifier$inlined = buttonOverrides;
        this.$selected$inlined = z2;
        this.$contentPadding$inlined = modifier;
    }

    /**
     * Sets mode 2. The trailing int is not stored, and z2 becomes $selected, which is passed to
     * ToggleWithColors as its sixth argument.
     */
    public ButtonComposeLambda(ToggleComponent toggleComponent, Action1 action1, boolean z, Action1 action12, Modifier modifier, boolean z2, int i) {
        this.mode = (byte) 2;
        this.receiver$0 = toggleComponent;
        this.$icon$inlined = action1;
        this.$enabled = z;
        this.$modifier$inlined = action12;
        this.$contentPadding$inlined = modifier;
        this.$selected$inlined = z2;
    }
}
