/*
 * Uploads an audio file as a multipart request through ApiService, tagged with the current user.
 * The constructor takes its collaborators from c.a() and keeps them in final fields. uploadAudio
 * reads the identity to build a JSON user_data part. It then adds the file, the app id and one
 * form field per credential parameter. Finally it passes all parts and the continuation to
 * api.uploadAudio and returns that call's result unchanged.
 */
package unnamed;

import kotlin.Lazy;

import kotlin.coroutines.Continuation;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;

import okhttp3.MultipartBody;

public final class AudioUploader {
    public final ApiService api;
    public final io.intercom.android.sdk.m5.upload.data.d uploadData;
    public final ApiClient attributes;
    public final io.intercom.android.sdk.identity.f identity;
    public final SettingsStore settings;
    public final Lazy client;
    public final kotlinx.coroutines.flow.MutableStateFlow flowState;

    public AudioUploader(SessionContext session) {
        ApiService apiService = io.intercom.android.sdk.c.a().j.e();
        io.intercom.android.sdk.m5.upload.data.d data = new io.intercom.android.sdk.m5.upload.data.d();
        ApiClient apiClient = io.intercom.android.sdk.c.a().j.b();
        io.intercom.android.sdk.identity.f userIdentity = io.intercom.android.sdk.c.a().b_2;
        io.intercom.android.sdk.b scopeProvider = io.intercom.android.sdk.c.a().j.a();
        SettingsStore settingsStore = io.intercom.android.sdk.c.a().j.f();
        this.api = apiService;
        this.uploadData = data;
        this.attributes = apiClient;
        this.identity = userIdentity;
        this.settings = settingsStore;
        // The client is built lazily from this uploader and the session on first use, so creating
        // an uploader does not create it.
        this.client = kotlin.LazyKt.lazy(new LazyInitializer(this, session, (byte) 10));
        // This line reads the settings field, so it must stay after settings is assigned above.
        this.flowState = FlowFactory.create(settings, scopeProvider);
    }

    public final Object uploadAudio(File file, Continuation continuation) {
        io.intercom.android.sdk.identity.f user = this.identity;
        user.a();
        String email = user.i;
        String userData;
        // Identify the user by email when known, otherwise by the anonymous id
        if (email.length() == 0) {
            user.a();
            String anonymousId = user.e;
            Map map = kotlin.collections.MapsKt.mapOf(new Pair<>("anonymous_id", anonymousId));
            userData = new Gson().toJson(map);
        } else {
            MapBuilder builder = new MapBuilder<>();
            user.a();
            String emailValue = user.i;
            builder.put("email", emailValue);
            user.a();
            String userId = user.h;
            if (userId.length() != 0) {
                user.a();
                String userIdValue = user.h;
                builder.put("user_id", userIdValue);
            }
            Map map = builder.build();
            userData = new Gson().toJson(map);
        }
        FileRequestBody body = new FileRequestBody(file);
        String name = file.getName();
        MultipartBody.Part audioPart = MultipartBody.Part.Companion.createFormData("audio", name, body);
        MultipartBody.Part userDataPart = MultipartBody.Part.Companion.createFormData("user_data", userData);
        MultipartBody.Part appIdPart = MultipartBody.Part.Companion.createFormData("app_id", io.intercom.android.sdk.c.a().j.c().b);
        io.intercom.android.sdk.c sdk = io.intercom.android.sdk.c.a();
        HashMap credentials = sdk.b_2.f();
        // The credentials are copied into a new LinkedHashMap, so populate works on that copy and
        // not on the map the identity returned; the copy also keeps insertion order for the parts.
        LinkedHashMap params = new LinkedHashMap<>(credentials);
        sdk.j.b().populate(params);

        // Each parameter becomes its own form field, named by its key and holding the value's
        // toString text.
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (Object obj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            parts.add(MultipartBody.Part.Companion.createFormData(key, value.toString()));
        }
        return api.uploadAudio(audioPart, userDataPart, appIdPart, parts, continuation);
    }
}
