/*
 * Connects seven views of a CrowdRanking to its fields by id: the rank text and its container, two
 * rank faces, a line, an arrow and a motivational text. unbind nulls all seven again.
 */
package com.calvalio.droid.shared.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvalio.droid.R;

public class CrowdRanking_ViewBinding implements Unbinder {
    private CrowdRanking target;

    public CrowdRanking_ViewBinding(CrowdRanking target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field description if the id is absent from
        // the layout or the view is not of the given class. The layout and these fields must
        // therefore change together.
        target.rankText = Utils.findRequiredViewAsType(source, R.id.rank_text, "field 'rankText'", AppCompatTextView.class);
        target.rankTextContainer = Utils.findRequiredViewAsType(source, R.id.rank_text_container, "field 'rankTextContainer'", LinearLayout.class);
        target.basicRankFace = Utils.findRequiredViewAsType(source, R.id.basic_rank, "field 'basicRankFace'", ImageView.class);
        target.maxRankFace = Utils.findRequiredViewAsType(source, R.id.max_rank, "field 'maxRankFace'", ImageView.class);
        target.rankLine = Utils.findRequiredViewAsType(source, R.id.rank_line, "field 'rankLine'", ImageView.class);
        target.rankArrow = Utils.findRequiredViewAsType(source, R.id.rank_arrow, "field 'rankArrow'", ImageView.class);
        target.motivationalText = Utils.findRequiredViewAsType(source, R.id.go_instructions, "field 'motivationalText'", TextView.class);
    }

    @Override
    public void unbind() {
        CrowdRanking target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rankText = null;
        target.rankTextContainer = null;
        target.basicRankFace = null;
        target.maxRankFace = null;
        target.rankLine = null;
        target.rankArrow = null;
        target.motivationalText = null;
    }
}
