package unnamed;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection;

/**
 * A list's section header: its title in the section's color. The Ellipsis style keeps the title on
 * one line, cut at the end.
 */
public final class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_STYLE = 0;

    public final SectionHeaderBinding binding;

    public SectionHeaderViewHolder(SectionHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(SmartString title, boolean isFirst, Colors color, ScheduleItemSection.HeaderStyle style) {
        binding.messageTextView.setText(title.getValue());
        if (color != null) {
            binding.messageTextView.setTextColor(color.get(itemView.getContext()));
        }
        boolean ellipsis = style == ScheduleItemSection.HeaderStyle.Ellipsis;
        binding.messageTextView.setSingleLine(ellipsis);
        binding.messageTextView.setEllipsize(ellipsis ? TextUtils.TruncateAt.END : null);
    }
}
