// Stand-in for the Intercom session that the messenger's uploader (AudioUploader) is made for, under the name the
// recovered code gives it: the HTTP client its requests go through. There is no Intercom service here, so the client
// is a plain OkHttp client that nothing sends through.
package unnamed;

public final class SessionContext {
    public final okhttp3.OkHttpClient httpClient = new okhttp3.OkHttpClient();
}
