// Stand-in for glance-appwidget's MyPackageReplacedReceiver: a is its stability flag ($stable) as the re-homed
// lambdas read it. The receiver itself is not registered here, so it never runs.
package androidx.glance.appwidget;

public final class MyPackageReplacedReceiver extends android.content.BroadcastReceiver {
    public static final int a = 0;

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
