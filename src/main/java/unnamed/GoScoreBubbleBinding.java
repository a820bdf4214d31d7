/*
 * Binds the go_score_bubble layout's three views after inflating it straight into a parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of layout go_score_bubble, merged into its parent: the icon, the score and its
 * label.
 */
public final class GoScoreBubbleBinding implements ViewBinding {
    public final ViewGroup root;
    public final ImageView icon;
    public final TextView scoreText;
    public final TextView labelText;

    /**
     * The views are looked up in the parent because the layout's views become its children; a
     * missing id leaves that field null.
     */
    private GoScoreBubbleBinding(ViewGroup root) {
        this.root = root;
        this.icon = root.findViewById(R.id.icon);
        this.scoreText = root.findViewById(R.id.scoreText);
        this.labelText = root.findViewById(R.id.labelText);
    }

    public static GoScoreBubbleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot true, the views are added to parent, and the binding's root is parent
        // itself.
        inflater.inflate(R.layout.go_score_bubble, parent, true);
        return new GoScoreBubbleBinding(parent);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
