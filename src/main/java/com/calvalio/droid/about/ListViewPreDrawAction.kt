package com.calvalio.droid.about

import android.widget.ListView

/**
 * The about screen's one-shot pre-draw action: once the expanded sections are laid out, the list
 * shows from its first row, the header with the logo, mission and version.
 */
internal class ListViewPreDrawAction(private val listView: ListView) : Runnable {
    override fun run() {
        listView.setSelection(0)
    }
}
