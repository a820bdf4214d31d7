// Stand-in for Google Play services Maps: com.google.android.gms.maps.GoogleMapOptions, under the minified field
// names that built files set: d is the starting camera, e the compass (null leaves the default), u the lite mode
// flag's neighbour, kept as given.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    public CameraPosition d;
    public Boolean e;
    public Boolean u;
}
