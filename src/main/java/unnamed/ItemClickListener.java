/*
 * Click listener tied to one row position of a SettingsListAdapter. On a click it passes that
 * row's value to PlayerControls.select, unless the row is already the selected index. In both
 * cases it then dismisses the dialog held by the adapter's PlayerControls.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final SettingsListAdapter adapter;
    public final int position;

    public ItemClickListener(SettingsListAdapter settingsListAdapter, int i) {
        this.adapter = settingsListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SettingsListAdapter adapter = this.adapter;
        PlayerControls dialog = adapter.context;
        int selectedIndex = adapter.selectedIndex;
        int position = this.position;
        // Only a different entry than the current one is applied; the dialog closes either way.
        if (position != selectedIndex) {
            PlayerControls.select(dialog, adapter.values[position]);
        }
        dialog.dialog.dismiss();
    }
}
