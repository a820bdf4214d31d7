/*
 * Binds a MinibarView twice, first to a minibar with no action text and then to one with action
 * text. It checks that the content container's height is WRAP_CONTENT again, so whatever height
 * the first binding set is undone by the second.
 */
package com.calvalio.droid.shared.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ViewGroup;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MinibarViewTest {

    /**
     * Only the title and action text vary; the other arguments are nulls, zeros, false and an
     * empty action array.
     */
    private static MinibarViewModel minibar(String title, String actionText) {
        return new MinibarViewModel(title, null, null, null, 0, new ActionViewModel[0], null, null, actionText, null, 0,
                null, null, null, false, null, null, 0, false);
    }

    @Test
    public void anActionShownAfterAMinibarWithoutOneGivesTheContentItsOwnHeightAgain() {
        final Context context = RuntimeEnvironment.getApplication();
        final MinibarView minibarView = new MinibarView(context, null);

        minibarView.bind(minibar("Walk to Harbour", null), null, null);
        minibarView.bind(minibar("Board route 10", "Every 15 min"), null, null);

        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, minibarView.findViewById(R.id.content_container).getLayoutParams().height);
    }
}
