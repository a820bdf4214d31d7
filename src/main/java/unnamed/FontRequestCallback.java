/*
 * Receives a font fetch result in one of two modes chosen by constructor. With kind 0 it resumes a
 * Continuation2 for a ResourceFont, with the typeface on success or an IllegalStateException
 * naming the font and reason on failure. With kind 1 it marks a FontRequest resolved and forwards
 * the result to a ComposeUtils2 callback. onValueChanged is the failure path with a reason code,
 * and onTypefaceChanged is the success path.
 */
package unnamed;

import android.graphics.Typeface;

import kotlin.Result;

public final class FontRequestCallback extends TransitUiUtils2 {
    public final byte kind;
    public final Object callback;
    public final Object target;

    public FontRequestCallback(Continuation2 continuation2, ResourceFont font) {
        this.kind = 0;
        this.callback = continuation2;
        this.target = font;
    }

    @Override
    public final void onValueChanged(int i) {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = this.callback;
        switch (b) {
            case 0:
                ((Continuation2) obj2).resumeWithError(new IllegalStateException("Unable to load font " + ((ResourceFont) obj) + " (reason=" + i + ')'));
                break;
            default:
                ((FontRequest) obj).resolved = true;
                ((ComposeUtils2) obj2).onFontRetrievalFailed(i);
                break;
        }
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface) {
        byte b = this.kind;
        Object obj = this.target;
        Object obj2 = this.callback;
        switch (b) {
            case 0:
                ((Continuation2) obj2).resumeWith(typeface);
                break;
            default:
                FontRequest fontRequest = (FontRequest) obj;
                // Applies the request's style to the fetched typeface and stores it in the
                // request, and it is that styled typeface that is passed on, not the raw one.
                Typeface typefaceCreate = fontRequest.font = Typeface.create(typeface, fontRequest.style);
                fontRequest.resolved = true;
                ((ComposeUtils2) obj2).onFontRetrieved(typefaceCreate, false);
                break;
        }
    }

    public FontRequestCallback(FontRequest fontRequest, ComposeUtils2 fontCallback) {
        this.kind = 1;
        this.target = fontRequest;
        this.callback = fontCallback;
    }
}
