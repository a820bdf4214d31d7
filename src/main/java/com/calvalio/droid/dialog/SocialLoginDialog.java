/*
 * Offers Facebook, Google and Twitter sign-in, turns the token each provider returns into a
 * Firebase credential, and stores the user's name and avatar. Every provider path calls
 * updateProfile, which parks a UserProfileChangeRequest in pendingProfileRequest, and also calls
 * signInWithCredential. Whichever of updateProfile or onAuthStateChanged first sees both a pending
 * request and a signed-in user runs saveUserToDatabase, so the request is applied whether sign-in
 * finishes before or after it is built. After the profile update completes, saveAvatarToDatabase
 * merges the avatar into the user's record under "users" and then closes the dialog. Only the
 * Google path shows the spinner over the dimmed content.
 */
package com.calvalio.droid.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.TwitterAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.model.LiveUser;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.StatsTracker;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import java.util.Collections;

import org.json.JSONObject;

public class SocialLoginDialog extends BaseDialogFragment implements GoogleApiClient.OnConnectionFailedListener, FirebaseAuth.AuthStateListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.plan_loading)
    ImageView loading;
    @BindView(R.id.social_content)
    View content;
    @BindView(R.id.close_button)
    ImageView closeButton;

    private GoogleApiClient googleApiClient;
    /**
     * Set only by the Twitter branch of onLoginClick and reset to null at the start of every login
     * click; while set, activity results with codes other than 1, 9000 and 9009 go to it rather
     * than to Facebook's callback manager.
     */
    private TwitterLoginButton twitterLoginButton;
    /**
     * Created in a(Context); its token-change callback feeds the Facebook path through
     * handleFacebookToken, and f() calls b() on it, so a(Context) must run before f().
     */
    private AccessTokenTracker accessTokenTracker;
    /**
     * Optional; onDismiss forwards to it only when it is set.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Stays null below API 14, so setLoading checks it before starting or stopping the animation.
     */
    private SpinnerDrawable progressDrawable;
    /**
     * Non-null only between updateProfile and saveUserToDatabase, which consumes it and clears it.
     */
    private UserProfileChangeRequest pendingProfileRequest;
    /**
     * Set the first time e() runs, so the sign-in prompt event is recorded once per dialog
     * instance however often e() runs again.
     */
    private boolean statsReported;

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public SocialLoginDialog() {
        super(R.layout.social_signin);
        FirebaseAuth.a().a(this);
    }

    /**
     * An outside tap cannot dismiss the dialog, which could otherwise happen in the middle of a
     * sign-in.
     */
    @Override
    public Dialog c(Bundle savedInstanceState) {
        Dialog dialog = super.c(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Shows the optional "title" argument. googleApiClient is null until a(Context) builds it,
     * hence the null check before e() is called on it.
     */
    @Override
    public void e() {
        super.e();
        Bundle args = i();
        if (args != null && args.containsKey("title"))
            title.setText(args.getString("title"));
        if (googleApiClient != null) {
            googleApiClient.e();
        }
        if (!statsReported) {
            statsReported = true;
            StatsTracker.getInstance(j()).trackEvent(R.string.stats_live, R.string.stats_live_prompt_for_signin);
        }
    }

    /**
     * The client is touched only when it exists and its i() is true; accessTokenTracker has no
     * null check and relies on a(Context) having created it.
     */
    @Override
    public void f() {
        super.f();
        if (googleApiClient != null && googleApiClient.i())
            googleApiClient.g();
        accessTokenTracker.b();
    }

    /**
     * The base dismissal runs first, then the external listener if one was set.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    /**
     * The spinner stroke comes from progress_width; below API 14 no SpinnerDrawable is made. The
     * close icon gets a fixed opaque grey tint.
     */
    @Override
    public void a(View root, Bundle savedInstanceState) {
        super.a(root, savedInstanceState);
        float width = super.l().getDimension(R.dimen.progress_width);
        if (Build.VERSION.SDK_INT >= 14) {
            progressDrawable = new SpinnerDrawable(Color.GRAY, width);
            loading.setImageDrawable(progressDrawable);
        }
        closeButton.setColorFilter(0xFFAAAAAA);
    }

    /**
     * A new Facebook token tracker is made on every call, but the Google client is built only once
     * and is configured with default_web_client_id. A sign-in service event is also recorded.
     */
    @Override
    public void a(Context context) {
        super.a(context);
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                handleFacebookToken(currentAccessToken);
            }
        };
        if (googleApiClient == null) {
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .a(super.a(R.string.default_web_client_id))
                    .b()
                    .d();

            googleApiClient = new GoogleApiClient.Builder(super.k())
                    .addApi(Auth.f, gso)
                    .b();
        }
        StatsTracker.getInstance(context).trackEvent(R.string.stats_social, R.string.stats_service_sign_in, super.a(R.string.stats_social));
    }

    // Request codes: 1 is the Google sign-in intent, 9000/9009 come back from Play services error handling
    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        // A non-null result whose c() is true passes its account to signInWithGoogle. Otherwise
        // the spinner is cleared and either the status resolution is started with 9009, whose
        // return retries sign-in, or the status message is shown as a toast.
        if (requestCode == 1) {
            GoogleSignInResult result = Auth.k.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.c()) {
                    GoogleSignInAccount acct = result.a();
                    signInWithGoogle(acct);
                } else {
                    setLoading(false);
                    if (result.b().d()) {
                        try {
                            result.b().startResolutionForResult(super.k(), 9009);
                        } catch (IntentSender.SendIntentException e) {
                            Toast.makeText(super.j(), result.b().c(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(super.j(), result.b().c(), Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                setLoading(false);
                Toast.makeText(super.j(), R.string.watch_unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 9000 || requestCode == 9009) {
            startGoogleSignIn();
        } else {
            if (twitterLoginButton != null)
                twitterLoginButton.onActivityResult(requestCode, resultCode, data);
            else
                CallbackManager.Factory.a().onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * One granted entry is enough; for example {DENIED, GRANTED} gives true, and an empty
     * grantResults leaves it false. Only code 82, the GET_ACCOUNTS request from onLoginClick, goes
     * on to Google sign-in; every other outcome clears the spinner set when the Google button was
     * pressed.
     */
    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        boolean hasPermission = false;
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
                break;
            }
        }
        if (requestCode == 82 && hasPermission) {
            startGoogleSignIn();
        } else {
            setLoading(false);
        }
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        super.a();
    }

    /**
     * Records social_login_sent in the "Transit" preferences, then starts the chosen provider.
     * Facebook is asked for no extra permissions, and its reply arrives through the token tracker
     * rather than a callback here.
     */
    @OnClick({R.id.connect_facebook, R.id.connect_google, R.id.connect_twitter})
    public void onLoginClick(View view) {
        SharedPreferences settings = super.j().getSharedPreferences("Transit", Context.MODE_PRIVATE);
        if (view.getId() == R.id.connect_facebook || view.getId() == R.id.connect_google || view.getId() == R.id.connect_twitter) {
            settings.edit().putBoolean("social_login_sent", true).apply();
        }
        twitterLoginButton = null;
        switch (view.getId()) {
            case R.id.connect_facebook:
                LoginManager.a().a(this, Collections.<String>emptyList());
                break;
            case R.id.connect_google:
                // Loading is shown before the permission check, so the permission callback and the
                // activity result must clear it on every failure.
                setLoading(true);
                if (TransitActivity.hasPermission(super.j(), "android.permission.GET_ACCOUNTS")) {
                    startGoogleSignIn();
                } else {
                    String[] permissions = new String[]{"android.permission.GET_ACCOUNTS"};
                    ActivityCompat.requestPermissions(super.k(), permissions, 82);
                }
                break;
            case R.id.connect_twitter:
                // The button is not attached to any layout here; it exists so performClick starts
                // the Twitter flow and so its onActivityResult can take the reply.
                twitterLoginButton = new TwitterLoginButton(super.k());
                twitterLoginButton.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
                    @Override
                    public void success(com.twitter.sdk.android.core.Result<TwitterSession> result) {
                        signInWithTwitter(result.a);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                    }
                });
                twitterLoginButton.performClick();
                break;
        }
    }

    /**
     * Request code 1 is the one a(int, int, Intent) matches; googleApiClient must already have
     * been built by a(Context).
     */
    private void startGoogleSignIn() {
        Intent intent = Auth.k.a(googleApiClient);
        super.startActivityForResult(intent, 1);
    }

    /**
     * Half opacity plus a visible spinner marks work in progress; full opacity with the spinner
     * gone restores the normal state.
     */
    private void setLoading(boolean show) {
        if (show) {
            ViewCompat.c(content, 0.5f);
            loading.setVisibility(View.VISIBLE);
            if (progressDrawable != null)
                progressDrawable.start();
        } else {
            ViewCompat.c(content, 1f);
            loading.setVisibility(View.GONE);
            if (progressDrawable != null)
                progressDrawable.stop();
        }
    }

    /**
     * A null token only clears the loading state; a non-null token starts Firebase sign-in.
     */
    private void handleFacebookToken(AccessToken token) {
        if (token != null) {
            signInWithFacebook(token);
        } else {
            setLoading(false);
        }
    }

    /**
     * Does nothing once k() returns null. When a() is true the resolution is started with 9009,
     * and if its intent cannot be sent, e() is called on the client; otherwise the error dialog is
     * shown with 9000. Both codes lead back to startGoogleSignIn.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if(super.k() == null)
            return;
        if (connectionResult.a()) {
            try {
                connectionResult.startResolutionForResult(super.k(), 9009);
            } catch (IntentSender.SendIntentException e) {
                if(googleApiClient != null)
                    googleApiClient.e();
            }
        } else {
            Dialog errorDialog = GoogleApiAvailability.a().a(super.k(), connectionResult.c(), 9000);
            if (errorDialog != null) {
                errorDialog.show();
            }
        }
    }

    /**
     * Needs both a pending request and a user, so it covers the case where updateProfile ran
     * before the Firebase sign-in finished.
     */
    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        FirebaseUser user = firebaseAuth.b();
        if (pendingProfileRequest != null && user != null) {
            saveUserToDatabase(user);
        }
    }

    /**
     * The profile is queued before sign-in starts, and the photo URL is passed only when present.
     */
    private void signInWithGoogle(final GoogleSignInAccount acct) {
        String avatarUrl = null;
        if (acct.g() != null) {
            avatarUrl = acct.g().toString();
        }
        updateProfile(acct.d(), avatarUrl);
        // Only the first credential argument is supplied; the second is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(acct.b(), null);
        FirebaseAuth.a().signInWithCredential(credential);

        StatsTracker.getInstance(j()).trackEvent(R.string.stats_live, R.string.stats_live_signin_Google);
    }

    /**
     * Only first_name is requested from the Graph "me" node. The Graph request and the Firebase
     * sign-in run concurrently, so the profile may be queued before or after a user exists. If the
     * response carries no JSON, no profile is queued at all.
     */
    private void signInWithFacebook(final AccessToken accessToken) {
        Bundle params = new Bundle();
        params.putString("fields", "first_name");
        GraphRequest request = new GraphRequest(accessToken, "me", params, HttpMethod.GET, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                JSONObject data = response.b();
                if (data != null) {
                    String name = data.optString("first_name");
                    // The avatar is the Graph picture endpoint for the same token, in large size.
                    String avatarUrl = "https://graph.facebook.com/me/picture?type=large&access_token=" + accessToken.b();
                    updateProfile(name, avatarUrl);
                }
            }
        });
        request.j();
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.b());
        FirebaseAuth.a().signInWithCredential(credential);

        StatsTracker.getInstance(j()).trackEvent(R.string.stats_live, R.string.stats_live_signin_facebook);
    }

    /**
     * Queues the session value prefixed with "@" as the display name with no avatar, then builds
     * the credential from the token's two parts.
     */
    private void signInWithTwitter(TwitterSession session) {
        updateProfile("@" + session.c(), null);
        TwitterAuthToken token = session.a();
        AuthCredential credential = TwitterAuthProvider.getCredential(token.b, token.c);
        FirebaseAuth.a().signInWithCredential(credential);

        StatsTracker.getInstance(j()).trackEvent(R.string.stats_live, R.string.stats_live_signin_twitter);
    }

    /**
     * A second call replaces any request still pending, so the latest provider data wins.
     */
    private void updateProfile(String name, String avatarUrl) {
        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder();
        builder.setDisplayName(name);
        if (avatarUrl != null) {
            builder.setPhotoUri(Uri.parse(avatarUrl));
        }
        pendingProfileRequest = builder.a();
        // Without a signed-in user the pending request is applied later by onAuthStateChanged
        if (FirebaseAuth.a().b() != null) {
            saveUserToDatabase(FirebaseAuth.a().b());
        }
    }

    /**
     * Clearing the field right after handing it to updateProfile stops a later auth-state callback
     * from applying it a second time.
     */
    private void saveUserToDatabase(final FirebaseUser firebaseUser) {
        Task<Void> profileUpdate = firebaseUser.updateProfile(pendingProfileRequest);
        pendingProfileRequest = null;
        // The read waits for the profile update, so the avatar comes from the new photo.
        profileUpdate.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> profileTask) {
                // Runs whether the update succeeded or failed.
                saveAvatarToDatabase(firebaseUser);
            }
        });
    }

    /**
     * Reads the record under "users" keyed by firebaseUser.f(), or starts a new LiveUser when
     * there is none, sets avatar_url, writes it back, and only then makes the same a() call the
     * close button makes.
     */
    private void saveAvatarToDatabase(final FirebaseUser firebaseUser) {
        FirebaseDatabase.a().a("users").a(firebaseUser.f()).b(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                LiveUser user = snapshot.getValue(LiveUser.class);

                if (user == null)
                    user = new LiveUser();
                if (firebaseUser.c() != null) {
                    user.avatar_url = firebaseUser.c().toString();
                    // For URLs from the checked host, "_normal" is removed; for example a path
                    // ending in photo_normal.jpg becomes photo.jpg.
                    if(user.avatar_url.contains("twimg.com"))
                        user.avatar_url = user.avatar_url.replace("_normal", "");
                }

                // Fields read into the LiveUser are written back unchanged apart from avatar_url;
                // the dialog closes once the write completes, whether or not it succeeded.
                snapshot.b().a(user).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        SocialLoginDialog.this.a();
                    }
                });
            }

            // A cancelled read writes nothing and leaves the dialog open.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
