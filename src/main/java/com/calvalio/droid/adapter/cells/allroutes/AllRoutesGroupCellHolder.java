/*
 * Binds a group header in the all-routes list and expands or collapses the group in place by
 * editing the adapter's shared item list. A group counts as open when the item right after it is a
 * route. Collapsing removes the routes that follow, up to the next non-route item, and adds the
 * hash of the group name to the list returned by getExpandedIds. Expanding inserts the group's own
 * routes after the header and removes that hash again.
 */
package com.calvalio.droid.adapter.cells.allroutes;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.adapter.AllRoutesAdapter;
import com.calvalio.droid.model.cpp.NearbyRoute;
import com.calvalio.droid.model.cpp.TransitGroup;
import com.calvalio.droid.util.StringUtils;

import java.util.ArrayList;

public class AllRoutesGroupCellHolder extends RecyclerView.v implements View.OnClickListener {
    @BindView(R.id.group_name) protected TextView name;
    @BindView(R.id.group_subname) protected TextView subname;
    @BindView(R.id.group_more) protected ImageView indicator;

    private int position;
    private AllRoutesAdapter adapter;

    public AllRoutesGroupCellHolder(View view, AllRoutesAdapter adapter) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }

    public void bind(TransitGroup group, int position) {
        this.position = position;

        // Uses the same open test as onClick: a route directly after the header means the group is
        // open.
        if (getItemAt(position + 1) instanceof NearbyRoute) {
            indicator.setImageResource(R.drawable.expander_close_holo_light);
        } else {
            indicator.setImageResource(R.drawable.expander_open_holo_light);
        }

        // A blank group name is shown as the favorite group with an empty subname. A null group
        // leaves the texts and the click handler as they were.
        if (group != null) {
            if (!StringUtils.isBlank(group.getName())) {
                name.setText(group.getName());
                subname.setText(group.getSubname());
            } else {
                name.setText(itemView.getContext().getText(R.string.favorite));
                subname.setText("");
            }
            this.itemView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        Object nextItem = getItemAt(e() + 1);
        if (nextItem != null && nextItem instanceof NearbyRoute) {
            // Group is open, close it
            int size = adapter.getItems().size();

            if (getItemAt(position) instanceof NearbyRoute) {
                getExpandedIds().add(getItemAt(position).hashCode());
            } else if (getItemAt(position) instanceof TransitGroup) {
                getExpandedIds().add(((TransitGroup) getItemAt(position)).getName().hashCode());
            }

            // The i-- after each removal keeps i on the next item, since later items shift down.
            // size is never reduced, so the loop stops through getItemAt returning null past the
            // end. Example: with the header at 2, routes at 3 and 4 and a group at 5, index 3 is
            // removed twice, then the group is met and the loop breaks.
            for (int i = position + 1; i < size; i++) {
                if (i < size) {
                    if (getItemAt(i) instanceof NearbyRoute) {
                        adapter.getItems().remove(i--);
                    } else {
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
            indicator.setImageResource(R.drawable.expander_close_holo_light);
        } else {
            // Group is close, open it
            int size = adapter.getItems().size();
            // Inserts the group's routes directly after the header. The cast requires the item at
            // position to be a TransitGroup.
            for (int i = 0; i < size; i++) {
                if (i == position) {
                    TransitGroup group = (TransitGroup) getItemAt(i);
                    adapter.getItems().addAll(i + 1, group.getItems());
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            indicator.setImageResource(R.drawable.expander_open_holo_light);

            if (getItemAt(position) instanceof NearbyRoute) {
                removeExpandedId(getItemAt(position).hashCode());
            } else if (getItemAt(position) instanceof TransitGroup) {
                removeExpandedId(((TransitGroup) getItemAt(position)).getName().hashCode());
            }
        }
    }

    private ArrayList<Integer> getExpandedIds() {
        return adapter.getExpandedIds();
    }

    /**
     * Returns null for any position at or past the end, so callers can safely probe the item after
     * the last one.
     */
    private Object getItemAt(int position) {
        return adapter.getItems().size() > position ? adapter.getItems().get(position) : null;
    }

    /**
     * Removes every copy of id, using i-- to stay on the shifted item. The Integer is unboxed for
     * the comparison, so equal values match. The edited list is then handed back to the adapter.
     */
    private void removeExpandedId(int id) {
        ArrayList<Integer> expanded = getExpandedIds();
        for (int i = 0; i < getExpandedIds().size(); i++) {
            if (expanded.get(i) == id) {
                expanded.remove(i--);
            }
        }
        adapter.setExpandedIds(expanded);
    }
}
