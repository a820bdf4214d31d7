/*
 * Bundles many unrelated single-argument actions into one Action1 implementation. Each case casts
 * target and the argument to the types it expects, so a mismatched kind and target fails with a
 * ClassCastException. Side-effect cases return Unit, predicate cases return a Boolean, and the
 * rest return a computed value. Any kind above 28 falls through to the default key-equality check.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.hardware.camera2.CaptureResult;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.room.RoomDatabase;

import com.calvalio.droid.alert.AlertPageView;
import com.calvalio.droid.alert.ServiceAlertsPageView.ServiceAlertsPageInterface;
import com.calvalio.droid.royale.service.UpsellBusinessService;
import com.calvalio.droid.royale_subscription_screen.RoyaleSubscriptionScreen;
import com.calvalio.droid.royale_subscription_screen.view_model.RoyaleSubscriptionScreenViewModel;
import com.calvalio.droid.search.SearchScreen;
import com.calvalio.droid.search.views.SearchView;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.share_bottom_sheet.views.ShareSheetPreviewView;
import com.calvalio.droid.shared.compose.screen.ViperFragment;
import com.calvalio.droid.profile.viewmodel.SectionMode;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.ui.RoundedTextView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import sydeto.java.src.RoyaleIcons;
import sydeto.java.src.RoyaleIconsComponent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

// Single-argument callback whose behaviour is selected by kind
public final class LambdaDispatcher implements Action1 {
    public final byte kind;
    /**
     * Captured object for the selected case, whose type depends on kind.
     */
    public final Object target;

    public LambdaDispatcher(Object obj, byte b10) {
        this.kind = b10;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean validateToggle;
        boolean containsAllValues;
        PackedOffset packedOffset;
        byte b10 = this.kind;
        Object obj2 = this.target;
        switch (b10) {
            case 0:
                ((ValueObserver) obj2).onValue(obj);
                return Unit.INSTANCE;
            case 1:
                ((com.belsavik.justride.sdk.platform.events.EventCallback) obj2).onEvent((com.belsavik.justride.sdk.platform.events.Event) obj);
                return Unit.INSTANCE;
            case 2:
                ValueMapper mapper = (ValueMapper) obj2;
                // Only ResolvedValue arguments are accepted, and anything else throws. A null
                // value stays null instead of being mapped, and the original policy is passed
                // along with the result.
                if (obj instanceof ResolvedValue) {
                    ResolvedValue resolvedValue = (ResolvedValue) obj;
                    return androidx.compose.runtime.k.f(resolvedValue.getValue() != null ? mapper.mapValue(resolvedValue.getValue()) : null, resolvedValue.getPolicy());
                }
                ThrowHelper.throwIllegalArgument("Failed requirement.");
                return null;
            case 3:
                Map map = (Map) obj2;
                CaptureResultValues captureResultValues = (CaptureResultValues) obj;
                // The result is true only if, for every key in the map, the capture result's value
                // for that key is in that key's allowed list. An empty map therefore yields true.
                Iterator it = map.entrySet().iterator();
                while (true) {
                    if (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        CaptureResult.Key key = (CaptureResult.Key) entry.getKey();
                        // The first key whose value is not allowed ends the scan with false. For
                        // example, {K: [1, 2]} with a result value of 3 for K yields false.
                        if (!kotlin.collections.CollectionsKt.contains((List) entry.getValue(), captureResultValues.get(key))) {
                            containsAllValues = false;
                            break;
                        }
                    } else {
                        containsAllValues = true;
                        break;
                    }
                }
                return Boolean.valueOf(containsAllValues);
            case 4:
                ((DatabaseHolder) obj2).database = (DatabaseConnection) obj;
                return Unit.INSTANCE;
            case 5:
                RoomDatabase roomDatabase = (RoomDatabase) obj2;
                return roomDatabase.createOpenHelper((RoomConnectionManager.Configuration) obj);
            case 6:
                ((LambdaDispatcher) obj2).invoke(new ScopedWriter((ProtoWriter) obj));
                return Unit.INSTANCE;
            case 7:
                PackedFields packedFields = (PackedFields) obj2;
                ProtoWriter protoWriter = (ProtoWriter) obj;
                int i10 = packedFields.count;
                // Field numbers run from 1 to count inclusive, and slot 0 of each array is never
                // read. When count is 0, nothing is written.
                if (1 <= i10) {
                    int i11 = 1;
                    while (true) {
                        // The type code selects the writer call: 1 writes an empty field, 2 a
                        // long, 3 an int, 4 a string and 5 bytes. Any other code writes nothing
                        // for that number. For example, count 2 with types[1] = 2 and types[2] = 4
                        // writes longValues[1] as field 1 and stringValues[2] as field 2.
                        int i12 = packedFields.types[i11];
                        if (i12 == 1) {
                            protoWriter.writeEmpty(i11);
                        } else if (i12 == 2) {
                            protoWriter.writeLong(i11, packedFields.longValues[i11]);
                        } else if (i12 == 3) {
                            protoWriter.writeInt(i11, packedFields.intValues[i11]);
                        } else if (i12 == 4) {
                            String str = packedFields.stringValues[i11];
                            // A string or bytes slot marked present but holding null aborts the
                            // whole write with an exception, after earlier fields were already
                            // written.
                            if (str == null) {
                                ThrowHelper.throwIllegalArgument("Required value was null.");
                                return null;
                            }
                            protoWriter.writeString(i11, str);
                        } else if (i12 == 5) {
                            byte[] bArr = packedFields.bytesValues[i11];
                            if (bArr == null) {
                                ThrowHelper.throwIllegalArgument("Required value was null.");
                                return null;
                            }
                            protoWriter.writeBytes(i11, bArr);
                        }
                        if (i11 == i10) {
                            break;
                        }
                        i11++;
                    }
                }
                return Unit.INSTANCE;
            case 8:
                com.calvalio.droid.profile.adapter.cell.RouteCrowdsourceViewHolder sectionState = (com.calvalio.droid.profile.adapter.cell.RouteCrowdsourceViewHolder) obj2;
                // A false argument leaves the mode unchanged.
                if (((Boolean) obj).booleanValue()) {
                    SectionMode currentMode = sectionState.mode;
                    if (currentMode == null) {
                        Checks.throwUninitialized("mode");
                        throw null;
                    }
                    SectionMode lifetime = SectionMode.LIFETIME;
                    // Toggles between the two modes. LIFETIME becomes MONTHLY, and any other mode
                    // becomes LIFETIME. The stats are refreshed after the change.
                    sectionState.mode = currentMode == lifetime ? SectionMode.MONTHLY : lifetime;
                    sectionState.updateStats();
                }
                return Unit.INSTANCE;
            case 9:
                SparkleLayout sparkleLayout = (SparkleLayout) obj2;
                // Packs the x offset into the high 32 bits and the y offset into the low 32 bits.
                // Masking y keeps a negative value from overwriting x. For example, x = 1 and y =
                // -1 pack to 0x00000001FFFFFFFF.
                packedOffset = new PackedOffset(((long) sparkleLayout.offsetXPx << 32) | (sparkleLayout.offsetYPx & 4294967295L));
                return packedOffset;
            case 10:
                RoyaleIconsComponent royaleIconsComponent = (RoyaleIconsComponent) obj2;
                EventHandler eventHandler = (EventHandler) obj;
                RoyaleIcons royaleIcons = royaleIconsComponent.getRoyaleIcons();
                // The tag is set only when both front and back icons are absent and both a crown
                // image and a rays color are present.
                if (royaleIcons.getFrontIcon() == null && royaleIcons.getBackIcon() == null && royaleIcons.getCrownImage() != null && royaleIconsComponent.getSpinningRaysColor() != null) {
                    SemanticsModifiers.setTag(eventHandler, "RoyaleIconsCrownOnlyWithRays");
                }
                return Unit.INSTANCE;
            case 11:
                ViperFragment viperFragment = (RoyaleSubscriptionScreen) obj2;
                ((RoyaleSubscriptionScreenViewModel) viperFragment.getViewModel()).onRestorePurchases((UpsellBusinessService.RestorePurchaseResult) obj);
                return Unit.INSTANCE;
            case 12:
                FilterHolder filterHolder = (FilterHolder) obj2;
                ValuePredicate predicate = filterHolder.predicate;
                // A filter without a predicate accepts every value.
                return predicate != null ? predicate.test(obj) : true;
            case 13:
                BadgeViewAnimator viewAnimator = (BadgeViewAnimator) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ViewRefs viewRefs = viewAnimator.viewRefs;
                TransitTextView titleView = (TransitTextView) viewRefs.titleView;
                RoundedTextView pillView = (RoundedTextView) viewRefs.pillView;
                ImageView iconView = (ImageView) viewRefs.iconView;
                TransitTextView captionView = (TransitTextView) viewRefs.captionView;
                float alpha = titleView.getAlpha();
                TransitTextView badgeView = (TransitTextView) viewRefs.badgeView;
                // The badge counts as shown only when the argument is true and the badge has text.
                // Otherwise the other views are restored.
                boolean z10 = badgeView.getText().toString().length() > 0;
                // In the restore path, caption, icon and pill are made visible first so their fade
                // back in can be seen. Pill is touched only if it was INVISIBLE, so a GONE pill
                // stays hidden.
                if (booleanValue && z10) {
                    badgeView.setVisibility(View.VISIBLE);
                } else {
                    if (!TextUtils.isEmpty(captionView.getText())) {
                        captionView.setVisibility(View.VISIBLE);
                    }
                    if (iconView.getDrawable() != null) {
                        iconView.setVisibility(View.VISIBLE);
                    }
                    if (pillView.getVisibility() == View.INVISIBLE) {
                        pillView.setVisibility(View.VISIBLE);
                    }
                }
                if (!TextUtils.isEmpty(captionView.getText())) {
                    // Caption, pill and icon fade to 0 when the badge shows and back to the
                    // title's current alpha otherwise, each over 200 ms. Each end action is told
                    // its view by the trailing byte.
                    captionView.animate().alpha((booleanValue && z10) ? 0.0f : alpha).setDuration(200L).withEndAction(new FadeEndAction(booleanValue, z10, viewRefs, (byte) 0)).start();
                }
                if (pillView.getVisibility() == View.VISIBLE) {
                    pillView.animate().alpha((booleanValue && z10) ? 0.0f : alpha).setDuration(200L).withEndAction(new FadeEndAction(booleanValue, z10, viewRefs, (byte) 1)).start();
                }
                if (iconView.getDrawable() != null) {
                    iconView.animate().alpha((booleanValue && z10) ? 0.0f : alpha).setDuration(200L).withEndAction(new FadeEndAction(booleanValue, z10, viewRefs, (byte) 2)).start();
                }
                // The badge is measured first so its width is known for the slide distance.
                badgeView.measure(-2, -2);
                int measuredWidth = badgeView.getMeasuredWidth();
                // When showing, the badge starts one width to the left and slides to 0. When
                // hiding, it slides from 0 to minus its width. Its alpha follows the argument
                // alone, so it fades in even with empty text. The slide takes 500 ms.
                badgeView.setTranslationX((booleanValue && z10) ? -measuredWidth : 0.0f);
                badgeView.animate().translationX((booleanValue && z10) ? 0.0f : -measuredWidth).alpha(booleanValue ? alpha : 0.0f).withEndAction(new FadeEndAction(booleanValue, z10, viewRefs, (byte) 3)).setDuration(500L).setInterpolator(new ClampableOvershootInterpolator(false)).start();
                return Unit.INSTANCE;
            case 14:
                LongTarget longTarget = (LongTarget) obj2;
                long value = ((LongBox) obj).value;
                ((LongEmitter) longTarget).emit(1, value);
                return Unit.INSTANCE;
            case 15:
                androidx.compose.foundation.gestures.w wVar = (androidx.compose.foundation.gestures.w) obj2;
                ColorValue2 colorValue2 = (ColorValue2) obj;
                long d10 = wVar.d(wVar.k, colorValue2.value, wVar.j);
                return new ColorValue2(d10);
            case 16:
                SearchResultsFragment searchResultsFragment = (SearchResultsFragment) obj2;
                int intValue = ((Integer) obj).intValue();
                searchResultsFragment.selectedIndex = intValue;
                SearchResultsAdapter searchResultsAdapter = searchResultsFragment.adapter;
                int i13 = searchResultsAdapter.minHeight;
                // The adapter's minHeight is written only when it differs from the new index.
                if (i13 != intValue) {
                    searchResultsAdapter.minHeight = intValue;
                }
                return Unit.INSTANCE;
            case 17:
                SearchScreen searchScreen = (SearchScreen) obj2;
                ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding = searchScreen.binding;
                // A missing binding throws instead of failing silently, and it is checked again
                // before the keyboard is hidden.
                if (serviceChangesBottomSheetBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((SearchView) serviceChangesBottomSheetBinding.searchView).clearFocus();
                ServiceChangesBottomSheetBinding serviceChangesBottomSheetBinding2 = searchScreen.binding;
                if (serviceChangesBottomSheetBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ViewUtils2.hideKeyboard((SearchView) serviceChangesBottomSheetBinding2.searchView);
                return Unit.INSTANCE;
            case 18:
                BufferQueue bufferQueue = (BufferQueue) obj2;
                BufferEntry bufferEntry = (BufferEntry) obj;
                // An entry is dispatched only when the queue reports readiness for its timestamp.
                // Otherwise it is left alone.
                if (bufferQueue.isReady(bufferEntry.timestamp)) {
                    bufferEntry.dispatch();
                }
                return Unit.INSTANCE;
            case 19:
                SemanticsModifiers.setLabel((EventHandler) obj, ((LabelHolder) obj2).label);
                return Unit.INSTANCE;
            case 20:
                FloatSupplier floatSupplier = (FloatSupplier) obj2;
                ((List) obj).add((Float) floatSupplier.value());
                // Always reports true after appending the supplier's current value.
                return Boolean.valueOf(true);
            case 21:
                AlertPageView alertPageView = (AlertPageView) obj2;
                UserAction userAction = (UserAction) obj;
                ServiceAlertsPageInterface serviceAlertsPageView$ServiceAlertsPageInterface = alertPageView.listener;
                // With no listener attached, the action is dropped.
                if (serviceAlertsPageView$ServiceAlertsPageInterface != null) {
                    serviceAlertsPageView$ServiceAlertsPageInterface.userPerformAction(userAction);
                }
                return Unit.INSTANCE;
            case 22:
                ViewListHolder viewListHolder = (ViewListHolder) obj2;
                int intValue2 = ((Integer) obj).intValue();
                // Every view in the list must be an AlertPageView, or the cast throws partway
                // through the loop.
                for (View view : viewListHolder.views) {
                    ((AlertPageView) view).setMinimizeGo(intValue2);
                }
                return Unit.INSTANCE;
            case 23:
                ((Job) obj2).cancel(null);
                return Unit.INSTANCE;
            case 24:
                ShadowLayerElement shadowLayerElement = (ShadowLayerElement) obj2;
                LayerScope layerScope = (LayerScope) obj;
                float elevation = shadowLayerElement.elevation;
                LayerScopeImpl layerScopeImpl = (LayerScopeImpl) layerScope;
                // Elevation is multiplied by the scope's density. For example, an elevation of 4
                // at density 2.5 becomes 10.
                layerScopeImpl.setShadowElevation(layerScopeImpl.graphicsDensity.getDensity() * elevation);
                layerScopeImpl.setShape(shadowLayerElement.shape);
                layerScopeImpl.setClip(shadowLayerElement.clip);
                layerScopeImpl.setAmbientShadowColor(shadowLayerElement.ambientShadowColor);
                layerScopeImpl.setSpotShadowColor(shadowLayerElement.spotShadowColor);
                return Unit.INSTANCE;
            case 25:
                ActionRunnable2 actionRunnable2 = (ActionRunnable2) obj2;
                int i14 = ShareSheetPreviewView.INITIAL_STATE;
                actionRunnable2.invoke();
                return Unit.INSTANCE;
            case 26:
                LayerProperties layerProperties = (LayerProperties) obj2;
                LayerScope layerScope2 = (LayerScope) obj;
                float scaleX = layerProperties.scaleX;
                // Copies every stored layer property into the scope. Most go through setters.
                LayerScopeImpl layerScopeImpl2 = (LayerScopeImpl) layerScope2;
                layerScopeImpl2.setScaleX(scaleX);
                layerScopeImpl2.setScaleY(layerProperties.scaleY);
                layerScopeImpl2.setAlpha(layerProperties.alpha);
                layerScopeImpl2.setTranslationX(layerProperties.translationX);
                layerScopeImpl2.setTranslationY(layerProperties.translationY);
                layerScopeImpl2.setShadowElevation(layerProperties.shadowElevation);
                layerScopeImpl2.setRotationX(layerProperties.rotationX);
                layerScopeImpl2.setRotationY(layerProperties.rotationY);
                layerScopeImpl2.setRotationZ(layerProperties.rotationZ);
                float cameraDistance = layerProperties.cameraDistance;
                // Camera distance, blend mode and color filter are written directly. Each raises
                // its own bit in mutatedFields only when the value actually changes, so unchanged
                // values do not mark the layer dirty.
                if (layerScopeImpl2.cameraDistance != cameraDistance) {
                    layerScopeImpl2.mutatedFields |= 0x800;
                    layerScopeImpl2.cameraDistance = cameraDistance;
                }
                layerScopeImpl2.setTransformOrigin(layerProperties.transformOrigin);
                layerScopeImpl2.setShape(layerProperties.shape);
                layerScopeImpl2.setClip(layerProperties.clip);
                layerScopeImpl2.setRenderEffect(layerProperties.renderEffect);
                layerScopeImpl2.setAmbientShadowColor(layerProperties.ambientShadowColor);
                layerScopeImpl2.setSpotShadowColor(layerProperties.spotShadowColor);
                layerScopeImpl2.setCompositingStrategy(layerProperties.compositingStrategy);
                int blendMode = layerProperties.blendMode;
                if (layerScopeImpl2.blendMode != blendMode) {
                    layerScopeImpl2.mutatedFields |= 0x80000;
                    layerScopeImpl2.blendMode = blendMode;
                }
                androidx.compose.ui.graphics.ColorFilter colorFilter = layerProperties.colorFilter;
                // Filters are compared by equality rather than identity, so an equal new filter
                // leaves the old one and its bit untouched.
                if (!Checks.areEqual(layerScopeImpl2.colorFilter, colorFilter)) {
                    layerScopeImpl2.mutatedFields |= 0x40000;
                    layerScopeImpl2.colorFilter = colorFilter;
                }
                layerScopeImpl2.setOutlineShape(layerProperties.outlineShape);
                return Unit.INSTANCE;
            case 27:
                return ((NamespaceContext2) obj2).prefixAt((Integer) obj);
            case 28:
                SingleSubscriptionSnapshotFlowManager singleSubscriptionSnapshotFlowManager = (SingleSubscriptionSnapshotFlowManager) obj2;
                Sink sink = singleSubscriptionSnapshotFlowManager.subscription;
                if (!Checks.areEqual(singleSubscriptionSnapshotFlowManager.subscription, sink)) {
                    Preconditions.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                androidx.collection.MutableScatterSet recycledTail = singleSubscriptionSnapshotFlowManager.recycledTail;
                Object currentSnapshot = singleSubscriptionSnapshotFlowManager.currentSnapshot;
                // A single watched object is kept alone until a second one arrives, then both move into a set
                if (recycledTail == null) {
                    if (currentSnapshot == null) {
                        singleSubscriptionSnapshotFlowManager.currentSnapshot = obj;
                    } else {
                        androidx.collection.ScatterSet objectSet = androidx.collection.ScatterSetKt.emptyScatterSet();
                        androidx.collection.MutableScatterSet growableEntrySet = new androidx.collection.MutableScatterSet();
                        growableEntrySet.add(currentSnapshot);
                        growableEntrySet.add(obj);
                        singleSubscriptionSnapshotFlowManager.recycledTail = growableEntrySet;
                        singleSubscriptionSnapshotFlowManager.currentSnapshot = null;
                    }
                } else {
                    // Once the set exists, the sole-object slot must be empty, or the state is
                    // rejected before the object is added.
                    if (currentSnapshot != null) {
                        Preconditions.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    recycledTail.add(obj);
                }
                return Unit.INSTANCE;
            default:
                KeyValue keyValue = (KeyValue) obj2;
                // True only when the item's key equals the captured key.
                validateToggle = Checks.areEqual(((AnimationItem) obj).key, keyValue);
                return Boolean.valueOf(validateToggle);
        }
    }
}
