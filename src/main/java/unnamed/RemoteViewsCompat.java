/*
 * Collects static helpers that wrap newer Android platform calls, each a thin, guarded or
 * version-checked adapter for edge effects, render effects, RemoteViews sizing, fonts, media and
 * camera profiles, telephony, displays and content-capture translation. Most helpers take platform
 * objects, call one newer API, and map the result into the app's own types or a fallback value.
 * The largest path builds the navigation notification: buildLiveActivityViews preloads missing
 * service icons, fills a small and a big RemoteViews through updateInstructionViews, then draws
 * the timebar into a bitmap that FloatingServiceCache keeps between calls. Translation support is
 * split into buildTranslationRequests, which reads node text, and handleTranslationResponses,
 * which writes translations back through a semantics action.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.fonts.Font;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.EncoderProfiles;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;
import android.widget.RemoteViews;

import androidx.compose.ui.unit.LayoutDirection;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.SmartStringKt;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.service.GoService;
import com.calvalio.droid.shared.util.FormattedTextUtils;

import sydeto.java.src.FloatingServiceName;
import sydeto.java.src.GOLiveActivity;
import sydeto.java.src.GOLiveActivityFooter;
import sydeto.java.src.GOLiveActivityInstruction;
import sydeto.java.src.TextOrImageWithBackground;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarProgressIndicator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Declared abstract and holds only static methods, so callers use it without an instance.
 */
public abstract class RemoteViewsCompat {
    /**
     * Emits one translation request per virtual id whose semantics node has a Text property; ids
     * with no entry, no node or no text produce nothing, so the collector may receive fewer
     * requests than ids.
     */
    public static void buildTranslationRequests(androidx.compose.ui.contentcapture.c manager, long[] virtualIds, Consumer<ViewTranslationRequest> requestsCollector) {
        for (long virtualId : virtualIds) {
            // The virtual id is narrowed to int for the map lookup, so ids outside the int range
            // wrap to a different key.
            SemanticsNodeEntry entry = manager.currentSemanticsNodes.get((int) virtualId);
            if (entry != null) {
                SemanticsNodeWrapper node = entry.semanticsNode;
                if (node != null) {
                    AutofillId autofillId = manager.view.getAutofillId();
                    // Each request is keyed by the host view's autofill id plus the node id, which
                    // is how a response is matched back to a node.
                    ViewTranslationRequest.Builder requestBuilder = new ViewTranslationRequest.Builder(autofillId, node.id);
                    SemanticsConfigValues nodeInfo = node.unmergedConfig;
                    List textList = (List) nodeInfo.props.get(SemanticsPropertiesKey.Text);
                    if (textList != null) {
                        // Multiple text entries are joined with newlines into one string, so
                        // ["Turn left", "Main St"] is sent as "Turn left\nMain St".
                        String textToTranslate = kotlin.collections.CollectionsKt.joinToString(textList, "\n", "", "", -1, "...", null);
                        requestBuilder.setValue("android:text", TranslationRequestValue.forText(new androidx.compose.ui.text.AnnotatedString(textToTranslate, java.util.Collections.emptyList())));
                        requestsCollector.accept(requestBuilder.build());
                    }
                }
            }
        }
    }

    /**
     * Returns the distance the edge effect consumed; when onPullDistance fails on any Throwable it
     * falls back to onPull and reports 0, so the caller treats the whole delta as unconsumed.
     */
    public static float pullEdgeEffect(EdgeEffect effect, float deltaDistance, float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            effect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    /**
     * Thin adapters over newer builder setters: each forwards one value unchanged and, where it
     * returns, returns the same builder for chaining.
     */
    public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(StrictMode.VmPolicy.Builder self) {
        return self.permitUnsafeIntentLaunch();
    }

    /**
     * Uses the three-argument RemoteViews constructor that also fixes the root view id; note the
     * parameter order here differs from the platform's, which takes the package first.
     */
    public static RemoteViews createRemoteViews(int layoutId, int viewId, String packageName) {
        return new RemoteViews(packageName, layoutId, viewId);
    }

    public static void disableAuthenticationRequired(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    public static void applyForegroundServiceBehavior(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    /**
     * Copies the session's log id into the MediaFormat held in builder.list; the NONE id is
     * skipped so the "log-session-id" key stays unset rather than holding an empty session.
     */
    public static void setLogSessionId(ImageBinder builder, SessionIdHolder id) {
        LogSessionId id2 = id.getLogSessionId();
        if (!id2.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            ((MediaFormat) builder.list).setString("log-session-id", id2.getStringId());
        }
    }

    /**
     * itemIds and itemViews are parallel arrays: the loop runs over itemIds.length and reads
     * itemViews at the same index, so itemViews must be at least as long; stable ids and the view
     * type count are set before any item is added.
     */
    public static void setRemoteCollectionItems(RemoteViews views, int viewId, RemoteCollectionData data) {
        RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(data.hasStableIds).setViewTypeCount(data.viewTypeCount);
        long[] item = data.itemIds;
        int size = item.length;
        for (int i = 0; i < size; ++i) {
            long itemId = item[i];
            builder.addItem(itemId, data.itemViews[i]);
        }
        views.setRemoteAdapter(viewId, builder.build());
    }

    /**
     * A null effect clears any effect on the node; otherwise the wrapped platform RenderEffect is
     * applied.
     */
    public static void applyRenderEffect(RenderNode renderNode, BlurEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect != null ? renderEffect.getRenderEffect() : null);
    }

    /**
     * Same null-clears rule as applyRenderEffect, but applied to a View instead of a RenderNode.
     */
    public static void applyViewRenderEffect(View view, BlurEffect renderEffect) {
        view.setRenderEffect(renderEffect != null ? renderEffect.getRenderEffect() : null);
    }

    /**
     * Sizes use the platform's layout constants: -2 is WRAP_CONTENT, -1 is MATCH_PARENT.
     * MatchContent becomes a 0 px size. Unit 0 is pixels and unit 1 is dp, so a FixedDimension is
     * in dp. Any other Dimension ends in noWhenBranchMatched.
     */
    public static void applyLayoutHeight(RemoteViews views, int viewId, Dimension sizeSpec) {
        // Branch order matters only in that the three type checks come first; MatchParent is
        // compared by equality with its singleton.
        if (sizeSpec instanceof WrapContent) {
            views.setViewLayoutHeight(viewId, -2.0f, 0);
        } else if (sizeSpec instanceof MatchContent) {
            views.setViewLayoutHeight(viewId, 0.0f, 0);
        } else if (sizeSpec instanceof FixedDimension) {
            views.setViewLayoutHeight(viewId, ((FixedDimension) sizeSpec).value, 1);
        } else if (sizeSpec.equals(MatchParent.INSTANCE)) {
            views.setViewLayoutHeight(viewId, -1.0f, 0);
        } else {
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Mirrors applyLayoutHeight for width, with the same value and unit mapping for each Dimension
     * case.
     */
    public static void applyLayoutWidth(RemoteViews views, int viewId, Dimension sizeSpec) {
        if (sizeSpec instanceof WrapContent) {
            views.setViewLayoutWidth(viewId, -2.0f, 0);
        } else if (sizeSpec instanceof MatchContent) {
            views.setViewLayoutWidth(viewId, 0.0f, 0);
        } else if (sizeSpec instanceof FixedDimension) {
            views.setViewLayoutWidth(viewId, ((FixedDimension) sizeSpec).value, 1);
        } else if (sizeSpec.equals(MatchParent.INSTANCE)) {
            views.setViewLayoutWidth(viewId, -1.0f, 0);
        } else {
            ErrorUtil.noWhenBranchMatched();
        }
    }

    /**
     * Builds a CSS-style font-variation string from the axes, adjusting weight by the system font
     * weight adjustment on API 31 and higher; an adjustment of Integer.MAX_VALUE is treated as
     * none.
     */
    public static final String buildFontVariationSettings(FontVariationSettings fontSettings, Context context) {
        List<FontVariationSetting> axes = fontSettings.getSettings();
        int systemFontWeightAdjustment;
        if (Build.VERSION.SDK_INT >= 31 && IllegalStateLogger.fontWeightAdjustment(context.getResources().getConfiguration()) != 0x7FFFFFFF) {
            systemFontWeightAdjustment = IllegalStateLogger.fontWeightAdjustment(context.getResources().getConfiguration());
        } else {
            systemFontWeightAdjustment = 0;
        }
        // With no adjustment each axis becomes "'name' value" and the axes are joined with ", ",
        // so a wght and a wdth axis give "'wght' …, 'wdth' …".
        if (systemFontWeightAdjustment == 0) {
            return kotlin.collections.CollectionsKt.joinToString(axes, ", ", "", "", -1, "...", setting -> "'" + setting.getAxisName() + "' " + setting.getValue());
        }
        // With an adjustment and no axes the weight is 400 plus the adjustment, clamped to
        // 1..1000: an adjustment of 300 gives "'wght' 700.0", and 700 gives 1100 clamped to
        // "'wght' 1000.0"; because the list is empty here the prefix is always "".
        if (axes.size() <= 0) {
            float clampedWeight = kotlin.ranges.RangesKt.coerceIn(systemFontWeightAdjustment + 400.0f, 1.0f, 1000.0f);
            return String.valueOf(axes.isEmpty() ? "" : ",") + "'wght' " + clampedWeight;
        }
        // Axes together with a weight adjustment are not implemented (Kotlin TODO()).
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    /**
     * Adds nestedViews as a child of viewId with a stable nested id, letting the host keep that
     * child's identity across updates.
     */
    public static void addStableViewTo(RemoteViews views, int viewId, RemoteViews nestedViews, int nestedViewId) {
        views.addStableView(viewId, nestedViews, nestedViewId);
    }

    /**
     * On API 31 and higher clips the view to its outline and sets the outline radius in dp; only a
     * FixedDimension is accepted, and any other Dimension is reported by class name with no radius
     * set.
     */
    public static void applyRoundedCorners(RemoteViews views, int viewId, Dimension cornerRadius) {
        if (Build.VERSION.SDK_INT >= 31) {
            views.setBoolean(viewId, "setClipToOutline", true);
            if (cornerRadius instanceof FixedDimension) {
                views.setViewOutlinePreferredRadius(viewId, ((FixedDimension) cornerRadius).value, 1);
            } else {
                ErrorReporter.illegalArgument("Rounded corners should not be " + cornerRadius.getClass().getCanonicalName());
            }
        } else {
            // Below API 31 nothing is applied to the views; the call only logs.
            ProtoLog.error("setClipToOutline is only available on SDK 31 and higher");
        }
    }

    /**
     * Fills the instruction area of one notification layout from the activity's instruction:
     * header height, previous, main and next texts with the tint color, an optional icon, and two
     * optional floating service labels. It is run once per layout, so the small and big views
     * share this content.
     */
    public static void updateInstructionViews(GOLiveActivity liveActivity, RemoteViews views, GoService context) {
        GOLiveActivityInstruction instruction = liveActivity.getInstruction();
        // setViewLayoutHeight needs API 31, so older devices keep the layout's own header height.
        if (Build.VERSION.SDK_INT >= 31) {
            // The header is 48 dp when there is a main instruction plus a previous or next line,
            // and 24 dp otherwise, such as a lone main instruction.
            float height = !SmartStringKt.isNullOrEmpty(instruction.getMainInstruction())
                    && (!SmartStringKt.isNullOrEmpty(instruction.getPreviousInstructionText())
                    || !SmartStringKt.isNullOrEmpty(instruction.getNextInstructionText())) ? 48.0f : 24.0f;
            views.setViewLayoutHeight(R.id.header_container, height, 1);
        }
        SmartString previousInstructionText = instruction.getPreviousInstructionText();
        // Previous and next lines are shown or hidden explicitly each time, so a RemoteViews
        // reused across updates cannot keep a stale line visible.
        if (!SmartStringKt.isNullOrEmpty(previousInstructionText)) {
            views.setTextViewText(R.id.previous_instruction, FormattedTextUtils.format(previousInstructionText, false, false, context));
            views.setTextColor(R.id.previous_instruction, instruction.getTintColor().get(context));
            views.setViewVisibility(R.id.previous_instruction, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.previous_instruction, View.GONE);
        }

        int tintColor = instruction.getTintColor().get(context);
        // The main instruction has no hide branch; when it is empty the main text view keeps
        // whatever the layout already holds.
        if (instruction.getMainInstruction().isNotEmpty()) {
            views.setTextViewText(R.id.main_instruction, FormattedTextUtils.format(instruction.getMainInstruction(), false, false, context));
            views.setTextColor(R.id.main_instruction, tintColor);
        }

        if (!SmartStringKt.isNullOrEmpty(instruction.getNextInstructionText())) {
            views.setTextViewText(R.id.next_instruction, FormattedTextUtils.format(instruction.getNextInstructionText(), false, false, context));
            views.setTextColor(R.id.next_instruction, instruction.getTintColor().get(context));
            views.setViewVisibility(R.id.next_instruction, View.VISIBLE);
        } else {
            views.setViewVisibility(R.id.next_instruction, View.GONE);
        }

        ImageViewModel imageModel = instruction.getImage();
        if (imageModel != null) {
            Drawable result = DrawableUtils2.getDrawableByName(context, imageModel.getName(), Boolean.FALSE);
            if (result != null) {
                Colors imageColor = imageModel.getColor();
                // The image's own color wins; without one it is tinted with the instruction tint,
                // applied with SRC_IN so only the drawable's opaque pixels take the color.
                int alternateColor = imageColor == null ? tintColor : imageColor.get(context);
                result.setColorFilter(alternateColor, PorterDuff.Mode.SRC_IN);
                // The icon is rendered 40 dp tall and keeps its aspect ratio: at density 2.0 px is
                // 80, and a 48×24 intrinsic drawable becomes 48 * 80 / 24 = 160 px wide.
                int v = 40;
                ScreenDensity density = Dimensions.displayDensity();
                int px = Dimensions.dpToPx(v, density);
                int intrinsicWidth = result.getIntrinsicWidth() * px / result.getIntrinsicHeight();
                views.setImageViewBitmap(R.id.image, ComposeUtils4.drawableToBitmap(result, intrinsicWidth, px));
                views.setViewVisibility(R.id.image, View.VISIBLE);
            } else {
                views.setViewVisibility(R.id.image, View.GONE);
            }
        } else {
            views.setViewVisibility(R.id.image, View.GONE);
        }

        FloatingServiceName floatingService = instruction.getFloatingServiceName();
        if (floatingService != null) {
            views.setViewVisibility(R.id.floatingServiceNameContainer, View.VISIBLE);
            // TaggedPayload builds a child RemoteViews for the label from the shared image cache;
            // its result is read from builder.state.
            TaggedPayload builder = new TaggedPayload(context);
            builder.bindFloatingService(floatingService, FloatingServiceCache.images);
            // Existing children are cleared before adding, so repeated updates on the same
            // RemoteViews replace the label instead of stacking copies.
            views.removeAllViews(R.id.floatingServiceNameContainer);
            views.addView(R.id.floatingServiceNameContainer, (RemoteViews) builder.state);
        } else {
            views.setViewVisibility(R.id.floatingServiceNameContainer, View.GONE);
        }

        FloatingServiceName nextFloatingService = instruction.getNextInstructionFloatingServiceName();
        if (nextFloatingService != null) {
            views.setViewVisibility(R.id.nextInstructionFloatingServiceNameContainer, View.VISIBLE);
            TaggedPayload builder = new TaggedPayload(context);
            builder.bindFloatingService(nextFloatingService, FloatingServiceCache.images);
            views.removeAllViews(R.id.nextInstructionFloatingServiceNameContainer);
            views.addView(R.id.nextInstructionFloatingServiceNameContainer, (RemoteViews) builder.state);
        } else {
            views.setViewVisibility(R.id.nextInstructionFloatingServiceNameContainer, View.GONE);
        }
    }

    /**
     * Builds the small and big notification views for a navigation live activity and returns them
     * in a CodecPair. Service icons missing from FloatingServiceCache are requested first; those
     * loads complete later through ImageLoadCallback, so this build may show labels without their
     * images until imagePayload triggers another update.
     */
    public static CodecPair buildLiveActivityViews(GOLiveActivity event, GoService service, UpdateCallback imagePayload) {
        FloatingServiceName serviceTag = event.getInstruction().getFloatingServiceName();
        // The icon comes from the service name's image, or else from the image inside its
        // text-or-image-with-background, or none.
        if (serviceTag != null) {
            ImageViewModel icon = serviceTag.getImage();
            if (icon == null) {
                TextOrImageWithBackground textOrIcon = serviceTag.getTextOrImageWithBackground();
                icon = textOrIcon != null ? textOrIcon.getImage() : null;
            }

            if (icon != null) {
                String iconKey = ComposeUtils4.imageCacheKey(icon);
                // Only uncached icons are preloaded, keyed by imageCacheKey; the byte tag 0 marks
                // the current instruction's label and 1 in the next block marks the next
                // instruction's label.
                if (FloatingServiceCache.images.get(iconKey) == null) {
                    ComposeUtils4.preloadImages(CollectionsUtil.listOfOne(icon), service, new ImageLoadCallback(imagePayload, (byte) 0));
                }
            }
        }

        serviceTag = event.getInstruction().getNextInstructionFloatingServiceName();
        if (serviceTag != null) {
            ImageViewModel icon = serviceTag.getImage();
            if (icon == null) {
                TextOrImageWithBackground textOrIcon = serviceTag.getTextOrImageWithBackground();
                icon = textOrIcon != null ? textOrIcon.getImage() : null;
            }

            if (icon != null) {
                String iconKey = ComposeUtils4.imageCacheKey(icon);
                if (FloatingServiceCache.images.get(iconKey) == null) {
                    ComposeUtils4.preloadImages(CollectionsUtil.listOfOne(icon), service, new ImageLoadCallback(imagePayload, (byte) 1));
                }
            }
        }

        RemoteViews smallView = new RemoteViews(service.getPackageName(), R.layout.go_notification_view_small);
        updateInstructionViews(event, smallView, service);

        RemoteViews bigView = new RemoteViews(service.getPackageName(), R.layout.go_notification_view_big);
        updateInstructionViews(event, bigView, service);

        // Without a timebar the big view hides both the timebar and the labels row, so footer
        // texts appear only together with a timebar.
        if (event.getTimebar() == null) {
            bigView.setViewVisibility(R.id.timebarContainer, View.GONE);
            bigView.setViewVisibility(R.id.labelsContainer, View.GONE);
        } else {
            GOLiveActivityFooter footer = event.getFooter();
            if (footer != null && !SmartStringKt.isNullOrEmpty(footer.getArrivalTime())) {
                bigView.setTextViewText(R.id.leftTextView, FormattedTextUtils.format(footer.getArrivalTime(), false, false, service));
                bigView.setViewVisibility(R.id.leftTextView, View.VISIBLE);
                bigView.setTextColor(R.id.leftTextView, footer.getTintColor().get(service));
            } else {
                bigView.setViewVisibility(R.id.leftTextView, View.GONE);
            }

            // The destination icon is drawn 14 dp tall with the footer tint and kept to its aspect
            // ratio, in the same way as the 40 dp instruction icon.
            if ((footer != null ? footer.getDestinationIconPath() : null) != null) {
                Drawable image = DrawableUtils2.getDrawableByName(service, footer.getDestinationIconPath(), Boolean.FALSE);
                if (image != null) {
                    image.setColorFilter(footer.getTintColor().get(service), PorterDuff.Mode.SRC_IN);
                    int v = 14;
                    ScreenDensity density = Dimensions.displayDensity();
                    int px = Dimensions.dpToPx(v, density);
                    int intrinsicWidth = image.getIntrinsicWidth() * px / image.getIntrinsicHeight();
                    bigView.setImageViewBitmap(R.id.destinationIcon, ComposeUtils4.drawableToBitmap(image, intrinsicWidth, px));
                    bigView.setViewVisibility(R.id.destinationIcon, View.VISIBLE);
                }
            } else {
                bigView.setViewVisibility(R.id.destinationIcon, View.GONE);
            }

            if (footer != null && !SmartStringKt.isNullOrEmpty(footer.getRemainingTime())) {
                bigView.setTextViewText(R.id.rightTextView, FormattedTextUtils.format(footer.getRemainingTime(), false, false, service));
                bigView.setViewVisibility(R.id.rightTextView, View.VISIBLE);
                bigView.setTextColor(R.id.rightTextView, footer.getTintColor().get(service));
            } else {
                bigView.setViewVisibility(R.id.rightTextView, View.GONE);
            }

            Timebar timebar = event.getTimebar();
            if (timebar != null) {
                // -1 stands for no progress indicator; any negative value skips the spacer,
                // elevation and avatar block below.
                float progression = -1.0f;
                TimebarProgressIndicator progressIndicator = timebar.getGoProgressIndicator();
                if (progressIndicator != null) {
                    progression = progressIndicator.getProgression();
                }

                if (progression >= 0.0f) {
                    // At zero progress the spacer is removed; otherwise the container's weight sum
                    // is 1 / progression, so 0.25 gives 4 and 0.5 gives 2, and the 0.01 floor caps
                    // the sum at 100 for tiny values.
                    if (progression == 0.0f) {
                        bigView.setViewVisibility(R.id.spacer, View.GONE);
                    } else {
                        bigView.setViewVisibility(R.id.spacer, View.VISIBLE);
                        float weight = 1.0f;
                        float safeProgression = progression < 0.01f ? 0.01f : progression;
                        bigView.setFloat(R.id.indicatorContainer, "setWeightSum", weight / safeProgression);
                    }

                    // setFloatDimen needs API 31. The avatar's elevation is 8 dp in the middle of
                    // the trip and ramps over the first and last tenth: progression 0.05 gives
                    // lerpFloat(0, 8, 0.5) and 0.95 gives lerpFloat(8, 0, 0.5).
                    if (Build.VERSION.SDK_INT >= 31) {
                        float clampedProgression = kotlin.ranges.RangesKt.coerceIn(progression, 0.0f, 1.0f);
                        float elevationDp = 8.0f;
                        if (clampedProgression < 0.1f) {
                            elevationDp = AppUiUtils.lerpFloat(0.0f, 8.0f, clampedProgression / 0.1f);
                        } else if (clampedProgression > 0.9f) {
                            elevationDp = AppUiUtils.lerpFloat(8.0f, 0.0f, (clampedProgression - 0.9f) / 0.1f);
                        }

                        bigView.setFloatDimen(R.id.avatar, "setElevation", elevationDp, 1);
                    }

                    // The avatar is shown only when the indicator carries one, with its border and
                    // background colors applied as color filters and its avatar id as the emoji
                    // text.
                    TimebarProgressIndicator avatarIndicator = timebar.getGoProgressIndicator();
                    if (avatarIndicator != null) {
                        Avatar avatar = avatarIndicator.getAvatar();
                        if (avatar != null) {
                            bigView.setInt(R.id.avatarBorder, "setColorFilter", avatar.getBorderColor().get(service));
                            bigView.setInt(R.id.avatarBackground, "setColorFilter", avatar.getBackgroundColor().get(service));
                            bigView.setTextViewText(R.id.avatarEmoji, avatar.getAvatarId());
                            bigView.setViewVisibility(R.id.avatar, View.VISIBLE);
                        }
                    }
                }

                // Masks uiMode with the night bits (0x30) and compares to the night-yes value
                // (0x20), so isNight is true only in dark mode.
                boolean isNight = (service.getResources().getConfiguration().uiMode & 48) == 32;
                ArrowContinuation arrow = TransitUiUtils2.buildTimebarImage(timebar, service, Dimensions.displayDensity());

                // The timebar bitmap is created once and cached in FloatingServiceCache; later
                // calls reuse it as is, so its size comes from the first timebar drawn.
                BitmapHandle bitmap = FloatingServiceCache.timebarBitmap;
                if (bitmap == null) {
                    int minWidth = UiUtils.getScreenWidth(service);
                    ScreenDensity density = Dimensions.displayDensity();
                    float totalHeightDp = timebar.getHeight();
                    float totalWidthDp = timebar.getWidth();
                    // Width is the timebar width in px, capped at screen width; height is 48 dp
                    // plus the timebar height, each rounded. For example, at density 2.5 a 400 dp
                    // by 40 dp timebar on a 1080 px screen gives 1000 by 120 + 100 = 220 px.
                    int width = Math.min((int) (float) Math.ceil(density.getDensity() * totalWidthDp), minWidth);
                    int height = FloatRounding.roundToInt(density.getDensity() * 48.0f) + FloatRounding.roundToInt(density.getDensity() * totalHeightDp);
                    // A zero or negative size leaves bitmap null, and that null is cached, so the
                    // next call tries the size again.
                    if (width > 0 && height > 0) {
                        bitmap = ImageBitmaps.create(width, height, 0, 28);
                    }

                    FloatingServiceCache.timebarBitmap = bitmap;
                }

                if (bitmap != null) {
                    // The reused bitmap is cleared to transparent first, otherwise the previous
                    // frame's timebar would show through.
                    BitmapUtils.toBitmap(bitmap).eraseColor(DrawingUtils.extractFirstComponent(ColorConstants.TRANSPARENT));
                    ScreenDensity density = Dimensions.displayDensity();
                    LayerDrawScope params = new LayerDrawScope();
                    float totalHeightDp = timebar.getHeight();
                    AndroidCanvasDrawer canvas = CanvasUtils.wrapBitmap(bitmap);
                    LayoutDirection direction = LayoutDirection.Ltr;
                    float totalWidthDp = timebar.getWidth();
                    float widthPx = density.getDensity() * totalWidthDp;
                    float heightPx = density.getDensity() * totalHeightDp + FloatRounding.roundToInt(density.getDensity() * 48.0f);
                    long widthBits = Float.floatToRawIntBits(widthPx);
                    int heightBits = Float.floatToRawIntBits(heightPx);
                    // The draw scope's density, direction, canvas and size are swapped in for this
                    // draw and restored afterward, leaving the scope as it was.
                    DrawParams state = params.drawParams;
                    Object previousDensity = state.density;
                    LayoutDirection previousDirection = state.layoutDirection;
                    CanvasHolder previousCanvas = state.canvas;
                    long previousSize = state.size;
                    state.density = density;
                    state.layoutDirection = direction;
                    state.canvas = canvas;
                    // Size packs the width bits in the high half and the height bits in the low half.
                    state.size = heightBits & 0xffffffffL | widthBits << 32;
                    canvas.save();
                    // Drawing runs between save and restore, so any canvas transforms made while
                    // drawing do not leak past this call.
                    TimebarLegRenderer.INSTANCE.drawTimebar(params, timebar, arrow, isNight, density, false);
                    canvas.restore();
                    state.density = previousDensity;
                    state.layoutDirection = previousDirection;
                    state.canvas = previousCanvas;
                    state.size = previousSize;
                    bigView.setImageViewBitmap(R.id.timebar, BitmapUtils.toBitmap(bitmap));
                }
            }
        }

        return new CodecPair(smallView, bigView, (byte) 14);
    }

    /**
     * Uses the two-argument constructor when available and falls back to the context-only one if
     * it throws anything.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Both radii zero yields a (0, 0) offset effect, which leaves content unmoved and unblurred;
     * otherwise a blur with the tile mode mapped from edgeTreatment.
     */
    public static RenderEffect createBlurRenderEffect(float radiusX, float radiusY, int edgeTreatment) {
        if (radiusX == 0.0f && radiusY == 0.0f) {
            return RenderEffect.createOffsetEffect(0.0f, 0.0f);
        }
        return RenderEffect.createBlurEffect(radiusX, radiusY, Checks.tileModeOf(edgeTreatment));
    }

    /**
     * Builds a RemoteViews from a map of sizes to layouts, letting the host pick the layout that
     * fits.
     */
    public static RemoteViews createRemoteViewsFromMap(Map map) {
        return new RemoteViews(map);
    }

    /**
     * Probes telephony callbacks by registering and at once unregistering one; a RuntimeException
     * from either call, such as a missing permission, sets the observer's state to 5 instead of
     * propagating.
     */
    public static void checkTelephonyCallback(Context context, NetworkTypeObserver callback) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            TelephonyCallbackImpl telephonyCallback = new TelephonyCallbackImpl(callback);
            telephonyManager.registerTelephonyCallback(callback.executor, telephonyCallback);
            telephonyManager.unregisterTelephonyCallback(telephonyCallback);
        } catch (RuntimeException e) {
            callback.setState(5);
        }
    }

    /**
     * Applies each translated text back to its node: a response is used only if it has an
     * "android:text" value with text, its id maps to a node, and that node has a text substitution
     * action with a listener. Any missing link skips that id silently.
     */
    public static void handleTranslationResponses(androidx.compose.ui.contentcapture.c manager, LongSparseArray<ViewTranslationResponse> response) {
        int i = 0;
        int length = response.size();
        while (i < length) {
            long virtualId = response.keyAt(i);
            ViewTranslationResponse viewResponse = response.get(virtualId);
            if (viewResponse != null) {
                TranslationResponseValue value = viewResponse.getValue("android:text");
                if (value != null) {
                    CharSequence translatedText = value.getText();
                    if (translatedText != null) {
                        // As in buildTranslationRequests, the long id is narrowed to int, so both
                        // directions resolve ids the same way.
                        SemanticsNodeEntry entry = manager.currentSemanticsNodes.get((int) virtualId);
                        if (entry != null) {
                            SemanticsNodeWrapper node = entry.semanticsNode;
                            if (node != null) {
                                LabeledAction translation = (LabeledAction) node.unmergedConfig.props.get(SemanticsActionKeys.SET_TEXT_SUBSTITUTION);
                                if (translation != null) {
                                    kotlin.jvm.functions.Function1 listener = (kotlin.jvm.functions.Function1) translation.action;
                                    if (listener != null) {
                                        // The translation is passed as a plain AnnotatedString
                                        // with no spans, so styling in the response is dropped.
                                        listener.invoke(new androidx.compose.ui.text.AnnotatedString(translatedText.toString(), java.util.Collections.emptyList()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            ++i;
        }

    }

    /**
     * Thin pass-throughs to Canvas drawing calls; offsets and counts go to the platform unchanged.
     */
    public static void drawFontGlyphs(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int posOffset, int count, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, posOffset, count, font, paint);
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch patch, Rect dst, Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch patch, RectF dst,Paint paint) {
        canvas.drawPatch(patch, dst, paint);
    }

    /**
     * Copies the platform encoder profiles into the app's own info types, keeping list order; each
     * video entry also gets the fixed extra values 8, 0 and 0.
     */
    public static EncoderProfilesInfo buildEncoderProfiles(EncoderProfiles profiles) {
        int duration = profiles.getDefaultDurationSeconds();
        int format = profiles.getRecommendedFileFormat();
        
        List<EncoderProfiles.AudioProfile> audioList = profiles.getAudioProfiles();
        List<AudioProfile> audioProfilesInfo = new ArrayList<>();
        Iterator<EncoderProfiles.AudioProfile> audioIterator = audioList.iterator();

        while(audioIterator.hasNext()) {
            EncoderProfiles.AudioProfile audio = audioIterator.next();
            audioProfilesInfo.add(new AudioProfile(audio.getCodec(), audio.getMediaType(), audio.getBitrate(), audio.getSampleRate(), audio.getChannels(), audio.getProfile()));
        }

        List<EncoderProfiles.VideoProfile> videoList = profiles.getVideoProfiles();
        List<VideoProfileInfo> videoProfileInfo = new ArrayList<>();
        Iterator<EncoderProfiles.VideoProfile> videoIterator = videoList.iterator();

        while(videoIterator.hasNext()) {
            EncoderProfiles.VideoProfile video = videoIterator.next();
            videoProfileInfo.add(new VideoProfileInfo(video.getCodec(), video.getMediaType(), video.getBitrate(), video.getFrameRate(), video.getWidth(), video.getHeight(), video.getProfile(), 8, 0, 0));
        }

        return EncoderProfilesInfo.create(duration, format, audioProfilesInfo, videoProfileInfo);
    }

    /**
     * The platform call takes the camera id first, so the arguments are swapped relative to this
     * method's signature.
     */
    public static EncoderProfiles getCamcorderProfiles(int quality, String cameraId) {
        return CamcorderProfile.getAll(cameraId, quality);
    }

    public static Path getDisplayCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Returns 0 when getDistance throws, which callers read the same as an edge effect at rest.
     */
    public static float getEdgeEffectDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable e) {
            return 0.0f;
        }
    }

    public static Shader.TileMode getDecalTileMode() {
        return Shader.TileMode.DECAL;
    }

    /**
     * A support level of 0 returns the shared UNSUPPORTED value; any other level marks the format
     * supported.
     */
    public static PlaybackOffloadInfo createOffloadInfo(AudioFormat format, AudioAttributes attributes, boolean speedChangeSupported) {
        int offloadType = AudioManager.getPlaybackOffloadSupport(format, attributes);
        if (offloadType == 0) {
            return PlaybackOffloadInfo.UNSUPPORTED;
        }
        PlaybackOffloadInfoBuilder builder = new PlaybackOffloadInfoBuilder();
        // Gapless playback counts only above API 32 and only when the level is 2, the
        // gapless-supported level; speed change support is taken from the caller as given.
        boolean gaplessSupported = Build.VERSION.SDK_INT > 32 && offloadType == 2;
        builder.formatSupported = true;
        builder.gaplessSupported = gaplessSupported;
        builder.speedChangeSupported = speedChangeSupported;
        return builder.build();
    }

    public static final Map getPhysicalCameraResults(TotalCaptureResult result) {
        return result.getPhysicalCameraTotalResults();
    }

    /**
     * Returns null below API 31, when the display has no corner at that position, or for an
     * unknown position.
     */
    public static RoundedCornerInfo getRoundedCornerInfo(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner cornerInfo = display.getRoundedCorner(position);
            if (cornerInfo != null) {
                int cornerPosition = cornerInfo.getPosition();
                int androidPosition;
                // Maps the corner position 0..3 to the same 0..3 value one to one; any other value
                // is reported with the position and yields null.
                if (cornerPosition != 0) {
                    if (cornerPosition != 1) {
                        if (cornerPosition != 2) {
                            if (cornerPosition != 3) {
                                ErrorReporter.illegalArgument(StringJoin.concat(cornerPosition, "Invalid position: "));
                                return null;
                            }

                            androidPosition = 3;
                        } else {
                            androidPosition = 2;
                        }
                    } else {
                        androidPosition = 1;
                    }
                } else {
                    androidPosition = 0;
                }

                int radius = cornerInfo.getRadius();
                Point center = cornerInfo.getCenter();
                return new RoundedCornerInfo(androidPosition, radius, center);
            }
        }

        return null;
    }

    public static final List getSupportedExtensionList(CameraExtensionCharacteristics characteristics) {
        return characteristics.getSupportedExtensions();
    }

    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }

    /**
     * True when either the manufacturer or the brand equals name, ignoring case.
     */
    public static boolean isManufacturerOrBrand(String name) {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase(name)) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase(name)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks three signals in order and stops at the first hit: on API 31 and higher the SoC
     * manufacturer string, then a lowercased hardware name containing "ums", then a brand or
     * manufacturer match together with hardware containing "sp".
     */
    public static boolean isSpreadtrumDevice() {
        if (Build.VERSION.SDK_INT >= 31 && "Spreadtrum".equalsIgnoreCase(Build.SOC_MANUFACTURER)) {
            return true;
        } else {
            String lowerHardware = Build.HARDWARE.toLowerCase(Locale.ROOT);
            if (kotlin.text.StringsKt.contains(lowerHardware, "ums", false)) {
                return true;
            } else {
                return isManufacturerOrBrand("Itel") && kotlin.text.StringsKt.contains(Build.HARDWARE.toLowerCase(Locale.ROOT), "sp", false);
            }
        }
    }

    /**
     * Returns a copy of the typeface with its weight shifted by the system adjustment, or null
     * when below API 31, with no adjustment (0 or Integer.MAX_VALUE), or with a null typeface. For
     * example, weight 400 plus 300 gives 700, and 900 plus 300 is clamped to 1000.
     */
    public static Typeface createWeightedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int weightDiff = IllegalStateLogger.fontWeightAdjustment(configuration);
            if (weightDiff != 0x7FFFFFFF && weightDiff != 0 && typeface != null) {
                int targetWeight = kotlin.ranges.RangesKt.coerceIn(typeface.getWeight() + IllegalStateLogger.fontWeightAdjustment(configuration), 1, 1000);
                return Typeface.create(typeface, targetWeight, typeface.isItalic());
            }
        }

        return null;
    }

    /**
     * An empty list is reported as an illegal state and yields null; one entry gives a plain
     * width, height and format configuration.
     */
    public static final InputConfiguration createInputConfiguration(String mode, List data) {
        if (!data.isEmpty()) {
            if (data.size() == 1) {
                InputConfigData config = (InputConfigData) kotlin.collections.CollectionsKt.first(data);
                int width = config.width;
                int height = config.height;
                int format = config.format;
                return new InputConfiguration(width, height, format);
            }

            // Several entries give a multi-resolution configuration; mode is passed as each stream
            // info's physical camera id, and the format of the first entry is used for all of
            // them.
            ArrayList streamInfos = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(data, 10));
            for (InputConfigData config : (List<InputConfigData>) data) {
                InputConfigHelper.checkSupported();
                streamInfos.add(new android.hardware.camera2.params.MultiResolutionStreamInfo(config.width, config.height, mode));
            }

            return new InputConfiguration(streamInfos, ((InputConfigData) kotlin.collections.CollectionsKt.first(data)).format);
        } else {
            IllegalStateLogger.illegalState("Call to create InputConfiguration but list of InputConfigData is empty.");
            return null;
        }
    }
}
