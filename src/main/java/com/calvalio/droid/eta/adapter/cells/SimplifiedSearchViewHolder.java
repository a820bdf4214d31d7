/*
 * Fills a search-result row for a placemark with a title, an optional subtitle, an icon and a
 * bottom divider. bind sets every view on each call because rows are recycled. It picks one
 * subtitle source in priority order: a matched stop code, then the routes text, then a subtitle
 * derived from the GPS position. Placeholders for unset favourites get a grey "set favourite"
 * label built by getFavoriteLabel.
 */
package com.calvalio.droid.eta.adapter.cells;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.RichTextUtils;

import java.util.MissingResourceException;

public class SimplifiedSearchViewHolder extends CellHolder {
    @BindView(R.id.image)
    protected ImageView image;
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.subtitle)
    protected TextView subtitle;
    @BindView(R.id.bottom_divider)
    protected View bottomDivider;

    private SimplifiedSearchViewHolder(View itemView, ActionListener a) {
        super(itemView, a);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Inflates without attaching, because RecyclerView adds the row itself.
     */
    public static RecyclerView.ViewHolder create(ViewGroup parent, ActionListener a) {
        View rowView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_search_entry, parent, false);
        return new SimplifiedSearchViewHolder(rowView, a);
    }

    public void bind(Placemark item, LatLng gpsLocation, boolean showDivider) {
        super.setPlacemark(item);
        Context context = itemView.getContext();

        // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same height
        // whether or not the divider shows.
        if (showDivider) {
            bottomDivider.setVisibility(View.VISIBLE);
        } else {
            bottomDivider.setVisibility(View.INVISIBLE);
        }

        if (item.getMissingFavoriteType() != Placemark.FavoriteType.NONE) {
            title.setText(getFavoriteLabel(item.getMissingFavoriteType()));
            title.setTextColor(ContextCompat.getColor(context, R.color.grey));
        } else {
            title.setText(item.getTitle());
            title.setTextColor(ContextCompat.getColor(context, R.color.main_text_color));
        }

        // Each subtitle branch resets the text appearance and the accessibility flag, because a
        // recycled row keeps whatever the previous bind left.
        if (item.isMatchStopCode()) {
            subtitle.setText(context.getString(R.string.match_stop_code, item.getStopCode()));
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            TextViewCompat.setTextAppearance(subtitle, R.style.five_o_subtitle);
        } else if (!TextUtils.isEmpty(item.getRoutesRepresentation())) {
            RichTextUtils.setRichText(item.getRoutesRepresentation() + " ", subtitle);
            subtitle.setVisibility(View.VISIBLE);
            // The routes text is hidden from accessibility services, while stop-code and plain
            // subtitles stay readable.
            subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            TextViewCompat.setTextAppearance(subtitle, R.style.five_o_subtitle_medium);
        } else {
            // Hidden when empty or equal to the title ignoring case, for example title "Central
            // Station" with subtitle "central station".
            CharSequence subtitleText = item.getSubtitle(gpsLocation);
            if (!TextUtils.isEmpty(subtitleText) && !subtitleText.toString().equalsIgnoreCase(title.getText().toString())) {
                subtitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                subtitle.setText(subtitleText);
                TextViewCompat.setTextAppearance(subtitle, R.style.five_o_subtitle);
                subtitle.setVisibility(View.VISIBLE);
            } else {
                subtitle.setVisibility(View.GONE);
            }
        }

        loadIcon(image);
    }

    /**
     * Looks up a string resource named after the enum constant in lower case. If
     * the resource is missing, the raw constant name is shown instead.
     */
    private String getFavoriteLabel(Placemark.FavoriteType favoriteType) {
        try {
            // A constant named HOME would look up the string "home". getIdentifier returns 0 for
            // an unknown name, getString(0) then throws Resources.NotFoundException, and the catch
            // handles that case.
            final int labelId = itemView.getContext().getResources().getIdentifier(
                    favoriteType.name().toLowerCase(),
                    "string",
                    itemView.getContext().getPackageName());
            return itemView.getContext().getString(R.string.set_favorite, itemView.getContext().getString(labelId));
        } catch (MissingResourceException | Resources.NotFoundException ignored) {
            return favoriteType.name();
        }
    }
}
