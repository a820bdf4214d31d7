/*
 * Runnable callback that calls SideMenuButtonView.render with the label, modifier, badge and
 * action captured at construction. On each call it ORs the value 1 into the stored changed flags,
 * spreads them through ComposeUtils2.spreadBits and passes the full default flags unchanged. The
 * composer is the only argument taken from the call.
 */
package unnamed;

import kotlin.Unit;

/**
 * Calls SideMenuButtonView.render again with the captured arguments. The flags are kept as
 * full ints for the call, and bit 1 is forced on before spreading.
 */
public final class StepContentLambda implements Invokable2 {
    public final String $label;
    public final Modifier3 $modifier;
    public final Integer $badge;
    public final Invokable0 $action;
    /**
     * The byte copies keep only the low 8 bits, so a flag value of 300 is stored as 44; invoke
     * uses the int fields instead.
     */
    public final byte $$changed;
    public final byte $$default;
    private final int $$changedFull;
    private final int $$defaultFull;

    public StepContentLambda(String string, Modifier3 modifier3, Integer n, Invokable0 function0, int n2, int n3) {
        this.$label = string;
        this.$modifier = modifier3;
        this.$badge = n;
        this.$action = function0;
        this.$$changed = (byte) n2;
        this.$$default = (byte) n3;
        this.$$changedFull = n2;
        this.$$defaultFull = n3;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer $composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 turns a stored value of 6 into 7 before spreadBits is applied.
        int $force = ComposeUtils2.spreadBits(this.$$changedFull | 1);
        SideMenuButtonView.render(this.$label, this.$modifier, this.$badge, this.$action, $composer, $force, this.$$defaultFull);
        return Unit.INSTANCE;
    }
}
