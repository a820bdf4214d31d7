/*
 * WebChromeClient whose kind byte decides what host holds and which callbacks are handled. Kind 0
 * treats host as an IntercomSheetActivity, sending page progress to its progress view and routing
 * file-chooser requests through the activity's launcher while keeping the callback for the result.
 * Kind 1 treats host as an identifier string and reports JavaScript console errors to Crashlytics.
 * Every callback a kind does not handle falls back to WebChromeClient's default behaviour.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.intercom.android.sdk.activities.IntercomSheetActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final byte kind;
    public final Object host;

    public WebViewChromeClient(Object host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            case 1:
                // The account id is removed from the script URL before it is reported
                String sourceId = consoleMessage.sourceId().replaceAll("transit_account_id=[^&]+", "");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(consoleMessage.message());
                sb2.append(" -- From line ");
                sb2.append(consoleMessage.lineNumber());
                sb2.append(" of ");
                sb2.append(sourceId);
                String string = sb2.toString();
                // Only ERROR-level messages are recorded, and those mentioning unsafe header are
                // dropped; every kind 1 message still returns true, telling WebView it was
                // handled.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR && !string.contains("unsafe header")) {
                    FirebaseCrashlytics firebaseCrashlyticsInstance = FirebaseCrashlytics.getInstance();
                    // The host string is set as a custom key before the exception is recorded, so
                    // the report carries it.
                    firebaseCrashlyticsInstance.setCustomKey("Identifier", (String) this.host);
                    firebaseCrashlyticsInstance.recordException(new RuntimeException("JS exception ".concat(string)));
                }
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int i) {
        switch (this.kind) {
            case 0:
                ((IntercomSheetActivity) this.host).c_2.setProgress(i);
                return;
            default:
                // Kind 1 leaves progress to the default behaviour.
                super.onProgressChanged(webView, i);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        switch (this.kind) {
            case 0:
                IntercomSheetActivity intercomSheetActivity = (IntercomSheetActivity) this.host;
                // The ValueCallback is stored on the activity before the chooser intent is
                // launched; returning true tells WebView the app will invoke that callback itself.
                intercomSheetActivity.B = valueCallback;
                intercomSheetActivity.A.a(fileChooserParams.createIntent());
                return true;
            default:
                return super.onShowFileChooser(webView, valueCallback, fileChooserParams);
        }
    }
}
