package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calvalio.droid.R;

/**
 * View binding of an upsell feature's button: layout upsell_button (a theme icon on its background,
 * and its text), and the avatar section that the adapter binds by hand into the same shape. The
 * second view is the button's icon: the theme icon in upsell_button, the avatar in the avatar
 * section; avatar and themeIcon both name it.
 */
public final class UpsellButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View themeIcon;
    public final View avatar;
    public final FrameLayout background;
    public final TextView text;
    /** Which layout the views come from (as the adapter passes it); kept as given. */
    public final byte kind;

    public UpsellButtonBinding(ConstraintLayout root, View icon, FrameLayout background, TextView text, byte kind) {
        this.root = root;
        this.themeIcon = icon;
        this.avatar = icon;
        this.background = background;
        this.text = text;
        this.kind = kind;
    }

    public static UpsellButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.upsell_button, parent, false);
        return new UpsellButtonBinding(root, root.findViewById(R.id.themeIcon),
                root.findViewById(R.id.featureButtonBackground), root.findViewById(R.id.featureText), (byte) 0);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
