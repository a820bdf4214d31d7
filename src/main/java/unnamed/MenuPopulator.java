/*
 * Fills an Android menu from a state object supplied by selectionProvider and rebuilds the menu on
 * each call. populateMenu returns false when bm5.m matches the state against null. Otherwise it
 * clears the menu and walks the entries in order: v0b entries become action items, a1b entries are
 * added through hs.a on API 28 and above, and y0b entries move later items into a new group.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class MenuPopulator {
  public final sl actionModeCallback;
  public final pl selectionProvider;
  public final pl clipboardProvider;
  public final View anchorView;

  public MenuPopulator(sl sl, pl pl, pl pl2, View view) {
    this.actionModeCallback = sl;
    this.selectionProvider = pl;
    this.clipboardProvider = pl2;
    this.anchorView = view;
  }

  public final boolean populateMenu(Menu menu) {
    o0b menuState = (o0b) selectionProvider.invoke();
    if (bm5.m(menuState, null)) {
      return false;
    } else {
      menu.clear();
      List<n0b> list = menuState.a;
      int size = list.size();
      // order starts at 1 and advances only when an item is actually added, so a skipped a1b
      // leaves no gap. groupId starts at 1 and grows by one for each y0b entry.
      int order = 1;
      int groupId = 1;
      for (int i = 0; i < size; i++) {
        n0b item = list.get(i);
        if (item instanceof v0b) {
          int nextOrder = order + 1;
          Object key = item.a;
          // Known actions use the platform ids, any other action uses its order as id
          int itemId = bm5.m(key, lec.n) ? android.R.id.cut
              : bm5.m(key, lec.o) ? android.R.id.copy
              : bm5.m(key, lec.p) ? android.R.id.paste
              : bm5.m(key, lec.q) ? android.R.id.selectAll
              : bm5.m(key, lec.r) ? android.R.id.autofill : order;
          v0b action = (v0b) item;
          // Each action is titled with action.b and shown with the value 2, which is
          // MenuItem.SHOW_AS_ACTION_ALWAYS. Its click listener is built from the action and this
          // populator.
          MenuItem add = menu.add(groupId, itemId, order, action.b);
          add.setShowAsAction(2);
          add.setOnMenuItemClickListener(new ql(action, this, (byte) 0));
          order = nextOrder;
        } else if (item instanceof a1b) {
          // Below API 28, a1b entries add nothing and leave order unchanged.
          if (Build.VERSION.SDK_INT >= 28) {
            Context context = anchorView.getContext();
            a1b processItem = (a1b) item;
            hs.a(menu, order, context, processItem.b, processItem.c, processItem.d);
            order++;
          }
        } else {
          if (item instanceof y0b) {
            groupId = groupId + 1;
          }
        }
      }
      return true;
    }
  }
}
