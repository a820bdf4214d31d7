/*
 * Lets a holder store and return the MenuItemData it shows.
 */
package unnamed;

public interface MenuItemHost
{
    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
