/*
 * Base screen for live transit discussion that ties a service view, Firebase sign-in and the
 * realtime database together. onAttach registers for auth changes and for the database connection
 * flag, and onDetach removes those listeners along with the per-user listener. Auth callbacks keep
 * currentUser and a listener on the user's database record, which updates the badge and calls the
 * onUserChanged hook. Posting, commenting and voting arrive as event-bus events. When signed out,
 * each opens a login dialog and retries itself after the dialog closes if sign-in succeeded;
 * otherwise it writes under the topics or items tree.
 */
package com.calvalio.droid.live;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.calvalio.droid.R;
import com.calvalio.droid.live.service.LiveBusinessService;
import com.calvalio.droid.shared.dialog.SocialLoginDialog;
import com.calvalio.droid.shared.events.BannerEventBus;
import com.calvalio.droid.shared.events.live.PostTopicEvent;
import com.calvalio.droid.shared.events.live.PostTopicItemEvent;
import com.calvalio.droid.shared.events.live.TopicVoteEvent;
import com.calvalio.droid.shared.model.LiveUser;
import com.calvalio.droid.shared.model.Topic;
import com.calvalio.droid.shared.model.Vote;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.shared.model.cpp.NearbyService;
import com.calvalio.droid.shared.model.cpp.NearbySimpleItems;
import com.calvalio.droid.shared.screen.BaseScreen;
import com.calvalio.droid.shared.ui.ServiceHeader;
import com.calvalio.droid.shared.ui.TransitBanner;
import com.calvalio.droid.shared.util.AnalyticUtility;
import com.calvalio.droid.shared.util.NetworkUtility;
import com.calvalio.droid.shared.viewmodel.ServiceViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFirebaseScreen extends BaseScreen implements FirebaseAuth.AuthStateListener {
	/**
	 * Bundle key that onViewCreated reads the NearbyService from; factories such as
	 * MessageCreateScreen.newInstance write the service under it.
	 */
	protected static String serviceKey = "com.calvalio.droid.live.BaseFirebaseScreen.servive";
	@BindView(R.id.service_header) ServiceHeader header;
	@BindView(R.id.banner) @Nullable TransitBanner banner;
	/**
	 * Refreshed by onAuthStateChanged. Null means signed out and makes the post and vote handlers
	 * open the login dialog.
	 */
	@Nullable private FirebaseUser currentUser;
	/**
	 * Reference to users/<uid> with userListener attached. It is null whenever no listener is
	 * registered, and signed-out callbacks call logout only while it is set.
	 */
	private DatabaseReference userRef;
	private ServiceViewModel<NearbyService> serviceViewModel;
	/**
	 * Last badge seen on the user's database record, compared on each update to decide whether
	 * onUserChanged runs.
	 */
	@Nullable private String badge;
	@Nullable private Banner offlineBanner;
	@Nullable private Banner serverErrorBanner;
	private DatabaseReference connectedRef;
	/**
	 * A reconnect shows the global service alert, while a disconnect schedules bannerUpdater to
	 * run after 2000 ms.
	 */
	private ValueEventListener connectionListener = new ValueEventListener() {
		@Override
		public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
			boolean isConnected = dataSnapshot.getValue(Boolean.class);

			View view = getView();
			if (view != null) {
				// Pending callbacks are cancelled first so only the latest state change acts. For
				// example, a drop followed by a reconnect within 2 s never shows the error banner.
				view.removeCallbacks(bannerUpdater);
			}

			if (banner == null)
				return;

			if (isConnected) {
				banner.onBannerChanged(BannerEventBus.eventForType(Banner.Type.GLOBAL_SERVICE_ALERT));
			} else {
				// Give the connection a moment to come back before showing an error banner
				if (view != null) {
					view.postDelayed(bannerUpdater, 2000);
				}
			}
		}

		@Override
		public void onCancelled(@NonNull DatabaseError databaseError) {

		}
	};
	/**
	 * Runs after the disconnect delay. With no network and an offline banner available, the
	 * offline banner is shown; otherwise the server-error banner is shown. With no context,
	 * connectivity is assumed, so the server-error banner is chosen.
	 */
	private Runnable bannerUpdater = new Runnable() {
		@Override
		public void run() {
			boolean connected = true;
			if (getContext() != null)
				connected = NetworkUtility.isConnected(getContext());

			if (banner == null)
				return;

			if (!connected && offlineBanner != null) {
				banner.onBannerChanged(BannerEventBus.eventForBanner(offlineBanner));
			} else if (serverErrorBanner != null) {
				banner.onBannerChanged(BannerEventBus.eventForBanner(serverErrorBanner));
			}
		}
	};

	public BaseFirebaseScreen(final int layoutRes) {
		super(layoutRes);
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
		FirebaseAuth.getInstance().addAuthStateListener(this);

		// The banners need a Context for strings and colours, so they are built here rather than
		// at field initialisation.
		offlineBanner = new Banner("", getString(R.string.offline_mode_live), ContextCompat.getColor(getContext(), R.color.warning), ContextCompat.getColor(getContext(), R.color.white), Banner.Type.OFFLINE_BANNER);

		int serverErrorColor = ContextCompat.getColor(super.getContext(), R.color.negative);
		int banner_location_unable_title = R.string.server_error;
		int banner_location_unable_subtitle = R.string.banner_location_unable_subtitle;
		serverErrorBanner = new Banner(getString(banner_location_unable_title),
				getString(banner_location_unable_subtitle), serverErrorColor, ContextCompat.getColor(getContext(), R.color.white), Banner.Type.OFFLINE_BANNER);

		// .info/connected is the database's built-in location reporting whether this client is
		// connected. The listener stays registered until onDetach.
		connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
		connectedRef.addValueEventListener(connectionListener);
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		Bundle bundle = getArguments();
		// Without arguments there is no service to show, so the screen leaves before the view
		// model is set up.
		if (bundle == null) {
			navigator.goBack();
			return;
		}

		NearbyService service = (NearbyService) bundle.getSerializable(BaseFirebaseScreen.serviceKey);
		serviceViewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
		serviceViewModel.setService(service);

		// The toolbar overflow icon is recoloured only when the service's text colour differs from
		// white.
		if (service != null && service.getTextColor() != ContextCompat.getColor(getContext(), R.color.white)) {
			Toolbar toolbar = view.findViewById(R.id.toolbar);
			changeOverflowColor(toolbar, service.getTextColor());
		}

		header.setService(service);
		view.setPadding(view.getPaddingLeft(), getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
		view.setBackgroundColor(service.getColor());

		// The banner view is optional in the layout. When present, it is limited to
		// OFFLINE_BANNER, the type of both banners built in onAttach.
		if (banner != null) {
			banner.setShouldUpdate(false);
			banner.setFilter(Banner.Type.OFFLINE_BANNER);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		FirebaseAuth.getInstance().removeAuthStateListener(this);
		// Removes each listener added in onAttach or onAuthStateChanged, and clears userRef so a
		// later attach starts fresh.
		if (connectedRef != null)
			connectedRef.removeEventListener(connectionListener);
		if (userRef != null) {
			userRef.removeEventListener(userListener);
			userRef = null;
		}
	}

	@Nullable
	public FirebaseUser getCurrentUser() {
		return currentUser;
	}

	public String getBadge() {
		return badge;
	}

	@Override
	public void onAuthStateChanged(@NonNull final FirebaseAuth auth) {
		// Also called directly after the login dialog closes, so currentUser may be refreshed more
		// than once per sign-in.
		currentUser = auth.getCurrentUser();
		if (currentUser != null) {
			// Re-subscribes only when the signed-in uid differs from the reference key, which is
			// the uid it was built with. The old listener is removed first so only one user record
			// is watched.
			if (userRef == null || !currentUser.getUid().equals(userRef.getKey())) {
				if (userRef != null)
					userRef.removeEventListener(userListener);
				userRef = FirebaseDatabase.getInstance().getReference().child("users").child(currentUser.getUid());
				userRef.addValueEventListener(userListener);
			}
			// Login runs on every call: the call after the login dialog closes passes the display
			// name the dialog has just set.
			LiveBusinessService.login(currentUser.getUid(), currentUser.getDisplayName());
		} else if (userRef != null) {
			// Logout runs only while a user reference is held, so repeated signed-out callbacks
			// log out once.
			userRef.removeEventListener(userListener);
			userRef = null;
			LiveBusinessService.logout();
		}
	}

	public NearbyService getService() {
		return serviceViewModel.getService();
	}

	protected boolean isLoggedIn() {
		return currentUser != null;
	}

	/**
	 * Builds topics/<feed>/<group>. A route with feed 12 and global route 345 gives topics/12/345,
	 * sharing system 7 gives topics/sharing_7/global, and any other service gives
	 * topics/uber/global.
	 */
	protected DatabaseReference getTopicsRef() {
		NearbyService service = getService();
		String feedId;
		String groupId;
		if (service instanceof NearbyRoute) {
			feedId = String.valueOf(((NearbyRoute) service).getFeedID());
			groupId = String.valueOf(((NearbyRoute) service).getGlobalRouteID());
		} else if (service instanceof NearbySimpleItems) {
			feedId = "sharing_" + ((NearbySimpleItems) service).getSharingSystemId();
			groupId = "global";
		} else {
			feedId = "uber";
			groupId = "global";
		}

		return FirebaseDatabase.getInstance().getReference("topics").child(feedId).child(groupId);
	}

	protected DatabaseReference getTopicRef(final Topic topic) {
		return getTopicsRef().child(topic.getFirebaseKey());
	}

	/**
	 * Items live in a separate tree keyed only by the topic's key (items/<key>), not under the
	 * feed and group path.
	 */
	protected DatabaseReference getItemsRef(final Topic topic) {
		return FirebaseDatabase.getInstance().getReference("items").child(topic.getFirebaseKey());
	}

	protected void showLoginDialog(final DialogInterface.OnDismissListener onDismissListener, @StringRes int title) {
		showLoginDialog(onDismissListener, getString(title));
	}

	protected void showLoginDialog(final DialogInterface.OnDismissListener onDismissListener, String title) {
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		SocialLoginDialog dialog = new SocialLoginDialog();
		dialog.setArguments(bundle);
		// Auth state is refreshed before the caller's listener runs, so the caller's isLoggedIn
		// check sees a sign-in made in the dialog.
		dialog.setOnDismissListener(di -> onLoginDismissed(onDismissListener, di));
		dialog.show(getFragmentManager(), "social_login");
	}

	private void onLoginDismissed(final DialogInterface.OnDismissListener onDismissListener, final DialogInterface di) {
		onAuthStateChanged(FirebaseAuth.getInstance());
		if (onDismissListener != null) {
			onDismissListener.onDismiss(di);
		}
	}

	@Nullable
	public String getUserId() {
		return currentUser != null ? currentUser.getUid() : null;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPostTopic(PostTopicEvent event) {
		// When signed out, the event is held in the dismiss callback and retried once the dialog
		// closes with a signed-in user; a cancelled login drops it.
		if (!isLoggedIn()) {
			showLoginDialog(di -> onPostTopicLoginDismissed(event, di), R.string.transit_live_signin_description_create_report);
		} else {
			// push creates a child with a generated key, so each topic is added rather than
			// overwriting another; the screen then closes.
			getTopicsRef().push().setValue(event.topic);
			navigator.goBack();
		}
	}

	private void onPostTopicLoginDismissed(final PostTopicEvent event, final DialogInterface di) {
		if (isLoggedIn()) {
			onPostTopic(event);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onPostTopicItem(final PostTopicItemEvent event) {
		if (!isLoggedIn()) {
			showLoginDialog(di -> onPostTopicItemLoginDismissed(event, di), R.string.transit_live_signin_description_update_report);
		} else {
			getItemsRef(event.topic).push().setValue(event.message);
			navigator.goBack();
		}
	}

	private void onPostTopicItemLoginDismissed(final PostTopicItemEvent event, final DialogInterface di) {
		if (isLoggedIn()) {
			onPostTopicItem(event);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVoteChange(TopicVoteEvent event) {
		if (!isLoggedIn()) {
			String description;
			if (event.upVote) {
				description = getString(R.string.transit_live_signin_description_up_vote_report);
			} else {
				description = getString(R.string.transit_live_signin_description_down_vote_report);
			}
			showLoginDialog(di -> onVoteLoginDismissed(event, di), description);
		} else {
			String user = getUserId();
			// Votes toggle: pressing the same direction again sends -1, which removes the vote. An
			// up vote on a topic this user already voted up clears it, while an up vote on a
			// down-voted topic replaces it with Upvote.
			if (event.upVote) {
				if (event.topic.hasVotedUp(user)) {
					sendTopicVote(event.topic, -1);
				} else {
					sendTopicVote(event.topic, Vote.VoteType.Upvote.ordinal());
				}
			} else {
				if (event.topic.hasVotedDown(user)) {
					sendTopicVote(event.topic, -1);
				} else {
					sendTopicVote(event.topic, Vote.VoteType.Not_relevant.ordinal());
				}
			}
		}
	}

	private void onVoteLoginDismissed(final TopicVoteEvent event, final DialogInterface di) {
		if (isLoggedIn()) {
			onVoteChange(event);
		}
	}

	// A negative type removes the user's existing vote
	private void sendTopicVote(Topic topic, int type) {
		// Each user holds at most one vote per topic, stored at votes/<uid>, so a new vote
		// overwrites the old one. Callers reach here only when signed in, since the uid is the
		// key.
		DatabaseReference voteRef = getTopicRef(topic).child("votes").child(getUserId());

		JSONObject details = AnalyticUtility.getInstance(getContext()).getServiceProperties(getService());
		int action;
		int reason = 0;
		if (type >= 0) {
			Vote vote = new Vote();
			vote.vote_type = type;
			voteRef.setValue(vote);
			boolean up = true;
			// Type 2 is tracked as a down vote with the irrelevant reason, and 3 as a down vote
			// with the offensive reason. Any other non-negative type counts as an up vote with no
			// reason.
			switch (type) {
				case 2:
					reason = R.string.stats_property_live_reason_irrelevant;
					up = false;
					break;
				case 3:
					up = false;
					reason = R.string.stats_property_live_reason_offensive;
					break;
			}

			if (up) {
				action = R.string.stats_live_upvote_topic;
			} else {
				action = R.string.stats_live_downvote_topic;
			}
		} else {
			voteRef.removeValue();
			// The undo action follows the topic's recorded vote by this user: an up vote gives
			// undo-upvote, and anything else gives undo-downvote.
			if (topic.hasVotedUp(getUserId())) action = R.string.stats_live_undo_upvoting_topic;
			else action = R.string.stats_live_undo_downvoting_topic;
		}

		// reason stays 0 for up votes and removals, so only down votes add the reason property. A
		// failed put just leaves the property out.
		if (reason != 0) {
			try {
				details.put(getString(R.string.stats_property_live_reason), getString(reason));
			} catch (JSONException ignored) {
			}
		}

		int parentOwner = getSourceStringRes();
		AnalyticUtility.getInstance(getContext()).trackEvent(parentOwner, action, details);
	}

	private int getSourceStringRes() {
		if (this instanceof ThreadScreen) {
			return R.string.stats_property_live_source_thread;
		} else {
			return R.string.stats_property_live_source_topics;
		}
	}

	private ValueEventListener userListener = new ValueEventListener() {
		@Override
		public void onDataChange(@NonNull final DataSnapshot dataSnapshot) {
			LiveUser user = dataSnapshot.getValue(LiveUser.class);
			if (user != null) {
				// Fires onUserChanged and stores the new value when the badge appears, disappears
				// or changes text, for example null to a badge or one badge to another. An
				// unchanged badge fires nothing.
				if ((badge == null) != (user.badge == null)) {
					badge = user.badge;
					onUserChanged();
				} else if (badge != null && !badge.equals(user.badge)) {
					badge = user.badge;
					onUserChanged();
				}

				// An available avatar fires onUserChanged on every update, even when the badge
				// check already did so in this call.
				if (user.avatar_available != null && user.avatar_available) {
					onUserChanged();
				}
			}
		}

		@Override
		public void onCancelled(@NonNull final DatabaseError databaseError) {
		}
	};

	public void onUserChanged() {
	}
}
