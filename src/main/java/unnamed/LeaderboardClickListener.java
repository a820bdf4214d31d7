/*
 * Forwards a click on a leaderboard view to the screen's action handler, passing the stored
 * UserAction and false. The kind byte selects a switch branch, but every branch, including default
 * for values other than 0 and 1, makes that same call, so any kind gives the same result. The
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.calvalio.droid.royale.LeaderboardScreen;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.screen.ViperSheetFragment;

public final class LeaderboardClickListener implements View.OnClickListener
{
    public final LeaderboardScreen screen;
    public final UserAction action;
    public final byte kind;
    
    public LeaderboardClickListener(final LeaderboardScreen screen, final UserAction action, final byte kind) {
        this.kind = kind;
        this.screen = screen;
        this.action = action;
    }
    
    @Override
    public final void onClick(final View view) {
        final ViperSheetFragment sheet = this.screen;
        switch (this.kind) {
            case 1: {
                sheet.getActionHandler().invoke(this.action, false);
                break;
            }
            default: {
                sheet.getActionHandler().invoke(this.action, false);
                break;
            }
            case 0: {
                sheet.getActionHandler().invoke(this.action, false);
                break;
            }
        }
    }
}
