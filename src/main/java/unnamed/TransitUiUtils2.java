/*
 * Collects static helpers used by a transit UI. There are Compose renderers for a trip footer
 * section, a nearby schedule item laid out by a constraint measurer, a bordered HTML info row and
 * a timebar. There are also Kotlin metadata-to-descriptor mappers, a service-provider loader, a
 * text-layout line lookup, a bottom-sheet state builder, and identifier setup kept in the
 * openudid_prefs preferences. Each renderer opens a keyed group, folds per-argument checks into a
 * $dirty mask, then either emits its layout or skips, and finally leaves a restart object holding
 * its arguments on the current scope. renderTimebar draws from the bitmaps that buildTimebarImage
 * pulls from the timebar's legs. initIdentifiers and storeAccountId are the only writers of the
 * static identifier fields, which hold empty strings until initIdentifiers runs; subclasses supply
 * onTypefaceChanged and may override onValueChanged, which dispatchOnMainThread pairs with a post
 * to the main looper.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;

import com.calvalio.droid.R;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintDesignInfo;
import com.calvalio.droid.vehicle_sheet.ScheduleItemConstraintRemeasure;
import com.calvalio.droid.nearby.ui.ScheduleItemForItineraryItemComposeKt$ScheduleItemForItineraryItemCompose_FNF3uiM$$inlined$ConstraintLayout$5;
import com.calvalio.droid.shared.compose.BottomSheetState;
import com.calvalio.droid.shared.compose.TransitBottomSheetValue;
import com.calvalio.droid.shared.compose.screen.ViperBottomSheetFragment;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.ui.ButtonComposeKt;
import com.calvalio.droid.shared.ui.PillTextUtils;

import sydeto.java.src.Accessibility;
import sydeto.java.src.CompositeImage;
import sydeto.java.src.ImageRichTextImageButton;
import sydeto.java.src.LoadingState;
import sydeto.java.src.NearbyScheduleItemView;
import sydeto.java.src.RoutePathType;
import sydeto.java.src.ShadowElevation;
import sydeto.java.src.Timebar;
import sydeto.java.src.TimebarLeg;
import sydeto.java.src.TimebarLegCompositionType;
import sydeto.java.src.TimebarLegSection;
import sydeto.java.src.TimebarLegSingle;
import sydeto.java.src.TripDetailsFooterTransitSection;
import sydeto.java.src.TripDetailsTransitListButton;
import sydeto.java.src.TripDetailsTransitListItem;
import sydeto.java.src.TripDetailsTransitListStop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.UUID;

import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;

public abstract class TransitUiUtils2 {
   public static boolean sInitialized;
   /**
    * Empty until initIdentifiers runs; then it holds the openudid preference, generated on the
    * first call that finds it missing or empty.
    */
   public static String openUdid = "";
   /**
    * Written by both storeAccountId and initIdentifiers; empty before either has run.
    */
   public static String accountId = "";
   /**
    * Filled by initIdentifiers from the staticudid preference, the device's android_id, or a
    * random UUID.
    */
   public static String staticUdid = "";

   /**
    * A plain text label (UiHelpers.renderLabeledIcon's label under its icon): the text with the theme's
    * default style; bit 1 of defaults leaves the modifier empty.
    */
   public static final void label(String text, Modifier3 modifier, Composer composer, int changed, int defaults) {
      // When bit value 2 of defaults is set, the caller's modifier is ignored even if it is
      // non-null.
      Modifier3 finalModifier = (defaults & 2) != 0 ? ModifierCompanion.INSTANCE : modifier;
      // changed & 0xe forwards only the text argument's slot of the change mask, since every other
      // argument here is a constant.
      TextComposables.text(text, finalModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
            composer, changed & 0xe, 0, 0);
   }

   /** Autofill's limit on a text field's length (ViewStructure.setMaxTextLength, API 28). */
   public static final void setMaxTextLength(android.view.ViewStructure structure, int maxLength) {
      structure.setMaxTextLength(maxLength);
   }

   public static final void renderFooterSection(
      TripDetailsFooterTransitSection section,
      long color,
      kotlin.jvm.functions.Function1 onClick,
      boolean enabled,
      Modifier3 modifier,
      oy1 composer,
      int $changed
   ) {
      androidx.compose.ui.Alignment.Vertical centerVertically = j97.v;
      di4 $composer = (di4) composer;
      $composer.f0(-1619205618);
      int $dirty;
      // $changed gives each argument a 3-bit slot: section 6, color 0x30, onClick 0x180, enabled
      // 0xc00, modifier 0x6000. A slot left at 0 is filled from a composer check, for example 4 or
      // 2 for section and 32 or 16 for color.
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(section) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.e(color) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.h(onClick) ? 256 : 128;
      }

      // The modifier slot is always forced to 0x6000, so the modifier argument never takes part in
      // the change test below. The enabled slot is filled the same way as the others.
      int $dirtyAll = (($changed & 0xc00) == 0 ? $dirty | ($composer.g(enabled) ? 2048 : 1024) : $dirty) | 0x6000;
      Modifier3 usedModifier;
      // 0x2493 keeps bit 0 plus the low bit of each slot. The second argument is false only when
      // those bits equal 9362, for example 2|16|128|1024 with the forced 0x6000: every slot at its
      // lower code and bit 0 clear.
      if ($composer.T($dirtyAll & 1, ($dirtyAll & 0x2493) != 9362)) {
         // Density is read once here and used by both branches to convert the semibold line height
         // into a marker size.
         Density density = $composer.j(o02.h);
         // Every modifier in the composed branch starts from base rather than from the modifier
         // argument.
         m97 base = m97.a;
         Modifier3 boxModifier = b9a.g(b9a.c(base, 1.0F), 22.0F, 0.0F, 2);
         androidx.compose.ui.Alignment topStart = j97.b_2;
         MeasurePolicy boxPolicy = us0.c(topStart, false);
         int boxKeyHash = Long.hashCode($composer.T);
         ld8 boxLocals = $composer.l();
         Modifier3 boxMaterialized = bm5.d1($composer, boxModifier);
         $composer.h0();
         boolean inserting = $composer.S;
         kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.d.b1;
         // The inserting flag picks between the nodeFactory call and the q0 call; every nested row
         // and box below repeats this same choice.
         if (inserting) {
            $composer.k(nodeFactory);
         } else {
            $composer.q0();
         }

         // Policy, locals, key hash and materialized modifier are written with these four setter
         // keys in this order, and the nested layouts reuse the same keys.
         df4 setMeasurePolicy = j97.Z;
         x29.w($composer, setMeasurePolicy, boxPolicy);
         df4 setLocals = j97.Y;
         x29.w($composer, setLocals, boxLocals);
         Integer keyHash = boxKeyHash;
         df4 setKeyHash = j97.J0;
         x29.w($composer, setKeyHash, keyHash);
         x29.u($composer);
         df4 setModifier = j97.Q;
         x29.w($composer, setModifier, boxMaterialized);
         // The list item's runtime type selects the body: a stop row, a button row, or an empty
         // group for any other type.
         TripDetailsTransitListItem listItem = section.getListItem();
         if (listItem instanceof TripDetailsTransitListStop) {
            $composer.d0(1007895063);
            TripDetailsTransitListItem stopItem = section.getListItem();
            SmartString stopLabel = ((TripDetailsTransitListStop) stopItem).getStopNameLabel();
            // A stop without a name label emits nothing. Its group still has its own key
            // (1179975882 versus 1179975883), so the two cases never share a group.
            if (stopLabel == null) {
               $composer.d0(1179975882);
               $composer.p(false);
            } else {
               $composer.d0(1179975883);
               SpacedAlignedArrangement stopSpacing = new SpacedAlignedArrangement(16.0F, false, null);
               // $dirtyAll & 0x380 passes onClick's slot through unshifted because onClick is the
               // third argument here as well; | 6 sets the first slot.
               Modifier3 finalRowModifier = AccessibilityModifiers.accessibility(
                  b9a.c(base, 1.0F),
                  section.getListItem().getAccessibility(),
                  onClick,
                  false,
                  false,
                  null,
                  $composer,
                  $dirtyAll & 0x380 | 6,
                  28
               );
               MeasurePolicy rowPolicy = ng9.a(stopSpacing, centerVertically, $composer, 48);
               int rowKeyHash = Long.hashCode($composer.T);
               ld8 rowLocals = $composer.l();
               Modifier3 rowMaterialized = bm5.d1($composer, finalRowModifier);
               $composer.h0();
               if ($composer.S) {
                  $composer.k(nodeFactory);
               } else {
                  $composer.q0();
               }

               x29.w($composer, setMeasurePolicy, rowPolicy);
               x29.w($composer, setLocals, rowLocals);
               ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
               x29.w($composer, setModifier, rowMaterialized);
               // The marker height is the larger of 22 and the converted line height minus 4,
               // chosen via compareTo. A converted height of 20 gives 16, so 22 wins; 30 gives 26,
               // which wins.
               float lineHeight = DensityUnitConversions.j0(TextStyleDefaults.typography.style16x20SemiBold.getLineHeight(), density);
               CompositeImage stopImage = section.getListItem().getStopImage();
               RoutePathType pathType = section.getPathType();
               n83 minSize = new n83(22.0F);
               n83 other = new n83(lineHeight - 4.0F);
               // $dirtyAll >> 3 & 0xe shifts color's slot (0x30) down into the first slot,
               // matching color as pathLine's first argument.
               ContainerLayout.pathLine(
                  color,
                  stopImage,
                  pathType,
                  b9a.e(base, (minSize.compareTo(other) < 0 ? other : minSize).a),
                  null,
                  false,
                  null,
                  $composer,
                  $dirtyAll >> 3 & 0xe,
                  112
               );
               // The stop label and ETA label form the title and subtitle, tagged Destination on
               // base.
               UiComposables.renderTitleSubtitle(stopLabel, section.getListItem().getEtaLabel(), hsb.U(base, "Destination"), $composer, 384);
               $composer.p(true);
               $composer.p(false);
            }

            $composer.p(false);
         } else if (listItem instanceof TripDetailsTransitListButton) {
            $composer.d0(1181617581);
            Modifier3 buttonRowModifier = b9a.c(base, 1.0F);
            Accessibility buttonAccessibility = section.getListItem().getAccessibility();
            // onClickFlags keeps onClick at slot 0x380 for both the accessibility wrapper and
            // Button, since onClick is the third argument of each.
            int onClickFlags = $dirtyAll & 0x380;
            Modifier3 buttonContainerModifier = AccessibilityModifiers.accessibility(
               buttonRowModifier,
               buttonAccessibility,
               onClick,
               false,
               false,
               null,
               $composer,
               onClickFlags | 6,
               28
            );
            MeasurePolicy rowPolicy = ng9.a(sc6.a_3, centerVertically, $composer, 48);
            int rowKeyHash = Long.hashCode($composer.T);
            ld8 rowLocals = $composer.l();
            Modifier3 rowMaterialized = bm5.d1($composer, buttonContainerModifier);
            $composer.h0();
            if ($composer.S) {
               $composer.k(nodeFactory);
            } else {
               $composer.q0();
            }

            x29.w($composer, setMeasurePolicy, rowPolicy);
            x29.w($composer, setLocals, rowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
            x29.w($composer, setModifier, rowMaterialized);
            SixOTypography theme = TextStyleDefaults.typography;
            float lineHeight = DensityUnitConversions.j0(theme.style16x20SemiBold.getLineHeight(), density);
            CompositeImage stopImage = section.getListItem().getStopImage();
            RoutePathType pathType = section.getPathType();
            // For buttons the floor is 32 and the offset 14. A converted line height of 40 gives
            // 26, so 32 is used; 50 gives 36, which is used.
            n83 minSize = new n83(32.0F);
            n83 other = new n83(lineHeight - 14.0F);
            ContainerLayout.pathLine(
               color,
               stopImage,
               pathType,
               b9a.e(base, (minSize.compareTo(other) < 0 ? other : minSize).a),
               null,
               false,
               null,
               $composer,
               $dirtyAll >> 3 & 0xe,
               112
            );
            // This inner row is arranged toward its end and holds the weighted button box, then
            // the optional ETA text.
            androidx.compose.foundation.layout.Arrangement.Horizontal contentArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
            androidx.compose.ui.Alignment.Vertical contentAlignment = j97.w;
            Modifier3 contentRowModifier = b9a.c(base, 1.0F);
            MeasurePolicy contentPolicy = ng9.a(contentArrangement, contentAlignment, $composer, 54);
            int contentKeyHash = Long.hashCode($composer.T);
            ld8 contentLocals = $composer.l();
            Modifier3 contentMaterialized = bm5.d1($composer, contentRowModifier);
            $composer.h0();
            if ($composer.S) {
               $composer.k(nodeFactory);
            } else {
               $composer.q0();
            }

            x29.w($composer, setMeasurePolicy, contentPolicy);
            x29.w($composer, setLocals, contentLocals);
            ComposeNodeHelpers.setCompositeKeyHash(contentKeyHash, $composer, setKeyHash, $composer);
            x29.w($composer, setModifier, contentMaterialized);
            AlignmentLineKey alignmentLine = androidx.compose.ui.layout.a.a;
            // The button box gets a WeightModifier of 1.0, so within this row it is sized against
            // the ETA text that follows it.
            Modifier3 buttonBoxModifier = bm5.k1(new AlignmentModifier(alignmentLine), 16.0F, 0.0F, 0.0F, 0.0F, 14).t(new WeightModifier(1.0F, false));
            androidx.compose.ui.layout.MeasurePolicy buttonBoxPolicy = us0.c(topStart, false);
            int buttonBoxKeyHash = Long.hashCode($composer.T);
            ld8 buttonBoxLocals = $composer.l();
            Modifier3 buttonBoxMaterialized = bm5.d1($composer, buttonBoxModifier);
            $composer.h0();
            if ($composer.S) {
               $composer.k(nodeFactory);
            } else {
               $composer.q0();
            }

            x29.w($composer, setMeasurePolicy, buttonBoxPolicy);
            x29.w($composer, setLocals, buttonBoxLocals);
            ComposeNodeHelpers.setCompositeKeyHash(buttonBoxKeyHash, $composer, setKeyHash, $composer);
            x29.w($composer, setModifier, buttonBoxMaterialized);
            TripDetailsTransitListItem buttonItem = section.getListItem();
            // The cast relies on the instanceof TripDetailsTransitListButton check that chose this
            // branch.
            ImageRichTextImageButton button = ((TripDetailsTransitListButton) buttonItem).getButton();
            ShadowElevation defaultElevation = ShadowElevationFactory.defaultElevation;
            ShadowElevation noElevation = ShadowElevation.Elevation_0;
            // Both elevation arguments handed to shadow are Elevation_0.
            ButtonElevation elevations = ShadowElevationFactory.shadow(noElevation, noElevation, 28);
            // Of the override values, only the text alignment slot is filled, with
            // textAlignOfValue(5).
            ButtonOverrides overrides = new ButtonOverrides(null, null, null, null, null, TextAlignmentsKt.textAlignOfValue(5), null, 943);
            // The mask moves enabled's slot (0xc00) via >> 6 & 0x70 into Button's second slot and
            // keeps onClick at 0x380. It also sets 0xc00 for the tagged modifier, which is the
            // fourth argument.
            ButtonComposeKt.Button(
               button, enabled, onClick, b9a.z(hsb.U(base, "DestinationButton"), j97.y, 2),
               null, null, null, null, elevations,
               null, false, null, false, overrides,
               0, $composer, $dirtyAll >> 6 & 0x70 | 0xc00 | onClickFlags, 0, 24304
            );
            $composer.p(true);
            SmartString etaText = section.getListItem().getEtaLabel();
            // A null ETA label leaves only the button. Otherwise the ETA uses the same 16x20
            // semibold style the marker height was derived from.
            if (etaText == null) {
               $composer.d0(-1545558878);
               $composer.p(false);
            } else {
               $composer.d0(-1545558877);
               androidx.compose.ui.text.TextStyle etaStyle = theme.style16x20SemiBold;
               PillTextUtils.showLinkText(
                  etaText,
                  b9a.z(bm5.k1(base, 16.0F, 0.0F, 0.0F, 0.0F, 14), j97.A, 2).t(new AlignmentModifier(alignmentLine)),
                  etaStyle, false, null, 0, false, 0, 0, $composer, 0, 0, 2040
               );
               $composer.p(false);
            }

            rf7.x($composer, true, true, false);
         } else {
            // List item types other than stop and button produce an empty box.
            $composer.d0(1184790586);
            $composer.p(false);
         }

         $composer.p(true);
         // The restart receives base, so a rerun from it passes base rather than the modifier
         // first given.
         usedModifier = base;
      } else {
         $composer.W();
         // In the skipped case the caller's modifier is what the restart keeps.
         usedModifier = modifier;
      }

      y29 scope = $composer.t();
      if (scope != null) {
         // The restart captures the original $changed, not $dirtyAll, together with every
         // argument.
         scope.d = new TransitSectionRestart(section, color, onClick, enabled, usedModifier, $changed);
      }
   }

   /**
    * The parameter order differs from the other renderers, but the change slots follow data (6),
    * modifier (0x30), color (0x180).
    */
   public static final void renderScheduleItem(
      int $changed, long color, oy1 composer, Modifier3 modifier, NearbyScheduleItemView data
   ) {
      di4 $composer = (di4) composer;
      $composer.f0(87861647);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(data) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.f(modifier) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         $dirty |= $composer.e(color) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the low bit of the three slots; 146 is 2|16|128, every slot at its
      // lower code with bit 0 clear.
      if ($composer.T($dirty & 1, ($dirty & 0x93) != 146)) {
         androidx.compose.runtime.CompositionLocal localDensity = o02.h;
         androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) $composer.j(localDensity);
         // The item's alpha from data is applied to the caller's modifier before the semantics
         // modifier is added on top.
         Modifier3 alphaModifier = androidx.compose.ui.draw.ClipKt.alpha(modifier, data.getAlpha());
         $composer.d0(-1003410150);
         $composer.d0(212064437);
         $composer.p(false);
         Density layoutDensity = (Density) $composer.j(localDensity);
         // Each cached value below is taken from Q() when it is not the empty marker and built
         // otherwise. Built values for the flag, tracker, policy and both callbacks are handed to
         // n0.
         Object cachedMeasurer = $composer.Q();
         tp0 empty = ny1.a;
         androidx.constraintlayout.compose.d measurer = (androidx.constraintlayout.compose.d) (cachedMeasurer == empty
               ? ConstraintSetHolder.createMeasurer(layoutDensity, $composer)
               : cachedMeasurer);
         Object cachedScope = $composer.Q();
         ConstraintScope layoutScope = (ConstraintScope) (cachedScope == empty ? ConstraintSetHolder.createLayoutScope($composer) : cachedScope);
         Object cachedRemeasure = $composer.Q();
         if (cachedRemeasure == empty) {
            // remeasureRequested starts false and is shared by the measure policy and
            // ScheduleItemConstraintRemeasure.
            cachedRemeasure = androidx.compose.runtime.k.g(Boolean.FALSE);
            $composer.n0(cachedRemeasure);
         }

         MutableValue remeasureRequested = (MutableValue) cachedRemeasure;
         Object cachedConstraintSet = $composer.Q();
         androidx.constraintlayout.compose.b constraintSet = (androidx.constraintlayout.compose.b) (cachedConstraintSet == empty
               ? ConstraintSetHolder.createConstraintSet(layoutScope, $composer)
               : cachedConstraintSet);
         Object cachedContentTracker = $composer.Q();
         if (cachedContentTracker == empty) {
            // The content tracker holds Unit under a neverEqual policy, so every write counts as a
            // change although the value itself never differs.
            cachedContentTracker = androidx.compose.runtime.k.f(Unit.INSTANCE, StatePolicies.neverEqual);
            $composer.n0(cachedContentTracker);
         }

         MutableValue contentTracker = (MutableValue) cachedContentTracker;
         // Non-short-circuit | runs both checks every time. The policy is rebuilt when either
         // reports true or when nothing has been stored yet.
         boolean policyInputsChanged = $composer.h(measurer) | $composer.d(257);
         Object cachedPolicy = $composer.Q();
         if (policyInputsChanged || cachedPolicy == empty) {
            // The policy shares contentTracker, measurer, constraintSet and remeasureRequested
            // with the content lambda and the remeasure callback.
            cachedPolicy = new ConstraintLayoutMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, (byte) 11);
            $composer.n0(cachedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) cachedPolicy;
         Object cachedHelpersCallback = $composer.Q();
         if (cachedHelpersCallback == empty) {
            cachedHelpersCallback = new ScheduleItemConstraintRemeasure(
               remeasureRequested, constraintSet);
            $composer.n0(cachedHelpersCallback);
         }

         kotlin.jvm.functions.Function0 onHelpersChanged = (kotlin.jvm.functions.Function0) cachedHelpersCallback;
         // The design-info callback depends only on the measurer and is rebuilt whenever the
         // measurer check reports a change.
         boolean measurerChanged = $composer.h(measurer);
         Object cachedSemantics = $composer.Q();
         if (measurerChanged || cachedSemantics == empty) {
            cachedSemantics = new ScheduleItemConstraintDesignInfo(
               measurer);
            $composer.n0(cachedSemantics);
         }

         // The content lambda gets the shared tracker, layout scope and helper callback, plus
         // data, the density read at the start, and color.
         LayoutComposables.multiMeasureLayout(
            xv9.b(alphaModifier, false, (kotlin.jvm.functions.Function1) cachedSemantics),
            csc.b0(
               1200550679,
               $composer,
               new ScheduleItemForItineraryItemComposeKt$ScheduleItemForItineraryItemCompose_FNF3uiM$$inlined$ConstraintLayout$5(
                  contentTracker, layoutScope, onHelpersChanged, data, density, color)
            ),
            measurePolicy,
            $composer,
            48
         );
         $composer.p(false);
      } else {
         $composer.W();
      }

      y29 scope = $composer.t();
      if (scope != null) {
         scope.d = new ScheduleItemRenderRestart(data, modifier, color, $changed);
      }
   }

   public static final void renderInfoText(
      String text,
      Modifier3 modifier,
      oy1 composer,
      int $changed,
      int $default
   ) {
      di4 $composer = (di4) composer;
      $composer.f0(-1272749637);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(text) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      // Bit value 2 of $default marks the modifier as omitted. Its slot is forced to 0x30 so it
      // never counts as changed, and base replaces it once composition proceeds.
      int modifierDefault = $default & 2;
      Modifier3 finalModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x30;
         finalModifier = modifier;
      } else if (($changed & 0x30) == 0) {
         finalModifier = modifier;
         $dirty |= $composer.f(modifier) ? 32 : 16;
      } else {
         finalModifier = modifier;
      }

      // Skipping needs ($dirty & 0x13) == 18 and a true F(). For example, text at 2 with a
      // defaulted modifier (0x30) gives 0x32 & 0x13 = 18.
      if (($dirty & 0x13) == 18 && $composer.F()) {
         $composer.W();
      } else {
         m97 base = m97.a;
         if (modifierDefault != 0) {
            finalModifier = base;
         }

         // One 20-unit rounded shape is used for both the card background and the 1-unit border.
         androidx.compose.foundation.shape.RoundedCornerShape rounded = pe9.b(20.0F);
         androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = sc6.a_3;
         androidx.compose.ui.Alignment.Vertical centerVertically = j97.v;
         // Full-width rounded box with background and border, padded inside
         Modifier3 paddedModifier = bm5.h1(
            BorderModifiers.border(
               oc7.j(b9a.c(finalModifier, 1.0F), ThemeAccessors.colors($composer).cardBackground, rounded),
               1.0F,
               ThemeAccessors.colors($composer).borderColor.value,
               rounded
            ),
            16.0F,
            12.0F
         );
         MeasurePolicy rowPolicy = ng9.a(arrangement, centerVertically, $composer, 54);
         int rowKeyHash = Long.hashCode($composer.T);
         ld8 rowLocals = $composer.l();
         Modifier3 rowMaterialized = bm5.d1($composer, paddedModifier);
         $composer.h0();
         if ($composer.S) {
            $composer.k(androidx.compose.ui.node.d.b1);
         } else {
            $composer.q0();
         }

         x29.w($composer, j97.Z, rowPolicy);
         x29.w($composer, j97.Y, rowLocals);
         Integer keyHash = rowKeyHash;
         x29.w($composer, j97.J0, keyHash);
         x29.u($composer);
         x29.w($composer, j97.Q, rowMaterialized);
         MaterialIcons.icon(ComposeFunctions.painterResource(R.drawable.intercom_ic_info_filled, $composer, 0), null, b9a.m(base, 16.0F), ThemeAccessors.colors($composer).iconTint,
               $composer, 440, 0);
         xq8.i($composer, b9a.r(base, 8.0F));
         androidx.compose.ui.Alignment.Vertical textAlignment = j97.w;
         VerticalAlignElement alignModifier = new VerticalAlignElement(textAlignment);
         // Flag 0 is the legacy HTML mode, so tags in text become spans before being converted
         // with the current Context.
         Spanned spanned = Html.fromHtml(text, 0);
         // The converted text is drawn in the theme's body style.
         TextComposables.text(
            SpannedHtmlConverter.convertWithDefaults(spanned, (Context) $composer.j(AndroidCompositionLocals.b)),
            alignModifier, 0L, 0L, null,
            0L, null, 0L, 0, false,
            0, 0, null, null,
            ThemeAccessors.typography($composer).body,
            $composer, 0, 0, 262140
         );
         $composer.p(true);
      }

      y29 scope = $composer.t();
      if (scope != null) {
         // finalModifier is base only when the modifier was defaulted and composition ran; in the
         // skip branch it is still the argument.
         scope.d = new InfoTextRestart(text, finalModifier, $changed, $default);
      }
   }

   public static final void renderTimebar(
      Timebar timebar,
      boolean applyColorFilter,
      Modifier3 modifier,
      boolean unboundedWidth,
      ff4 timebarContent,
      oy1 composer,
      int $changed,
      int $default
   ) {
      di4 $composer = (di4) composer;
      $composer.f0(549084847);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = ($composer.f(timebar) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         $dirty |= $composer.g(applyColorFilter) ? 32 : 16;
      }

      // $default bits 4, 8 and 0x10 mark modifier, unboundedWidth and timebarContent as omitted.
      // Each omitted argument's slot is forced to its full value, so it never counts as changed.
      int modifierDefault = $default & 4;
      Modifier3 finalModifier;
      if (modifierDefault != 0) {
         $dirty |= 0x180;
         finalModifier = modifier;
      } else if (($changed & 0x180) == 0) {
         finalModifier = modifier;
         $dirty |= $composer.f(modifier) ? 256 : 128;
      } else {
         finalModifier = modifier;
      }

      int unboundedWidthDefault = $default & 8;
      if (unboundedWidthDefault != 0) {
         $dirty |= 0xc00;
      } else if (($changed & 0xc00) == 0) {
         $dirty |= $composer.g(unboundedWidth) ? 2048 : 1024;
      }

      int contentDefault = $default & 0x10;
      ff4 finalContent;
      if (contentDefault != 0) {
         $dirty |= 0x6000;
         finalContent = timebarContent;
      } else if (($changed & 0x6000) == 0) {
         finalContent = timebarContent;
         $dirty |= $composer.h(timebarContent) ? 16384 : 8192;
      } else {
         finalContent = timebarContent;
      }

      y29 scope;
      // This is the same test as in renderFooterSection: 9362 means all five slots hold their
      // lower code and bit 0 is clear.
      if ($composer.T($dirty & 1, ($dirty & 0x2493) != 9362)) {
         if (modifierDefault != 0) {
            finalModifier = m97.a;
         }

         if (unboundedWidthDefault != 0) {
            unboundedWidth = false;
         }

         if (contentDefault != 0) {
            // The default content over the timebar is empty.
            finalContent = (boxScope, contentComposer, contentChanged) -> Unit.INSTANCE;
         }

         // With no legs nothing is drawn. The restart, tagged 0, is registered here because the
         // return skips the registration at the end.
         if (timebar.getLegs().isEmpty()) {
            scope = $composer.t();
            if (scope != null) {
               scope.d = new RenderTimebarRestart(timebar, applyColorFilter, finalModifier, unboundedWidth, finalContent, $changed,
                     $default, (byte) 0);
            }
            return;
         }

         Density density = $composer.j(o02.h);
         // The continuation image is null when no single-composition leg carries one.
         ArrowContinuation continuationImage = buildTimebarImage(timebar, (Context) $composer.j(AndroidCompositionLocals.b), density);
         // Corner radius and leg size come from the first leg only; the list is non-empty at this
         // point.
         float cornerRadius = timebar.getLegs().get(0).getCornerRadius();
         float legWidth = timebar.getLegs().get(0).getWidth();
         float legHeight = timebar.getLegs().get(0).getHeight();
         // This centers the leg vertically: a 24-high bar with 8-high legs gives 12 - 4 = 8. A leg
         // taller than the bar gives a negative offset, clamped to 0 further down.
         float legTopOffset = timebar.getHeight() / 2.0F - legHeight / 2.0F;
         // A radius of 0 or less selects mub.i instead of a rounded shape.
         Shape shape = cornerRadius <= 0.0F ? mub.i : pe9.b(cornerRadius);
         // The window width is the high 32 bits of the packed size, converted through density.u0.
         float windowWidth = density.u0((int) ($composer.j(o02.u).a() >> 32));
         // With unboundedWidth the limit is 10000 instead of the window width.
         float maxWidth = unboundedWidth ? 10000.0F : windowWidth;
         float timebarWidth = timebar.getWidth();
         n83 preferredWidth = new n83(timebarWidth);
         n83 widthLimit = new n83(maxWidth);
         // Width is the smaller of the timebar width and the limit. A 500 timebar in a 360 window
         // gives 360, while unboundedWidth keeps 500; height is the timebar's own.
         Modifier3 sizedModifier = b9a.e(
            b9a.l(finalModifier, (preferredWidth.compareTo(widthLimit) > 0 ? widthLimit : preferredWidth).a),
            timebar.getHeight()
         );
         // Non-short-circuit | runs every composer check each time. ($dirty & 0x70) == 32 and
         // ($dirty & 0xe) == 4 test the upper codes of the applyColorFilter and timebar slots.
         boolean drawInputsChanged = ($dirty & 0x70) == 32 | (($dirty & 0xe) == 4 | $composer.h(continuationImage))
               | $composer.f(density);
         Object drawCallback = $composer.Q();
         if (drawInputsChanged || drawCallback == ny1.a) {
            // The draw lambda captures timebar, the continuation image, applyColorFilter and
            // density, and is handed to n0 for later compositions.
            DispatchLambda newDrawCallback = new DispatchLambda(timebar, continuationImage, applyColorFilter, density, (byte) 6);
            $composer.n0(newDrawCallback);
            drawCallback = newDrawCallback;
         }

         Modifier3 drawModifier = lb1.u(sizedModifier, (kotlin.jvm.functions.Function1) drawCallback);
         // Only LoadingState.Loading sets the loading flag given to the background call.
         boolean loading = timebar.getLoadingState() == LoadingState.Loading;
         // Leg width and height travel to the background call packed into a single long.
         long legSize = UiHelpers.packFloats(legWidth, legHeight);
         float topPadding = Math.max(0.0F, legTopOffset);
         ContentPadding contentPadding = new ContentPadding(0.0F, topPadding, 0.0F, 0.0F);
         // The background call gets the draw modifier, loading flag, packed leg size, shape,
         // filter flag and clamped top padding. The box content wraps finalContent.
         BoxLayouts.Box(
            ColorPairDefaults.applyBackground$default(drawModifier, loading, legSize, shape, applyColorFilter, (DensityScope) density, $composer.j(vd5.a),
                  contentPadding, 128),
            null,
            false,
            csc.b0(1900563077, $composer, new TimebarBoxContent(finalContent, (byte) 13)),
            $composer,
            3072,
            6
         );
      } else {
         $composer.W();
      }

      scope = $composer.t();
      if (scope == null) {
         return;
      }

      scope.d = new RenderTimebarRestart(timebar, applyColorFilter, finalModifier, unboundedWidth, finalContent, $changed, $default,
            (byte) 1);
   }

   /**
    * Builds a multi-line diagnostic string: the type, its hash code and class, then one fqName and
    * javaClass pair per containing declaration. A type with no declaration descriptor yields only
    * the first three lines.
    */
   public static final String describeType(kotlin.reflect.jvm.internal.impl.types.TypeConstructor type) {
      StringBuilder builder = new StringBuilder("type: " + type);
      builder.append('\n');
      builder.append("hashCode: " + type.hashCode());
      builder.append('\n');
      builder.append("javaClass: " + type.getClass().getCanonicalName());
      builder.append('\n');
      // Walks the containing declarations until null, adding an fqName line and a javaClass line
      // for every level.
      for (kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor descriptor = type.getDeclarationDescriptor(); descriptor != null; descriptor = descriptor.getContainingDeclaration()) {
         builder.append("fqName: ".concat(kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer.FQ_NAMES_IN_TYPES.render(descriptor)));
         builder.append('\n');
         builder.append("javaClass: " + descriptor.getClass().getCanonicalName());
         builder.append('\n');
      }

      return builder.toString();
   }

   /**
    * The case numbers come from the switch map indexed by ordinal, so the enum's declaration order
    * does not change the mapping.
    */
   public static final kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility mapVisibility(ProtoBuf.Visibility visibility) {
      // A null visibility maps to -1 and falls to the default, PRIVATE. Unlisted ordinals give the
      // same result.
      switch (visibility == null ? -1
            : ProtoBufEnumSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$Visibility[visibility.ordinal()]) {
         case 1:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.INTERNAL;
         case 2:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PRIVATE;
         case 3:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PRIVATE_TO_THIS;
         case 4:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PROTECTED;
         case 5:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PUBLIC;
         case 6:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.LOCAL;
         default:
            return kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities.PRIVATE;
      }
   }

   /**
    * This writes the same openudid_prefs file and openudid_account_id key that initIdentifiers
    * reads back.
    */
   public static final void storeAccountId(Context context, String accountId) {
      TransitUiUtils2.accountId = accountId;
      // Mode 4 is MODE_MULTI_PROCESS (from API 11 on) and 0 is MODE_PRIVATE. The static field is
      // updated first, so readers see the new id before the asynchronous apply() lands.
      context.getSharedPreferences("openudid_prefs", android.os.Build.VERSION.SDK_INT >= 11 ? 4 : 0).edit().putString("openudid_account_id", accountId)
            .apply();
   }

   /**
    * Returns foreground and optional background bitmaps for the first continuation image found
    * across the legs. It returns null when there is none or when its foreground bitmap is null;
    * renderTimebar passes the result into its draw lambda.
    */
   public static final ArrowContinuation buildTimebarImage(Timebar timebar, Context context, Density density) {
      Iterator<TimebarLeg> legIterator = timebar.getLegs().iterator();
      BitmapHandle noBackground = null;
      CompositeImage image = null;
      // Use the first continuation image found in a single-composition leg
      while (legIterator.hasNext()) {
         Object next = legIterator.next();
         TimebarLeg leg = (TimebarLeg) next;
         // Legs of other composition types are skipped; only Single legs are cast to
         // TimebarLegSingle.
         if (leg.getCompositionType() == TimebarLegCompositionType.Single) {
            Iterator<TimebarLegSection> sectionIterator = ((TimebarLegSingle) leg).getSections().iterator();
            Object candidate;
            // The loop stops at the first section whose continuation image is non-null; running
            // out of sections leaves candidate null.
            do {
               if (!sectionIterator.hasNext()) {
                  candidate = null;
                  break;
               }
               candidate = sectionIterator.next();
            } while (((TimebarLegSection) candidate).getContinuationCompositeImage() == null);
            TimebarLegSection section = (TimebarLegSection) candidate;
            // A leg without such a section resets image to null, and the outer scan moves on to
            // the next leg.
            if (section != null) {
               image = section.getContinuationCompositeImage();
            } else {
               image = null;
            }
            if (image != null) {
               break;
            }
         }
      }

      if (image != null) {
         String foregroundName = image.getForegroundImage().getName();
         Boolean noTint = Boolean.FALSE;
         // Drawables are looked up by name with the tint flag false.
         Drawable foregroundDrawable = DrawableUtils2.getDrawableByName(context, foregroundName, noTint);
         Bitmap foregroundBitmap;
         // A height of 0 keeps the drawable's natural size. Any other value is scaled to width
         // DensityUnitConversions.A(height, density).
         if (image.getForegroundImage().getImageHeight() != 0) {
            foregroundBitmap = DrawableUtils2.toBitmapWithWidth(foregroundDrawable,
                  DensityUnitConversions.A(image.getForegroundImage().getImageHeight(), density));
         } else {
            foregroundBitmap = DrawableUtils2.toBitmap(foregroundDrawable);
         }

         // The background image is optional. Without it, the pair gets noBackground, which is
         // null.
         ImageViewModel backgroundImage = image.getBackgroundImage();
         Bitmap backgroundBitmap;
         if (backgroundImage != null) {
            Drawable backgroundDrawable = DrawableUtils2.getDrawableByName(context, backgroundImage.getName(), noTint);
            if (backgroundImage.getImageHeight() != 0) {
               backgroundBitmap = DrawableUtils2.toBitmapWithWidth(backgroundDrawable,
                     DensityUnitConversions.A(backgroundImage.getImageHeight(), density));
            } else {
               backgroundBitmap = DrawableUtils2.toBitmap(backgroundDrawable);
            }
         } else {
            backgroundBitmap = null;
         }

         // A null foreground bitmap makes the whole result null even when a background bitmap
         // exists.
         if (foregroundBitmap != null) {
            return new ArrowContinuation(new BitmapHandle(foregroundBitmap),
                  backgroundBitmap != null ? new BitmapHandle(backgroundBitmap) : noBackground);
         }
      }

      return null;
   }

   /**
    * Returns 0 for a negative offset, for empty text, or for an offset beyond the end of its line.
    * Otherwise the result comes from the owning paragraph at the local line index.
    */
   public static final float getCursorX(TextLayout layoutResult, int offset) {
      if (offset >= 0) {
         LayoutInput layoutInput = layoutResult.input;
         TextParagraphs multiParagraph = layoutResult.paragraphs;
         if (layoutInput.text.getText().length() != 0) {
            // The line index is clamped to lineCount - 1, so an offset past the end of the
            // text still maps to an existing line.
            int lineIndex = Math.min(multiParagraph.lineForOffset(offset), multiParagraph.lineCount - 1);
            // The comparison is inclusive, so an offset equal to the line end still resolves on
            // that line.
            if (offset <= multiParagraph.lineEnd(lineIndex, false)) {
               multiParagraph.checkLineIndex(lineIndex);
               ArrayList paragraphInfoList = multiParagraph.paragraphInfos;
               // findParagraphForLine picks the paragraph entry that contains the global line.
               ParagraphEntry paragraphInfo = (ParagraphEntry) paragraphInfoList.get(ParagraphLookup.findParagraphForLine(lineIndex, paragraphInfoList));
               androidx.compose.ui.text.a paragraph = paragraphInfo.paragraph;
               int localLineIndex = lineIndex - paragraphInfo.startLine;
               return paragraph.d.h(localLineIndex);
            }
         }
      }

      return 0.0F;
   }

   /**
    * A ListIterator is used unchanged. Otherwise providers come from ServiceLoader off Android, or
    * from instanceFactory's class list on Android. Either way the result is filtered by
    * validator.k, sorted in reverse order of a ProviderPriorityComparator built from validator, and returned
    * as an unmodifiable list.
    */
   public static List loadServices(Class spi, Iterator iterator, ProviderClassesSupplier instanceFactory, ServiceProviderAccessor validator) {
      resolve: {
         // A ListIterator skips both discovery paths and is filtered and sorted exactly as given.
         if (!(iterator instanceof ListIterator)) {
            ClassLoader classLoader = spi.getClassLoader();
            try {
               // The probe does not initialize the class. Any exception here is treated as running
               // off Android.
               Class.forName("android.app.Application", false, classLoader);
            } catch (Exception notAndroid) {
               // Outside Android, fall back to ServiceLoader when no providers were given
               if (!iterator.hasNext()) {
                  iterator = ServiceLoader.load(spi).iterator();
               }
               break resolve;
            }

            // On Android the incoming iterator is replaced entirely by instances of the classes
            // instanceFactory supplies.
            Iterable providerClasses = (Iterable) instanceFactory.get();
            ArrayList providers = new ArrayList<>();
            for (Class providerClass : (Iterable<Class>) providerClasses) {
               Object provider = null;
               try {
                  // A public no-argument constructor is needed. A class not assignable to spi
                  // makes asSubclass throw ClassCastException, and that class is skipped.
                  provider = providerClass.asSubclass(spi).getConstructor().newInstance();
               } catch (ClassCastException ignored) {
               } catch (Throwable error) {
                  // Any other failure, including a missing constructor, stops loading with a
                  // ServiceConfigurationError naming the class and the cause.
                  throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s",
                        providerClass.getName(), error), error);
               }
               if (provider == null) {
                  continue;
               }
               providers.add(provider);
            }
            iterator = providers.iterator();
         }
      }

      ArrayList result = new ArrayList<>();
      while (iterator.hasNext()) {
         Object candidate = iterator.next();
         // Candidates that validator.k rejects are dropped before sorting.
         if (!validator.k(candidate)) {
            continue;
         }
         result.add(candidate);
      }

      // Reverse order puts the elements the comparator ranks highest at the front.
      Collections.sort(result, Collections.reverseOrder(new ProviderPriorityComparator(validator, (byte) 5)));
      return Collections.unmodifiableList(result);
   }

   /**
    * Switch-map index 1, and any null or unlisted kind (index -1 or above 4), give DECLARATION; 2
    * gives FAKE_OVERRIDE, 3 DELEGATION and 4 SYNTHESIZED.
    */
   public static final CallableMemberDescriptor.Kind mapMemberKind(ProtoBuf.MemberKind kind) {
      int index;
      if (kind == null) {
         index = -1;
      } else {
         index = ProtoBufEnumSwitchMaps.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[kind.ordinal()];
      }

      if (index != 1) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  return CallableMemberDescriptor.Kind.DECLARATION;
               }
               return CallableMemberDescriptor.Kind.SYNTHESIZED;
            }
            return CallableMemberDescriptor.Kind.DELEGATION;
         }
         return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
      }

      return CallableMemberDescriptor.Kind.DECLARATION;
   }

   public static final BottomSheetState showBottomSheet(
      ViperBottomSheetFragment dialogFragment, TransitBottomSheetValue initialValue, oy1 composer, int $changed, int $default
   ) {
      // enabled is true unless bit value 4 of $default is set.
      boolean enabled = ($default & 4) == 0;
      Dialog dialog = dialogFragment.getDialog();
      di4 $composer = (di4) composer;
      boolean dialogChanged = $composer.h(dialog);
      Object onDismiss = $composer.Q();
      // The dismiss action wraps the fragment's current dialog and is rebuilt whenever that dialog
      // object changes, as well as on first composition.
      if (dialogChanged || onDismiss == ny1.a) {
         onDismiss = new SheetDialogDismissAction(dialog, (byte) 8);
         $composer.n0(onDismiss);
      }

      // $changed >> 3 & 0xe moves initialValue's slot (0x70) into rememberSheetState's first slot;
      // slots 0x380 and 0x1c00 pass through unchanged.
      return BottomSheetKt.rememberSheetState(initialValue, (ne4) onDismiss, enabled, $composer,
            $changed >> 3 & 0xe | $changed & 0x380 | $changed & 0x1c00, 0);
   }

   public static final void initIdentifiers(Context context) {
      // Same file and mode choice as storeAccountId, so both see the same account id key.
      SharedPreferences preferences = context.getSharedPreferences("openudid_prefs", android.os.Build.VERSION.SDK_INT >= 11 ? 4 : 0);
      String existingAccountId = preferences.getString("openudid_account_id", null);
      String existingOpenUdid = preferences.getString("openudid", null);
      String existingStaticUdid = preferences.getString("staticudid", null);
      // A missing or empty openudid is replaced by DensityUtils.generateKey() and written back
      // through a handle opened with MODE_PRIVATE.
      if (existingOpenUdid == null || existingOpenUdid.length() == 0) {
         existingOpenUdid = DensityUtils.generateKey();
         openUdid = existingOpenUdid;
         context.getSharedPreferences("openudid_prefs", Context.MODE_PRIVATE).edit().putString("openudid", existingOpenUdid).apply();
      }

      if (existingStaticUdid == null || existingStaticUdid.length() == 0) {
         String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
         // Android ids shorter than 15 characters are replaced by a random UUID
         existingStaticUdid = androidId == null || androidId.length() < 15 ? UUID.randomUUID().toString() : androidId;
         // The chosen static id is persisted, so later calls read it instead of deriving it again.
         preferences.edit().putString("staticudid", existingStaticUdid).apply();
      }

      // This runs only on a call that has to create the account id. A new UUID is stored, and if
      // openUdid equals staticUdid, staticUdid is replaced by a new random UUID and saved.
      if (existingAccountId == null || existingAccountId.length() == 0) {
         existingAccountId = UUID.randomUUID().toString();
         storeAccountId(context, existingAccountId);
         if (existingOpenUdid.equals(existingStaticUdid)) {
            existingStaticUdid = UUID.randomUUID().toString();
            preferences.edit().putString("staticudid", existingStaticUdid).apply();
         }
      }

      // The static fields are assigned last, after every preference write has been queued with
      // apply().
      accountId = existingAccountId;
      openUdid = existingOpenUdid;
      staticUdid = existingStaticUdid;
   }

   /**
    * Callable from any thread: a new Handler on the main looper posts a ValueChangedRunnable
    * carrying this instance and code, so it runs later on the main thread, never inline.
    */
   public void dispatchOnMainThread(int code) {
      new Handler(Looper.getMainLooper()).post(new ValueChangedRunnable(this, code, (byte) 0));
   }

   /**
    * Empty by default; a subclass overrides it to react to a code.
    */
   public void onValueChanged(int code) {}

   /**
    * This is the only abstract member, so every concrete subclass must supply it.
    */
   public abstract void onTypefaceChanged(Typeface typeface);
}
