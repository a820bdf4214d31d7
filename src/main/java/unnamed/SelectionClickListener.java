/*
 * Click handler that acts only when host.supports(29) holds. It submits a copy of the host's cell
 * context with the chosen item's index added as a CellModifier and its tile id set. It then
 * updates the holder's shown text and dismisses the owning dialog; otherwise the click does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

public final class SelectionClickListener implements View.OnClickListener {
   public final ItemViewHolder viewHolder;
   public final SelectionHost host;
   public final TileGrid action;
   public final IndexedEntry item;

   public SelectionClickListener(ItemViewHolder viewHolder, SelectionHost host, TileGrid action, IndexedEntry item) {
      this.viewHolder = viewHolder;
      this.host = host;
      this.action = action;
      this.item = item;
   }

   @Override
   public final void onClick(View widget) {
      // The host is cast to SelectionHostImpl, so any other SelectionHost implementation throws
      // ClassCastException on click.
      SelectionHostImpl host = (SelectionHostImpl)this.host;
      if (host.supports(29)) {
         CellContext context = (CellContext)host.getContext();
         // A null context stops the click here with NullPointerException, before anything is
         // submitted.
         Objects.requireNonNull(context);
         CellContextBuilder builder = new CellContextBuilder(context);
         IndexedEntry item = this.item;
         ImmutableList indices = ImmutableList.of(Integer.valueOf(item.index));
         TileGrid action = this.action;
         builder.addModifier(new CellModifier(action, indices));
         builder.setTileId(item.entry.tile.id, false);
         host.submit(builder.build());
         String optionName = item.name;
         ItemViewHolder holder = this.viewHolder;
         // Only mode 0 writes the chosen name into slot 1 of the text holder; the dialog is
         // dismissed in every mode.
         switch (holder.mode) {
            case 0:
               holder.binding.textHolder.values[1] = optionName;
               break;
            default:
               break;
         }

         holder.owner.dialog.dismiss();
      }
   }
}
