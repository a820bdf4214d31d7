/*
 * Lets the user type a home or work address and shows matching suggestions in a list.
 * onViewCreated reads the address type and an optional preset placemark, builds the adapter and
 * filter, attaches listeners, and then runs a first filter pass. Typing more than two characters
 * dims the list, shows a spinner and calls searchAddress, which passes the last known location to
 * the filter. The adapter reports back through onSearchDone, which ends the loading state. A clear
 * button fades in while the field has text and fades out when it is empty.
 */
package com.calvalio.droid.screen;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.calvalio.droid.R;
import com.calvalio.droid.TransitActivity;
import com.calvalio.droid.adapter.AddressSearchAdapter;
import com.calvalio.droid.model.cpp.Placemark;
import com.calvalio.droid.ui.RippleView;
import com.calvalio.droid.ui.drawable.SpinnerDrawable;
import com.calvalio.droid.util.AddressSearchFilter;
import com.calvalio.droid.util.HighlightUtils;

/**
 * The screen registers itself as the adapter's listener, so onSearchDone ends the loading state
 * that afterTextChanged started.
 */
public class CommuteSearchAddressScreen extends BaseMapScreen implements AddressSearchAdapter.AddressSearchListener {
    @BindView(R.id.back_ripple)
    protected RippleView backRipple;
    @BindView(R.id.address_recycler)
    protected RecyclerView recyclerView;
    @BindView(R.id.address_text)
    protected EditText addressText;
    @BindView(R.id.clear_ripple)
    protected RippleView clearRipple;
    @BindView(R.id.type_image)
    protected ImageView typeImage;
    @BindView(R.id.loading)
    protected ImageView loading;
    private String addressType;
    private AddressSearchAdapter addressAdapter;
    /**
     * Public, unlike the adapter, so code outside the screen can reach the filter directly.
     */
    public AddressSearchFilter addressFilter;

    public CommuteSearchAddressScreen() {
        super(R.layout.screen_commute_search_address);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // SOFT_INPUT_ADJUST_RESIZE resizes the window when the keyboard opens, so the result list
        // shrinks instead of being hidden behind it.
        k().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (i() != null) {
            addressType = i().getString("type");
            // The int -1 is the ARGB value 0xFFFFFFFF, opaque white, applied over the edit text's
            // background.
            addressText.getBackground().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
            // Any other value, including a missing or null type, takes the work branch, so only
            // the exact string "home" selects the home icon and hint.
            if ("home".equals(addressType)) {
                typeImage.setImageResource(R.drawable.onboarding_set_home);
                typeImage.setColorFilter(-1);
                addressText.setHint(R.string.enter_home_address);
            } else {
                typeImage.setImageResource(R.drawable.onboarding_set_work);
                typeImage.setColorFilter(-1);
                addressText.setHint(R.string.enter_work_address);
            }

            // instanceof is false for null, so a missing "placemark" entry leaves the field empty
            // without a cast failure.
            if (i().getSerializable("placemark") instanceof Placemark) {
                Placemark placemark = (Placemark) super.i().getSerializable("placemark");
                addressText.setText(placemark.getAddress());
            }
        }

        // addressType stays null when there were no arguments, and the adapter receives that null
        // as it is.
        addressAdapter = new AddressSearchAdapter(this.addressType, (TransitActivity) this.k());
        addressFilter = new AddressSearchFilter(this.j(), addressAdapter, false, true);
        addressAdapter.setListener(this);
        // The layout manager and adapter are installed only while the recycler has none attached.
        if (recyclerView.getAdapter() == null) {
            final LinearLayoutManager mLayoutManager = new LinearLayoutManager(super.j());
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setAdapter(addressAdapter);
        }

        // Listeners are attached after the preset text was set above, so that setText does not
        // reach the text watcher; this is why the search is started explicitly below.
        setupListeners();

        // The user placemark is handed over before the first filter call, so it is already present
        // for that pass.
        addressFilter.setUserPlacemark(((TransitActivity) k()).getUserPlacemark());
        // Preset text runs a real search. An empty field runs filter("") instead, and neither path
        // calls setLoading(true), so no spinner shows for this first pass.
        if (addressText.getText().length() > 0) {
            searchAddress(addressText.getText());
        } else {
            addressFilter.filter("");
        }
        ((TransitActivity) k()).toggleKeyboard(addressText);
    }

    /**
     * Refreshes the filter's location when one is known and then filters on the given text; with
     * no last location, the filter keeps any location it held before.
     */
    private void searchAddress(Editable editable) {
        LatLng userLocation = null;

        if (super.getLastLocation() != null) {
            userLocation = new LatLng(super.getLastLocation().getLatitude(), super.getLastLocation().getLongitude());
            addressFilter.setLocation(userLocation);
        }

        addressFilter.filter(editable);
        // This checks for anything other than VISIBLE, so a button that is INVISIBLE or GONE is
        // faded in as well.
        if (clearRipple.getVisibility() != View.VISIBLE) {
            showClearRipple();
        }
    }

    /**
     * Toggles the keyboard for the address field after the superclass handling in v().
     */
    @Override
    public void v() {
        super.v();
        ((TransitActivity) k()).toggleKeyboard(addressText);
    }

    private void setupListeners() {

        backRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onRippleComplete(RippleView rippleView) {
                k().onBackPressed();
            }
        });

        // setText("") fires afterTextChanged with length 0, which hides the clear button, and
        // filter("") then resets the suggestions.
        clearRipple.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onRippleComplete(RippleView rippleView) {
                addressText.setText("");
                addressFilter.filter("");
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scrolling the results dismisses the keyboard
                if (addressText.isFocused()) {
                    // Moving focus to the list takes it away from the edit text, so the next
                    // scroll state change does not hide the keyboard again.
                    recyclerView.requestFocus();
                    TransitActivity.hideKeyboard(u());
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        addressText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The threshold is three characters: "Ma" changes nothing, while "Mai" shows the
                // spinner and searches. Deleting back below three leaves the last results on
                // screen.
                if (s.length() > 2) {
                    setLoading(true);
                    searchAddress(s);
                }

                // The clear button tracks whether the field is empty, separately from the search
                // threshold, so one typed character is enough to show it.
                if (s.length() > 0) {
                    if (clearRipple.getVisibility() == View.GONE) {
                        showClearRipple();
                    }
                } else {
                    if (clearRipple.getVisibility() == View.VISIBLE) {
                        hideClearRipple();
                    }
                }
            }
        });

    }

    private void showClearRipple() {
        // Fades the button in over 250 ms.
        HighlightUtils.fadeIn(clearRipple, 250L);
    }

    private void hideClearRipple() {
        // The button fades out to GONE, which matches the GONE check in afterTextChanged that
        // decides when to fade it back in.
        HighlightUtils.fadeOut(clearRipple, 250L, View.GONE);
    }

    /**
     * With active true, the list is dimmed to half opacity and a spinner is shown; with false,
     * both are undone. The cast below expects the loading image to hold a SpinnerDrawable or
     * nothing.
     */
    private void setLoading(boolean active) {

        if (active) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                recyclerView.setAlpha(0.5f);
                SpinnerDrawable spinner = (SpinnerDrawable) loading.getDrawable();
                // The spinner is created only on first use, in white with a stroke width from the
                // progress_width dimension, and is reused on later calls.
                if (spinner == null) {
                    float w = super.j().getResources().getDimension(R.dimen.progress_width);
                    spinner = new SpinnerDrawable(Color.WHITE, w);
                    loading.setImageDrawable(spinner);
                }
                // Checking isRunning avoids restarting a spinner that is already turning when
                // several keystrokes arrive in a row.
                if (!spinner.isRunning()) {
                    spinner.start();
                }
                loading.setVisibility(View.VISIBLE);
                recyclerView.setAlpha(0.5f);
            } else {
                // Below ICE_CREAM_SANDWICH only visibility is changed; the list is not dimmed and
                // no spinner is created or started.
                loading.setVisibility(View.VISIBLE);
            }
        } else {
            // The view is hidden first, and the spinner is stopped only if one was ever created.
            loading.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                recyclerView.setAlpha(1f);
                SpinnerDrawable spinner = (SpinnerDrawable) loading.getDrawable();
                if (spinner != null) {
                    spinner.stop();
                }
            }
        }
    }

    @Override
    public void onSearchDone() {
        setLoading(false);
    }


}
