/*
 * Hosts one fragment, named by the launching intent, in the fragment container, building it from
 * the extras that createIntent writes. When that fragment is a SubjectScreenFragment, onCreate
 * gives it a fresh PublishSubject whose events go to an ActivityEventConsumer bound to this
 * activity, for both new and restored fragments. The router id extra links the activity to
 * RouterService: finish reports the dismissal, and popBackTo delegates only when a fragment with
 * the target's tag exists. onStart and onStop keep a count of started instances across all
 * instances.
 */
package com.calvalio.droid.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calvalio.droid.R;
import com.calvalio.droid.go.ActivityEventConsumer;
import com.calvalio.droid.router.PopToModel;
import com.calvalio.droid.router.RouterService;
import com.calvalio.droid.shared.model.cpp.BaseRouterItem;
import com.calvalio.droid.shared.screen.SubjectScreenFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * The static started flag is shared by every instance of this activity. It is true while any
 * instance is between onStart and onStop.
 */
public class TransitFragmentActivity extends TransitActivity {
    public static boolean started;
    /**
     * The counter keeps overlapping instances from clearing the flag early: A starts (1), B starts
     * (2), A stops (1), so started stays true.
     */
    private static int startedCount;

    /**
     * Passes no keyboard request and no router id, so finish will not notify RouterService and the
     * fragment is tagged with its class's simple name.
     */
    public static Intent createIntent(Context context, Class fragmentClass, Bundle args) {
        return createIntent(context, fragmentClass, args, false, null);
    }

    /**
     * The fragment class is stored as a Serializable extra and read back in onCreate; routerItemId
     * may be null.
     */
    public static Intent createIntent(Context context, Class fragmentClass, Bundle args, boolean shouldDisplayKeyboard, String routerItemId) {
        Intent intent = new Intent(context, TransitFragmentActivity.class);
        intent.putExtra("extra_fragment", fragmentClass);
        intent.putExtra("extra_bundle", args);
        intent.putExtra("extra_display_keyboard", shouldDisplayKeyboard);
        intent.putExtra("extra_router_id", routerItemId);
        return intent;
    }

    @Override
    public final void onPrepareFragments(boolean needsRestore) {
        // no-op
    }

    public final void onFragmentsReady() {
        // no-op
    }

    @Override
    public final void finish() {
        // Only activities launched with a router id report their dismissal before finishing.
        String routerId = getIntent().getStringExtra("extra_router_id");
        if (routerId != null) {
            RouterService.willDismiss(routerId);
        }
        super.finish();
        overridePendingTransition(2130772023, 2130772026);
    }

    public final void onBackPressedHook() {
        // no-op
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The soft input mode is applied only when the caller asked for the keyboard, and before
        // super.onCreate runs.
        if (intent.getBooleanExtra("extra_display_keyboard", false)) {
            getWindow().setSoftInputMode(5);
        }
        super.onCreate(savedInstanceState);
        setContentView(2131558748);
        // TransitActivity restores fragments only from state this process saved; otherwise the
        // container is empty and the fragment is created anew.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (restored != null) {
            // A restored fragment gets a new subject wired to this activity instance, the same
            // wiring a newly created fragment receives below.
            if (restored instanceof SubjectScreenFragment) {
                PublishSubject subject = PublishSubject.create();
                subject.subscribe(new ActivityEventConsumer(this, 3));
                ((SubjectScreenFragment) restored).subject = subject;
            }
        } else if (intent.hasExtra("extra_fragment")) {
            // getSerializable returns the Class stored by createIntent, and newInstance needs an
            // accessible no-argument constructor.
            Class fragment = (Class) intent.getExtras().getSerializable("extra_fragment");
            try {
                Fragment f = (Fragment) fragment.newInstance();
                // The argument bundle may be absent, in which case the fragment gets null
                // arguments.
                f.setArguments(intent.getBundleExtra("extra_bundle"));
                if (f instanceof SubjectScreenFragment) {
                    PublishSubject subject = PublishSubject.create();
                    subject.subscribe(new ActivityEventConsumer(this, 3));
                    ((SubjectScreenFragment) f).subject = subject;
                }
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transition = fm.beginTransaction();
                // popBackTo looks the fragment up by the router item's tag. It can only find it when the
                // tag is the router id, and otherwise it finishes this activity.
                String fragmentName = getIntent().getStringExtra("extra_router_id");
                if (fragmentName == null) {
                    // Without a router id, the simple class name becomes the tag, so popBackTo
                    // will not find this fragment by a router tag.
                    fragmentName = f.getClass().getSimpleName();
                }
                // The same animation is used for enter, exit, pop enter and pop exit.
                transition.setCustomAnimations(2130772023, 2130772023, 2130772023, 2130772023);
                transition.replace(R.id.fragment_container, f, fragmentName);
                transition.commit();
            } catch (InstantiationException | IllegalAccessException ex) {
                // no-op
            }
        }
    }

    @Override
    public final void onStart() {
        startedCount++;
        started = true;
        super.onStart();
    }

    @Override
    public final void onStop() {
        startedCount--;
        // The flag is recomputed from the count rather than cleared, so it stays true while
        // another instance is still started.
        started = startedCount > 0;
        super.onStop();
    }

    public final void onNavigate(int id, boolean withAnimation, Bundle args) {
        //no-op
    }

    public final void onSetupViews() {
        // no-op
    }

    @Override
    public final void popBackTo(PopToModel popToModel) {
        BaseRouterItem routerItem = popToModel.target;
        FragmentManager fm = getSupportFragmentManager();
        // A missing target or tag ends the whole activity through finish, which also notifies
        // RouterService when a router id is present.
        if (routerItem == null || fm.findFragmentByTag(routerItem.tag) == null) {
            finish();
        } else {
            super.popBackTo(popToModel);
        }
    }

    public final void onRouteReady() {
        // no-op
    }
}
