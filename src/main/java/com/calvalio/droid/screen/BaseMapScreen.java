/*
 * Shared base for map screens. It follows the user's location with the camera, runs a recenter
 * button that toggles that mode, frames single locations or bounds, and reaches the map,
 * placemarks, last location and tracker through the TransitActivity it is attached to. The
 * activity is captured in a(Context), and every delegate returns null until then or when the
 * context is of another type. zoomLevel is kept current from CameraPositionEvent so that later
 * location fixes keep the user's zoom, and event-bus posts report orientation changes and error
 * banners.
 */
package com.calvalio.droid.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.support.v4.view.ae;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;

import butterknife.BindView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.calvalio.droid.BaseScreen;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.events.BannerEvents;
import com.calvalio.droid.events.MapLayerEvents;
import com.calvalio.droid.events.ScreenEvents;
import com.calvalio.droid.model.cpp.Banner;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.ui.TransitBanner;
import com.calvalio.droid.util.ActivityTracker;
import com.calvalio.droid.util.DensityUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.i;

public abstract class BaseMapScreen extends BaseScreen implements com.google.android.gms.maps.d.a {
    private TransitActivity activity = null;
    @BindView(R.id.banner)
    protected TransitBanner banner;
    /**
     * True until the first followed location fix moves the camera; that fix uses zoom 15 instead
     * of zoomLevel.
     */
    private boolean firstLocation = true;
    private boolean followLocation;
    private ImageButton recenterButton;
    private float zoomLevel;

    public TransitBanner getBanner() {
        return this.banner;
    }

    public BaseMapScreen(int v) {
        super(v);
    }

    public BaseMapScreen(int v, int v1) {
        super(v, v1);
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (context instanceof TransitActivity) {
            this.activity = (TransitActivity) context;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        int i = configuration.orientation;
        org.greenrobot.eventbus.c.a().d(new ScreenEvents.OrientationChangedEvent(i));
    }

    @i(a = ThreadMode.MAIN)
    public void onCameraPosition(MapLayerEvents.CameraPositionEvent cameraPositionEvent) {
        this.zoomLevel = cameraPositionEvent.cameraPosition.b_3;
    }

    @Override
    public void a(Location location) {
        // A fix moves the camera only when super.q() is true, following is on and a map exists.
        // The first fix uses zoom 15 with z false, and later fixes keep zoomLevel with z true.
        if (super.q() && this.followLocation && getMap() != null) {
            moveCamera(location, this.firstLocation ? 15.0f : this.zoomLevel, !this.firstLocation);
            this.firstLocation = false;
        }
    }

    public void setRecenterButton(View view) {
        this.recenterButton = (ImageButton) view;
        this.recenterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                if (BaseMapScreen.this.k() != null) {
                    if (BaseMapScreen.this.followLocation) {
                        BaseMapScreen.this.disableFollow();
                    } else {
                        BaseMapScreen.this.enableFollow();
                    }
                }
            }
        });
        // The button is visible only while not following, and enableFollow and disableFollow keep
        // that in step.
        if (this.followLocation) {
            this.recenterButton.setVisibility(8);
        } else {
            this.recenterButton.setVisibility(0);
        }
    }

    public boolean isFollowLocation() {
        return this.followLocation;
    }

    public void enableFollow() {
        this.followLocation = true;
        // Resets zoomLevel so the next followed fix zooms to 15 unless a camera event updates it
        // first.
        this.zoomLevel = 15.0f;
        // Everything after this, including the camera move and the location request, runs only
        // once a recenter button has been set.
        if (this.recenterButton != null) {
            this.recenterButton.setColorFilter(android.support.v4.content.d.c(super.j(), R.color.tutorial_second_color));
            // Slides the button right by twice its width over 250 ms, then hides it.
            ae.r(this.recenterButton).b(this.recenterButton.getWidth() * 2.0f).a(new AccelerateInterpolator()).a(250L).a(new Runnable() {
                @Override
                public void run() {
                    BaseMapScreen.this.recenterButton.setVisibility(8);
                }
            }).c();
            Location lastLocation = getLastLocation();
            if (lastLocation != null) {
                if (getMap() != null) {
                    // Keeps the current zoom if it is already closer than 15; otherwise it zooms
                    // in to 15.
                    moveCamera(lastLocation, Math.max(15.0f, getMap().a().b_3), true);
                }
            } else if (this.activity != null) {
                this.activity.requestLocationUpdates();
            }
        }
    }

    public void disableFollow() {
        this.followLocation = false;
        if (this.recenterButton != null) {
            this.recenterButton.setColorFilter(null);
            // Puts the button back at the same offset, makes it visible, then slides it to 0 over
            // 250 ms, the reverse of enableFollow.
            ae.a(this.recenterButton, this.recenterButton.getWidth() * 2.0f);
            this.recenterButton.setVisibility(0);
            ae.r(this.recenterButton).b(0.0f).a(250L).c();
        }
    }

    public void zoomToLocations(int v, int v1, Location... locationArr) {
        // A single location is centred at zoom 16. With several, null entries are skipped when
        // building the bounds.
        if (locationArr.length == 1) {
            moveCamera(locationArr[0], 16.0f, false);
            return;
        }
        LatLngBounds.a builder = LatLngBounds.b();
        for (Location location : locationArr) {
            if (location != null) {
                builder.a(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        }
        // Without a usable size, the camera falls back to a fixed zoom of 16 rather than fitting
        // the bounds.
        if (v <= 0 || v1 <= 0) {
            getMap().a(com.google.android.gms.maps.b.a(builder.a().c(), 16.0f));
            return;
        }
        // Padding is 10 unless either dimension is under 20, in which case it is 0. Example: 300 x
        // 15 gives padding 0, and 300 x 200 gives 10.
        int i = 10;
        if (v - 20 < 0 || v1 - 20 < 0) {
            i = 0;
        }
        getMap().a(com.google.android.gms.maps.b.a(builder.a(), v, v1, i));
    }

    public void moveCamera(Location location, float f, boolean z) {
        moveCameraTo(location.getLatitude(), location.getLongitude(), f, z);
    }

    public void moveCameraTo(double d, double d2, float f, boolean z) {
        if (getMap() != null) {
            LatLng latLng = new LatLng(d, d2);
            com.google.android.gms.maps.a_2 update = com.google.android.gms.maps.b.a(new CameraPosition(latLng, f, 0.0f, 0.0f));
            // z picks getMap().b over getMap().a for the same update; both are skipped when no map
            // is available.
            if (!z) {
                getMap().a(update);
            } else {
                getMap().b(update);
            }
        }
    }

    public void moveCameraToBounds(LatLngBounds latLngBounds, boolean z) {
        if (getMap() != null) {
            LatLng latLng = latLngBounds.a_4;
            LatLng latLng2 = latLngBounds.b_3;
            double abs = Math.abs(latLng.a - latLng2.a);
            double abs2 = Math.abs(latLng.b - latLng2.b);
            // Widen very narrow bounds so the camera does not zoom in too far
            if (abs < 0.001d) {
                // Only one axis is widened, the latitude span first. A span under 0.001 grows to
                // exactly 0.002 by pushing each edge out by 0.001 - span / 2. Example: a span of
                // 0.0004 moves each edge by 0.0008, giving 0.0004 + 0.0016 = 0.002.
                latLngBounds = new LatLngBounds(new LatLng(latLng.a - (0.001d - (abs / 2.0d)), latLng.b), new LatLng((0.001d - (abs / 2.0d)) + latLng2.a, latLng2.b));
            } else if (abs2 < 0.001d) {
                latLngBounds = new LatLngBounds(new LatLng(latLng.a, latLng.b - (0.001d - (abs2 / 2.0d))), new LatLng(latLng2.a, (0.001d - (abs2 / 2.0d)) + latLng2.b));
            }
            // Fits the possibly widened bounds with 30 dp of padding.
            com.google.android.gms.maps.a_2 update = com.google.android.gms.maps.b.a(latLngBounds, (int) DensityUtils.dpToPx(30.0f, super.l()));
            if (!z) {
                getMap().a(update);
            } else {
                getMap().b(update);
            }
        }
    }

    public com.google.android.gms.maps.c getMap() {
        if (this.activity != null) {
            return this.activity.getMap();
        }
        return null;
    }

    public void showErrorBanner(String str, String str2, View.OnClickListener onClickListener) {
        int color = android.support.v4.content.d.c(super.j(), R.color.error);
        // Posts the error banner as an event for base_map instead of showing this.banner directly;
        // the click listener travels on the Banner itself.
        Banner errorBanner = new Banner(0, str, str2, color, Banner.Type.NEARBY_ERROR);
        errorBanner.onClickListener = onClickListener;
        org.greenrobot.eventbus.c.a().d(new BannerEvents.BannerChangedEvent(R.id.base_map, errorBanner));
    }

    public boolean isBannerShowing() {
        return this.banner != null && this.banner.isShowing();
    }

    public void setBannerVisible(boolean z) {
        if (this.banner != null) {
            if (z) {
                this.banner.show();
            } else {
                // Hiding targets only NEARBY_ERROR banners, while showing takes no type.
                this.banner.hide(Banner.Type.NEARBY_ERROR);
            }
        }
    }

    public Placemark getFromPlacemark() {
        if (this.activity != null) {
            return this.activity.getFromPlacemark();
        }
        return null;
    }

    public Placemark getToPlacemark() {
        if (this.activity != null) {
            return this.activity.getToPlacemark();
        }
        return null;
    }

    public Location getLastLocation() {
        if (this.activity != null) {
            return this.activity.getLastLocation();
        }
        return null;
    }

    public ActivityTracker getRouteState() {
        if (this.activity != null) {
            return this.activity.getActivityTracker();
        }
        return null;
    }

    public void hideKeyboard() {
        // Hiding the keyboard also stops location following.
        if (this.followLocation) {
            disableFollow();
        }
        if (super.j() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) super.j().getSystemService("input_method");
            if (inputMethodManager != null && u() != null) {
                inputMethodManager.hideSoftInputFromWindow(u().getWindowToken(), 0);
            }
        }
    }

    @i(a = ThreadMode.MAIN)
    public void onCameraMoveStarted(MapLayerEvents.CameraMoveStartedEvent cameraMoveStartedEvent) {
        // Only camera moves with reason 1 hide the keyboard, and so they also stop following.
        if (cameraMoveStartedEvent.reason == 1) {
            hideKeyboard();
        }
    }
}
