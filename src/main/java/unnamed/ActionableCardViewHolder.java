package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.search.SearchItemTag;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCardCell;
import com.calvalio.droid.shared.ui.SwipeRevealLayout;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.SmartStringUtils;

/**
 * A search result shown as a card. Its binding holds the card cell's twelve views in the order the
 * adapter finds them: root, actionView, cardBackground, infoTag, logo, mainView,
 * rightActionComposeView, rightRouteImage, star, subtitle, swipeReveal, title. The card listener
 * and the fragment are kept as the swipeable row's holder keeps them.
 */
public final class ActionableCardViewHolder extends RecyclerView.ViewHolder {
    public final AlertCellBinding binding;
    public final SearchCardListener cardListener;
    public final Fragment fragment;

    public ActionableCardViewHolder(AlertCellBinding binding, SearchCardListener cardListener, Fragment fragment) {
        super((View) binding.root);
        this.binding = binding;
        this.cardListener = cardListener;
        this.fragment = fragment;
    }

    /**
     * Shows the card cell's logo, title, description and tag, each hidden when the cell has none
     * (holders are recycled). The card cell carries no row or swipe action, so the card is not
     * clickable and dragging stays locked.
     */
    public final void bind(SearchResultsActionableCardCell cell, ActionHandler onActionClick, kotlinx.coroutines.flow.StateFlow actionState) {
        AlertCellBinding binding = this.binding;
        Context context = ((View) binding.root).getContext();
        TransitImageView logo = (TransitImageView) binding.headImage;
        ImageViewModel image = cell.imageViewModel;
        if (image != null) {
            logo.setVisibility(View.VISIBLE);
            TransitImageView.loadImage(logo, image, null, 12);
        } else {
            logo.setVisibility(View.GONE);
        }
        TransitTextView titleView = (TransitTextView) binding.titleView;
        SmartString title = cell.title;
        if (title != null) {
            titleView.setVisibility(View.VISIBLE);
            SmartStringUtils.setSmartText(title, titleView);
        } else {
            titleView.setVisibility(View.GONE);
        }
        TransitTextView subtitleView = (TransitTextView) binding.startingOnView;
        SmartString subtitle = cell.description;
        if (subtitle != null) {
            subtitleView.setVisibility(View.VISIBLE);
            SmartStringUtils.setSmartText(subtitle, subtitleView);
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        TransitTextView infoTagView = (TransitTextView) binding.entranceSeparator;
        SearchItemTag infoTag = cell.searchItemTag;
        if (infoTag != null) {
            infoTagView.setVisibility(View.VISIBLE);
            infoTagView.setText(infoTag.text);
            Colors tagBackground = infoTag.backgroundColor;
            infoTagView.setBackgroundTintList(ColorStateList.valueOf(tagBackground.get(context)));
            Colors tagTextColor = infoTag.textColor;
            infoTagView.setTextColor(tagTextColor.get(context));
        } else {
            infoTagView.setVisibility(View.GONE);
        }
        ((View) binding.headTitle).setClickable(false);
        ((SwipeRevealLayout) binding.stopView).setLockDrag(true);
    }
}
