package unnamed;

import com.calvalio.droid.shared.util.JsPackageInstance;

/**
 * Work posted to a package instance's WebView when the web flow dialog lets it go: kind 3 (the
 * instance was taken out of the registry) and kind 4 (an unregistered instance still running)
 * both release it, as the older WebFlowDialog's single JsPackageRunner.release does.
 */
public final class JsPackageTask implements Runnable {
    public final byte kind;
    public final JsPackageInstance instance;

    public JsPackageTask(JsPackageInstance instance, byte kind) {
        this.instance = instance;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                this.instance.release();
                return;
            default:
                this.instance.release();
                return;
        }
    }
}
