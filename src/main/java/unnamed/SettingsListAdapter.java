/*
 * RecyclerView adapter with one row for each entry of items. Each row shows its label, and the row
 * at selectedIndex is marked selected with a visible check. Every bound row gets an
 * ItemClickListener that holds the adapter and that row's position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;

public final class SettingsListAdapter extends RecyclerView.Adapter {
   public final PlayerControls context;
   public final String[] items;
   public final float[] values;
   /**
    * Starts at 0, so the first row is checked until selectedIndex changes.
    */
   public int selectedIndex = 0;

   public SettingsListAdapter(PlayerControls context, String[] items, float[] values) {
      this.context = context;
      this.items = items;
      this.values = values;
   }

   @Override
   public final int getItemCount() {
      return this.items.length;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      // attachToRoot is false because RecyclerView attaches item views itself.
      return new SettingViewHolder(LayoutInflater.from(this.context.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      SettingViewHolder holder = (SettingViewHolder) viewHolder;
      if (i < this.items.length) {
         holder.textView.setText(this.items[i]);
      }
      if (i == this.selectedIndex) {
         holder.itemView.setSelected(true);
         holder.checkView.setVisibility(0);
      } else {
         holder.itemView.setSelected(false);
         // 4 is View.INVISIBLE, so the check keeps its space and labels stay aligned; 0 makes it
         // visible.
         holder.checkView.setVisibility(4);
      }
      // A new listener is created on every bind, using the position the row is bound at.
      holder.itemView.setOnClickListener(new ItemClickListener(this, i));
   }
}
