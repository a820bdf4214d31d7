/*
 * Implements several one-argument callbacks for a placemark action sheet fragment, with the kind
 * byte choosing which one runs. Kind 0 takes a Boolean: it expands the sheet with slide-and-fade
 * animations, or collapses it. Kind 1 passes placemark content to the fragment to display. Kind 2
 * switches between the unlock-code view and the action buttons. Any other kind shows a reservation
 * error dialog when it receives true. All kinds read and update state owned by the fragment,
 * namely its binding, its sheet state, its back callback and the saved gradient offset.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.calvalio.droid.R;
import com.calvalio.droid.shared.data.DisplayUnlockCodeView;
import com.calvalio.droid.shared.data.PlacemarkActionSheetViewModel;
import com.calvalio.droid.shared.ui.ActionSheetState;

import java.util.Iterator;

import kotlin.Unit;

public final class PlacemarkActionSheetCallback implements ComposableFunction {
    // Selects which of the fragment's callbacks this instance performs.
    public final byte kind;
    /**
     * The fragment whose views and sheet state every callback kind reads and changes.
     */
    public final PlacemarkActionSheetFragment fragment;

    public PlacemarkActionSheetCallback(PlacemarkActionSheetFragment placemarkActionSheetFragment, byte kind) {
        this.kind = kind;
        this.fragment = placemarkActionSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        final PlacemarkActionSheetFragment placemarkActionSheetFragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Only Boolean.TRUE expands the sheet. Both false and null go to collapse(true).
                if (Checks.areEqual((Boolean) obj, Boolean.TRUE)) {
                    androidx.activity.OnBackPressedCallback backPressedCallback = placemarkActionSheetFragment.sheetCallback;
                    ActionSheetState actionSheetState = placemarkActionSheetFragment.actionSheetState;
                    ActionSheetState actionSheetState2 = ActionSheetState.EXPANDING;
                    // Does nothing if the sheet is already expanding or expanded, so a repeated
                    // true does not restart the animations.
                    if (actionSheetState != actionSheetState2 && actionSheetState != ActionSheetState.EXPANDED) {
                        View view2 = placemarkActionSheetFragment.getView();
                        if (view2 != null) {
                            view2.setVisibility(View.VISIBLE);
                        }
                        ActionSheetBinding actionSheetBinding = placemarkActionSheetFragment.binding;
                        // The layout is made visible again only when coming from HIDDEN.
                        if (actionSheetBinding != null && placemarkActionSheetFragment.actionSheetState == ActionSheetState.HIDDEN) {
                            actionSheetBinding.actionSheetLayout.setVisibility(View.VISIBLE);
                        }
                        // The state is set to EXPANDING before any animation starts. The slide's
                        // end action below switches it to EXPANDED, so the guard above covers the
                        // whole time the animation runs.
                        placemarkActionSheetFragment.actionSheetState = actionSheetState2;
                        backPressedCallback.setEnabled(true);
                        OnBackPressedDispatcher onBackPressedDispatcher = placemarkActionSheetFragment.requireActivity().getOnBackPressedDispatcher();
                        androidx.lifecycle.LifecycleOwner viewLifecycleOwner = placemarkActionSheetFragment.getViewLifecycleOwner();
                        viewLifecycleOwner.getClass();
                        // The back callback is registered against the view's lifecycle owner, so
                        // it is removed again when that view is destroyed.
                        onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback);
                        PlacemarkActionSheetViewModel placemarkActionSheetViewModel = placemarkActionSheetFragment.placemarkActionSheetViewModel;
                        if (placemarkActionSheetViewModel == null) {
                            Checks.throwUninitialized("placemarkActionSheetViewModel");
                            throw null;
                        }
                        // The content is read from the view model's current state rather than
                        // passed in, and it may be null.
                        PlacemarkContent placemarkContent = (PlacemarkContent) placemarkActionSheetViewModel.sharingState.getValue();
                        placemarkActionSheetFragment.showPlacemark(placemarkContent);
                        View view3 = placemarkActionSheetFragment.getView();
                        // The animations run only while the fragment has a view. The state change
                        // and the back callback above apply either way.
                        if (view3 != null) {
                            ActionSheetBinding actionSheetBinding2 = placemarkActionSheetFragment.binding;
                            if (actionSheetBinding2 == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            FrameLayout frameLayout = actionSheetBinding2.ridingModeOverlay;
                            int titleResId;
                            if (placemarkContent != null) {
                                titleResId = placemarkContent.requestCode;
                            } else {
                                titleResId = 0;
                            }
                            // Stats stay GONE for the two nearby titles. Null content yields
                            // 0, which matches neither title, so the stats are shown and fade to
                            // 40% opacity over 750 ms.
                            if (titleResId == R.string.stats_nearby_map || titleResId == R.string.stats_nearby_list) {
                                frameLayout.setVisibility(View.GONE);
                            } else {
                                frameLayout.setVisibility(View.VISIBLE);
                                frameLayout.animate().alpha(0.4f).setDuration(750L).start();
                            }
                            // Each animated view starts one full screen height above its resting
                            // place, so it enters from off screen.
                            float screenHeight = UiUtils.getScreenHeight(placemarkActionSheetFragment.getContext());
                            ActionSheetBinding actionSheetBinding3 = placemarkActionSheetFragment.binding;
                            if (actionSheetBinding3 == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            // Slide the header and compose content in from above while fading them in.
                            Iterator iterator = CollectionsUtil.listOf(new ViewGroup[]{actionSheetBinding3.serviceName, actionSheetBinding3.pinButton}).iterator();
                            while (iterator.hasNext()) {
                                ViewGroup viewGroup = (ViewGroup) iterator.next();
                                viewGroup.setAlpha(0.0f);
                                viewGroup.setTranslationY(-screenHeight);
                                viewGroup.animate().translationY(0.0f).alpha(1.0f).setDuration(750L).setInterpolator(new ClampableOvershootInterpolator(false)).start();
                            }
                            // The gradient's resting offset is read only once and kept in the
                            // fragment. Later expansions reuse it instead of a value that an
                            // earlier animation may have left behind.
                            Float savedTranslationY = placemarkActionSheetFragment.savedTranslationY;
                            float floatValue;
                            if (savedTranslationY != null) {
                                floatValue = savedTranslationY;
                            } else {
                                ActionSheetBinding imageBinding = placemarkActionSheetFragment.binding;
                                if (imageBinding == null) {
                                    Checks.throwUninitialized("binding");
                                    throw null;
                                }
                                floatValue = imageBinding.gradientBackground.getTranslationY();
                                placemarkActionSheetFragment.savedTranslationY = floatValue;
                            }
                            ActionSheetBinding actionSheetBinding4 = placemarkActionSheetFragment.binding;
                            if (actionSheetBinding4 == null) {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                            ImageView imageView = actionSheetBinding4.gradientBackground;
                            imageView.setAlpha(0.0f);
                            // For example, with a screen height of 2000 and a saved offset of 100,
                            // the gradient starts at -1900 and slides to 100 while fading in.
                            imageView.setTranslationY((-screenHeight) + floatValue);
                            imageView.animate().translationY(floatValue).alpha(1.0f).setDuration(750L).setInterpolator(new ClampableOvershootInterpolator(false)).start();
                            // The whole sheet view slides back to 0 over the same 750 ms as the
                            // other views.
                            view3.animate().translationY(0.0f).setDuration(750L).setInterpolator(new ClampableOvershootInterpolator(false)).withEndAction(() -> placemarkActionSheetFragment.actionSheetState = ActionSheetState.EXPANDED).start();
                        }
                    }
                } else {
                    placemarkActionSheetFragment.collapse(true);
                }
                return unit;
            case 1:
                PlacemarkContent placemarkContent2 = (PlacemarkContent) obj;
                // Content updates are forwarded straight to the fragment. Null is passed through
                // unchanged.
                placemarkActionSheetFragment.showPlacemark(placemarkContent2);
                return unit;
            case 2:
                DisplayUnlockCodeView displayUnlockCodeView = (DisplayUnlockCodeView) obj;
                // A null value maps to -1 and is ignored. DISPLAY maps to 1, DISPLAY_ANIMATED to
                // 2, and any other value to 3.
                int mapping = displayUnlockCodeView == null ? -1 : displayUnlockCodeView == DisplayUnlockCodeView.DISPLAY ? 1 : displayUnlockCodeView == DisplayUnlockCodeView.DISPLAY_ANIMATED ? 2 : 3;
                if (mapping != -1) {
                    // Mappings 1 and 2 show the unlock code in place of the actions, and mapping 3
                    // does the reverse.
                    if (mapping == 1 || mapping == 2) {
                        ActionSheetBinding actionSheetBinding6 = placemarkActionSheetFragment.binding;
                        if (actionSheetBinding6 != null) {
                            actionSheetBinding6.unlockCodeView.setVisibility(View.VISIBLE);
                            ActionSheetBinding actionSheetBinding7 = placemarkActionSheetFragment.binding;
                            if (actionSheetBinding7 != null) {
                                actionSheetBinding7.actionsContainer.setVisibility(View.GONE);
                            } else {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    } else if (mapping != 3) {
                        ErrorUtil.reportError();
                        return null;
                    } else {
                        ActionSheetBinding actionSheetBinding8 = placemarkActionSheetFragment.binding;
                        if (actionSheetBinding8 != null) {
                            actionSheetBinding8.unlockCodeView.setVisibility(View.GONE);
                            ActionSheetBinding actionSheetBinding9 = placemarkActionSheetFragment.binding;
                            if (actionSheetBinding9 != null) {
                                actionSheetBinding9.actionsContainer.setVisibility(View.VISIBLE);
                            } else {
                                Checks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                    }
                }
                return unit;
            default:
                // The dialog needs both an attached context and a true value. Its single OK button
                // just dismisses it.
                Boolean bool = (Boolean) obj;
                Context context = placemarkActionSheetFragment.getContext();
                if (context != null && bool) {
                    new AlertDialog.Builder(context, R.style.DialogStyle).setTitle(R.string.reservation_error).setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss()).show();
                }
                return unit;
        }
    }
}
