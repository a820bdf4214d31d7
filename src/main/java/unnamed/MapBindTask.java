package unnamed;

import android.os.Handler;

import androidx.fragment.app.Fragment;

/**
 * The delayed half of MapScreenViewModel.bindMap: once the map has settled, its layers and pins
 * are loaded, unless the same pin was bound again and its pins are already loading, or another
 * map was bound in the meantime.
 */
public final class MapBindTask implements Runnable {
    public final MapScreenViewModel viewModel;
    public final MapController mapCallbacks;
    public final Handler handler;
    public final boolean isSamePin;
    public final Fragment fragment;

    public MapBindTask(MapScreenViewModel viewModel, MapController mapCallbacks, Handler handler, boolean isSamePin, Fragment fragment) {
        this.viewModel = viewModel;
        this.mapCallbacks = mapCallbacks;
        this.handler = handler;
        this.isSamePin = isSamePin;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (viewModel.mapCallbacks != mapCallbacks || viewModel.hostFragment != fragment) {
            return;
        }
        if (!isSamePin || viewModel.mapDataSubscription == null) {
            viewModel.refreshMap();
        }
    }
}
