// Stand-in for coil's RealImageLoader (obfuscated coil.a): the application context it loads for (a_3), its memory cache made on first use (c) and its components (f).
package coil;

import android.content.Context;

import kotlin.Lazy;

import unnamed.ImageLoader;

public final class a implements ImageLoader {
    public final Context a_3;
    public final Lazy c;
    public final ComponentRegistry f;

    public a(Context context, Lazy memoryCache, ComponentRegistry components) {
        this.a_3 = context;
        this.c = memoryCache;
        this.f = components;
    }
}
