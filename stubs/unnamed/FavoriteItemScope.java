// Stand-in for glance's ColumnScope (androidx.glance.layout.ColumnScope) under the name the re-homed widget code gives
// it: the scope a column's children are composed in.
package unnamed;

public interface FavoriteItemScope {
}
