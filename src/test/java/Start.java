/*
 * Drives the app under Robolectric. start() builds one intent, then follows a chain of activities:
 * it resolves each intent in the app's package, builds and sets up that activity, lets the main
 * looper run, and takes the next activity the app asked to start, for at most ten rounds. The last
 * activity's decor view is then laid out at screen size if it has no size yet. printTexts walks
 * that view tree, and the view is drawn to a PNG.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.AbstractComposeView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): Robolectric, the host, creates the Application of the manifest, launches the
 * activity the launcher intent resolves to (or, with -Dstart.data=transit://..., the one that
 * takes that link, as the system delivers it), follows each activity it starts to the last one,
 * prints the texts its screen shows and writes target/start.png. Not a test: surefire excludes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The ticketing SDK's server stand-in on this machine; the engine's SDK configuration names it.
        transitbgtfs.Engine.settings.put("ticketing.hostname", com.belsavik.justride.server.LocalHost.startServer().hostname());
        // An empty property means a launcher start; otherwise a VIEW intent with the BROWSABLE
        // category, which only activities declaring that category take.
        String data = System.getProperty("start.data", "");
        Intent intent = data.isEmpty()
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(data)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Confines resolution to the app's own package.
        intent.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // The limit of ten ends a chain of activities that keep starting others; the loop also
        // ends when the last activity started nothing.
        for (int started = 0; intent != null && started < 10; started++) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            // An explicit intent (component set) is used as it is; only an implicit one that
            // resolves to nothing stops the loop.
            if (intent.getComponent() == null && info == null) {
                System.out.println("start: nothing here takes " + intent);
                break;
            }
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info.activityInfo.name;
            System.out.println("start: " + name);
            activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
            // Runs the tasks posted to the main looper, including delayed ones that fall due
            // within 4 seconds of looper time, so the screen can settle and any follow-up start
            // can happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // Takes the next activity start the app recorded; null ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // A zero width means the decor view has not been laid out yet, so it is measured and laid
        // out exactly at the display's pixel size.
        if (root.getWidth() == 0) {
            DisplayMetrics display = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, display.widthPixels, display.heightPixels);
        }
        printTexts(root);
        // Math.max keeps both sides at least 1, because a bitmap cannot be created with a zero
        // width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // Skips a hidden or fully transparent view together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // A Compose view's texts do not appear as child TextViews, so they are read from the view
        // itself.
        if (view instanceof AbstractComposeView) {
            ((AbstractComposeView) view).getTexts().forEach(System.out::println);
        }
        // Walks depth first, in child order, so the texts print in tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
