/*
 * Performs blocking HTTP and HTTPS requests with HttpURLConnection and returns the body, response
 * headers and status as an HttpResponse. The get and post helpers both go through request, which
 * applies the instance's settings: extra headers, content type, optional OAuth signing and Basic
 * authentication built by basicAuthValue. These settings are public mutable fields that callers
 * set before a request, and request is synchronized so only one call at a time uses them. Error
 * statuses end in HttpException, and a JSONP-style body is unwrapped when jsonpCallback is set.
 */
package com.calvalio.droid.shared.data;

import android.text.TextUtils;
import android.util.Base64;

import androidx.core.util.Pair;

import com.calvalio.droid.shared.util.ApiCredentials;
import com.calvalio.droid.shared.util.TlsSocketFactory;

import http.HttpResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import oauth.signpost.OAuthConsumer;
import oauth.signpost.basic.DefaultOAuthConsumer;
import oauth.signpost.exception.OAuthCommunicationException;
import oauth.signpost.exception.OAuthExpectationFailedException;
import oauth.signpost.exception.OAuthMessageSignerException;

public final class BaseOnlineSource {
    /**
     * Final and set to true by the constructor, so the status check in request always runs.
     */
    public final boolean checkStatus;
    public final OAuthConsumer oauthConsumer;
    public final ArrayList<Pair<String, String>> headers;
    public String contentType;
    public boolean treatCreatedAsError;
    /**
     * Only whether it is non-null matters: request then unwraps JSONP-style bodies; the interface
     * has no methods.
     */
    public JsonpCallback jsonpCallback = null;
    public String username;
    public String password;
    public boolean useBasicAuth;

    /**
     * Sets form encoding as the default content type and starts with no extra headers; a null
     * consumer turns off signing whatever signRequest says.
     */
    public BaseOnlineSource(boolean useBasicAuth, DefaultOAuthConsumer consumer) {
        contentType = "application/x-www-form-urlencoded";
        headers = new ArrayList<>();
        checkStatus = true;
        this.useBasicAuth = useBasicAuth;
        oauthConsumer = consumer;
    }

    public final synchronized HttpResponse request(String urlString, String body, boolean signRequest, Method method) throws HttpException, IOException, KeyManagementException, NoSuchAlgorithmException, OAuthCommunicationException, OAuthExpectationFailedException, OAuthMessageSignerException {
        String response = "";
        URL url = null;
        url = new URL(urlString);
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = null;
        Map<String, List<String>> responseHeaders = null;
        int statusCode = 0;
        try {
            if (urlConnection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(new TlsSocketFactory());
            }
            urlConnection.setRequestProperty("User-Agent", TransitLib.getUserAgent());
            for (int i = 0; i < headers.size(); i++) {
                final Pair<String, String> pair = headers.get(i);
                urlConnection.setRequestProperty((String) pair.first, (String) pair.second);
            }
            urlConnection.setRequestMethod(method.name());
            urlConnection.setUseCaches(false);
            String language = Locale.getDefault().getLanguage();
            // Sends at most a two-letter language code; a three-letter code such as "fil" is sent
            // as "fi".
            if (language.length() > 2) {
                language = language.substring(0, 2);
            }
            urlConnection.setRequestProperty("Accept-Language", language);
            if (oauthConsumer != null && signRequest) {
                oauthConsumer.sign(urlConnection);
            }
            if (useBasicAuth) {
                urlConnection.setRequestProperty("Authorization", "Basic " + basicAuthValue());
            }
            if (!TextUtils.isEmpty(null)) {
                urlConnection.setRequestProperty("Cookie", null);
            }
            urlConnection.setConnectTimeout(3000);
            urlConnection.setInstanceFollowRedirects(true);
            // A body is written only for POST and PUT with a non-null body; GET and DELETE send
            // none.
            if ((method == Method.POST || method == Method.PUT) && body != null) {
                urlConnection.setDoOutput(true);
                // The length is taken in the platform default charset, the same one the
                // PrintWriter encodes with, so the declared length matches the bytes written.
                urlConnection.setFixedLengthStreamingMode(body.getBytes().length);
                urlConnection.setRequestProperty("Content-Type", contentType);
                PrintWriter printWriter = new PrintWriter(urlConnection.getOutputStream());
                printWriter.print(body);
                printWriter.close();
            }
            // Reading the status sends the request and waits for the response head; the headers
            // are kept for the HttpResponse.
            statusCode = urlConnection.getResponseCode();
            responseHeaders = urlConnection.getHeaderFields();
            if (checkStatus) {
                // Any status from 300 up ends the call with an HttpException that carries the
                // code, before the body is read.
                if (statusCode >= 300) {
                    throw new HttpException(statusCode);
                } else if (treatCreatedAsError && statusCode == 201) {
                    throw new HttpException(statusCode);
                }
            }
            try {
                // getInputStream throws for error statuses; the error stream is read instead, and
                // the exception is rethrown only when there is no error stream.
                inputStream = urlConnection.getInputStream();
            } catch (Exception e) {
                inputStream = urlConnection.getErrorStream();
                if (inputStream == null) {
                    throw e;
                }
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            try {
                // Each line is appended with a newline, so a non-empty body always ends in a
                // newline, which the JSONP trimming below counts among the characters it removes.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine != null) {
                        stringBuilder.append(readLine).append("\n");
                    } else {
                        inputStream.close();
                        break;
                    }
                }
            } catch (IOException e2) {
                // a partial body is not returned as a complete response
                throw e2;
            }
            response = stringBuilder.toString();
            // Unwrap JSONP-style responses
            if (jsonpCallback != null) {
                if (response.startsWith("(true)")) {
                    response = "{'result':true}";
                } else if (response.startsWith("(false)")) {
                    response = "{'result':false}";
                } else if (response.startsWith("(")) {
                    // Drops the opening parenthesis and the last three characters; for the body
                    // "(x);\n" of length 5 this keeps substring(1, 2), which is "x".
                    response = response.substring(1, response.length() - 3);
                }
            }
            inputStream.close();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return new HttpResponse(response, responseHeaders, statusCode);
    }

    public final HttpResponse get(String url, boolean signRequest) throws HttpException, IOException, KeyManagementException, NoSuchAlgorithmException, OAuthCommunicationException, OAuthExpectationFailedException, OAuthMessageSignerException {
        return request(url, null, signRequest, Method.GET);
    }

    public final HttpResponse post(String url, String body, boolean signRequest) throws HttpException, IOException, KeyManagementException, NoSuchAlgorithmException, OAuthCommunicationException, OAuthExpectationFailedException, OAuthMessageSignerException {
        return request(url, body, signRequest, Method.POST);
    }

    /**
     * Fills in default credentials only when both username and password are empty, then
     * Base64-encodes "user:password"; flag 2 is Base64.NO_WRAP, so the value has no line breaks
     * and fits in one header.
     */
    public final String basicAuthValue() {
        if (TextUtils.isEmpty(this.username) && TextUtils.isEmpty(this.password)) {
            this.username = ApiCredentials.basicAuthUser;
            this.password = "YOUR_BASIC_AUTH_PASSWORD";
        }
        return Base64.encodeToString((this.username + ":" + this.password).getBytes(), 2);
    }

    /**
     * The constant name is passed to setRequestMethod, so each one must match an HTTP method name.
     */
    public enum Method {
        GET,
        POST,
        PUT,
        DELETE
    }

    public interface JsonpCallback {
    }
}
