/*
 * A two-argument composable callback that renders the owner screen's content for the stored
 * sponsor page, passing the incoming composer along.
 */
package unnamed;

import sydeto.java.src.SponsorPage;

import kotlin.Unit;

public final class SponsorPageInvoker implements BinaryInvoker {
    public final byte kind;
    public final SponsorPageScreen owner;
    public final SponsorPage page;

    public SponsorPageInvoker(SponsorPageScreen sponsorPageScreen, SponsorPage sponsorPage, int i, byte b) {
        this.kind = b;
        this.owner = sponsorPageScreen;
        this.page = sponsorPage;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                this.owner.Content(this.page, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            // Any kind other than 0 makes the same call as kind 0.
            default:
                ComposerScope composer2 = (ComposerScope) obj;
                ((Integer) obj2).getClass();
                this.owner.Content(this.page, composer2, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
