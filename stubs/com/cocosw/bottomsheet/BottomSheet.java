// Stand-in for cocosw BottomSheet: com.cocosw.bottomsheet.BottomSheet. A plain dialog that lists the items of the
// menu resource given to the builder; tapping one calls the listener with the item's id and closes the sheet.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;

public class BottomSheet extends Dialog implements DialogInterface {
    BottomSheet(Activity activity, MenuBuilder menu, DialogInterface.OnClickListener listener) {
        super(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) continue;
            TextView row = new TextView(activity);
            row.setText(item.getTitle());
            row.setOnClickListener(v -> {
                if (listener != null) listener.onClick(this, item.getItemId());
                dismiss();
            });
            list.addView(row);
        }
        setContentView(list);
    }

    public static class Builder {
        private final Activity activity;
        private final MenuBuilder menu;
        private DialogInterface.OnClickListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
            this.menu = new MenuBuilder(activity);
        }

        public Builder sheet(int menuRes) {
            activity.getMenuInflater().inflate(menuRes, menu);
            return this;
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            return new BottomSheet(activity, menu, listener);
        }
    }
}
