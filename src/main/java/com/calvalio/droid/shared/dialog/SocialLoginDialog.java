/*
 * Dialog that signs the user in to Firebase through Facebook, Twitter or Google, then stores a
 * live user record. Each provider's token becomes a Firebase credential. On success, a display
 * name and photo are chosen and kept in profileChangeRequest. saveUser applies that request either
 * at once, when a user is already signed in, or from onAuthStateChanged once one appears. It then
 * reads users/<uid>, merges in name, OS and photo, and writes the node back; the dialog dismisses
 * itself when that write completes. If the record has no avatar_available value, the dialog also
 * watches that child until it turns true. Activity results are routed by request code to Google
 * sign-in, retry paths, Twitter or Facebook.
 */
package com.calvalio.droid.shared.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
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
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.TwitterAuthProvider;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.LiveUser;
import com.calvalio.droid.shared.ui.drawable.ProgressDrawable;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.AvatarUtil;
import com.calvalio.droid.shared.util.ErrorLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import androidx.core.content.ContextCompat;

import java.util.Collections;

import org.json.JSONObject;

public class SocialLoginDialog extends BaseDialogFragment implements GoogleApiClient.OnConnectionFailedListener, FirebaseAuth.AuthStateListener {
    @BindView(R.id.social_content)
    View content;
    @BindView(R.id.close_button)
    ImageView closeButton;
    @BindView(R.id.plan_loading)
    ImageView loading;
    @BindView(R.id.title)
    TextView title;

    /**
     * Built once in onAttach, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Made again on every attach; its token changes drive Facebook sign-in. It is stopped in
     * onStop.
     */
    private AccessTokenTracker facebookTokenTracker;
    /**
     * Non-null only when Twitter was the last option tapped; onActivityResult uses that to choose
     * between Twitter and Facebook for request codes it does not match itself.
     */
    private TwitterLoginButton twitterLoginButton;
    private ProgressDrawable progressDrawable;
    /**
     * Pending profile: updateProfile sets it and saveUser clears it. Non-null means a profile is
     * waiting to be saved for a signed-in user.
     */
    private UserProfileChangeRequest profileChangeRequest;
    /**
     * Makes sure the prompt-to-sign-in event is tracked once per dialog instance, even though
     * onStart can run many times.
     */
    private boolean analyticsSent;
    /**
     * UID whose avatar_available node is being watched; onDismiss uses it to remove the listener.
     */
    private String pendingUserId;

    /**
     * Watches users/<uid>/avatar_available after a save. Firebase first delivers the current value
     * when the listener attaches, and that first call is skipped. Example: the node is absent, so
     * the first call sees null and is ignored; a later write of true hands the avatar URL on and
     * stops listening.
     */
    private ValueEventListener avatarAvailableListener = new ValueEventListener() {
        private boolean initialEventSeen;

        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // Null when the node does not exist.
            Boolean avatarAvailable = (Boolean) dataSnapshot.getValue();
            if (!initialEventSeen) {
                initialEventSeen = true;
                return;
            }
            // Acts only on a later true value. The listener then removes itself, so the change is
            // handled once.
            if (avatarAvailable != null && avatarAvailable) {
                com.squareup.picasso.provider.a.a().b(AvatarUtil.getAvatarUrl(pendingUserId));
                userAvailabilityRef(pendingUserId).removeEventListener(this);
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    public SocialLoginDialog() {
        super(R.layout.social_signin);
        // Registered here and removed in onDestroy, so a pending profile can be saved whenever a
        // user appears during the fragment's life.
        FirebaseAuth.getInstance().addAuthStateListener(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Tapping outside does not dismiss the dialog, so an in-progress sign-in is not cut off
        // that way.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner's stroke width and colour come from resources; setLoading starts and stops
        // it.
        float strokeWidth = getResources().getDimension(R.dimen.progress_width);
        int progressColor = ContextCompat.getColor(getContext(), R.color.grey);
        progressDrawable = new ProgressDrawable(progressColor, strokeWidth);
        loading.setImageDrawable(progressDrawable);
        closeButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.silver));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-null token starts Firebase sign-in; a null token, as after a logout, just clears
        // the loading state.
        facebookTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken) {
                handleFacebookToken(currentAccessToken);
            }
        };

        // Guarded so that attaching again reuses the existing client and its sign-in options.
        if (googleApiClient == null) {
            // The ID token requested here is what signInWithGoogle turns into a Firebase
            // credential.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build();

            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // An optional "title" argument replaces the layout's own title text.
        if (args != null && args.containsKey("title")) {
            title.setText(args.getString("title"));
        }
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
        if (!analyticsSent) {
            analyticsSent = true;
            AnalyticUtility.getInstance(getContext()).trackPromptToSignIn(R.string.stats_live, R.string.stats_service_prompt_to_sign_in, getString(R.string.stats_live));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        // Relies on onAttach having created the tracker, which the fragment lifecycle runs before
        // onStop.
        facebookTokenTracker.stopTracking();
    }

    @Override
    public void onDestroy() {
        FirebaseAuth.getInstance().removeAuthStateListener(this);
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A null pendingUserId means no save attached the avatar listener, so there is nothing to
        // remove.
        if (pendingUserId != null) {
            userAvailabilityRef(pendingUserId).removeEventListener(avatarAvailableListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the Google sign-in intent started by startGoogleSignIn.
        if (requestCode == 1) {
            // login google
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result != null) {
                if (result.isSuccess()) {
                    signInWithGoogle(result.getSignInAccount());
                } else {
                    setLoading(false);
                    // A resolvable failure is launched with code 9009; its result comes back below
                    // and restarts sign-in.
                    if (result.getStatus().hasResolution()) {
                        try {
                            result.getStatus().startResolutionForResult(getActivity(), 9009);
                        } catch (IntentSender.SendIntentException ignore) {
                            Toast.makeText(getContext(), result.getStatus().getStatusMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Falls back to a generic error string when the status carries no message.
                        Toast.makeText(getContext(), TextUtils.isEmpty(result.getStatus().getStatusMessage()) ?
                                        getContext().getString(R.string.watch_unknown_error) : result.getStatus().getStatusMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                setLoading(false);
                Toast.makeText(getContext(), R.string.watch_unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else if ((requestCode == 9000 || requestCode == 9009)) {
            startGoogleSignIn();
        } else {
            // Any other request code goes to the Twitter button when Twitter was the last option
            // tapped; otherwise the same three values are forwarded in the call below.
            if (twitterLoginButton != null) {
                twitterLoginButton.onActivityResult(requestCode, resultCode, data);
            } else {
                com.facebook.d.a.a().a(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(R.id.close_button)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick({R.id.connect_facebook, R.id.connect_twitter, R.id.connect_google})
    public void onLoginClick(View view) {
        // Records in the "Transit" preferences that a social sign-in was attempted.
        SharedPreferences volatilePrefs = getContext().getSharedPreferences("Transit", Context.MODE_PRIVATE);
        if (view.getId() == R.id.connect_facebook || view.getId() == R.id.connect_google || view.getId() == R.id.connect_twitter) {
            volatilePrefs.edit().putBoolean("social_login_sent", true).apply();
        }

        // Reset before each choice, so later results go to Facebook unless Twitter is picked now.
        twitterLoginButton = null;
        switch (view.getId()) {
            case R.id.connect_facebook:
                // Asks for no read permissions; the outcome arrives through onActivityResult and
                // then the token tracker.
                LoginManager.getInstance().logInWithReadPermissions(this, Collections.<String>emptyList());
                break;
            case R.id.connect_google:
                // Only the Google path shows the loading state here; the Facebook path only clears
                // it, on a null token.
                setLoading(true);
                startGoogleSignIn();
                break;
            case R.id.connect_twitter:
                // The button is made in code and clicked to start the Twitter flow; a failure is
                // only logged, and loading is not changed.
                twitterLoginButton = new TwitterLoginButton(getActivity());
                twitterLoginButton.setCallback(new com.twitter.sdk.android.core.Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        signInWithTwitter(result.data);
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        ErrorLogger.logError(SocialLoginDialog.class.getSimpleName(), exception);
                    }
                });
                twitterLoginButton.performClick();
                break;
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener o) {
    }

    private void startGoogleSignIn() {
        // Uses request code 1, which onActivityResult matches to read the sign-in result.
        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 1);
    }

    /**
     * Dims the content to half opacity and shows the spinner; it needs onViewCreated to have run
     * first, since that is where progressDrawable is made.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            content.setAlpha(0.5f);
            this.loading.setVisibility(View.VISIBLE);
            progressDrawable.start();
        } else {
            content.setAlpha(1f);
            this.loading.setVisibility(View.GONE);
            progressDrawable.stop();
        }
    }

    private void handleFacebookToken(AccessToken token) {
        if (token != null) {
            signInWithFacebook(token);
        } else {
            setLoading(false);
        }
    }

    /**
     * Does nothing when detached. A resolvable error is launched with code 9009, and if sending it
     * fails the client simply tries to connect again. An unresolvable one shows the Play services
     * error dialog with code 9000, when a dialog is returned.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (getActivity() != null) {
            if (connectionResult.hasResolution()) {
                try {
                    connectionResult.startResolutionForResult(getActivity(), 9009);
                } catch (IntentSender.SendIntentException e) {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }
            } else {
                Dialog d = GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), connectionResult.getErrorCode(), 9000);
                if (d != null) {
                    d.show();
                }
            }
        }
    }

    /**
     * Saves only when a profile is pending and a user is signed in. Because saveUser clears the
     * pending request, whichever of this callback and updateProfile runs first does the save, and
     * the other finds nothing to do.
     */
    @Override
    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        if (profileChangeRequest != null && user != null) {
            saveUser(user);
        }
    }

    private void signInWithGoogle(final GoogleSignInAccount account) {
        // Passes only the Google ID token; the access token argument is null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    String photoUrl = null;
                    if (account.getPhotoUrl() != null) {
                        photoUrl = account.getPhotoUrl().toString();
                    }
                    // Uses the display name, or the email when there is no name or the email is
                    // shorter. Example: a 20-character name and a 12-character email give the
                    // email.
                    String name = account.getDisplayName();
                    if (name == null) {
                        name = account.getEmail();
                    } else if (account.getEmail() != null && account.getEmail().length() < name.length()) {
                        name = account.getEmail();
                    }
                    updateProfile(name, photoUrl);
                }
            }
        });
        // Tracked when the sign-in is started, before its result is known; the other providers do
        // the same.
        AnalyticUtility.getInstance(getContext()).trackSignIn(R.string.stats_live, R.string.stats_service_sign_in, 0, getString(R.string.stats_live), "Google");
    }

    private void signInWithFacebook(final AccessToken accessToken) {
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Asks the Graph API "me" node only for first_name; the photo URL is built
                    // from the URL-encoded user ID instead.
                    Bundle graphParams = new Bundle();
                    graphParams.putString("fields", "first_name");
                    GraphRequest request = new GraphRequest(accessToken, "me", graphParams, HttpMethod.GET, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse response) {
                            JSONObject object = response.getJSONObject();
                            // A null JSON body means no profile is set, so no save happens and the
                            // dialog stays open.
                            if (object != null) {
                                String name = object.optString("first_name");
                                String photoUrl = "https://graph.facebook.com/" + Uri.encode(accessToken.getUserId()) + "/picture?type=large";
                                updateProfile(name, photoUrl);
                            }
                        }
                    });
                    request.executeAsync();
                }
            }
        });
        AnalyticUtility.getInstance(getContext()).trackSignIn(R.string.stats_live, R.string.stats_service_sign_in, 0, getString(R.string.stats_live), "Facebook");
    }

    private void signInWithTwitter(final TwitterSession session) {
        TwitterAuthToken authToken = session.getAuthToken();
        AuthCredential credential = TwitterAuthProvider.getCredential(authToken.token, authToken.secret);
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // Twitter uses "@" plus the user name and passes no photo, so saveUser reads
                    // whatever photo URL the Firebase user already has.
                    updateProfile("@" + session.getUserName(), null);
                }
            }
        });
        AnalyticUtility.getInstance(getContext()).trackSignIn(R.string.stats_live, R.string.stats_service_sign_in, 0, getString(R.string.stats_live), "Twitter");
    }

    /**
     * Builds the pending profile request, adding a photo only when one is given. If a user is
     * already signed in, it is saved now; otherwise onAuthStateChanged saves it later.
     */
    private void updateProfile(String name, String photoUrl) {
        UserProfileChangeRequest.Builder builder = new UserProfileChangeRequest.Builder();
        builder.setDisplayName(name);
        if (photoUrl != null) {
            builder.setPhotoUri(Uri.parse(photoUrl));
        }
        profileChangeRequest = builder.build();
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            saveUser(FirebaseAuth.getInstance().getCurrentUser());
        }
    }

    private void saveUser(final FirebaseUser user) {
        // The request is cleared right after the update starts, so later auth-state callbacks do
        // not save a second time.
        Task<Void> profileTask = user.updateProfile(profileChangeRequest);
        profileChangeRequest = null;

        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        profileTask.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> profileUpdate) {
                // Runs whether or not the profile update succeeded, and reads users/<uid> once.
                database.getReference("users").child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        LiveUser liveUser = dataSnapshot.getValue(LiveUser.class);
                        // A missing record starts fresh, with avatar_available left null so the
                        // watcher below gets attached.
                        if (liveUser == null) {
                            liveUser = new LiveUser();
                            liveUser.avatar_available = null;
                        }
                        // Taken from the Firebase user, so it reflects the profile update that
                        // just finished when that update succeeded.
                        liveUser.display_name = user.getDisplayName();
                        liveUser.app_version = "5.1.2 (12742)";
                        liveUser.os = "Android";
                        if (user.getPhotoUrl() != null) {
                            String url = user.getPhotoUrl().toString();
                            // Removes the "_normal" size marker from Twitter image URLs, so a URL
                            // ending in abc_normal.jpg becomes abc.jpg.
                            if (url.contains("twimg.com")) {
                                url = url.replace("_normal", "");
                            }
                            liveUser.avatar_url = url;
                        }
                        // setValue replaces the whole node with the merged record. The dialog is
                        // dismissed when the write completes, whether it succeeded or failed.
                        dataSnapshot.getRef().setValue(liveUser).addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                dismiss();
                            }
                        });
                        // A record that already has an avatar_available value attaches no watcher
                        // and leaves pendingUserId unchanged.
                        if (liveUser.avatar_available == null) {
                            pendingUserId = user.getUid();
                            userAvailabilityRef(pendingUserId).addValueEventListener(avatarAvailableListener);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                    }
                });
            }
        });
    }

    /**
     * Points at users/<uid>/avatar_available, which both the avatar watcher and onDismiss use.
     */
    private DatabaseReference userAvailabilityRef(String userId) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        return database.getReference("users").child(userId).child("avatar_available");
    }
}
