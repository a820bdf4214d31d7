/*
 * Fills the empty-state cell from a placeholder chosen by service type and splits it into title
 * and subtitle. When the title holds glyphs the device cannot draw, the title is swapped for a
 * fallback image.
 */
package com.calvalio.droid.live.adapter.cells;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calvalio.droid.R;
import com.calvalio.droid.live.service.LiveBusinessService;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.util.GlyphChecker;

public class NoDisruptionCellHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.fallback_image)
    View fallback;

    public void onViewRecycled() {
    }

    public NoDisruptionCellHolder(View view, NearbyService service) {
        super(view);
        ButterKnife.bind(this, view);
        String placeholder;
        // Routes use the default placeholder; every other service type uses the sharing one.
        if (service instanceof NearbyRoute) {
            placeholder = LiveBusinessService.getDefaultEmptyLivePlaceholder();
        } else {
            placeholder = LiveBusinessService.getSharingEmptyLivePlaceholder();
        }
        if (placeholder != null) {
            // Placeholder is formatted as "title|subtitle"
            String[] parts = placeholder.split("\\|");
            // Only an exact two-part split is shown. "A|B" sets both views. "A|B|C" gives three
            // parts, and "A|" gives one because split drops trailing empty strings; in those cases
            // the layout's own text stays.
            if (parts.length == 2) {
                title.setText(parts[0]);
                subtitle.setText(parts[1]);
                if (!new GlyphChecker().canRender(parts[0])) {
                    fallback.setVisibility(View.VISIBLE);
                    title.setVisibility(View.GONE);
                }
            }
        }
    }
}
