/*
 * Ordered leg rows for the riding list, with the selected row's index and a flag saying more rows
 * exist.
 */
package com.calvalio.droid.model.cpp.riding;

public class ListViewModel {
    public int selectedIndex;
    public boolean hasMore;
    public LegViewModel[] legs;

    public ListViewModel(int selectedIndex, boolean hasMore, LegViewModel[] legs) {
        this.selectedIndex = selectedIndex;
        this.hasMore = hasMore;
        this.legs = legs;
    }
}
