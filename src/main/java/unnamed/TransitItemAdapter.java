/*
 * Adapter for a list that mixes section headers, a loading row and groups of account history
 * entries. It chooses the view type from the runtime type of each item. A pending user action is
 * kept until the loading row is next bound and is then delivered to the action listener once. Each
 * history group is rebuilt from scratch on every bind by inflating one row per entry into the
 * holder's LinearLayout. The rows are filled from the entry, and any row missing a required child
 * view is reported through ErrorReporter.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistoryItem;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection;
import com.calvalio.droid.shared.ui.TransitImageView;

import java.util.Objects;

/**
 * Items are untyped: the String "loading", other Strings used as header titles, or
 * AccountHistoryItem arrays.
 */
public final class TransitItemAdapter extends AsyncListAdapter {

    public final Action1 actionListener;

    /**
     * Supplies the tint colour for the loading image and the styling passed to section headers.
     */
    public final Colors colors;

    /**
     * Set by callers; cleared and sent to actionListener the next time a loading row is bound.
     */
    public UserAction pendingAction;

    public TransitItemAdapter(Action1 actionListener, Colors colors) {
        super(new ItemComparator((byte) 0));
        this.actionListener = actionListener;
        this.colors = colors;
        // Stable IDs are just positions (see getItemId), so an item that moves is treated as a
        // different row.
        this.setHasStableIds(true);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // The "loading" check must run before the String test below, because "loading" is itself a
        // String and would otherwise become a header (type 0). Anything that is not a String gets
        // type 1.
        if (ObjectUtils.isEqual(this.getItem(position), "loading")) {
            return 2;
        }
        return this.getItem(position) instanceof String ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            int tintColor = this.colors.get(holder.itemView.getContext());
            AdapterHost binding = imageHolder.binding;
            ImageView imageView = binding.image;
            // Colour 0 is fully transparent, so the row shows whatever is behind it.
            binding.root.setBackgroundColor(0);
            imageView.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
            if (this.pendingAction != null) {
                UserAction action = this.pendingAction;
                // The field is cleared before the listener runs, so each pending action fires at
                // most once, and a new action set by the listener is not wiped.
                this.pendingAction = null;
                this.actionListener.invoke(action);
                return;
            }
        } else if (holder instanceof SectionHeaderViewHolder) {
            String sectionName = (String) this.getItem(position);
            Objects.requireNonNull(sectionName);
            SectionHeaderViewHolder headerHolder = (SectionHeaderViewHolder) holder;
            // Only the header at position 0 is flagged as first.
            headerHolder.bind(new SmartString(sectionName), position == 0, this.colors, ScheduleItemSection.HeaderStyle.Default);
        } else if (holder instanceof AccountHistoryViewHolder) {
            AccountHistoryItem[] historyItems = (AccountHistoryItem[]) this.getItem(position);
            Objects.requireNonNull(historyItems);
            AccountHistoryViewHolder historyHolder = (AccountHistoryViewHolder) holder;
            LinearLayout container = (LinearLayout) holder.itemView;
            // Recycled holders still contain the rows from their previous item, so they are
            // removed before this item's entries are inflated.
            container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
            int count = 0;
            for (AccountHistoryItem item : historyItems) {
                View itemView = inflater.inflate(R.layout.cell_account_history_item, container, false);
                container.addView(itemView);
                // Records which lookup failed, so the error message can name the missing resource.
                int missingId;
                // Looks up the required child views; stops at the first one that is missing
                findViews: {
                    TextView destinationView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.destination);
                    if (destinationView == null) {
                        missingId = R.id.destination;
                        break findViews;
                    }
                    TransitImageView iconView = (TransitImageView) ViewBindingUtils.findChildViewById(itemView, R.id.icon);
                    if (iconView == null) {
                        missingId = R.id.icon;
                        break findViews;
                    }
                    TextView originView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.origin);
                    if (originView == null) {
                        missingId = R.id.origin;
                        break findViews;
                    }
                    TextView priceView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.price);
                    if (priceView == null) {
                        missingId = R.id.price;
                        break findViews;
                    }
                    View separatorView = ViewBindingUtils.findChildViewById(itemView, R.id.separator);
                    if (separatorView == null) {
                        missingId = R.id.separator;
                        break findViews;
                    }
                    TextView subtitleView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.subtitle);
                    if (subtitleView == null) {
                        missingId = R.id.subtitle;
                        break findViews;
                    }
                    TextView titleView = (TextView) ViewBindingUtils.findChildViewById(itemView, R.id.title);
                    if (titleView == null) {
                        missingId = R.id.title;
                        break findViews;
                    }
                    ConstraintLayout rootView = (ConstraintLayout) itemView;
                    TransitImageView.setImage(iconView, item.icon, null, 12);
                    com.calvalio.droid.shared.util.TextFormatting.setText(item.title, titleView);
                    com.calvalio.droid.shared.util.TextFormatting.setText(item.subtitle, subtitleView);
                    com.calvalio.droid.shared.util.TextFormatting.setText(item.price, priceView);
                    if (item.origin != null) {
                        com.calvalio.droid.shared.util.TextFormatting.setText(item.origin, originView);
                        originView.setVisibility(View.VISIBLE);
                    } else {
                        originView.setVisibility(View.GONE);
                    }
                    if (item.destination != null) {
                        com.calvalio.droid.shared.util.TextFormatting.setText(item.destination, destinationView);
                        destinationView.setVisibility(View.VISIBLE);
                    } else {
                        destinationView.setVisibility(View.GONE);
                    }
                    // Rows are freshly inflated on each bind, so only the last entry needs its
                    // separator hidden; the others keep the layout's default.
                    if (count == historyItems.length - 1) {
                        separatorView.setVisibility(View.GONE);
                    }
                    rootView.setContentDescription(com.calvalio.droid.shared.util.TextFormatting.getText(item.contentDescription, holder.itemView.getContext()));
                    // Each row gets its own click handler bound to the holder and its entry.
                    rootView.setOnClickListener(
                        new ClickHandler(historyHolder, item, (byte) 0));
                    count++;
                    continue;
                }
                // A missing view aborts the whole bind: rows already added stay in the container
                // and the remaining entries are skipped.
                ErrorReporter.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new SectionHeaderViewHolder(SectionHeaderBinding.inflate(inflater, parent));
        }
        if (viewType == 2) {
            return new ImageViewHolder(AdapterHost.inflate(inflater, parent));
        }
        // View type 1, and any other unmatched type, is built from the hour-cell container and
        // receives the action listener for row clicks.
        return new AccountHistoryViewHolder(Objects.requireNonNull(inflater.inflate(R.layout.schedule_hour_cell_holder, parent, false)), this.actionListener);
    }
}
