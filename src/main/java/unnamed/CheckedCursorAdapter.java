/*
 * A cursor adapter for a multi-choice alert list. Each row's label and checked state come from two
 * cursor columns whose names are supplied by the alert controller. Each bound row sets its text
 * and pushes its checked state into the list view at the cursor's current position, which keeps
 * the list's check marks in step with the data. New rows are inflated from the dialog's
 * multi-choice item layout.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import androidx.appcompat.app.AlertController$RecycleListView;

public final class CheckedCursorAdapter extends CursorAdapter {
    public final AlertController$RecycleListView listView;
    public final int checkedColumn;
    public final DialogWrapper dialogWrapper;
    public final AlertDialogController controller;
    public final int labelColumn;

    public CheckedCursorAdapter(AlertDialogController alertController, ContextThemeWrapper wrapper, Cursor cursor, AlertController$RecycleListView recycleListView, DialogWrapper dialog) {
        // Passing false turns off automatic requery. The cursor handed in here is the one that
        // getCursor returns on the next line.
        super(wrapper, cursor, false);
        this.controller = alertController;
        this.listView = recycleListView;
        this.dialogWrapper = dialog;
        Cursor adapterCursor = this.getCursor();
        // Column indexes are resolved once, at construction. getColumnIndexOrThrow throws
        // IllegalArgumentException if either named column is absent, so the adapter is never built
        // with an unknown column.
        this.labelColumn = adapterCursor.getColumnIndexOrThrow(alertController.labelColumnName);
        this.checkedColumn = adapterCursor.getColumnIndexOrThrow(alertController.checkedColumnName);
    }

    @Override  // android.widget.CursorAdapter
    public void bindView(View v, Context context, Cursor cursor) {
        ((CheckedTextView)v.findViewById(0x1020014)).setText(cursor.getString(this.labelColumn));  // id:text1
        // The cursor is already moved to the row being bound, so its position is the list position
        // that setItemChecked must update.
        int position = cursor.getPosition();
        boolean z = true;
        // Only a stored value of exactly 1 counts as checked. A value of 0, 2 or -1 leaves the row
        // unchecked.
        if(cursor.getInt(this.checkedColumn) != 1) {
            z = false;
        }

        this.listView.setItemChecked(position, z);
    }

    @Override  // android.widget.CursorAdapter
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false because the list attaches the returned row view itself.
        return this.controller.inflater.inflate(this.dialogWrapper.multiChoiceItemLayout, parent, false);
    }
}
