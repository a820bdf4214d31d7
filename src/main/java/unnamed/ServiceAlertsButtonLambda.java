/*
 * Composable lambda with two variants chosen by its constructor. Variant 0 draws one given text
 * button with the captured weight, colors, enabled flag and modifier. Variant 1 draws the sheet's
 * all-done button, if the sheet has one, with a remembered action tied to an int state. Both hand
 * the drawing to the screen's drawTextButton and return Unit.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.Colors;

import sydeto.java.src.ServiceAlertsSubscriptionSheet;
import sydeto.java.src.TextButton;

import kotlin.Unit;

public final class ServiceAlertsButtonLambda implements BinaryInvoker {
    /**
     * 0 from the button constructor and 1 from the sheet constructor; invoke casts owner and state
     * by this value, so it must match what was stored.
     */
    public final byte switchId;
    /**
     * A TextButton in variant 0 and a ServiceAlertsSubscriptionSheet in variant 1.
     */
    public final Object owner;
    public final ServiceAlertsSubscriptionSheetScreen screen;
    public final float weight;
    public final Colors colors;
    public final boolean enabled;
    /**
     * A Modifier3 in variant 0 and an IntState in variant 1.
     */
    public final Object state;

    public ServiceAlertsButtonLambda(ServiceAlertsSubscriptionSheetScreen screen, TextButton textButton, float weight, Colors colors, boolean enabled, Modifier3 modifier3, int flags) {
        this.switchId = 0;
        this.screen = screen;
        this.owner = textButton;
        this.weight = weight;
        this.colors = colors;
        this.enabled = enabled;
        this.state = modifier3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The changed mask is built from a fixed constant through spreadBits, not from the
                // second invoke argument.
                this.screen.drawTextButton(
                        (TextButton) this.owner,
                        this.weight,
                        this.colors,
                        this.enabled,
                        (Modifier3) this.state,
                        composer,
                        ComposeUtils2.spreadBits(24577)
                );
                return Unit.INSTANCE;
            }
            default: {
                ServiceAlertsSubscriptionSheet sheet = (ServiceAlertsSubscriptionSheet) this.owner;
                IntState intState = (IntState) this.state;
                ComposerImpl composer2 = (ComposerImpl) (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body runs only when shouldRun agrees, given bit 0 and whether the low two
                // bits equal 2; otherwise skipToGroupEnd keeps the previous output.
                if (composer2.shouldRun(changed & 1, (changed & 3) != 2)) {
                    TextButton allDoneButton = sheet.getAllDoneButton();
                    if (allDoneButton == null) {
                        // The null and non-null branches use different group keys, so the composer
                        // keeps their slots apart when the button appears or disappears.
                        composer2.startGroup(-2102091989);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-2102091988);
                        Object remembered = composer2.rememberedValue();
                        // The StateUpdateLambda is created on the first pass and reused from the
                        // remembered slot afterwards, so the modifier gets the same action object
                        // on every recomposition.
                        if (remembered == ComposeDefaults.EMPTY) {
                            remembered = new StateUpdateLambda(intState, (byte) 10);
                            composer2.updateRememberedValue(remembered);
                        }
                        Modifier3 modifier = ModifierActions.withAction(ModifierCompanion.INSTANCE, (Action1) remembered);
                        this.screen.drawTextButton(
                                allDoneButton,
                                this.weight,
                                this.colors,
                                this.enabled,
                                modifier,
                                composer2,
                                24576
                        );
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * In the sheet variant the button to draw is read from the sheet on each composition rather
     * than captured here.
     */
    public ServiceAlertsButtonLambda(ServiceAlertsSubscriptionSheet sheet, ServiceAlertsSubscriptionSheetScreen screen, float weight, Colors colors, boolean enabled, IntState intState) {
        this.switchId = 1;
        this.owner = sheet;
        this.screen = screen;
        this.weight = weight;
        this.colors = colors;
        this.enabled = enabled;
        this.state = intState;
    }
}
