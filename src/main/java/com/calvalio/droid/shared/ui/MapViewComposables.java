/*
 * Shows a map view inside Compose and prepares one bound to the screen lifecycle.
 * rememberMapViewWithLifecycle returns null when vd5.a reads true, when no FrameLayout is given,
 * or when no BaseMapView is found. Otherwise it remembers the layout, builds a lifecycle observer
 * for the BaseMapView and starts an effect with the location and a zoom of 16. MapViewCompose
 * takes that View: for null it draws a placeholder box, adding the fake_map image only when vd5.a
 * is true, and otherwise hosts the view through AndroidViews.androidView. Both branches paint the
 * mapPlaceholderBackground color chosen with the theme flag from wh.J.
 */
package com.calvalio.droid.shared.ui;

import androidx.compose.ui.Alignment;
import unnamed.Modifier3;
import androidx.compose.ui.layout.MeasurePolicy;
import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;

import unnamed.ColorConstants;
import unnamed.ErrorReporter;
import unnamed.LifecycleObserverLambda;
import unnamed.MapViewRestartLambda;
import unnamed.NoCaptureLambda;
import unnamed.PairCaptureLambda;
import unnamed.am5;
import unnamed.bm5;
import unnamed.ContentScaleCompanion;
import unnamed.df4;
import unnamed.di4;
import unnamed.LayoutComposables;
import unnamed.AndroidViews;
import unnamed.gt0;
import unnamed.j97;
import unnamed.ld8;
import unnamed.m97;
import unnamed.mub;
import unnamed.ny1;
import unnamed.oc7;
import unnamed.oy1;
import unnamed.pe4;
import unnamed.s22;
import unnamed.tp0;
import unnamed.us0;
import unnamed.vd5;
import unnamed.LocalLifecycleOwners;
import unnamed.wh;
import unnamed.x29;
import unnamed.y29;

public abstract class MapViewComposables {
    /**
     * i carries change bits for each parameter: 0x6 for view, 0x30 for modifier3 and 0x180 for
     * colorConstants. When bit 4 of i2 is set, the colorConstants bits are forced to 384 and null
     * is used in place of colorConstants.
     */
    public static final void MapViewCompose(
            final View view,
            final Modifier3 modifier3,
            ColorConstants colorConstants,
            oy1 composer,
            final int i,
            final int i2
    ) {
        androidx.compose.ui.graphics.Shape shape = mub.i;
        di4 composerImpl = (di4) composer;
        composerImpl.f0(1489253295);
        int i3 = i;

        // Bits the caller left unset are filled in: 4 or 2 from h(view), 32 or 16 from
        // f(modifier3), and 256 or 128 from f(colorConstants).
        if ((i & 6) == 0) {
            i3 |= composerImpl.h(view) ? 4 : 2;
        }

        // Set initial colorConstants to the provided colorConstants initially
        ColorConstants colorConstantsToPass = colorConstants;

        if ((i & 48) == 0) {
            i3 |= composerImpl.f(modifier3) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.f(colorConstantsToPass) ? 256 : 128;
        }

        boolean forcePreventBranch = true;
        // Mask 147 covers bits 1, 2, 16 and 128. The flag to T is false only when i3 & 147 equals
        // 146, for example i3 = 2|16|128 with bit 1 clear.
        if (composerImpl.T(i3 & 1, (i3 & 147) != 146)) {
            if ((i2 & 4) != 0) {
                colorConstantsToPass = null;
            }
            boolean darkTheme = wh.J(composerImpl);
            long asColor_vNxB06k = Colors.mapPlaceholderBackground.asColor_vNxB06k(darkTheme);
            if (view == null) {
                // Without a map view, a box with the placeholder image is emitted instead.
                composerImpl.d0(-666994662);
                Modifier3 modifier32 = oc7.j(modifier3, asColor_vNxB06k, shape);
                Alignment bias = j97.b_2;
                MeasurePolicy measurePolicy = us0.c(bias, false);
                int hashCode = Long.hashCode(composerImpl.T);

                ld8 composerSlot = composerImpl.l();
                Modifier3 modifier33 = bm5.d1(composerImpl, modifier32);
                Integer num = hashCode;

                composerImpl.h0();
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.d.b1);
                } else {
                    composerImpl.q0();
                }
                x29.w(composerImpl, j97.Z, measurePolicy);
                x29.w(composerImpl, j97.Y, composerSlot);
                x29.w(composerImpl, j97.J0, num);

                x29.u(composerImpl);

                x29.w(composerImpl, j97.Q, modifier33);
                if (composerImpl.j(vd5.a)) {
                    composerImpl.d0(2135372643);
                    androidx.compose.ui.graphics.painter.a painter = s22.k0(R.drawable.fake_map, composerImpl, 0);
                    String str = "";
                    Modifier3 modifier = gt0.a.a(m97.a);
                    // The painter is drawn with an empty description and centred by the same
                    // alignment that the box uses.
                    am5.d(painter, str, modifier, bias, ContentScaleCompanion.g,
                            0.0f, null, composerImpl, 27704, 0x60);
                    composerImpl.p(false);
                } else {
                    composerImpl.d0(2135727252);
                    composerImpl.p(false);
                }
                composerImpl.p(true);
                composerImpl.p(false);
            } else {
                composerImpl.d0(-666456440);
                boolean changed = composerImpl.h(view);
                // This is true only when the colorConstants bits are exactly 256.
                // forcePreventBranch is always true, so it never changes the result.
                boolean changedFlag = (i3 & 896) == 256 && forcePreventBranch;
                Object object = composerImpl.Q();
                tp0 empty = ny1.a;

                ColorConstants mapTransition = colorConstantsToPass;
                // The factory lambda holding view and colorConstants is rebuilt when either
                // changed or when nothing is stored yet. The NoCaptureLambda below captures
                // nothing and is created once.
                if (changed | changedFlag || object == empty) {
                    object = new PairCaptureLambda(view, mapTransition, (byte) 6);
                    composerImpl.n0(object);
                }
                pe4 action = (pe4) object;
                Modifier3 base = oc7.j(modifier3, asColor_vNxB06k, shape);
                Object object1 = composerImpl.Q();
                if (object1 == empty) {
                    object1 = new NoCaptureLambda((byte) 9);
                    composerImpl.n0(object1);
                }
                AndroidViews.androidView(action, base, (pe4) object1, composerImpl, 384, 0);
                composerImpl.p(false);
            }
        } else {
            composerImpl.W();
        }

        // This runs whether the body ran or was skipped. When t returns a scope, a restart lambda
        // is attached that holds the same view, modifier3, the colorConstants value in use, and
        // the original i and i2.
        final ColorConstants finalMapTransition = colorConstantsToPass;
        y29 composeScopeUpdate2 = composerImpl.t();
        if (composeScopeUpdate2 != null) {
            composeScopeUpdate2.d = new MapViewRestartLambda(view, modifier3, finalMapTransition, i, i2, (byte) 5);
        }
    }

    /**
     * Every return path, including the successful one, calls p(false) after the d0 call at the
     * top.
     */
    public static final View rememberMapViewWithLifecycle(
            final Location location,
            FrameLayout frameLayout,
            oy1 composer
    ) {
        di4 composerImpl = (di4) composer;
        composerImpl.d0(-247654641);
        if (composerImpl.j(vd5.a)) {
            composerImpl.p(false);
            return null;
        }
        if (frameLayout == null) {
            composerImpl.p(false);
            return null;
        }
        // The FrameLayout is stored only on the first call, so a later call with a different
        // frameLayout still returns and searches the first one stored.
        Object remembered = composerImpl.Q();
        tp0 empty = ny1.a;
        if (remembered == empty) {
            remembered = frameLayout;
            composerImpl.n0(remembered);
        }
        View view = (View) remembered;
        int i = R.id.baseMapView;
        // A layout that is itself a BaseMapView is used directly. Otherwise the remembered view is
        // searched for the child with id baseMapView, and if none is found an error is reported
        // and null is returned.
        BaseMapView baseMapView = frameLayout instanceof BaseMapView ? (BaseMapView) frameLayout : (BaseMapView) view.findViewById(i);
        if (baseMapView == null) {
            ErrorReporter.report("The ViewGroup need to contain a BaseMapView with the id R.id.baseMapView");
            composerImpl.p(false);
            return null;
        } else {
            boolean p9 = composerImpl.f(baseMapView);
            Object object2 = composerImpl.Q();
            // The observer is rebuilt only when f reports a different BaseMapView or on the first
            // call.
            if (p9 || object2 == empty) {
                object2 = new LifecycleObserverLambda(baseMapView, (byte) 1);
                composerImpl.n0(object2);
            }
            androidx.lifecycle.LifecycleEventObserver observer = (androidx.lifecycle.LifecycleEventObserver) object2;
            // Ties the map view to the lifecycle of the current lifecycle owner.
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) composerImpl.j(LocalLifecycleOwners.a)).getLifecycle();
            // The lambda given to s22.m is rebuilt when h reports a change in either the lifecycle
            // or the observer.
            boolean z = composerImpl.h(lifecycle) | composerImpl.h(observer);
            Object object4 = composerImpl.Q();
            if (z || object4 == empty) {
                object4 = new PairCaptureLambda(lifecycle, observer, (byte) 5);
                composerImpl.n0(object4);
            }
            pe4 action = (pe4) object4;
            s22.m(lifecycle, action, composerImpl);

            // s22.r gets the constant TRUE as its key argument, while the effect object itself is
            // rebuilt when the BaseMapView or the location changes. The zoom is always 16.
            Boolean key = Boolean.TRUE;
            boolean p7 = composerImpl.f(baseMapView);
            final float zoomLevel = 16.0f;
            boolean p8 = p7 | composerImpl.h(location);
            Object object5 = composerImpl.Q();
            if (p8 || object5 == empty) {
                object5 = new MapUtilsKt$rememberMapViewWithLifecycle$2$1(baseMapView, location, zoomLevel, null);
                composerImpl.n0(object5);
            }
            s22.r(composerImpl, (df4) object5, key);
            composerImpl.p(false);
            return view;
        }
    }
}
