package com.calvalio.droid.shared.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

/**
 * One loaded JavaScript package of a map layer, run in its own WebView: the package's code is
 * loaded with its start data, and actions are handed to it through its Api.execute entry point.
 */
public class JsPackageInstance {
    public final String name;
    private final String code;
    private final Map<String, String> data;
    private final WebView webView;
    /** Emits true each time the package's page has finished loading (the web flow's preload waits on it). */
    public final io.reactivex.subjects.PublishSubject<Boolean> events = io.reactivex.subjects.PublishSubject.create();
    /** True from loading until the instance is released. */
    public boolean running;
    /** True once the package's page has finished loading, until it is loaded again. */
    public boolean ready;

    @SuppressLint("SetJavaScriptEnabled")
    public JsPackageInstance(Context context, String name, String code, Map<String, String> data) {
        this.name = name;
        this.code = code;
        this.data = data;
        this.webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                events.onNext(true);
            }
        });
        load();
    }

    /** The loaded package of the system's service (as JsPackageRunner.runAction finds it); null when none is loaded. */
    public static JsPackageInstance of(com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier identifier) {
        return JsPackageRunner.instances.get(identifier.getServiceId().hashCode());
    }

    /** Hands the package's name to the callback once its page has loaded: at once when it has already. */
    public void whenReady(io.reactivex.functions.Consumer<String> callback) {
        if (ready) {
            try {
                callback.accept(name);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        events.filter(loaded -> loaded).firstElement().subscribe(loaded -> callback.accept(name));
    }

    /**
     * Emits the loaded package of the system's service once its page has loaded; fails when no
     * package of that service is loaded (the Single that TaggedHandler subscribes with).
     */
    public static void subscribeFor(com.calvalio.droid.shared.model.cpp.SharingSystemIdentifier identifier,
                                    io.reactivex.SingleEmitter<JsPackageInstance> emitter) {
        JsPackageInstance instance = of(identifier);
        if (instance == null) {
            emitter.onError(new IllegalStateException("No package loaded for " + identifier.getServiceId()));
            return;
        }
        instance.whenReady(name -> emitter.onSuccess(instance));
    }

    private void load() {
        running = true;
        ready = false;
        String page = "<html><head><script>var packageData = " + new JSONObject(data) + ";</script><script>"
                + code + "</script></head><body></body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
    }

    public WebView getWebView() {
        return webView;
    }

    /** Hands a JSON argument to the package. */
    public void execute(String argument) {
        runScript("Api.execute(" + argument + ");");
    }

    public void runScript(String script) {
        webView.evaluateJavascript(script, null);
    }

    /** Loads the package again from its code, dropping its state. */
    public void reload() {
        load();
    }

    public void release() {
        running = false;
        webView.destroy();
    }
}
