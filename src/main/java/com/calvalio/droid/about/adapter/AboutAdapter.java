/*
 * Feeds an expandable list with the About screen's sections, plus one extra legal group placed
 * after them. Sections come from setSections. Each visible group index up to sections.length - 1
 * maps to a section, and the index equal to sections.length maps to nothing. That null group is
 * given a legal title and two fixed rows whose text comes from string resources. Row views are
 * recycled through holders stored as view tags.
 */
package com.calvalio.droid.about.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.AboutScreenItem;
import com.calvalio.droid.shared.model.cpp.AboutScreenSection;
import com.calvalio.droid.shared.ui.SectionTitle;

import java.lang.ref.WeakReference;

import unnamed.DrawableUtils2;

public class AboutAdapter extends BaseExpandableListAdapter {
    /**
     * The context is held only weakly, so the adapter does not keep it alive.
     */
    private WeakReference<Context> contextRef;
    /**
     * Null means no groups at all; otherwise the group count is one more than the array length.
     */
    private AboutScreenSection[] sections;

    /**
     * Ids are just positions, which is why hasStableIds reports false.
     */
    public long getChildId(int groupPos, int childPos) {
        return childPos;
    }

    public long getGroupId(int groupPos) {
        return groupPos;
    }

    public boolean hasStableIds() {
        return false;
    }

    public boolean isChildSelectable(int groupPos, int childPos) {
        return true;
    }

    public AboutAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public AboutScreenSection[] getSections() {
        return this.sections;
    }

    public void setSections(AboutScreenSection[] sections) {
        this.sections = sections;
    }

    public View getChildView(int groupPos, int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A recycled row already carries its holder in its tag, so inflation and binding happen
        // only for new rows.
        if (convertView != null) {
            holder = (ChildViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.cell_about_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        }
        AboutScreenItem child = getChild(groupPos, childPos);
        // A null child means a fixed row: position 0 shows the data attribution text and position
        // 1 the privacy policy text. This happens in the extra legal group and also in any section
        // whose items array is null.
        if (child == null) {
            if (childPos == 0) {
                holder.text.setText(this.contextRef.get().getString(R.string.data_attribution));
            } else if (childPos == 1) {
                holder.text.setText(this.contextRef.get().getString(R.string.privacy_policy));
            }
            // Fixed rows never show an image.
            holder.image.setVisibility(View.GONE);
        } else {
            holder.text.setText(getItemText(child));
            // A lookup result of 0 means no drawable matched the name, and the same 0 is used when
            // the item has no image name, so both cases hide the image.
            int imageResId = child.getImageName() != null ? DrawableUtils2.getResourceIdByName(this.contextRef.get(), child.getImageName()) : 0;
            if (imageResId != 0) {
                holder.image.setImageResource(imageResId);
                holder.image.setVisibility(View.VISIBLE);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        }
        // The separator is hidden under the last row only; with 2 children, row 1 satisfies 1 >= 2
        // - 1 and loses its separator.
        if (childPos >= getChildrenCount(groupPos) - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * The two fixed rows are reported for the null group. For example, with 3 sections, group 3
     * has 2 children.
     */
    public int getChildrenCount(int groupPos) {
        AboutScreenSection group = getGroup(groupPos);
        if (group == null || group.getItems() == null) {
            return 2;
        }
        return group.getItems().length;
    }

    /**
     * With 3 sections this gives 4 groups, and the last one is the legal group.
     */
    public int getGroupCount() {
        return this.sections != null ? this.sections.length + 1 : 0;
    }

    public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {

        ParentViewHolder holder;
        if (convertView != null) {
            holder = (ParentViewHolder) convertView.getTag();
        } else {
            // Group headers are built in code rather than inflated, with the standard margin on
            // the left and right and half of it above and below. For example, a 16 margin gives 8
            // on the top and bottom.
            convertView = new SectionTitle(this.contextRef.get());
            int padding = (int) this.contextRef.get().getResources().getDimension(R.dimen.cell_item_standard_margin);
            int smallerPadding = padding / 2;
            convertView.setPadding(padding, smallerPadding, padding, smallerPadding);
            holder = new ParentViewHolder(convertView);
            convertView.setTag(holder);
        }
        AboutScreenSection group = getGroup(groupPos);
        // The group with no section gets the legal title, and an empty or null title hides the
        // header view.
        String title = group != null ? group.getTitle() : this.contextRef.get().getString(R.string.legal);
        if (!TextUtils.isEmpty(title)) {
            holder.sectionTitle.setTitle(title);
            holder.sectionTitle.setVisibility(View.VISIBLE);
        } else {
            holder.sectionTitle.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Review items always show the Play review string and ignore their own title; other items fall
     * back to an empty string when untitled.
     */
    private String getItemText(AboutScreenItem item) {
        if (item.getType() == AboutScreenItem.ItemType.REVIEW) {
            return this.contextRef.get().getString(R.string.review_google_play);
        }
        String itemTitle = item.getTitle();
        if (itemTitle != null) {
            return itemTitle;
        }
        return "";
    }

    /**
     * Returns null for any position without a backing item, and getChildView relies on that null
     * to pick the fixed rows.
     */
    public AboutScreenItem getChild(int groupPos, int childPos) {
        if (this.sections == null) {
            return null;
        }
        AboutScreenSection group = getGroup(groupPos);
        if (group == null || group.getItems() == null || childPos < 0 || childPos >= group.getItems().length) {
            return null;
        }
        return group.getItems()[childPos];
    }

    public AboutScreenSection getGroup(int groupPos) {
        // The index equal to sections.length falls outside the array and yields null, which is the
        // legal group.
        if (this.sections == null || groupPos < 0 || groupPos >= this.sections.length) {
            return null;
        }
        return this.sections[groupPos];
    }

    static class ChildViewHolder {
        @BindView(R.id.about_image)
        ImageView image;
        @BindView(R.id.separator)
        View separator;
        @BindView(R.id.about_button)
        TextView text;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ParentViewHolder {
        @BindView(R.id.title)
        SectionTitle sectionTitle;

        public ParentViewHolder(View view) {
            // The header view is itself the SectionTitle, so the holder stores the cast view
            // directly.
            this.sectionTitle = (SectionTitle) view;
        }
    }
}
