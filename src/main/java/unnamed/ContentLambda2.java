/*
 * Holds the arguments of one of four composable render calls and replays that call when invoked
 * with a composer. Each constructor stores a kind tag from 0 to 3, plus two object arguments, two
 * booleans and an int, placing them into shared fields in its own order. invoke switches on the
 * kind, casts the fields back and calls renderContent, renderTextOrImage, renderLabel or
 * renderTimebar. In every branch the int has its lowest bit set before it goes through
 * ComposeUtils2.spreadBits.
 */
package unnamed;

import sydeto.java.src.Background;
import sydeto.java.src.Label;
import sydeto.java.src.TextOrImageWithBackground;
import sydeto.java.src.Timebar;

import kotlin.Unit;

final public class ContentLambda2 implements BinaryInvoker {
    /**
     * Selects the branch of invoke and is fixed by the constructor used: 0 content, 1
     * text-or-image, 2 label, 3 timebar.
     */
    public final byte kind;
    /**
     * The Modifier3 for kinds 0, 1 and 3, and the Label for kind 2.
     */
    public final Object firstArg;
    /**
     * The ContentConfig, TextOrImageWithBackground, Background or Timebar, depending on the kind.
     */
    public final Object secondArg;
    public final boolean boolArg;
    /**
     * For kind 0 it records whether flagsParam was non-zero, and invoke passes it back to
     * renderContent as 1 or 0.
     */
    public final boolean flagArg;
    public final int intArg;

    public ContentLambda2(Label label, Background background, boolean boolArg, boolean flagArg, int intArg) {
        this.kind = 2;
        this.firstArg = label;
        this.secondArg = background;
        this.boolArg = boolArg;
        this.flagArg = flagArg;
        this.intArg = intArg;
    }

    public ContentLambda2(Timebar timebar, boolean boolArg, Modifier3 modifier, boolean flagArg, int intArg) {
        this.kind = 3;
        this.secondArg = timebar;
        this.boolArg = boolArg;
        this.firstArg = modifier;
        this.flagArg = flagArg;
        this.intArg = intArg;
    }

    public ContentLambda2(TextOrImageWithBackground content, boolean boolArg, boolean flagArg, Modifier3 modifier, int intArg) {
        this.kind = 1;
        this.secondArg = content;
        this.boolArg = boolArg;
        this.flagArg = flagArg;
        this.firstArg = modifier;
        this.intArg = intArg;
    }

    /**
     * The only constructor that takes its flag as an int, for example flagsParam 4 stores true,
     * which invoke later turns into 1.
     */
    public ContentLambda2(Modifier3 modifier, ContentConfig transitConfig, boolean animation, int intArg, int flagsParam) {
        this.kind = 0;
        this.firstArg = modifier;
        this.secondArg = transitConfig;
        this.boolArg = animation;
        this.intArg = intArg;
        this.flagArg = flagsParam != 0;
    }

    @Override
    final public Object invoke(Object composer, Object changedFlags) {
        int kind = this.kind;
        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        Unit unit = Unit.INSTANCE;
        int key = this.intArg;

        switch (kind) {
            case 0:  {
                Modifier3 modifier3 = (Modifier3) firstArg;
                ContentConfig edgeToEdgeConfig = (ContentConfig) secondArg;
                boolean animation = this.boolArg;
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                // OR-ing 1 into the key sets its lowest bit before spreadBits, so intArg 6 becomes
                // 7 and intArg 7 stays 7.
                ContentComposables.renderContent(modifier3, edgeToEdgeConfig, animation, composer2, ComposeUtils2.spreadBits(key | 1), this.flagArg ? 1 : 0);
                return unit;
            }

            case 1: {
                TextOrImageWithBackground content = (TextOrImageWithBackground) secondArg;
                boolean boolArg = this.boolArg;
                boolean flagArg = this.flagArg;
                Modifier3 modifier3 = (Modifier3) firstArg;

                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                BlockRenderers.renderTextOrImage(content, boolArg, flagArg, modifier3, composer2, ComposeUtils2.spreadBits(key | 1));
                return unit;
            }

            case 2: {
                Label label = (Label) firstArg;
                Background background = (Background) secondArg;
                boolean boolArg = this.boolArg;
                boolean flagArg = this.flagArg;
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                BlockRenderers.renderLabel(label, background, boolArg, flagArg, composer2, ComposeUtils2.spreadBits(key | 1));
                return unit;
            }

            // Any kind outside 0 to 2 lands here, and only the timebar constructor sets kind 3, so
            // in practice this is the timebar case.
            default: {
                Timebar timebar = (Timebar) secondArg;
                boolean arrivalsAndDeparturesTimebar = this.boolArg;
                Modifier3 modifier3 = (Modifier3) firstArg;
                boolean flagArg = this.flagArg;
                Composer composer2 = (Composer) composer;
                ((Integer) changedFlags).intValue();
                ArrayUtil.renderTimebar(timebar, arrivalsAndDeparturesTimebar, modifier3, flagArg, composer2, ComposeUtils2.spreadBits(key | 1));
                return unit;
            }
        }
    }
}
