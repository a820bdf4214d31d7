// Stand-in for Google Play services Maps: com.google.android.gms.maps.SupportMapFragment. Its view is an empty
// frame; once the fragment is created, a (for now undrawn) map exists and the callbacks that waited for it are
// told. The field a is the fragment's lifecycle helper under its minified name: delegate is null until the map
// exists, pendingCallbacks holds the callbacks that asked before.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.MapFragmentDelegate;
import unnamed.MapInstance;
import unnamed.MapLifecycleDelegate;

public class SupportMapFragment extends Fragment {
    public final LifecycleHelper a = new LifecycleHelper();
    private GoogleMapOptions options;

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        SupportMapFragment fragment = new SupportMapFragment();
        fragment.options = options;
        return fragment;
    }

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (a.delegate == null) {
            MapInstance map = new MapInstance();
            if (options != null && options.d != null) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(options.d));
            }
            MapFragmentDelegate delegate = new MapFragmentDelegate(map);
            a.delegate = delegate;
            for (OnMapReadyCallback callback : a.pendingCallbacks) {
                delegate.getMapAsync(callback);
            }
            a.pendingCallbacks.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (a.delegate != null) {
            ((MapFragmentDelegate) a.delegate).getMapAsync(callback);
        } else {
            a.pendingCallbacks.add(callback);
        }
    }

    public static final class LifecycleHelper {
        public MapLifecycleDelegate delegate;
        public final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    }
}
