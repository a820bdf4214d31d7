package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calvalio.droid.R;

/**
 * Merged click listeners; kind 5 (AboutScreen's version line): a tap shows the build number after
 * the version, as the older about screen's version tap did. The text is rebuilt on each tap, so
 * the build number is never added twice.
 */
public final class b_2 implements View.OnClickListener {
    public final Object a;
    public final int kind;

    public b_2(Fragment screen, int kind) {
        this.a = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                Fragment screen = (Fragment) this.a;
                Context context = view.getContext();
                long buildNumber;
                try {
                    buildNumber = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
                ((TextView) view).setText(screen.getString(R.string.about_version, "5.14.6") + " (" + buildNumber + ")");
            }
        }
    }
}
