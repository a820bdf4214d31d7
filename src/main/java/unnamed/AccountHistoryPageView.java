/*
 * Inflates a page with a message text, a list and a shadow view, and fails construction if any of
 * the three children is missing. It then hooks a scroll listener on the list, which is given a
 * pixel buffer and this view. bind fills the page. It creates the list adapter once, sets the
 * bottom padding, shows or hides the message, and flattens the page's sections into alternating
 * header and content items. A trailing "loading" item is added while an action is pending.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistoryPage;
import com.calvalio.droid.shared.model.cpp.account_history.AccountHistorySection;

import java.util.ArrayList;
import java.util.List;

public final class AccountHistoryPageView extends FrameLayout {
    public TransitItemAdapter adapter;
    public final CallbackHolder2 binding;

    public AccountHistoryPageView(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.account_history_page_view, this);

        // i is moved to each ID just before its lookup, so the error message names the first child
        // that was not found.
        int i = R.id.message;
        TextView textView = (TextView) ViewFinder.findChild(this, R.id.message);
        if (textView != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(this, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.shadowView;
                View view = ViewFinder.findChild(this, R.id.shadowView);
                if (view != null) {
                    binding = new CallbackHolder2(this, textView, recyclerView, view);
                    // The buffer dimension is resolved to whole pixels before the scroll listener
                    // receives it.
                    int shadowBuffer = context.getResources().getDimensionPixelSize(R.dimen.shadow_display_buffer);
                    recyclerView.addOnScrollListener(new ShadowScrollListener(shadowBuffer, this));
                    return;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(getResources().getResourceName(i));
        Logger4.fail(message);
        throw null;
    }

    public final void bind(AccountHistoryPage page, UserAction pendingAction, Colors colors, int bottomPadding, Action1 action) {
        // The adapter is built only on the first bind, so the action and colors from later calls
        // never reach it; later colors only tint the message.
        if (adapter == null) {
            adapter = new TransitItemAdapter(action, colors);
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        }
        ((RecyclerView) binding.recyclerView).setPadding(0, 0, 0, bottomPadding);

        TextView messageView = (TextView) binding.message;
        String msg = page.message;
        // A null message hides the view with GONE, so it takes no layout space.
        if (msg != null) {
            messageView.setText(msg);
            messageView.setTextColor(colors.get(messageView.getContext()));
            messageView.setVisibility(VISIBLE);
        } else {
            messageView.setVisibility(GONE);
        }

        if (adapter == null) {
            ObjectUtils.throwUninitialized("adapter");
            throw null;
        }
        TransitItemAdapter transitItemAdapter = adapter;
        // Capacity is two items per section plus one for the optional loading marker, e.g. 3
        // sections give 7.
        final List<Object> items = new ArrayList<>(page.sections.length * 2 + 1);
        for (AccountHistorySection section : page.sections) {
            items.add(section.header);
            items.add(section.content);
        }
        // The pending action is stored on the adapter before the new items are handed over.
        transitItemAdapter.pendingAction = pendingAction;
        if (pendingAction != null) {
            items.add("loading");
        }
        transitItemAdapter.setItems(items);
    }
}
