package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvalio.droid.R;

import java.util.HashMap;
import java.util.function.Supplier;

/**
 * One holder class shared by several call sites; each reads the fields its own form fills. The
 * media-source form keeps the player's playback state, the format support and the per-content-type
 * suppliers and sources; the view-binding forms keep a layout's views, by position or by name.
 * Other callers only read fields set by code outside this file: root, secondaryIcon and iconView
 * of a favourite row, target (a surface processor's state callback), the broadcast queue's
 * context, lock and pendingEntries, and the paragraph list entries.
 */
public final class FactoryRegistry {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object root;
    public Object secondaryIcon;
    public Object iconView;
    public Object target;
    public Object context;
    public Object lock;
    public Object pendingEntries;
    public Object entries;
    public Object rowLayout;
    public Object title;
    public Object value;
    public Object detail;
    public Object divider;
    public Object state;
    public Object formatSupport;
    public Object dataSource;
    public Object suppliers;
    public Object factories;

    /**
     * Media-source form: the shared playback state and format support. Suppliers and built sources
     * start empty and are filled per content type.
     */
    public FactoryRegistry(Object state, Object formatSupport) {
        this.kind = 0;
        this.state = state;
        this.formatSupport = formatSupport;
        this.suppliers = new HashMap();
        this.factories = new HashMap();
    }

    /** Positional binding form: the five views in the order the caller passes them. */
    public FactoryRegistry(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = (byte) kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Binding form with the root first: the root is both first and second, and the other views
     * follow from third to sixth.
     */
    public FactoryRegistry(Object root, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = root;
        this.second = root;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /** Row binding form: the row layout with its title, value, detail and divider. */
    public FactoryRegistry(ConstraintLayout rowLayout, TextView title, TextView value, TextView detail, View divider) {
        this.kind = 2;
        this.root = rowLayout;
        this.rowLayout = rowLayout;
        this.title = title;
        this.value = value;
        this.detail = detail;
        this.divider = divider;
    }

    /**
     * Binds a details-sheet row view. A missing view fails with its resource name, and the row
     * itself is its layout.
     */
    public static FactoryRegistry bind(View view) {
        int id = R.id.detail;
        TextView detail = (TextView) ViewFinder.findChildViewById(view, id);
        if (detail != null) {
            id = R.id.divider;
            View divider = ViewFinder.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                if (title != null) {
                    id = R.id.value;
                    TextView value = (TextView) ViewFinder.findChildViewById(view, id);
                    if (value != null) {
                        return new FactoryRegistry((ConstraintLayout) view, title, value, detail, divider);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The supplier of sources for a content type, from those registered in suppliers. A type with
     * no registered supplier has no source module, which is reported as its class not being found.
     */
    public Supplier supplierFor(int contentType) throws ClassNotFoundException {
        Supplier supplier = (Supplier) ((HashMap) this.suppliers).get(Integer.valueOf(contentType));
        if (supplier == null) {
            throw new ClassNotFoundException("No media source for content type " + contentType);
        }
        return supplier;
    }
}
