/*
 * Holds a popup view, a transaction and an index together in final fields set once by the
 * constructor.
 */
package unnamed;

public final class BoundArgs {

  public final MenuItemPopupView popupView;

  public final ViewTransaction transaction;

  public final int index;

  public BoundArgs(MenuItemPopupView menuItemPopupView, ViewTransaction viewTransaction, int i) {
    this.popupView = menuItemPopupView;
    this.transaction = viewTransaction;
    this.index = i;
  }
}
