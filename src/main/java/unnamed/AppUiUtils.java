/*
 * Static helpers for an Android app that uses both Compose and classic Views. They cover flow
 * buffering and context switching, lowered remember and effect shapes, device checks on Build
 * fields, number, matrix and bit-stream conversions, ConstraintLayout run grouping, and lowered
 * composables for a conversation header and a trip-history opt-in sheet. Each lowered composable
 * makes its composer calls in one order: open a restart group, decide from dirty bits whether to
 * run or skip the body, then give the restart scope an object holding the same arguments, so
 * groups and nodes must keep their written order. buildConversationItems turns a conversation
 * state into display rows with partDisplayName, getGroupingPosition and isNotFromCurrentUser, and
 * TripHistoryOptInContent places BaseMapPreview and TripSummaryBackground. As an abstract
 * Joda-Time Converter, the class treats every object as the current instant, and kind picks its
 * toString.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Image;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.ResourceResolutionException;
import androidx.compose.ui.text.TextStyle;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.WidgetGroup;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.compose.component.ProjectionMapComposables;
import com.calvalio.droid.shared.ui.BaseMapView;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.MapViewComposables;
import com.calvalio.droid.shared.ui.marker.TripCalloutMarker;

import sydeto.java.src.Background;
import sydeto.java.src.Component;
import sydeto.java.src.ComponentRelativeWidth;
import sydeto.java.src.Shadow;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.TextButton;
import sydeto.java.src.TripHistoryOptInBottomSheet;
import sydeto.java.src.TripHistoryStatsCard;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.m5.conversation.states.GroupingPosition;
import io.intercom.android.sdk.m5.conversation.states.TypingIndicatorType;
import io.intercom.android.sdk.models.Avatar;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.EventContent;
import io.intercom.android.sdk.models.MessageStyle;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.Participant;
import io.intercom.android.sdk.models.ReplyOption;
import io.intercom.android.sdk.models.Ticket;
import io.intercom.android.sdk.models.Weight;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;

import org.joda.time.Chronology;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.joda.time.PeriodType;
import org.joda.time.ReadablePartial;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.convert.Converter;
import org.joda.time.format.DateTimeFormatter;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.FillModifier;
import androidx.core.content.PermissionChecker;

/**
 * Abstract because getSupportedType, declared by Joda-Time's Converter and called by toString for
 * kind 8, is left to subclasses; the instance methods below never inspect the object they are
 * given.
 */
public abstract class AppUiUtils implements Converter {
   public static CachedLocal cachedLocalA;
   public static CachedLocal cachedLocalB;
   /**
    * Attribute id arrays for reading vector drawable XML. A TypedArray obtained with one of them
    * is read by position, so each attribute's index in its array is the index a reader must use,
    * and reordering an array shifts every such read.
    */
   public static final int[] vectorAttrs = new int[]{
      android.R.attr.name,
      android.R.attr.tint,
      android.R.attr.height,
      android.R.attr.width,
      android.R.attr.alpha,
      android.R.attr.autoMirrored,
      android.R.attr.tintMode,
      android.R.attr.viewportWidth,
      android.R.attr.viewportHeight
   };
   /**
    * Group element attributes: name, pivots, scales, rotation and translations, at indices 0 to 7
    * in that order.
    */
   public static final int[] groupAttrs = new int[]{
      android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY, android.R.attr.scaleX,
      android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX, android.R.attr.translateY
   };
   /**
    * Path element attributes, fourteen entries; name is at 0, pathData at 2 and fillType last at
    * 13.
    */
   public static final int[] pathAttrs = new int[]{
      android.R.attr.name,
      android.R.attr.fillColor,
      android.R.attr.pathData,
      android.R.attr.strokeColor,
      android.R.attr.strokeWidth,
      android.R.attr.trimPathStart,
      android.R.attr.trimPathEnd,
      android.R.attr.trimPathOffset,
      android.R.attr.strokeLineCap,
      android.R.attr.strokeLineJoin,
      android.R.attr.strokeMiterLimit,
      android.R.attr.strokeAlpha,
      android.R.attr.fillAlpha,
      android.R.attr.fillType
   };
   /**
    * Clip path attributes: name, pathData and fillType at indices 0 to 2.
    */
   public static final int[] clipPathAttrs = new int[]{android.R.attr.name, android.R.attr.pathData, android.R.attr.fillType};
   /**
    * A single attribute, so its value is read at index 0.
    */
   public static final int[] drawableAttrs = new int[]{android.R.attr.drawable};
   /**
    * name at index 0, animation at index 1.
    */
   public static final int[] animatedVectorAttrs = new int[]{android.R.attr.name, android.R.attr.animation};
   /**
    * Four composable lambda singletons, each built once at class load with its own fixed integer
    * key and a ComposeContentLambda8 of a different kind (8, 9, 10 and 28), so every caller shares
    * one instance instead of allocating one per composition.
    */
   public static final androidx.compose.runtime.internal.a composableBlock1 = new androidx.compose.runtime.internal.a(
      -1448885050,
      new ComposeContentLambda8((byte)8),
      false
   );
   public static final androidx.compose.runtime.internal.a composableBlock2 = new androidx.compose.runtime.internal.a(
      1754938316,
      new ComposeContentLambda8((byte)9),
      false
   );
   public static final androidx.compose.runtime.internal.a composableBlock3 = new androidx.compose.runtime.internal.a(
      1603880195,
      new ComposeContentLambda8((byte)10),
      false
   );
   public static final androidx.compose.runtime.internal.a composableBlock4 = new androidx.compose.runtime.internal.a(
      -645057008,
      new ComposeContentLambda8((byte)28),
      false
   );
   /**
    * One DisposableEffectScope created at class load and shared by every reader of this field.
    */
   public static final DisposableEffectScope defaultInstance = new DisposableEffectScope();
   /**
    * Fixed at construction; toString gives the Converter form only when it is 8.
    */
   public final byte kind;

   public AppUiUtils(byte kind) {
      this.kind = kind;
   }

   /**
    * Shaped like kotlinx.coroutines' Flow.buffer(capacity): accepted capacities are any
    * non-negative size, -2 (BUFFERED in the error message) and -1 (CONFLATED), and the result is a
    * flow with that buffering added.
    */
   public static Flow withBuffer(Flow flow, int capacity) {
      if (capacity >= 0 || capacity == -2 || capacity == -1) {
         BufferOverflow overflow = BufferOverflow.SUSPEND;
         // Conflation is expressed as a zero-size buffer that drops the oldest value. Example:
         // withBuffer(flow, -1) becomes capacity 0 with DROP_OLDEST, while withBuffer(flow, 64)
         // keeps 64 with SUSPEND.
         if (capacity == -1) {
            overflow = BufferOverflow.DROP_OLDEST;
            capacity = 0;
         }

         // A BufferedFlowSource is asked to rebuild itself with the new capacity and overflow
         // through bufferDefault instead of being wrapped again; any other flow is wrapped in a
         // ChannelFlowOperatorImpl with an empty context.
         if (flow instanceof BufferedFlowSource) {
            flow = BufferedFlowSource.bufferDefault((BufferedFlowSource)flow, null, capacity, overflow, 1);
         } else {
            flow = new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, EmptyCoroutineContext.INSTANCE, capacity, overflow);
         }

         return flow;
      } else {
         // Any other negative capacity, such as -3, is rejected through Preconditions with a
         // message that names the accepted values.
         Preconditions.throwIllegalArgument(BoolHashing.withPrefix(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
         return null;
      }
   }

   /**
    * Builds the sender label for a conversation part. Metadata title and suffix win when at least
    * one is non-blank; otherwise the participant's forename is used. Examples: title "Support" and
    * suffix "Team" give "Support • Team", a blank title with suffix "Team" gives "Team", and no
    * metadata gives the forename.
    */
   public static final String partDisplayName(Part part) {
      // getClass calls like this one serve only as null checks: a null argument throws
      // NullPointerException here before any work is done, and the same pattern recurs throughout
      // the file.
      part.getClass();
      Metadata metadata = part.getMetadata();
      String displayName = null;
      if (metadata != null) {
         String title = metadata.getTitle();
         String suffix = metadata.getSuffix();
         // Blank entries become null so listOfNotNull drops them; the suffix is also checked for
         // null before isBlank.
         List nonEmptyParts = kotlin.collections.CollectionsKt.listOfNotNull(
            new String[]{
               StringUtils2.isBlank(title) ? null : title,
               suffix == null || StringUtils2.isBlank(suffix) ? null : suffix
            }
         );
         if (!nonEmptyParts.isEmpty()) {
            // Joined with a spaced bullet and no prefix or postfix; a limit of -1 means no
            // truncation, so the "..." marker is never appended.
            displayName = kotlin.collections.CollectionsKt.joinToString(nonEmptyParts, " \u2022 ", "", "", -1, "...", null);
         }
      }

      // Reached when metadata is missing or both title and suffix are blank.
      if (displayName == null) {
         String forename = part.getParticipant().getForename();
         forename.getClass();
         return forename;
      }

      return displayName;
   }

   /**
    * Appends an ActionModifierElement holding a ModifierAction of kind 5 after everything already
    * in the chain.
    */
   public static Modifier3 withCleanup(Modifier3 modifier) {
      ModifierAction action = new ModifierAction((byte)5);
      return modifier.then(new ActionModifierElement(action));
   }

   /**
    * Builds the card style for AskedAboutHeader's card: 20-radius rounded corners,
    * cardColors.primary and textColors.primary in CardStyle's second and third places, zero
    * elevation, a 1-wide border in borderColors.primary and no scrim. The whole body sits in one
    * replace group, so the composer sees the same slot layout on every call.
    */
   public static CardStyle rememberCardColors(Composer $composer) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startReplaceGroup(-1707188824);
      androidx.compose.ui.graphics.Shape roundedCornerShape = CornerRadiusFactory.roundedCorner(20.0F);
      // Each theme read sits in its own replace group keyed 159743073, the key every theme read in
      // this file uses, which keeps the slot table aligned; all three reads consume the same
      // local.
      composerImpl.startReplaceGroup(159743073);
      CompositionLocal colorsLocal = ThemeLocals.localColors;
      ThemeColors colors = (ThemeColors)composerImpl.consume(colorsLocal);
      composerImpl.end(false);
      long contentColor = colors.cardColors.primary;
      composerImpl.startReplaceGroup(159743073);
      ThemeColors colors1 = (ThemeColors)composerImpl.consume(colorsLocal);
      composerImpl.end(false);
      long containerColor = colors1.textColors.primary;
      composerImpl.startReplaceGroup(159743073);
      ThemeColors colors2 = (ThemeColors)composerImpl.consume(colorsLocal);
      composerImpl.end(false);
      BorderStroke borderStroke = BorderStrokeFactory.stroke(colors2.borderColors.primary, 1.0F);
      CardStyle cardColors = new CardStyle(roundedCornerShape, contentColor, containerColor, 0.0F, borderStroke, null);
      composerImpl.end(false);
      return cardColors;
   }

   /**
    * Collapses ChainedItem arguments into one: none gives a new EmptyChainedItem, exactly one is
    * returned as it is without wrapping, and two or more go into a CompositeChainedItem in
    * argument order.
    */
   public static ChainedItem combineAll(ChainedItem... diffFuncs) {
      List items = Arrays.asList(diffFuncs);
      Object combined;
      if (items.isEmpty()) {
         combined = new EmptyChainedItem();
      } else if (items.size() == 1) {
         combined = (ChainedItem)items.get(0);
      } else {
         combined = new CompositeChainedItem(items);
      }

      return (ChainedItem)combined;
   }

   /**
    * Follows Compose's rememberCoroutineScope body but remembers nothing: each call builds a new
    * scope, so a caller has to remember the result itself.
    */
   public static final CoroutineScope rememberCoroutineScopeCompat(
      EmptyCoroutineContext alternateContext, Composer $composer
   ) {
      // A context carrying its own Job is refused without throwing. The returned scope's job has
      // already failed with the IllegalArgumentException, so any coroutine launched in it is
      // cancelled at once.
      if (alternateContext.get(Job.Key) != null) {
         kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.JobKt.Job(null);
         IllegalArgumentException error = new IllegalArgumentException(
            "CoroutineContext supplied to rememberCoroutineScope may not include a parent job"
         );
         job.completeExceptionally(error);
         return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job);
      } else {
         // Otherwise the scope joins the composer's apply context with the given one; it is the
         // composition's scope, which the lowered callers cast to LayoutStateHolder.
         CoroutineContext context = ((ComposerImpl)$composer).getApplyCoroutineContext();
         return new CompositionScope(context.plus(alternateContext));
      }
   }

   /**
    * Replaces the view's layout params with new LinearLayout params, so margins, gravity or weight
    * in the old params are dropped; width and height take pixel sizes or the MATCH_PARENT and
    * WRAP_CONTENT constants.
    */
   public static void setLayoutSize(View view, int width, int height) {
      view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
   }

   /**
    * Builds a CardStyle in which $changed is read as a defaults mask. Bit 1 takes the theme's
    * medium shape, bit 2 cardColors.primary for contentColor, bit 4 textColors.primary for
    * borderColor, bit 8 switches elevation from 0 to 6, and bit 16 replaces border with a 1-wide
    * borderColors.primary stroke at 0.9 alpha. Example: 19 (16 + 2 + 1) takes the theme shape,
    * theme contentColor and default border, keeps the passed borderColor and leaves elevation at
    * 0.
    */
   public static CardStyle rememberBorderedSurface(
      ColorSpec shape,
      long contentColor,
      long borderColor,
      BorderStroke border,
      Composer $composer,
      int $changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startReplaceGroup(-952876659);
      if (($changed & 1) != 0) {
         composerImpl.startReplaceGroup(-474718694);
         ShapeTheme shapes = (ShapeTheme)composerImpl.consume(ShapeLocals.local);
         composerImpl.end(false);
         shape = shapes.medium;
      }

      ColorSpec finalShape = shape;
      if (($changed & 2) != 0) {
         composerImpl.startReplaceGroup(159743073);
         ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
         composerImpl.end(false);
         contentColor = colors.cardColors.primary;
      }

      if (($changed & 4) != 0) {
         composerImpl.startReplaceGroup(159743073);
         ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
         composerImpl.end(false);
         borderColor = colors.textColors.primary;
      }

      float elevation;
      // Elevation has no parameter of its own; only bit 8 decides it.
      if (($changed & 8) != 0) {
         elevation = 6.0F;
      } else {
         elevation = 0.0F;
      }

      BorderStroke finalBorder;
      if (($changed & 16) != 0) {
         composerImpl.startReplaceGroup(159743073);
         ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
         composerImpl.end(false);
         finalBorder = BorderStrokeFactory.stroke(ColorConstants.copyWithAlpha(colors.borderColors.primary, 0.9F), 1.0F);
      } else {
         finalBorder = border;
      }

      // The scrim color is read from the theme on every call, whatever the mask holds.
      composerImpl.startReplaceGroup(159743073);
      ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
      composerImpl.end(false);
      long scrimColor = colors.scrimColor;
      CardStyle cardColors = new CardStyle(
         finalShape,
         contentColor,
         borderColor,
         elevation,
         finalBorder,
         new ColorConstants(scrimColor)
      );
      composerImpl.end(false);
      return cardColors;
   }

   /**
    * Approximates a cube root without Math.cbrt. The float's bit pattern divided by three, plus a
    * fixed constant, gives a first guess, and two Newton steps y − (y − x/y²)/3 refine it.
    * Example: value 8 with a guess of 2 stays at 2, because 8/(2·2) = 2 makes each correction
    * zero.
    */
   public static final float fastCbrt(float value) {
      // The bits are widened to long and masked before the division, so the quotient is formed in
      // long arithmetic and then narrowed to int.
      float estimate = Float.intBitsToFloat(
         (int)((Float.floatToRawIntBits(value) & 8589934591L) / 3L) + 709952852
      );
      float refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334F;
      return refined - (refined - value / (refined * refined)) * 0.33333334F;
   }

   /**
    * Flood-fills ConstraintLayout's dependency graph into run groups along one axis, 0 horizontal
    * and 1 vertical. The node joins the current group or one found for it, then each anchor on
    * that axis plus the center anchor calls findDependents to pull connected widgets into the same
    * group, so the walk recurses through the anchors. The node's horizontalGroup or verticalGroup
    * records the group id, with -1 meaning not grouped yet.
    */
   public static WidgetGroup findOrCreateRunGroup(ConstraintWidget node, int direction, ArrayList<WidgetGroup> groups, WidgetGroup group) {
      int widgetGroup;
      if (direction == 0) {
         widgetGroup = node.horizontalGroup;
      } else {
         widgetGroup = node.verticalGroup;
      }

      int guidelineDirection = 0;
      // The node already belongs to another group: that group is looked up by id and, when a
      // current group exists, its widgets are moved into the found one and the current group is
      // removed from the list. Example: walking with group 5 and reaching a node marked 3 folds
      // group 5 into group 3 and continues with 3.
      if (widgetGroup != -1 && (group == null || widgetGroup != group.getId())) {
         for (int index = 0; index < groups.size(); index++) {
            WidgetGroup candidate = groups.get(index);
            if (candidate.getId() == widgetGroup) {
               if (group != null) {
                  group.moveTo(direction, candidate);
                  groups.remove(group);
               }

               group = candidate;
               break;
            }
         }
      } else if (widgetGroup != -1) {
         // The node is already in the current group, which ends the recursion when anchors lead
         // back to it.
         return group;
      }

      // No group yet: a helper widget reuses the group of its first child grouped on this axis;
      // otherwise a new group for this axis is created, and either way the group is appended to
      // groups.
      if (group == null) {
         if (node instanceof HelperWidget) {
            HelperWidget helper = (HelperWidget)node;
            int index = 0;
            int helperGroup;
            // Scans the helper's children in order and stops at the first with a group id on the
            // requested axis; helperGroup stays -1 when none has one.
            while (true) {
               if (index >= helper.mWidgetsCount) {
                  helperGroup = -1;
                  break;
               }

               ConstraintWidget child = helper.mWidgets[index];
               if (direction == 0) {
                  helperGroup = child.horizontalGroup;
                  if (helperGroup != -1) {
                     break;
                  }
               }

               if (direction == 1) {
                  helperGroup = child.verticalGroup;
                  if (helperGroup != -1) {
                     break;
                  }
               }

               index++;
            }

            if (helperGroup != -1) {
               for (int i = 0; i < groups.size(); i++) {
                  WidgetGroup candidate = groups.get(i);
                  if (candidate.getId() == helperGroup) {
                     group = candidate;
                     break;
                  }
               }
            }
         }

         if (group == null) {
            group = new WidgetGroup(direction);
         }

         groups.add(group);
      }

      // add returns false when the node is already in the group, which keeps the walk from
      // visiting a node twice.
      if (!group.add(node)) {
         return group;
      }

      // A guideline also pulls in dependents of its own anchor on the other axis: orientation 0
      // walks direction 1, any other orientation walks direction 0.
      if (node instanceof Guideline) {
         Guideline guideline = (Guideline)node;
         guideline.getAnchor().findDependents(guideline.getOrientation() == 0 ? 1 : guidelineDirection, groups, group);
      }

      // The id is written before any anchor is followed, so a path that loops back to this node
      // stops at the check above.
      int runId = group.getId();
      if (direction == 0) {
         node.horizontalGroup = runId;
         node.mLeft.findDependents(direction, groups, group);
         node.mRight.findDependents(direction, groups, group);
      } else {
         node.verticalGroup = runId;
         // The vertical walk covers top, baseline and bottom anchors; the horizontal walk covers
         // left and right.
         node.mTop.findDependents(direction, groups, group);
         node.mBaseline.findDependents(direction, groups, group);
         node.mBottom.findDependents(direction, groups, group);
      }

      // The center anchor is followed on both axes.
      node.mCenter.findDependents(direction, groups, group);
      return group;
   }

   /**
    * Orders a double against a long without losing precision on large longs. NaN sorts below every
    * long, and doubles outside the long range sort by sign. Inside the range the truncated value
    * is compared first, and only a tie falls back to comparing as doubles. Examples: 2.5 vs 2
    * truncates to 2, ties, then gives 1; -0.5 vs 0 truncates to 0, ties, then gives -1.
    */
   public static int compareDoubleToLong(double lhs, long rhs) {
      if (Double.isNaN(lhs)) {
         return -1;
      } else if (lhs < -9.223372036854776E18) {
         return -1;
      } else if (lhs >= 9.223372036854776E18) {
         return 1;
      } else {
         int result = Long.compare((long)lhs, rhs);
         // On a tie rhs equals the truncated double, which is exactly representable, so
         // (double)rhs is exact and the fallback only settles the fractional part.
         return result != 0 ? result : compareDoubles(lhs, (double)rhs);
      }
   }

   /**
    * A total order on doubles in which NaN is the smallest value and equal to itself, while -0.0
    * and 0.0 compare equal because == treats them alike. Examples: (NaN, 1.0) gives -1, (1.0, NaN)
    * gives 1, (NaN, NaN) gives 0.
    */
   public static int compareDoubles(double lhs, double rhs) {
      if (lhs < rhs) {
         return -1;
      } else if (lhs > rhs) {
         return 1;
      } else if (lhs == rhs) {
         return 0;
      } else if (!Double.isNaN(rhs)) {
         return -1;
      } else {
         return !Double.isNaN(lhs) ? 1 : 0;
      }
   }

   /**
    * Shaped like kotlinx.coroutines' Flow.flowOn: the context may not hold a Job, an empty context
    * returns the same flow, and any other context is attached to the flow's upstream.
    */
   public static final Flow flowOnSafe(Flow flow, CoroutineContext context) {
      if (context.get(Job.Key) != null) {
         ErrorUtils.throwWithValue(context, "Flow context cannot contain job in it. Had ");
         return null;
      } else if (context.equals(EmptyCoroutineContext.INSTANCE)) {
         return flow;
      } else {
         // A BufferedFlowSource takes the context through bufferDefault with capacity 0; other
         // flows get a channel operator with OPTIONAL_CHANNEL and SUSPEND, so a channel is added
         // only if later fusion needs one.
         return (flow instanceof BufferedFlowSource ? BufferedFlowSource.bufferDefault((BufferedFlowSource)flow, context, 0, null, 6) : new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, kotlinx.coroutines.channels.Channel.OPTIONAL_CHANNEL, BufferOverflow.SUSPEND));
      }
   }

   /**
    * Returns the Kotlin class of the annotation's declared type rather than of the runtime proxy
    * class that getClass would report.
    */
   public static final KClass annotationKClass(Annotation annotation) {
      annotation.getClass();
      Class annotationType = annotation.annotationType();
      annotationType.getClass();
      return Reflection.getOrCreateKotlinClass(annotationType);
   }

   /**
    * Gives a max width only for flexible components: the value is returned when it is set,
    * positive and the relative width is FlexibleWidth, otherwise null. Example: 320 with
    * FlexibleWidth gives 320, while 0, a missing value or another relative width gives null.
    */
   public static final Integer getFlexibleMaxWidth(Component component) {
      Integer maxWidth = component.getMaxWidth();
      if (maxWidth != null) {
         int width = maxWidth.intValue();
         if (component.getRelativeWidth() == ComponentRelativeWidth.FlexibleWidth
            && width > 0) {
            return maxWidth;
         }
      }

      return null;
   }

   /**
    * Maps two neighbour checks to a bubble position: previous and next gives MIDDLE, previous only
    * BOTTOM, next only TOP, neither STANDALONE. Each check can run twice, so both must give the
    * same answer on repeated calls.
    */
   public static final GroupingPosition getGroupingPosition(int index, List parts) {
      return ObjectUtils.hasPreviousInGroup(index, parts) && ObjectUtils.hasNextInGroup(index, parts)
         ? GroupingPosition.MIDDLE
         : (
            ObjectUtils.hasPreviousInGroup(index, parts)
               ? GroupingPosition.BOTTOM
               : (
                  ObjectUtils.hasNextInGroup(index, parts)
                     ? GroupingPosition.TOP
                     : GroupingPosition.STANDALONE
               )
         );
   }

   /**
    * Unwraps a KClass to its Java class; the cast accepts only implementations that are
    * ClassBasedDeclarationContainer and throws ClassCastException for any other.
    */
   public static final Class kClassToJavaClass(KClass kClass) {
      kClass.getClass();
      Class javaClass = ((kotlin.jvm.internal.ClassBasedDeclarationContainer)kClass).getJClass();
      javaClass.getClass();
      return javaClass;
   }

   /**
    * Like Kotlin's javaObjectType: a primitive class becomes its wrapper, void becomes Void, and a
    * non-primitive class is returned unchanged. Example: the KClass for Int yields Integer.class,
    * the one for String yields String.class. Only ClassReference instances pass the cast.
    */
   public static final Class primitiveToBoxedClass(KClass kClass) {
      kClass.getClass();
      Class javaClass = ((ClassReference)kClass).getJClass();
      if (javaClass.isPrimitive()) {
         switch (javaClass.getName()) {
            case "boolean":
               return Boolean.class;
            case "byte":
               return Byte.class;
            case "char":
               return Character.class;
            case "double":
               return Double.class;
            case "float":
               return Float.class;
            case "int":
               return Integer.class;
            case "long":
               return Long.class;
            case "short":
               return Short.class;
            case "void":
               return Void.class;
            default:
               break;
         }
      }

      return javaClass;
   }

   /**
    * Like Kotlin's javaPrimitiveType: a primitive class is returned as it is, a wrapper class maps
    * to its primitive, and any other class gives null. Example: Integer.class yields int,
    * String.class yields null.
    */
   public static final Class boxedToPrimitiveClass(KClass kClass) {
      kClass.getClass();
      Class javaClass = ((ClassReference)kClass).getJClass();
      if (javaClass.isPrimitive()) {
         return javaClass;
      } else {
         switch (javaClass.getName()) {
            case "java.lang.Boolean":
               return Boolean.TYPE;
            case "java.lang.Byte":
               return Byte.TYPE;
            case "java.lang.Character":
               return Character.TYPE;
            case "java.lang.Double":
               return Double.TYPE;
            case "java.lang.Float":
               return Float.TYPE;
            case "java.lang.Integer":
               return Integer.TYPE;
            case "java.lang.Long":
               return Long.TYPE;
            case "java.lang.Short":
               return Short.TYPE;
            case "java.lang.Void":
               return Void.TYPE;
            default:
               return null;
         }
      }
   }

   /**
    * Returns the drop position in the DragEvent's coordinates, packed the way Compose packs an
    * Offset. The y bits are masked to 32 so a negative bit pattern cannot spill into the x half;
    * unpack with Float.intBitsToFloat((int)(packed >>> 32)) and Float.intBitsToFloat((int)packed).
    */
   public static final long getDragPosition(DragAndDropEvent event) {
      DragEvent dragEvent = event.dragEvent;
      float x = dragEvent.getX();
      float y = dragEvent.getY();
      // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
   }

   /**
    * True when the part did not come from the current identity: admin parts always count as not
    * from the user, and a user part counts as the user's own only when its participant matches the
    * identity's f after a() has been called on it.
    */
   public static final boolean isNotFromCurrentUser(Part part, io.intercom.android.sdk.identity.f currentIdentity) {
      part.getClass();
      currentIdentity.getClass();
      if (!part.isAdmin()) {
         Participant participant = part.getParticipant();
         currentIdentity.a();
         if (participant.isUserWithId(currentIdentity.f)) {
            return false;
         }
      }

      return true;
   }

   /**
    * The device checks below share one shape: the manufacturer or the brand must equal a fixed
    * name ignoring case, either field alone being enough, and then Build.DEVICE, and for some
    * checks the model or SDK level, must match too. Build fields do not change while the process
    * runs, so a result stays valid for its lifetime.
    */
   public static boolean isHuaweiDevice() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Huawei")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Huawei")) {
            return false;
         }
      }

      // Only one device name qualifies here.
      return "HWANE".equalsIgnoreCase(Build.DEVICE);
   }

   public static boolean isNokiaB2N() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Nokia")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Nokia")) {
            return false;
         }
      }

      String device = Build.DEVICE;
      // Two device names qualify, the base name and its _sprout form.
      return "B2N".equalsIgnoreCase(device) || "B2N_sprout".equalsIgnoreCase(device);
   }

   public static boolean isOnePlus6() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("OnePlus")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("OnePlus")) {
            return false;
         }
      }

      return "OnePlus6".equalsIgnoreCase(Build.DEVICE);
   }

   public static boolean isOnePlus6T() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("OnePlus")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("OnePlus")) {
            return false;
         }
      }

      return "OnePlus6T".equalsIgnoreCase(Build.DEVICE);
   }

   public static boolean isRedmiJoyeuse() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Redmi")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Redmi")) {
            return false;
         }
      }

      return "joyeuse".equalsIgnoreCase(Build.DEVICE);
   }

   public static boolean isSamsungA05s() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      // This check also needs the model, uppercased with Locale.ROOT so the result does not depend
      // on the user's language rules, to start with the fixed prefix.
      if ("a05s".equalsIgnoreCase(Build.DEVICE)) {
         String model = Build.MODEL;
         model.getClass();
         String upperModel = model.toUpperCase(Locale.ROOT);
         upperModel.getClass();
         if (StringUtils2.startsWith(upperModel, "SM-A057", false)) {
            return true;
         }
      }

      return false;
   }

   public static boolean isSamsungJ7Xelte() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      // Counts only from SDK 27 onward; the same device name on older releases gives false.
      return "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
   }

   public static boolean isSamsungOn7Xelte() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      // Same SDK 27 floor as the check above, for a different device name.
      return "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
   }

   public static boolean isSamsungLegacyDevice() {
      String manufacturer = Build.MANUFACTURER;
      manufacturer.getClass();
      if (!manufacturer.equalsIgnoreCase("Samsung")) {
         String brand = Build.BRAND;
         brand.getClass();
         if (!brand.equalsIgnoreCase("Samsung")) {
            return false;
         }
      }

      String device = Build.DEVICE;
      // Any one of three device names qualifies.
      return "q4q".equalsIgnoreCase(device) || "SCG16".equalsIgnoreCase(device) || "SC-55C".equalsIgnoreCase(device);
   }

   /**
    * Linear interpolation written as (1 − t)·a + t·b, which returns exactly a at t = 0 and exactly
    * b at t = 1. Example: a 10, b 20, t 0.25 gives 12.5; t outside 0 to 1 extrapolates.
    */
   public static final float lerpFloat(float a, float b, float t) {
      return (1.0F - t) * a + b * t;
   }

   /**
    * Integer interpolation; mind the argument order (a, t, b). The step goes through Math.round,
    * which rounds halves upward: a 0, b 10, t 0.25 gives round(2.5) = 3, while a 10, b 0, t 0.25
    * gives 10 + round(-2.5) = 8.
    */
   public static final int lerpInt(int a, float t, int b) {
      return a + (int)Math.round((double)(b - a) * t);
   }

   /**
    * Compose's listSaver in its first lowered form: content saves a value as a list of saveable
    * items, predicate restores the value from that list.
    */
   public static final androidx.compose.runtime.saveable.Saver wrapWithTransition(BinaryInvoker content, Action1 predicate) {
      Function2Adapter calc = new Function2Adapter(content, (byte)20);
      // predicate must be a one-argument function; the arity is checked before the saver is built.
      AppUtils.checkFunctionArity(1, predicate);
      return androidx.compose.runtime.saveable.SaverKt.Saver(calc, predicate);
   }

   /**
    * Passes onEvent unchanged to the function overload of OffsetModifiers.offset.
    */
   public static final Modifier3 onPointerEventHandler(Modifier3 modifier, Action1 onEvent) {
      return OffsetModifiers.offset(modifier, onEvent);
   }

   /**
    * Passes fixed x and y to OffsetModifiers.offset.
    */
   public static final Modifier3 offsetModifier(Modifier3 modifier, float x, float y) {
      return OffsetModifiers.offset(modifier, x, y);
   }

   /**
    * Default-argument bridge: bit 1 of defaults replaces x with 0, bit 2 replaces y with 0.
    * Example: defaults 2 keeps x and uses y = 0.
    */
   public static Modifier3 offsetModifier$default(Modifier3 modifier, float x, float y, int defaults) {
      return offsetModifier(modifier, (defaults & 1) != 0 ? 0.0F : x, (defaults & 2) != 0 ? 0.0F : y);
   }

   /**
    * Lowered composable that shows a caption from the intercom_asked_about string above a card for
    * the part's first block. It emits a column, the caption in the theme's secondary text color
    * and, only when the part has a block, a full-width clickable card styled by rememberCardColors
    * whose click runs a ContextBlockAction for that context and block.
    */
   public static final void AskedAboutHeader(Modifier3 modifier, Part part, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(1277406973);
      // Skip check: modifier's group is 4 when changed and 2 when not, part's is 32 or 16. Masking
      // with 0x13 leaves 18 only when both read unchanged and the force bit is clear, and then a
      // skipping composer jumps over the body.
      if ((((composerImpl.changed(modifier) ? 4 : 2) | $changed | (composerImpl.changedInstance(part) ? 32 : 16)) & 0x13) == 18
         && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // The Android Context is read from a composition local; the card's click action captures
         // it.
         Context context = (Context)composerImpl.consume(CompositionLocals.secondaryLocal);
         Modifier3 paddedModifier = ObjectUtils.paddingSymmetric(modifier, 16.0F, 0.0F, 2);
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top, ComposeKeys.start, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot localMap = composerImpl.currentLocalMap();
         Modifier3 materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
         ComposeInitial.INSTANCE.getClass();
         // Node emission runs in a fixed order: startReusableNode, then createNode while inserting
         // or useNode when reusing, then the measure policy, local map, key hash and modifier
         // setters, and later end(true) closes the node. Changing that order breaks the composer's
         // slot bookkeeping.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(androidx.compose.ui.node.d.b1);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setMeasurePolicy, columnPolicy);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositionLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setCompositeKeyHash, keyHash);
         TransitComposables.recordUnit(composerImpl);
         TransitComposables.updateRemembered(composerImpl, ComposeKeys.setModifier, materializedModifier);
         // The caption text is resolved from resources during composition, so it follows the
         // current locale.
         String askedAbout = StringResources.stringResource(composerImpl, R.string.intercom_asked_about);
         composerImpl.startReplaceGroup(-989585502);
         IntercomTypography typography = composerImpl.consume(IntercomTypographyLocals.typography);
         composerImpl.end(false);
         TextStyle baseStyle = typography.caption;
         composerImpl.startReplaceGroup(159743073);
         ThemeColors colors = composerImpl.consume(ThemeLocals.localColors);
         composerImpl.end(false);
         TextStyle textStyle = z5b.a(
            baseStyle, colors.textColors.secondary, 0L, null, null, null, 0L, null, null, 3, 0L, null, null, 16744446
         );
         androidx.compose.ui.Alignment.Horizontal centerAlignment = ComposeKeys.centerHorizontally;
         TextComposables.text(
            askedAbout,
            ObjectUtils.padding(new HorizontalAlignModifier(centerAlignment), 0.0F, 0.0F, 0.0F, 8.0F, 7),
            0L,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            0,
            131068
         );
         List<Block> blocks = part.getBlocks();
         blocks.getClass();
         // Only the first block is shown. An empty block list leaves out the card, but the replace
         // group is still opened and closed so the slot layout stays the same.
         Block block = kotlin.collections.CollectionsKt.firstOrNull(blocks);
         composerImpl.startReplaceGroup(-1827597377);
         if (block != null) {
            Modifier3 cardModifier = SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0F);
            CardStyle cardColors = rememberCardColors(composerImpl);
            composerImpl.startReplaceGroup(1374196689);
            // The click lambda is rebuilt only when context or block changes; otherwise the
            // remembered one is reused and the card does not get a new lambda on each
            // recomposition.
            boolean invalid = composerImpl.changedInstance(context) | composerImpl.changedInstance(block);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == ComposeDefaults.EMPTY) {
               onClick = new ContextBlockAction(context, block, (byte)11);
               composerImpl.updateRememberedValue(onClick);
            }

            Function0 clickAction = (Function0)onClick;
            composerImpl.end(false);
            // The card content is a remembered composable lambda under a fixed key that captures
            // the block.
            CardSurface.clickableCard(clickAction, cardModifier, false, cardColors, null, ComposableLambdas.rememberLambda(-1866574392, composerImpl, new IntercomComposeLambda(block, (byte)2)), composerImpl, 196656, 20);
         }

         // The first end closes the block's replace group, the second closes the column node.
         composerImpl.end(false);
         composerImpl.end(true);
      }

      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart scope keeps modifier, part and $changed so this call can be recomposed from
         // the same arguments.
         scope.block = new DispatchingFunction2(modifier, part, $changed, (byte)5);
      }
   }

   /**
    * Shaped like Compose's painterResource: the resource id's value is resolved, an .xml file is
    * parsed as a vector drawable and any other file is decoded as a bitmap. Vector images are
    * cached per theme and id, bitmaps are remembered in the composition, and any throwable,
    * checked XML errors included, is rethrown unchanged through sneakyThrow.
    */
   public static final androidx.compose.ui.graphics.painter.a rememberVectorPainterCompat(int vectorResId, Composer $composer, int $changed) {
      try {
         CompositionLocal contextLocal = CompositionLocals.secondaryLocal;
         ComposerImpl composerImpl = (ComposerImpl)$composer;
         Context context = (Context)composerImpl.consume(contextLocal);
         Resources resources = (Resources)composerImpl.consume(CompositionLocals.localResources);
         ResourceIdCache idCache = (ResourceIdCache)composerImpl.consume(CompositionLocals.quaternaryLocal);
         TypedValue value;
         boolean changedFlag;
         // The TypedValue cache is read and filled under its own lock; a missing entry is resolved
         // once with getValue and stored for later calls.
         synchronized (idCache) {
            value = (TypedValue)idCache.values.get(vectorResId);
            changedFlag = true;
            if (value == null) {
               value = new TypedValue();
               resources.getValue(vectorResId, value, true);
               idCache.values.set(vectorResId, value);
            }
         }

         CharSequence path = value.string;
         // The resolved file name picks the path: a name ending in .xml is a vector, anything
         // else, a null string included, is treated as a bitmap.
         if (path != null && StringUtils2.endsWith(path, ".xml")) {
            composerImpl.startReplaceGroup(-1771798434);
            Resources.Theme theme = context.getTheme();
            int changingConfigurations = value.changingConfigurations;
            VectorCache cache = (VectorCache)composerImpl.consume(CompositionLocals.tertiaryLocal);
            VectorCacheKey key = new VectorCacheKey(theme, vectorResId);
            // The vector cache holds weak references keyed by theme and id, so an entry is reused
            // only while something else holds it strongly; once collected, the XML is parsed
            // again.
            Reference reference = (WeakReference)cache.entries.get(key);
            VectorImageEntry entry;
            if (reference != null) {
               entry = (VectorImageEntry)reference.get();
            } else {
               entry = null;
            }

            if (entry == null) {
               XmlResourceParser parser = resources.getXml(vectorResId);
               int next;
               // Skips parser events until the first start tag (2) or end of document (1), the
               // XmlPullParser constants, so a file with no element fails below.
               for (next = parser.next(); next != 2 && next != 1; next = parser.next()) {
               }

               if (next != 2) {
                  throw new XmlPullParserException("No start tag found");
               }

               // Only a vector root is accepted; any other root element ends in
               // IllegalArgumentException.
               if (!ObjectUtils.areEqual(parser.getName(), "vector")) {
                  throw new IllegalArgumentException(
                     "Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP"
                  );
               }

               entry = ComposeUtils2.loadVectorResource(theme, resources, parser, changingConfigurations);
               cache.entries.put(key, new WeakReference<>(entry));
            }

            v4c vectorPainter = TransitComposables.rememberVectorPainter(entry.image);
            composerImpl.end(false);
            return vectorPainter;
         }

         composerImpl.startReplaceGroup(-1771643000);
         Resources.Theme theme = context.getTheme();
         // Decides whether to decode again: the path, the theme or the id changing. For the id,
         // the caller's $changed bits are trusted when they already say same or static, the
         // composer is asked when they are uncertain, and bits of 4 mean changed; changedFlag is
         // always true here.
         boolean invalid = composerImpl.changed(path)
            | ((($changed & 0xe ^ 6) <= 4 || !composerImpl.changed(vectorResId)) && ($changed & 6) != 4 ? false : changedFlag)
            | composerImpl.changed(theme);
         Object remembered = composerImpl.rememberedValue();
         if (invalid || remembered == ComposeDefaults.EMPTY) {
            try {
               // A non-xml resource must decode to a BitmapDrawable; any other drawable fails the
               // cast, and that or any load error is wrapped in ResourceResolutionException naming
               // the path.
               Drawable drawable = resources.getDrawable(vectorResId, null);
               drawable.getClass();
               Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
               remembered = new BitmapHandle(bitmap);
            } catch (Exception e) {
               throw new ResourceResolutionException("Error attempting to load resource: " + path, e);
            }

            composerImpl.updateRememberedValue(remembered);
         }

         BitmapHandle imageBitmap = (BitmapHandle)remembered;
         // The intrinsic size is packed as width in the high 32 bits and height in the low 32, as
         // in getDragPosition; a 100 × 40 bitmap gives (100L << 32) | 40.
         BitmapImagePainter bitmapPainter = new BitmapImagePainter(
            imageBitmap,
            (long)imageBitmap.bitmap.getWidth() << 32 | imageBitmap.bitmap.getHeight() & 0xffffffffL
         );
         composerImpl.end(false);
         return bitmapPainter;
      } catch (Throwable thrown) {
         // Returning the sneakyThrow result lets the compiler treat this branch as ending in a
         // throw, while the original throwable is what propagates.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Picks a network monitor: a ConnectivityNetworkMonitor when the ConnectivityManager service
    * exists and ACCESS_NETWORK_STATE is granted, otherwise a GzipCompression of kind 20. A failing
    * constructor also falls back to that instance instead of throwing to the caller.
    */
   public static final Shutdownable createNetworkMonitor(Context context) {
      // The application context is used, so the monitor never keeps an activity passed in as
      // context.
      Context appContext = context.getApplicationContext();
      ConnectivityManager connectivityManager = appContext.getSystemService(ConnectivityManager.class);
      // PermissionChecker returns 0, PERMISSION_GRANTED, for a granted permission.
      if (connectivityManager != null && PermissionChecker.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
         try {
            return new ConnectivityNetworkMonitor(connectivityManager);
         } catch (Exception e) {
         }
      }

      return new GzipCompression((byte) 20);
   }

   /**
    * Reads an escaped unsigned value: baseBits first, and when that field is all ones an
    * extension1Bits field is added; when that one is all ones as well, an extension2Bits field is
    * added too. Example with 5, 8, 16: fields 31, 255 and 1000 give 1286, while a first field of 7
    * gives 7. The result is -1 whenever the reader has too few bits at any stage.
    */
   public static final int readBitsWithExtension(BitReader reader, int baseBits, int extension1Bits, int extension2Bits) {
      // Field widths above 31 bits are refused, since shifting 1 by 32 wraps in int arithmetic.
      TransitUiUtils.checkStateDeferred(Math.max(Math.max(baseBits, extension1Bits), extension2Bits) <= 31);
      int baseValue = (1 << baseBits) - 1;
      int extension1Value = (1 << extension1Bits) - 1;
      // The largest possible result must fit in an int; Math.addExact throws ArithmeticException
      // otherwise, before any bit is read.
      Math.addExact(Math.addExact(baseValue, extension1Value), 1 << extension2Bits);
      if (reader.bitsLeft() >= baseBits) {
         int value = reader.readBits(baseBits);
         if (value == baseValue) {
            if (reader.bitsLeft() < extension1Bits) {
               return -1;
            }

            int ext = reader.readBits(extension1Bits);
            value += ext;
            if (ext == extension1Value) {
               if (reader.bitsLeft() < extension2Bits) {
                  return -1;
               }

               return reader.readBits(extension2Bits) + value;
            }
         }

         return value;
      } else {
         return -1;
      }
   }

   /**
    * Shaped like Compose's DisposableEffect(key): a new DisposableEffectImpl holding block is
    * stored when key changes or nothing is stored yet; otherwise the stored one stays.
    */
   public static final void rememberKeyedValue(Object key, Action1 block, Composer $composer) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      boolean invalid = composerImpl.changed(key);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new DisposableEffectImpl(block);
         composerImpl.updateRememberedValue(remembered);
      }

      DisposableEffectImpl effect = (DisposableEffectImpl)remembered;
   }

   /**
    * Compose's SideEffect: the block is recorded on the composer's change list and runs after the
    * composition (the stand-in composer runs it at once).
    */
   public static final void bindScrollHandler(Composer $composer, Function0 block) {
      SideEffects.sideEffect($composer, block);
   }

   public static final void rememberKeyedPair(Object key1, Object key2, Action1 block, Composer $composer) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // Both changed calls run every time, since | does not short-circuit, so the composer
      // compares each key in its own slot on every pass.
      boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new DisposableEffectImpl(block);
         composerImpl.updateRememberedValue(remembered);
      }

      DisposableEffectImpl effect = (DisposableEffectImpl)remembered;
   }

   /**
    * Turns a conversation state into the ordered rows of a message list. A missing conversation
    * gives no rows, and an unstarted ticket conversation with nothing pending gives one ticket
    * row. Otherwise parts are filtered, quick replies trimmed, the rest grouped by calendar day in
    * local time, and each day yields an optional divider followed by one or two rows per part.
    */
   public static final List buildConversationItems(ConversationState state, io.intercom.android.sdk.identity.f identity, AppSettings settings) {
      Map replyMap = state.getPendingMessages();
      identity.getClass();
      settings.getClass();
      String appName = settings.name;
      Conversation conversation = state.getConversation();
      if (conversation == null) {
         return EmptyList.INSTANCE;
      }

      // The ticket-only view applies only while the conversation is not started and nothing is
      // pending; the ticket is mapped with an empty list and a status source built from the same
      // ticket.
      if (conversation.getTicket() != null && !ConversationChecks.isConversationStarted(conversation) && replyMap.isEmpty()) {
         Ticket ticket = conversation.getTicket();
         Ticket statusTicket = conversation.getTicket();
         TicketStatusSource statusSource = new TicketStatusSource(statusTicket);
         TicketData ticketDetail = TicketMapper.map(ticket, identity, EmptyList.INSTANCE, statusSource);
         String ticketId = conversation.getTicket().getId();
         return CollectionsUtil.listOf(new BigTicketRow(ticketDetail, ticketId));
      }

      ListBuilder combinedItems = new ListBuilder();
      Iterable parts = conversation.parts();
      ArrayList visibleParts = new ArrayList<>();
      // Parts with reply options are hidden when end users may not reply; every other part passes,
      // in conversation order.
      for (Object item : parts) {
         Collection replyOptions = ((Part)item).getReplyOptions();
         replyOptions.getClass();
         if (!replyOptions.isEmpty() && conversation.getPreventEndUserReplies()) {
            continue;
         }

         visibleParts.add(item);
      }

      ArrayList tempParts = new ArrayList<>();
      int index = 0;
      for (Object item : visibleParts) {
         int nextIndex = index + 1;
         // A negative index means the count wrapped past Integer.MAX_VALUE, and this branch ends
         // in a throw.
         if (index < 0) {
            CollectionsUtil.throwIndexOverflow();
            throw null;
         }

         Part part = (Part)item;
         if (part.getMessageStyle() == MessageStyle.QUICK_REPLY) {
            // A quick reply is only kept when it is the last part and newer than every pending message.
            if (index == CollectionsUtil.lastIndex(conversation.parts())) {
               // index counts visible parts, while the bound it is compared with is the last index
               // of the full parts list.
               long createdAt = part.getCreatedAt();
               // Finds the newest createdAt among pending messages by scanning them all;
               // latestPending stays null when nothing is pending.
               Long latestPending = null;
               Iterator pendingIterator = ((Iterable)replyMap.values()).iterator();
               if (pendingIterator.hasNext()) {
                  latestPending = ((PendingMessage)pendingIterator.next()).part.getCreatedAt();
                  while (pendingIterator.hasNext()) {
                     Long candidate = ((PendingMessage)pendingIterator.next()).part.getCreatedAt();
                     if (((Comparable)latestPending).compareTo(candidate) < 0) {
                        latestPending = candidate;
                     }
                  }
               }

               // Example: a last quick reply created at 120 with pending messages at 100 and 130
               // is dropped; at 130 or later it is kept, and with nothing pending it is always
               // kept.
               if (latestPending == null || createdAt >= latestPending) {
                  tempParts.add(item);
               }
            }
         } else {
            tempParts.add(item);
         }

         index = nextIndex;
      }

      // The last part kept after filtering; message rows compare against it to find the latest
      // part.
      Object lastVisibleEntry = kotlin.collections.CollectionsKt.lastOrNull(tempParts);
      // LinkedHashMap keeps days in the order their first part appears, so days come out in part
      // order.
      LinkedHashMap partsByDay = new LinkedHashMap<>();
      for (Object item : tempParts) {
         Part part = (Part)item;
         Calendar calendar = Calendar.getInstance();
         calendar.getClass();
         long createdAt = part.getCreatedAt();
         // createdAt is in seconds, hence the × 1000 for Date; Calendar.getInstance uses the
         // default time zone, so the same part can fall on different days on different devices.
         calendar.setTime(new Date(createdAt * 1000L));
         Integer year = calendar.get(1);
         Integer dayOfYear = calendar.get(6);
         // Calendar fields 1 and 6 are YEAR and DAY_OF_YEAR; pairing them keeps the same day
         // number in different years apart.
         Pair dateKey = new Pair<>(year, dayOfYear);
         Object day = partsByDay.get(dateKey);
         if (day == null) {
            day = new ArrayList<>();
            partsByDay.put(dateKey, day);
         }

         ((List)day).add(item);
      }

      for (List dayParts : (Collection<List>)partsByDay.values()) {
         boolean today = DateUtils.isToday(((Part)kotlin.collections.CollectionsKt.first(dayParts)).getCreatedAt() * 1000L);
         // The divider is left out only when the day's first part is an initial message that
         // qualifies or is from today. Example: a non-qualifying initial message from yesterday
         // gets a divider, one from today does not.
         if (!((Part)kotlin.collections.CollectionsKt.first(dayParts)).isInitialMessage()
            || !ObjectUtils.qualifiesAsInitialMessage((Part)kotlin.collections.CollectionsKt.first(dayParts)) && !today) {
            long dayCreatedAt = ((Part)kotlin.collections.CollectionsKt.first(dayParts)).getCreatedAt();
            combinedItems.add(new DayDividerRow(dayCreatedAt));
         }

         // Pending parts are rebuilt for every day and placed after that day's parts, so a day's
         // last part can group with pending messages.
         Iterable pendingValues = (Iterable)replyMap.values();
         ArrayList pendingParts = new ArrayList<>(CollectionUtils.sizeOrDefault(pendingValues, 10));
         for (PendingMessage pending : (Iterable<PendingMessage>)pendingValues) {
            pendingParts.add(pending.part);
         }

         // Grouping positions are looked up against this day's parts followed by the pending
         // parts.
         ArrayList combinedParts = (ArrayList) kotlin.collections.CollectionsKt.plus(dayParts, pendingParts);
         // Rows for one day are collected apart and appended after that day's divider.
         ListBuilder dayItems = new ListBuilder();
         ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(dayParts, 10));
         Iterator partIterator = dayParts.iterator();
         int partIndex = 0;
         while (partIterator.hasNext()) {
            Object item = partIterator.next();
            int nextPartIndex = partIndex + 1;
            if (partIndex < 0) {
               CollectionsUtil.throwIndexOverflow();
               throw null;
            }

            Part part = (Part)item;
            String highlightedPartId = state.highlightedPartId;
            // The highlight row goes just before the highlighted part's own row.
            if (highlightedPartId != null && highlightedPartId.equals(part.getId())) {
               String partId = part.getId();
               dayItems.add(new HighlightRow(Objects.requireNonNull(partId)));
            }

            boolean added;
            // Row kinds are tried in a fixed order and the first match wins: qualifying initial
            // message, event, POST, NOTE, FIN_ANSWER, standalone reply options, then an ordinary
            // message.
            if (part.isInitialMessage() && ObjectUtils.qualifiesAsInitialMessage(part)) {
               added = dayItems.add(new InitialMessageRow(part));
            } else if (part.isEvent()) {
               MessageStyle messageStyle = part.getMessageStyle();
               int styleCase;
               if (messageStyle == null) {
                  styleCase = -1;
               } else {
                  // The switch map turns the enum into a case number; a null style gets -1 and,
                  // like every case other than 1 and 2, yields a generic event row.
                  styleCase = MessageStyleMap.$SwitchMap$io$intercom$android$sdk$models$MessageStyle[messageStyle.ordinal()];
               }

               Object row;
               if (styleCase != 1) {
                  if (styleCase != 2) {
                     List textParts;
                     // Structured event content gives one text part per entry with its weight;
                     // without it, the plain-text form becomes a single part with no weight.
                     if (!part.getEventData().getEventContent().isEmpty()) {
                        Iterable eventContent = part.getEventData().getEventContent();
                        ArrayList contentParts = new ArrayList<>(CollectionUtils.sizeOrDefault(eventContent, 10));
                        textParts = contentParts;
                        for (EventContent content : (Iterable<EventContent>)eventContent) {
                           String text = content.getText();
                           Weight weight = content.getWeight();
                           contentParts.add(new EventTextPart(text, weight));
                        }
                     } else {
                        String eventAsPlainText = part.getEventData().getEventAsPlainText();
                        textParts = CollectionsUtil.listOf(new EventTextPart(eventAsPlainText, null));
                     }

                     Avatar avatar = Avatar.create(
                        part.getEventData().getParticipant().getAvatar().getImageUrl(),
                        part.getEventData().getParticipant().getInitial()
                     );
                     avatar.getClass();
                     String id = part.getId();
                     id.getClass();
                     row = new EventRow(textParts, avatar, id);
                  } else {
                     String mergedConversationId = part.getEventData().getMergedConversationId();
                     String description = part.getEventData().getDescription();
                     String id = part.getId();
                     id.getClass();
                     row = new MergedConversationRow(description, mergedConversationId, id);
                  }
               } else {
                  String status = part.getEventData().getStatus();
                  String eventAsPlainText = part.getEventData().getEventAsPlainText();
                  long createdAt = part.getCreatedAt();
                  String customStateLabel = part.getEventData().getCustomStateLabel();
                  String customStatePrefix = part.getEventData().getCustomStatePrefix();
                  String id = part.getId();
                  id.getClass();
                  row = new ConversationStatusRow(status, createdAt, eventAsPlainText, customStateLabel, customStatePrefix, id);
               }

               added = dayItems.add(row);
            } else if (part.getMessageStyle() == MessageStyle.POST) {
               added = dayItems.add(new PostRow(part, appName));
            } else if (part.getMessageStyle() == MessageStyle.NOTE) {
               added = dayItems.add(new NoteRow(part, appName));
            } else if (part.getMessageStyle() == MessageStyle.FIN_ANSWER) {
               // partIndex counts within the day and combinedParts is that day's parts plus
               // pending ones, so the position ignores parts of other days.
               GroupingPosition position = getGroupingPosition(partIndex, combinedParts);
               String displayName = partDisplayName(part);
               SenderLabel label = new SenderLabel(displayName, false);
               added = dayItems.add(new FinAnswerRow(part, position, label));
            } else if (ObjectUtils.hasStandaloneReplyOptions(part)) {
               List<ReplyOption> replyOptions = part.getReplyOptions();
               replyOptions.getClass();
               String id = part.getId();
               id.getClass();
               added = dayItems.add(new ReplyOptionsRow(replyOptions, id));
            } else {
               boolean notFromCurrentUser = isNotFromCurrentUser(part, identity);
               String partId = part.getId();
               Part lastVisiblePart = (Part)lastVisibleEntry;
               boolean isLatestPart;
               // A message is the latest only when it is the last kept part, nothing is pending,
               // nothing is loading and the typing indicator equals the idle value built here.
               if (ObjectUtils.areEqual(partId, lastVisiblePart != null ? lastVisiblePart.getId() : null)
                  && replyMap.isEmpty()
                  && !state.loadingState.active) {
                  TypingIndicatorUiState bottomBarState = state.typingIndicator;
                  TypingIndicatorType type = TypingIndicatorType.NONE;
                  if (bottomBarState.equals(new TypingIndicatorUiState(null, false, type))) {
                     isLatestPart = true;
                  } else {
                     isLatestPart = false;
                  }
               } else {
                  isLatestPart = false;
               }

               // The part gets its conversation before its data is built; this writes into the
               // part object the state holds.
               part.setParentConversation(conversation);
               List sendingParts = state.getLoadingAttributeIdentifiers();
               List failedParts = state.getFailedAttributeIdentifiers();
               MessageData data = new MessageData(part, isLatestPart, notFromCurrentUser, sendingParts, failedParts);
               GroupingPosition position = getGroupingPosition(partIndex, combinedParts);
               SenderLabel label;
               // Only messages from others carry a sender label.
               if (notFromCurrentUser) {
                  String displayName = partDisplayName(part);
                  label = new SenderLabel(displayName, false);
               } else {
                  label = null;
               }

               MessageRow messageRow = new MessageRow(data, position, label, 48);
               // The latest message, when from others and carrying reply options, is followed by a
               // reply-options row with the same part id.
               if (isLatestPart) {
                  Collection replyOptions = part.getReplyOptions();
                  replyOptions.getClass();
                  if (!replyOptions.isEmpty() && notFromCurrentUser) {
                     dayItems.add(messageRow);
                     List<ReplyOption> options = part.getReplyOptions();
                     options.getClass();
                     String rowId = part.getId();
                     rowId.getClass();
                     added = dayItems.add(new ReplyOptionsRow(options, rowId));
                  } else {
                     added = dayItems.add(messageRow);
                  }
               } else {
                  added = dayItems.add(messageRow);
               }
            }

            results.add(Boolean.valueOf(added));
            partIndex = nextPartIndex;
         }

         combinedItems.addAll(dayItems.build());
      }

      // The result holds every day's rows in day order.
      return combinedItems.build();
   }

   public static final void rememberKeyedTriple(Object key1, Object key2, Object key3, Action1 block, Composer $composer) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // All three changed calls run on each pass, as in rememberKeyedPair, so every key keeps its
      // own slot.
      boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new DisposableEffectImpl(block);
         composerImpl.updateRememberedValue(remembered);
      }

      DisposableEffectImpl effect = (DisposableEffectImpl)remembered;
   }

   /**
    * Builds a SelectableElement from the arguments in their given order, with mask passed through
    * as it is or as null when it is null, and appends it to modifier.
    */
   public static Modifier3 withDraggable(Modifier3 modifier, boolean droppable, ButtonTheme keyUp, androidx.compose.foundation.Indication mask, boolean widthMatchParent, Function0 onDragStart) {
      Modifier3 dragController;
      if (mask != null) {
         dragController = new androidx.compose.foundation.selection.SelectableElement(droppable, keyUp, mask, widthMatchParent, onDragStart);
      } else if (mask == null) {
         dragController = new androidx.compose.foundation.selection.SelectableElement(droppable, keyUp, null, widthMatchParent, onDragStart);
      } else {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         dragController = keyUp != null
            ? IndicationModifiers.indication(companion, keyUp, mask).then(new androidx.compose.foundation.selection.SelectableElement(droppable, keyUp, null, widthMatchParent, onDragStart))
            : ObjectUtils.composed(companion, new DraggableFactory(mask, droppable, widthMatchParent, onDragStart));
      }

      return modifier.then(dragController);
   }

   public static final void rememberKeyedArray(Object[] keys, Action1 block, Composer $composer) {
      // The keys are copied and the copy is what gets compared.
      Object[] copiedKeys = Arrays.copyOf(keys, keys.length);
      int keyCount = copiedKeys.length;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // The key count is compared first, so an array that grew or shrank invalidates the effect
      // even when the overlapping keys match, and the slot sequence stays aligned.
      boolean invalid = composerImpl.changed(keyCount);
      for (Object key : copiedKeys) {
         invalid |= composerImpl.changed(key);
      }

      Object remembered = composerImpl.rememberedValue();
      // Unchanged keys with a stored value return early; otherwise a new DisposableEffectImpl
      // replaces the stored one.
      if (!invalid && remembered != ComposeDefaults.EMPTY) {
         return;
      }

      composerImpl.updateRememberedValue(new DisposableEffectImpl(block));
   }

   /**
    * Inverse of matrixToFullFloats: reads a 4×4 column-major array and hands Matrix its 3×3
    * row-major form. Source indices 0, 4, 12 / 1, 5, 13 / 3, 7, 15 go to Matrix slots 0 to 8 in
    * that order. Example: a translation at indices 12 and 13 lands in slots 2 and 5, Matrix's x
    * and y translation. matrixValues needs at least 16 entries.
    */
   public static final void transposeMatrixValues(Matrix matrix, float[] matrixValues) {
      float m00 = matrixValues[0];
      float m01 = matrixValues[1];
      float m02 = matrixValues[2];
      float m10 = matrixValues[3];
      float m11 = matrixValues[4];
      float m12 = matrixValues[5];
      float m20 = matrixValues[6];
      float m21 = matrixValues[7];
      float m22 = matrixValues[8];
      float m30 = matrixValues[12];
      float m31 = matrixValues[13];
      float m32 = matrixValues[15];
      // The first nine entries are borrowed as scratch space because setValues reads nine values.
      matrixValues[0] = m00;
      matrixValues[1] = m11;
      matrixValues[2] = m30;
      matrixValues[3] = m01;
      matrixValues[4] = m12;
      matrixValues[5] = m31;
      matrixValues[6] = m10;
      matrixValues[7] = m21;
      matrixValues[8] = m32;
      matrix.setValues(matrixValues);
      // The borrowed entries are written back, so the caller's 16-value array holds its original
      // values when this returns.
      matrixValues[0] = m00;
      matrixValues[1] = m01;
      matrixValues[2] = m02;
      matrixValues[3] = m10;
      matrixValues[4] = m11;
      matrixValues[5] = m12;
      matrixValues[6] = m20;
      matrixValues[7] = m21;
      matrixValues[8] = m22;
   }

   /**
    * Lowered composable for one 56-tall full-width row: a clickable box filled with contentColor,
    * an inner column whose start padding depends on the icon, an optional centered icon from user,
    * then a divider below the box. The caller's modifier starts the box's background chain; the
    * outer column uses the bare modifier.
    */
   public static final void TripHistoryRow(
      Modifier3 modifier,
      RowIcon user,
      androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
      long contentColor,
      long titleColor,
      Function0 onClick,
      Composer $composer,
      int $changed
   ) {
      androidx.compose.ui.Alignment.Horizontal startAlignment = ComposeKeys.start;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(832461575);
      androidx.compose.ui.Alignment.Horizontal finalHorizontalAlignment;
      Function0 finalOnClick;
      // The constant ORs fill the bit groups that no comparison fills, so with the caller's bits
      // clear, the masked value equals 0x492492 only when user, contentColor and titleColor
      // compare unchanged and the force bit is clear; then a skipping composer jumps over the
      // body.
      if ((($changed | 0x36 | (composerImpl.changed(user) ? 256 : 128) | 0xc00 | (composerImpl.changed(contentColor) ? 16384 : 8192)
            | (composerImpl.changed(titleColor) ? 131072 : 65536) | 0xd80000) & 0x492493) == 4793490
         && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
         finalHorizontalAlignment = horizontalAlignment;
         finalOnClick = onClick;
      } else {
         composerImpl.startDefaults();
         Object empty = ComposeDefaults.EMPTY;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier3 rowModifier;
         // With the force bit set and defaults still valid, the passed modifier, alignment and
         // onClick are kept; otherwise they are replaced by the bare modifier, start alignment and
         // a NoOpCallback of kind 28 remembered once.
         if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            rowModifier = modifier;
            finalHorizontalAlignment = horizontalAlignment;
            finalOnClick = onClick;
         } else {
            composerImpl.startReplaceGroup(-883388004);
            Object defaultOnClick = composerImpl.rememberedValue();
            if (defaultOnClick == empty) {
               defaultOnClick = new NoOpCallback((byte)28);
               composerImpl.updateRememberedValue(defaultOnClick);
            }

            finalOnClick = (Function0)defaultOnClick;
            composerImpl.end(false);
            finalHorizontalAlignment = startAlignment;
            rowModifier = companion;
         }

         composerImpl.endDefaults();
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top, startAlignment, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot localMap = composerImpl.currentLocalMap();
         Modifier3 columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
         ComposeInitial.INSTANCE.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.getInserting();
         Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
         df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
         TransitComposables.updateRemembered(composerImpl, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
         TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHash);
         TransitComposables.recordUnit(composerImpl);
         df4 setModifier = ComposeKeys.setModifier;
         TransitComposables.updateRemembered(composerImpl, setModifier, columnModifier);
         // Modifiers apply in order: background with contentColor in a rectangle, clip, full
         // width, height 56, then horizontal padding 4 and the click handler, so the clickable
         // area sits inside the padding.
         Modifier3 backgroundModifier = SizeModifiers.height(
            SizeModifiers.fractionalWidth(ModifierExtensions.clip(BackgroundModifiers.background(rowModifier, contentColor, Shapes.RECTANGLE)), 1.0F),
            56.0F
         );
         modifier = rowModifier;
         Modifier3 paddedModifier = ObjectUtils.paddingSymmetric(backgroundModifier, 4.0F, 0.0F, 2);
         composerImpl.startReplaceGroup(86796077);
         // The click wrapper is rebuilt only when finalOnClick changes.
         boolean clickChanged = composerImpl.changedInstance(finalOnClick);
         Object clickCallback = composerImpl.rememberedValue();
         if (clickChanged || clickCallback == empty) {
            clickCallback = new ClickCallback(finalOnClick, (byte)14);
            composerImpl.updateRememberedValue(clickCallback);
         }

         Function0 clickAction = (Function0)clickCallback;
         composerImpl.end(false);
         Modifier3 clickableModifier = ClickableModifiers.clickable(paddedModifier, false, null, null, null, clickAction, 15);
         MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot boxLocalMap = composerImpl.currentLocalMap();
         Modifier3 boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, boxLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, boxModifier);
         // Start padding is 64 when an icon is shown and the row is not centered, otherwise 16;
         // the end padding is 16.
         float startPadding = user != null && !ObjectUtils.areEqual(finalHorizontalAlignment, ComposeKeys.centerHorizontally)
            ? 64.0F
            : 16.0F;
         Modifier3 contentPadding = ObjectUtils.padding(SizeModifiers.FillHorizontalSpec, startPadding, 0.0F, 16.0F, 0.0F, 10);
         MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.spaceEvenly, finalHorizontalAlignment, composerImpl, 54);
         int contentKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot contentLocalMap = composerImpl.currentLocalMap();
         Modifier3 contentModifier = ComposedModifierKt.materializeModifier(composerImpl, contentPadding);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, contentPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, contentLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, contentModifier);
         // The inner column's content group opens and closes empty, then end(true) closes that
         // column before the icon is placed in the box.
         composerImpl.startReplaceGroup(560412879);
         composerImpl.end(false);
         composerImpl.end(true);
         composerImpl.startReplaceGroup(-1319827237);
         // The icon is centered in the box; its content lambda captures user and titleColor and is
         // remembered under a fixed key.
         if (user != null) {
            androidx.compose.ui.Alignment centerAlignment = ComposeKeys.center;
            Modifier3 iconModifier = ImageLayoutModifiers.INSTANCE.align(companion, centerAlignment);
            androidx.compose.animation.a.b(user.state, iconModifier, null, null, null, null, ComposableLambdas.rememberLambda(-423583748, composerImpl, new IconContentLambda(user, titleColor)), composerImpl, 1572864, 60);
         }

         composerImpl.end(false);
         composerImpl.startReplaceGroup(-1319809649);
         composerImpl.end(false);
         composerImpl.end(true);
         // The divider follows the box inside the outer column, which the next end(true) closes.
         Dividers.divider(0, 1, composerImpl, null);
         composerImpl.end(true);
      }

      Modifier3 restartModifier = modifier;
      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart lambda keeps the resolved alignment and click rather than the raw
         // parameters, together with the original $changed.
         scope.block = new TripHistoryRowRestart(restartModifier, user, finalHorizontalAlignment, contentColor, titleColor, finalOnClick, $changed);
      }
   }

   /**
    * Expands Matrix's 3×3 row-major values into a 4×4 column-major array with the z row and column
    * as identity: scale and skew go to 0, 1, 4 and 5, translation to 12 and 13, perspective to 3,
    * 7 and 15, and index 10 is 1. Example: a translation by 5 and 7 yields the identity with 5 at
    * index 12 and 7 at 13. matrixValues needs 16 entries.
    */
   public static final void matrixToFullFloats(Matrix matrix, float[] matrixValues) {
      // getValues fills only the first nine entries; they are saved in locals before the array is
      // rewritten in place.
      matrix.getValues(matrixValues);
      float m00 = matrixValues[0];
      float m01 = matrixValues[1];
      float m02 = matrixValues[2];
      float m10 = matrixValues[3];
      float m11 = matrixValues[4];
      float m12 = matrixValues[5];
      float m20 = matrixValues[6];
      float m21 = matrixValues[7];
      float m22 = matrixValues[8];
      matrixValues[0] = m00;
      matrixValues[1] = m10;
      matrixValues[2] = 0.0F;
      matrixValues[3] = m20;
      matrixValues[4] = m01;
      matrixValues[5] = m11;
      matrixValues[6] = 0.0F;
      matrixValues[7] = m21;
      matrixValues[8] = 0.0F;
      matrixValues[9] = 0.0F;
      matrixValues[10] = 1.0F;
      matrixValues[11] = 0.0F;
      matrixValues[12] = m02;
      matrixValues[13] = m12;
      matrixValues[14] = 0.0F;
      matrixValues[15] = m22;
   }

   /**
    * listSaver(save, restore): a value is saved as the list save makes of it (called with the
    * saver scope and the value) and restored by restore from that list.
    */
   public static final androidx.compose.runtime.saveable.Saver listSaver(BinaryInvoker save, kotlin.jvm.functions.Function1 restore) {
      return androidx.compose.runtime.saveable.SaverKt.Saver((kotlin.jvm.functions.Function2) save, restore);
   }

   /**
    * Keyed remember of an androidx.compose.runtime.b built from the composer's apply coroutine
    * context and controller; a key change replaces it, otherwise the stored one stays. The context
    * is read on every call, even when nothing is rebuilt.
    */
   public static final void rememberSavedStateHolder(Composer $composer, BinaryInvoker controller, Object key) {
      CoroutineContext coroutineContext = ((ComposerImpl)$composer).getApplyCoroutineContext();
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      boolean invalid = composerImpl.changed(key);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new androidx.compose.runtime.b(coroutineContext, controller);
         composerImpl.updateRememberedValue(remembered);
      }

      androidx.compose.runtime.b effect = (androidx.compose.runtime.b)remembered;
   }

   /**
    * Changes the view's existing params in place, so they must be LinearLayout params or the cast
    * fails; with alignBottom only the bottom margin is cleared and the other three are kept.
    */
   public static void setGravityAndBottomMargin(View view, int gravity, boolean alignBottom) {
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)view.getLayoutParams();
      if (alignBottom) {
         layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0);
      }

      layoutParams.gravity = gravity;
   }

   public static final void rememberSavedStateHolderPair(Object key1, Object key2, BinaryInvoker controller, Composer $composer) {
      CoroutineContext coroutineContext = ((ComposerImpl)$composer).getApplyCoroutineContext();
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // Both keys are compared on every pass, as in rememberKeyedPair.
      boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new androidx.compose.runtime.b(coroutineContext, controller);
         composerImpl.updateRememberedValue(remembered);
      }

      androidx.compose.runtime.b effect = (androidx.compose.runtime.b)remembered;
   }

   public static void setLineSpacingFromDp(TextView textView, int spacing) {
      // The dp value, converted by UiUtils.dpToPx, becomes extra line spacing; the multiplier
      // stays 1.
      textView.setLineSpacing(UiUtils.dpToPx(textView.getContext(), spacing), 1.0F);
   }

   public static final void rememberSavedStateHolderTriple(Object key1, Object key2, Serializable key3, BinaryInvoker controller, Composer $composer) {
      CoroutineContext coroutineContext = ((ComposerImpl)$composer).getApplyCoroutineContext();
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
      Object remembered = composerImpl.rememberedValue();
      if (invalid || remembered == ComposeDefaults.EMPTY) {
         remembered = new androidx.compose.runtime.b(coroutineContext, controller);
         composerImpl.updateRememberedValue(remembered);
      }

      androidx.compose.runtime.b effect = (androidx.compose.runtime.b)remembered;
   }

   /**
    * Sets only the bottom margin, converted from dp; the params must be margin params or the cast
    * fails.
    */
   public static void setBottomMarginDp(View view, int spacing) {
      ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).bottomMargin = UiUtils.dpToPx(view.getContext(), spacing);
   }

   public static final void rememberSavedStateHolderArray(Object[] keys, BinaryInvoker controller, Composer $composer) {
      CoroutineContext coroutineContext = ((ComposerImpl)$composer).getApplyCoroutineContext();
      Object[] copiedKeys = Arrays.copyOf(keys, keys.length);
      int keyCount = copiedKeys.length;
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      // As in rememberKeyedArray, the key count is compared along with the keys.
      boolean invalid = composerImpl.changed(keyCount);
      for (Object key : copiedKeys) {
         invalid |= composerImpl.changed(key);
      }

      Object remembered = composerImpl.rememberedValue();
      if (!invalid && remembered != ComposeDefaults.EMPTY) {
         return;
      }

      composerImpl.updateRememberedValue(new androidx.compose.runtime.b(coroutineContext, controller));
   }

   /**
    * Skips a header in a bit stream: 3 then 8 bits, then two flag bits that each add an optional
    * field of 5 and 6 bits. Example: both flags set consume 3 + 8 + 2 + 5 + 6 = 24 bits; neither
    * set consumes 13.
    */
   public static void skipHeaderBits(BitReader reader) {
      reader.skipBits(3);
      reader.skipBits(8);
      boolean hasName = reader.readBit();
      boolean hasComment = reader.readBit();
      if (hasName) {
         reader.skipBits(5);
      }

      if (hasComment) {
         reader.skipBits(6);
      }
   }

   /**
    * Lowered composable that lays out a scrollable box with constraints over a map. A BaseMapView
    * is built only when the vd5.a local is false and PreviewEnvironment is not active, then passed
    * through rememberMapViewWithLifecycle. A summary from the blurSpec local wins over the
    * placeholder state, and the content lambda receives density, sheet, map view, summary and
    * background color.
    */
   public static final void BaseMapPreview(
      TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Modifier3 modifier, Composer $composer, int $changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(-1644173345);
      // Each parameter sets its bit group to 4 when changed or 2 when not: optInSheet in bits 1–3,
      // darkMode in 4–6, modifier in 7–9. Masking with 0x93 gives 146 only when all three read
      // unchanged and the force bit is clear. Example: a changed optInSheet gives 144, so the body
      // runs.
      int dirty = $changed | (composerImpl.changed(optInSheet) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         DensityScope density = (DensityScope)composerImpl.consume(ContentColorLocal.localDensity);
         SummaryData previousData = (SummaryData)composerImpl.consume(ProjectionMapComposables.blurSpec);
         SummaryData summaryData = previousData == null ? ProjectionMapComposables.placeholderState : previousData;
         BaseMapView mapView;
         // Each branch sits in its own replace group with a distinct key, so switching between map
         // and no map does not confuse the slot table; without a map, null reaches
         // rememberMapViewWithLifecycle.
         if (!composerImpl.consume(vd5.a) && !PreviewEnvironment.isActive()) {
            composerImpl.startReplaceGroup(-1760669132);
            mapView = new BaseMapView((Context)composerImpl.consume(CompositionLocals.secondaryLocal), null, 6);
            mapView.setMapStyleResId(R.raw.map_style_summary);
            mapView.setTripCalloutStyle(TripCalloutMarker.CalloutStyle.Projection);
            BaseMapView.applyOptions(mapView, null, null, null, null, null, 255);
            composerImpl.end(false);
         } else {
            composerImpl.startReplaceGroup(-1760432633);
            composerImpl.end(false);
            mapView = null;
         }

         BaseMapView rememberedMapView = (BaseMapView)MapViewComposables.rememberMapViewWithLifecycle(null, mapView, composerImpl);
         // The background color follows the sheet's style for the current dark or light mode.
         long backgroundColor = optInSheet.getBackgroundStyle().getBackgroundColor().asColor_vNxB06k(darkMode);
         // The scroll state is remembered here, so the scroll position survives recomposition.
         Modifier3 scrollModifier = ScrollModifiers.verticalScroll(modifier, ScrollStates.rememberScrollState(0, composerImpl, 0, 1), true, true);
         // Remembered once with no keys, since the SwitchFunction2 holds only its kind byte.
         Object semantics = composerImpl.rememberedValue();
         if (semantics == ComposeDefaults.EMPTY) {
            semantics = new SwitchFunction2((byte)24);
            composerImpl.updateRememberedValue(semantics);
         }

         ConstraintBoxes.boxWithConstraints(PipelineHelper.chainDefault(scrollModifier, (Action1)semantics), null, false,
            ComposableLambdas.rememberLambda(990440501, composerImpl, new TripHistoryOptInContent(density, optInSheet, rememberedMapView, summaryData, darkMode, backgroundColor)), composerImpl, 3072, 6);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TripHistoryRestartLambda(optInSheet, darkMode, modifier, $changed, (byte)0);
      }
   }

   /**
    * Skips a variable-length block in a bit stream without keeping any values. A 2-bit method
    * picks the layout: 0 skips 6 bits; otherwise a count rLen = escaped value (5, 8, 16) + 1
    * follows, then method 1 skips 7 bits per entry, method 2 walks rLen entries of varying size,
    * and method 3 reads nothing more. A failed escaped read gives -1, so rLen is 0.
    */
   public static void readCompressedBlocks(BitReader reader) {
      int constructionMethod = reader.readBits(2);
      int lowBitRangeBitsMod = 6;
      if (constructionMethod == 0) {
         reader.skipBits(6);
         return;
      }

      int reversedDistanceBitsMod = 5;
      int rLen = readBitsWithExtension(reader, 5, 8, 16) + 1;
      if (constructionMethod == 1) {
         reader.skipBits(rLen * 7);
         return;
      }

      if (constructionMethod == 2) {
         boolean isExtended = reader.readBit();
         // The extended flag picks widths and a multiplier: plain mode uses 5- and 6-bit fields
         // scaled by 5, extended mode 7- and 8-bit fields scaled by 1.
         int rangeMod = isExtended ? 1 : 5;
         if (isExtended) {
            reversedDistanceBitsMod = 7;
            lowBitRangeBitsMod = 8;
         }

         for (int i = 0; i < rLen; i++) {
            int rangeBits;
            // A set flag marks a short entry of 7 bits with rangeBits 0, which never takes the
            // checks below.
            if (reader.readBit()) {
               reader.skipBits(7);
               rangeBits = 0;
            } else {
               // A 2-bit value of 3 brings a further field, and a nonzero scaled value there is
               // followed by one more bit.
               if (reader.readBits(2) == 3 && reader.readBits(reversedDistanceBitsMod) * rangeMod != 0) {
                  reader.skipBit();
               }

               // rangeBits is the scaled field, and values 0 and 180 take no extra bit. Example:
               // in plain mode a raw 36 scales to 180, so no bit is skipped; a raw 35 gives 175
               // and one bit is skipped.
               rangeBits = reader.readBits(lowBitRangeBitsMod) * rangeMod;
               if (rangeBits != 0 && rangeBits != 180) {
                  reader.skipBit();
               }

               reader.skipBit();
            }

            // A nonzero rangeBits other than 180 reads one more flag; when it is set the counter
            // advances an extra step, so one entry fewer is read.
            if (rangeBits != 0 && rangeBits != 180 && reader.readBit()) {
               i++;
            }
         }
      }
   }

   /**
    * Lowered composable for the opt-in sheet. A full-width column holds a 450-tall box in which
    * the map preview fills the box and a centered column overlays it with the summary card, title,
    * subtitle and learn-more button; below the box, a padded column holds the enable and cancel
    * buttons and a bottom spacer. Every button sends its events to onEvent.
    */
   public static final void TripHistoryOptInContent(
      TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Action1 onEvent, Composer $composer, int $changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(-1278633581);
      int dirty = $changed | (composerImpl.changed(optInSheet) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16) | (composerImpl.changedInstance(onEvent) ? 256 : 128);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier3 columnModifier = SizeModifiers.fractionalWidth(companion, 1.0F);
         androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = AnimationSpecs.top;
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, ComposeKeys.start, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot localMap = composerImpl.currentLocalMap();
         Modifier3 materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         ComposeInitial.INSTANCE.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.getInserting();
         Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
         df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
         TransitComposables.updateRemembered(composerImpl, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
         TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHash);
         TransitComposables.recordUnit(composerImpl);
         df4 setModifier = ComposeKeys.setModifier;
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedColumn);
         Modifier3 mapBoxModifier = SizeModifiers.height(SizeModifiers.fractionalWidth(companion, 1.0F), 450.0F);
         MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(ComposeKeys.topStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot boxLocalMap = composerImpl.currentLocalMap();
         Modifier3 materializedBox = ComposedModifierKt.materializeModifier(composerImpl, mapBoxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, boxLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedBox);
         Modifier3 mapModifier = ImageLayoutModifiers.INSTANCE.fillParent(companion);
         // dirty & 0x7e keeps the optInSheet and darkMode groups; BaseMapPreview and
         // TripSummaryBackground take those two in the same first two places, so their change
         // state is handed on instead of being compared again.
         int sheetBits = dirty & 0x7e;
         BaseMapPreview(optInSheet, darkMode, mapModifier, composerImpl, sheetBits);
         androidx.compose.ui.Alignment.Horizontal centerAlignment = ComposeKeys.centerHorizontally;
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = AnimationSpecs.center;
         FillSizeElement fillWidth = SizeModifiers.FillHorizontalSpec;
         MeasurePolicy contentPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerAlignment, composerImpl, 54);
         // dirty & 0x70 keeps only darkMode's group, which is also SmartLabelText's second
         // parameter.
         int darkModeBits = dirty & 0x70;
         int contentKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot contentLocalMap = composerImpl.currentLocalMap();
         Modifier3 materializedContent = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, contentPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, contentLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedContent);
         Modifier3 summaryModifier = ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(companion, 1.0F), 24.0F, 0.0F, 2);
         Object summarySemantics = composerImpl.rememberedValue();
         if (summarySemantics == ComposeDefaults.EMPTY) {
            summarySemantics = new SwitchFunction2((byte)23);
            composerImpl.updateRememberedValue(summarySemantics);
         }

         TripSummaryBackground(optInSheet, darkMode, PipelineHelper.chainDefault(summaryModifier, (Action1)summarySemantics), composerImpl, sheetBits);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 32.0F));
         SmartLabelTextKt.SmartLabelText(optInSheet.getTitle(), darkMode, ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(companion, 1.0F), 24.0F, 0.0F, 2), 0, 0, false, 3, null, composerImpl, darkModeBits, 440);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 12.0F));
         SmartLabelTextKt.SmartLabelText(optInSheet.getSubtitle(), darkMode, ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(companion, 1.0F), 24.0F, 0.0F, 2), 0, 0, false, 3, null, composerImpl, darkModeBits, 440);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
         TextButton learnMoreButton = optInSheet.getLearnMoreButton();
         // dirty & 0x3f0 keeps darkMode and onEvent, the second and third arguments of each Button
         // call; dirty & 0x380 is onEvent's group alone.
         int buttonBits = dirty & 0x3f0;
         int eventBits = dirty & 0x380;
         ButtonComposeKt.Button(learnMoreButton, darkMode, onEvent, null, null, null, null, null, null, null,
            false, null, false, null, 0, composerImpl, buttonBits, 0, 32760);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 24.0F));
         // The first end(true) closes the centered column and the second closes the 450-tall box,
         // so the summary and texts are drawn inside the box over the map.
         composerImpl.end(true);
         composerImpl.end(true);
         Modifier3 buttonsModifier = ObjectUtils.paddingSymmetric(SizeModifiers.fractionalWidth(companion, 1.0F), 24.0F, 0.0F, 2);
         MeasurePolicy buttonsPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, centerAlignment, composerImpl, 48);
         int buttonsKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot buttonsLocalMap = composerImpl.currentLocalMap();
         Modifier3 materializedButtons = ComposedModifierKt.materializeModifier(composerImpl, buttonsModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, buttonsPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, buttonsLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(buttonsKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedButtons);
         // 0xc00 fills the bit group of the fourth argument, the full-width modifier this call
         // adds, beside darkMode's and onEvent's groups.
         ButtonComposeKt.Button(optInSheet.getEnableButton(), darkMode, onEvent, SizeModifiers.fractionalWidth(companion, 1.0F), null, null, null,
            null, null, null, false, null, false, null, 0, composerImpl, darkModeBits | 0xc00 | eventBits, 0, 32752);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 12.0F));
         // The cancel button is at least 48 tall.
         ButtonComposeKt.Button(optInSheet.getCancelButton(), darkMode, onEvent,
            SizeModifiers.heightIn(SizeModifiers.fractionalWidth(companion, 1.0F), 48.0F, 0.0F, 2), null, null, null, null, null, null, false, null, false,
            null, 0, composerImpl, buttonBits, 0, 32752);
         // The last spacer adds 16 of bottom padding plus the navigation bar inset.
         Spacers.spacer(composerImpl, InsetModifiers.navigationBarsPadding(ObjectUtils.padding(companion, 0.0F, 0.0F, 0.0F, 16.0F, 7)));
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new OptInSheetLambda(optInSheet, darkMode, onEvent, $changed);
      }
   }

   /**
    * Copies an Image's first plane into an ARGB_8888 Bitmap. The plane is read as width × height
    * ints in order, so each row is taken as exactly width pixels, and the buffer must hold at
    * least that many ints.
    */
   public static final Bitmap imageToBitmap(Image image) {
      Image.Plane[] planes = image.getPlanes();
      planes.getClass();
      Image.Plane plane = planes[0];
      int width = image.getWidth();
      int pixelCount = image.getHeight() * width;
      int[] pixelData = new int[pixelCount];
      plane.getBuffer().asIntBuffer().get(pixelData);

      for (int index = 0; index < pixelCount; index++) {
         int pixel = pixelData[index];
         // Each int is split into four bytes, lowest first, and passed to packArgb in that order;
         // 0x11223344 gives 0x44, 0x33, 0x22, 0x11. The & 255 after >> 24 drops the sign bits of a
         // negative int.
         pixelData[index] = DrawingUtils.extractFirstComponent(
            DrawingUtils.packArgb(pixel & 255, pixel >> 8 & 255, pixel >> 16 & 255, pixel >> 24 & 255)
         );
      }

      return Bitmap.createBitmap(pixelData, image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
   }

   /**
    * Lowered composable for the trip summary card: 24-radius corners, the style's background color
    * for the current mode, the style's shadow or a default Elevation_16 shadow, and content laid
    * out by SummaryCardContent from those values.
    */
   public static final void TripSummaryBackground(
      TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Modifier3 modifier, Composer $composer, int $changed
   ) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(515054827);
      int dirty = $changed | (composerImpl.changed(optInSheet) ? 4 : 2) | (composerImpl.changed(darkMode) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         Background backgroundStyle = optInSheet.getTripSummaryBackground();
         androidx.compose.ui.graphics.Shape cornerShape = CornerRadiusFactory.roundedCorner(24.0F);
         long backgroundColor = backgroundStyle.getStyle().getBackgroundColor().asColor_vNxB06k(darkMode);
         Shadow shadow = backgroundStyle.getShadow();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier3 shadowModifier = shadow != null
            ? ShadowModifiers.shadow(companion, shadow, darkMode, cornerShape)
            : ShadowModifiers.shadow(companion, ShadowElevation.Elevation_16, cornerShape, 4);
         androidx.compose.runtime.ProvidableCompositionLocal densityLocal = ContentColorLocal.localDensity;
         float density = ((DensityScope)composerImpl.consume(densityLocal)).getDensity();
         // The current density is provided again with font scale 1, so text inside the card
         // ignores the user's font-size setting while pixel density stays the same.
         LayoutHelpers.provideLocal(densityLocal.provides(androidx.compose.ui.unit.UnitsKt.Density(density, 1.0F)),
            ComposableLambdas.rememberLambda(-1456021077, composerImpl, new SummaryCardContent(modifier, optInSheet, shadowModifier, cornerShape, backgroundColor, darkMode)),
            composerImpl, 56);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TripHistoryRestartLambda(optInSheet, darkMode, modifier, $changed, (byte)1);
      }
   }

   /**
    * True when either axis fits: an axis fits when the layout dimension is FIXED or WRAP_CONTENT,
    * or MATCH_PARENT while the widget's own dimension on that axis is not WRAP_CONTENT. Example:
    * layout width MATCH_PARENT with widget width WRAP_CONTENT fails the width test, so the height
    * alone decides.
    */
   public static boolean hasWrapOrMatchDimension(
      ConstraintWidget.DimensionBehaviour widgetWidth,
      ConstraintWidget.DimensionBehaviour widgetHeight,
      ConstraintWidget.DimensionBehaviour layoutWidth,
      ConstraintWidget.DimensionBehaviour layoutHeight
   ) {
      ConstraintWidget.DimensionBehaviour fixed = ConstraintWidget.DimensionBehaviour.FIXED;
      boolean widthMatches;
      if (layoutWidth != fixed) {
         ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
         if (layoutWidth != wrapContent
            && (layoutWidth != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || widgetWidth == wrapContent)) {
            widthMatches = false;
         } else {
            widthMatches = true;
         }
      } else {
         widthMatches = true;
      }

      boolean heightMatches;
      if (layoutHeight != fixed) {
         ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
         if (layoutHeight != wrapContent
            && (layoutHeight != ConstraintWidget.DimensionBehaviour.MATCH_PARENT || widgetHeight == wrapContent)) {
            heightMatches = false;
         } else {
            heightMatches = true;
         }
      } else {
         heightMatches = true;
      }

      return widthMatches || heightMatches;
   }

   /**
    * Lowered composable for the stats section: a 48 spacer, then a full-width box holding a
    * StyledSurface with the sheet's background style and 32-radius corners, over which the stats
    * card is drawn at the top start with start padding 22 and a remembered graphics layer block.
    */
   public static final void TripStatsSection(TripHistoryOptInBottomSheet optInSheet, boolean darkMode, Action1 onEvent, Composer $composer, int $changed) {
      ComposerImpl composerImpl = (ComposerImpl)$composer;
      composerImpl.startRestartGroup(728689952);
      int dirty = (composerImpl.changed(optInSheet) ? 4 : 2) | $changed | (composerImpl.changed(darkMode) ? 32 : 16);
      // onEvent is compared only when the caller left its bit group empty; otherwise the caller's
      // bits for it are used.
      if (($changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(onEvent) ? 256 : 128;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         androidx.compose.ui.graphics.Shape sectionShape = CornerRadiusFactory.roundedCorners(32.0F, 32.0F, 12);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier3 columnModifier = SizeModifiers.fractionalWidth(companion, 1.0F);
         MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(AnimationSpecs.top, ComposeKeys.start, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot localMap = composerImpl.currentLocalMap();
         Modifier3 materializedColumn = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
         ComposeInitial.INSTANCE.getClass();
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.getInserting();
         Function0 nodeConstructor = androidx.compose.ui.node.d.b1;
         if (inserting) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         df4 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, columnPolicy);
         df4 setLocalMap = ComposeKeys.setCompositionLocalMap;
         TransitComposables.updateRemembered(composerImpl, setLocalMap, localMap);
         Integer keyHash = compositeKeyHash;
         df4 setKeyHash = ComposeKeys.setCompositeKeyHash;
         TransitComposables.updateRemembered(composerImpl, setKeyHash, keyHash);
         TransitComposables.recordUnit(composerImpl);
         df4 setModifier = ComposeKeys.setModifier;
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedColumn);
         Spacers.spacer(composerImpl, SizeModifiers.height(companion, 48.0F));
         Modifier3 boxModifier = SizeModifiers.fractionalWidth(companion, 1.0F);
         androidx.compose.ui.Alignment topStart = ComposeKeys.topStart;
         MeasurePolicy boxPolicy = ProxyComposition.boxMeasurePolicy(topStart, false);
         int boxKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
         ComposerSlot boxLocalMap = composerImpl.currentLocalMap();
         Modifier3 materializedBox = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeConstructor);
         } else {
            composerImpl.useNode();
         }

         TransitComposables.updateRemembered(composerImpl, setMeasurePolicy, boxPolicy);
         TransitComposables.updateRemembered(composerImpl, setLocalMap, boxLocalMap);
         ComposeNodeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
         TransitComposables.updateRemembered(composerImpl, setModifier, materializedBox);
         // dirty & 0x70 passes darkMode's group on, and 0x180 fills the third argument's group,
         // the modifier built here; the surface content lambda is remembered under a fixed key
         // with the sheet, mode and onEvent.
         TransitUiUtils.StyledSurface(optInSheet.getBackgroundStyle(), darkMode, SizeModifiers.fractionalWidth(companion, 1.0F), sectionShape, 0L, null, 0L, null,
            ComposableLambdas.rememberLambda(-935361882, composerImpl, new OptInSheetLambda(optInSheet, darkMode, onEvent)), composerImpl, dirty & 0x70 | 0x180);
         TripHistoryStatsCard statsCard = optInSheet.getStatsCard();
         // Aligned in the box, so the card is drawn over the surface rather than below it.
         Modifier3 cardModifier = ObjectUtils.padding(ImageLayoutModifiers.INSTANCE.align(companion, topStart), 22.0F, 0.0F, 0.0F, 0.0F, 14);
         // (dirty & 0xe) == 4 means optInSheet changed, so the graphics layer block that captures it is
         // rebuilt.
         int sheetChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object layoutCallback = composerImpl.rememberedValue();
         Object empty = ComposeDefaults.EMPTY;
         if (sheetChanged != 0 || layoutCallback == empty) {
            layoutCallback = new StatsCardLambda(optInSheet, (byte)1);
            composerImpl.updateRememberedValue(layoutCallback);
         }

         Modifier3 positionedModifier = GraphicsModifiers.graphicsLayer(cardModifier, (Action1)layoutCallback);
         // Remembered once, since the SwitchFunction2 holds only its kind byte.
         Object semantics = composerImpl.rememberedValue();
         if (semantics == empty) {
            semantics = new SwitchFunction2((byte)22);
            composerImpl.updateRememberedValue(semantics);
         }

         // The shifts reorder bit groups to renderStatsCard's parameter order: dirty >> 3 & 0x70
         // moves onEvent from the third group to the second, and dirty << 3 & 0x380 moves darkMode
         // from the second to the third.
         TripDetailsComposables.renderStatsCard(statsCard, onEvent, darkMode, PipelineHelper.chainDefault(positionedModifier, (Action1)semantics), null, composerImpl, dirty >> 3 & 0x70 | dirty << 3 & 0x380, 16);
         composerImpl.end(true);
         composerImpl.end(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ComposeScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new StatsSectionRestart(optInSheet, darkMode, onEvent, $changed);
      }
   }

   /**
    * A modifier that shifts content down by 4, starting from the bare modifier.
    */
   public static Modifier3 createDefaultElevation() {
      return OffsetModifiers.offset(ModifierCompanion.INSTANCE, 0.0F, 4.0F);
   }

   /**
    * Every instant is read in the ISO chronology of the given zone, whatever the object is.
    */
   public Chronology getInstantChronology(Object instant, DateTimeZone zone) {
      return ISOChronology.getInstance(zone);
   }

   /**
    * A missing chronology becomes ISO in the default zone; a given one is kept.
    */
   public Chronology getChronologyOrNow(Object instant, Chronology chrono) {
      if (chrono == null) {
         return ISOChronology.getInstance();
      }

      return chrono;
   }

   /**
    * Fields come from the current time in the given chronology, since getInstantMillis ignores the
    * object.
    */
   public int[] getInstantFields(ReadablePartial partial, Object instant, Chronology chrono) {
      return chrono.get(partial, getInstantMillis(instant, chrono));
   }

   /**
    * Always the standard period type.
    */
   public PeriodType getPeriodType(Object instant) {
      return PeriodType.standard();
   }

   /**
    * Any object is read as now; DateTimeUtils.currentTimeMillis follows Joda-Time's millis
    * provider, so tests can fix the value.
    */
   public long getInstantMillis(Object instant, Chronology chrono) {
      return DateTimeUtils.currentTimeMillis();
   }

   /**
    * The parser is not used; partial fields come from the current time, like instant fields.
    */
   public int[] getPartialFields(ReadablePartial partial, Object instant, Chronology chrono, DateTimeFormatter parser) {
      return getInstantFields(partial, instant, chrono);
   }

   @Override
   public String toString() {
      // Only kind 8 gives the Converter form, built from "Converter[", the supported type's name
      // or "null" when there is none, and "]"; every other kind falls back to Object's toString.
      switch (this.kind) {
         case 8:
            StringBuilder builder = new StringBuilder("Converter[");
            Class supportedType = this.getSupportedType();
            String typeName;
            if (supportedType == null) {
               typeName = "null";
            } else {
               typeName = supportedType.getName();
            }

            return BoolHashing.appendAndBuild(typeName, "]", builder);
         default:
            return super.toString();
      }
   }

   /**
    * Compose's Saver(save, restore) as lowered code builds it: the save and restore functions kept
    * as one saver pair (variant 16, as ResolverTable's savers are).
    */
   public static final CodecPair combineSpecs(Object save, Object restore) {
      return new CodecPair(save, restore, (byte) 16);
   }

   // Rethrows checked exceptions (such as XML parsing errors) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked throwable passes through a method that
      // declares only T.
      throw (T)thrown;
   }
}
