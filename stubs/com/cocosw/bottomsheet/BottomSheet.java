// Stand-in for cocosw BottomSheet: com.cocosw.bottomsheet.BottomSheet. A plain dialog that lists the items of the
// menu resource given to the builder; tapping one calls the listener with the item's id and closes the sheet.
package com.cocosw.bottomsheet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;

public class BottomSheet extends Dialog implements DialogInterface {
    BottomSheet(Context activity, MenuBuilder menu, DialogInterface.OnClickListener listener) {
        super(activity);
        // Each visible item becomes a plain text row in a vertical list. The library's sheet also
        // shows item icons and offers a styled grid or list layout.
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
        private final Context activity;
        private final MenuBuilder menu;
        private DialogInterface.OnClickListener listener;
        private CharSequence title;

        public Builder(Activity activity) {
            this.activity = activity;
            this.menu = new MenuBuilder(activity);
        }

        /** The theme is not applied: the sheet is a plain dialog. */
        public Builder(Context context, int theme) {
            this.activity = context;
            this.menu = new MenuBuilder(context);
        }

        public Builder sheet(int menuRes) {
            new MenuInflater(activity).inflate(menuRes, menu);
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Menu getMenu() {
            return menu;
        }

        public Builder listener(DialogInterface.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(activity, menu, listener);
            sheet.setTitle(title);
            return sheet;
        }

        public BottomSheet show() {
            BottomSheet sheet = build();
            sheet.show();
            return sheet;
        }
    }
}
