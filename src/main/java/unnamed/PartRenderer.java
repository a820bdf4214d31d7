/*
 * Renders one message Part as a full-width row with pointer input, optionally followed by a GIF
 * attribution footer. renderPart first builds a bitmask recording which arguments changed, and
 * skips the body when nothing did. Otherwise it remembers a long-press flag and two action lambdas
 * in composer slots and emits the row node. It then hands the part and the chosen tap action to
 * the caller's content lambda. Afterwards it registers a restart lambda with the same arguments,
 * so the part can be recomposed by itself. joinWithBullet is a separate helper for combining two
 * strings.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calvalio.droid.R;

import io.intercom.android.sdk.blocks.lib.models.Block;
import io.intercom.android.sdk.models.Metadata;
import io.intercom.android.sdk.models.Part;

import java.util.List;
import java.util.Set;

import kotlin.Unit;

public abstract class PartRenderer {
  public static final IntercomLogger logger = DrawingUtils.intercomLogger;

  /**
   * part must be non-null, because getClass() throws on null before any composition work. Bit 0x20
   * of defaultsChanged marks onTapFragment as defaulted, in which case it is replaced by null.
   */
  public static final void renderPart(
      Part part, Modifier3 outerModifier, PartAttributionFooter gifAttribution,
      final Alignment.Horizontal arrangement,
      final c48 contentPadding,
      final ne4 onTapFragment, final androidx.compose.runtime.internal.a content, oy1 composer, int changed, int defaultsChanged
  ) {
    part.getClass();
    di4 composerImpl = (di4) composer;
    composerImpl.f0(-932954058);
    int dirty;
    // Each argument owns a group of bits in dirty. When the caller's bits for an argument are
    // zero, the composer compares it with its last value and records changed or same, for example
    // 4 or 2 for part, and 32 or 16 for outerModifier.
    if ((changed & 6) == 0) {
      dirty = (composerImpl.h(part) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composerImpl.f(outerModifier) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composerImpl.f(gifAttribution) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composerImpl.f(arrangement) ? 2048 : 1024;
    }
    if ((changed & 0x6000) == 0) {
      dirty |= composerImpl.f(contentPadding) ? 16384 : 8192;
    }
    int tapDefault = defaultsChanged & 0x20;
    ne4 onTapLocation;
    if (tapDefault != 0) {
      // A defaulted tap callback gets fixed dirty bits without being compared.
      dirty |= 0x30000;
      onTapLocation = onTapFragment;
    } else if ((0x30000 & changed) == 0) {
      onTapLocation = onTapFragment;
      dirty |= composerImpl.h(onTapFragment) ? 131072 : 65536;
    } else {
      onTapLocation = onTapFragment;
    }
    if ((0x180000 & changed) == 0) {
      dirty |= composerImpl.h(content) ? 1048576 : 524288;
    }
    // Skips the body when the dirty bits show no relevant change and composerImpl.F() permits it.
    // The restart lambda below is registered either way.
    if ((0x92493 & dirty) == 599186 && composerImpl.F()) {
      composerImpl.W();
    } else {
      if (tapDefault != 0) {
        onTapLocation = null;
      }
      composerImpl.d0(1099063116);
      Object stateSlot = composerImpl.Q();
      tp0 empty = ny1.a;
      // The long-press flag is created once, starting false, and then read from the same slot on
      // every recomposition.
      if (stateSlot == empty) {
        stateSlot = androidx.compose.runtime.k.g(Boolean.FALSE);
        composerImpl.n0(stateSlot);
      }
      MutableValue longPressedState = (MutableValue) stateSlot;
      composerImpl.p(false);
      ClipboardHost isPartSelected = composerImpl.j(o02.e);
      composerImpl.d0(1099068212);
      // The part action is rebuilt only when the composition local read from o02.e or the part
      // changes; otherwise the cached lambda is reused.
      boolean partActionChanged = composerImpl.h(isPartSelected) | composerImpl.h(part);
      Object partActionSlot = composerImpl.Q();
      if (partActionChanged || partActionSlot == empty) {
        partActionSlot = new SwitchActionLambda(isPartSelected, part, (byte) 3);
        composerImpl.n0(partActionSlot);
      }
      ne4 partAction = (ne4) partActionSlot;
      composerImpl.p(false);
      composerImpl.d0(1099094981);
      ne4 tapAction;
      // Without a caller tap callback, the tap action is a remembered PartFooterToggle over the
      // long-press flag, and that flag is one of the conditions that show the footer.
      if (onTapLocation == null) {
        composerImpl.d0(1099095756);
        Object tapSlot = composerImpl.Q();
        if (tapSlot == empty) {
          tapSlot = new PartFooterToggle(longPressedState, (byte) 5);
          composerImpl.n0(tapSlot);
        }
        tapAction = (ne4) tapSlot;
        composerImpl.p(false);
      } else {
        tapAction = onTapLocation;
      }
      composerImpl.p(false);
      Modifier3 fillModifier = b9a.c(outerModifier, 1.0F);
      composerImpl.d0(1099100252);
      // The pointer handler is recreated when either action instance changes, so pointer input
      // never keeps a stale callback.
      boolean handlerChanged = composerImpl.f(partAction) | composerImpl.f(tapAction);
      Object handlerSlot = composerImpl.Q();
      if (handlerChanged || handlerSlot == empty) {
        handlerSlot = new PartPointerHandler(partAction, tapAction);
        composerImpl.n0(handlerSlot);
      }
      PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handlerSlot;
      composerImpl.p(false);
      // Fills the full width (fraction 1.0), attaches the pointer handler, and then passes
      // contentPadding to bm5.f1.
      Modifier3 rowModifier = bm5.f1(PointerInputs.b(fillModifier, Unit.INSTANCE, pointerInputEventHandler), contentPadding);
      tp1 measurePolicy = sp1.a(sc6.c, arrangement, composerImpl, (dirty >> 3 & 0x380) >> 3 & 0x70);
      int hashCode = Long.hashCode(composerImpl.T);
      ld8 localMap = composerImpl.l();
      Modifier3 materialized = bm5.d1(composerImpl, rowModifier);
      ComposeUiNodeHolder.s.getClass();
      composerImpl.h0();
      // Creates a new layout node while the composer is inserting, and otherwise reuses the
      // existing one. The node then receives its measure policy, locals, composite hash and
      // modifier.
      if (composerImpl.S) {
        composerImpl.k(androidx.compose.ui.node.d.b1);
      } else {
        composerImpl.q0();
      }
      x29.w(composerImpl, j97.Z, measurePolicy);
      x29.w(composerImpl, j97.Y, localMap);
      Integer boxedHashCode = hashCode;
      x29.w(composerImpl, j97.J0, boxedHashCode);
      x29.u(composerImpl);
      x29.w(composerImpl, j97.Q, materialized);
      Integer contentChanged = dirty << 3 & 0x70 | 6 | dirty >> 9 & 0x1c00;
      content.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, part, tapAction, composerImpl, contentChanged);
      composerImpl.d0(-1990916298);
      // The footer needs a non-null gifAttribution, plus either a long press or gifAttribution.b
      // being true. Each operand repeats the null check, so a null gifAttribution always skips the
      // footer.
      if (gifAttribution != null && (Boolean) longPressedState.getValue()
          || gifAttribution != null && gifAttribution.b) {
        gifAttribution.getClass();
        m97 companion = m97.a;
        xq8.i(composerImpl, b9a.e(companion, 4.0F));
        Modifier3 footerModifier = bm5.k1(companion, gifAttribution.c, 0.0F, 0.0F, 0.0F, 14);
        String label = gifAttribution.a;
        composerImpl.d0(-1990904109);
        Metadata metadata = MessagePartComposables.a_3;
        int size = part.getBlocks().size();
        String attributionText = "";
        // Only a single block of a listed type with a non-empty attribution gets an attribution line.
        if (size == 1) {
          Set gifTypes = MessagePartComposables.g;
          List<Block> blocks = part.getBlocks();
          blocks.getClass();
          if (gifTypes.contains(kotlin.collections.CollectionsKt.first(blocks).getType())) {
            List<Block> firstBlocks = part.getBlocks();
            firstBlocks.getClass();
            String attribution = kotlin.collections.CollectionsKt.first(firstBlocks).getAttribution();
            attribution.getClass();
            // The part must also be in the NORMAL message state. The first block's attribution is
            // then filled into the localized intercom_gif_attribution template under the key
            // providername.
            if (attribution.length() > 0 && part.getMessageState() == Part.MessageState.NORMAL) {
              TemplateText phrase = TemplateText.from((Context) composerImpl.j(AndroidCompositionLocals.b), R.string.intercom_gif_attribution);
              List<Block> lastBlocks = part.getBlocks();
              lastBlocks.getClass();
              // These firstOrNull and null checks repeat the checks above, and they keep the empty
              // default if the block or its attribution is missing.
              Block block = kotlin.collections.CollectionsKt.firstOrNull(lastBlocks);
              if (block != null) {
                String providerName = block.getAttribution();
                if (providerName != null) {
                  attributionText = providerName;
                }
              }
              phrase.put("providername", attributionText);
              attributionText = phrase.format().toString();
            }
          }
        }
        composerImpl.p(false);
        // The footer is composed even when attributionText stayed empty, with label as its other
        // text.
        MessagePartComposables.e(footerModifier, label, attributionText, composerImpl, 3072);
      }
      composerImpl.p(false);
      composerImpl.p(true);
    }
    // The restart lambda is stored whether or not the body ran, and it captures onTapLocation
    // together with the original change masks.
    y29 scope = composerImpl.t();
    if (scope != null) {
      scope.d =
          new RenderPartRestart(part,
                  outerModifier,
                  gifAttribution,
                  arrangement,
                  contentPadding,
                  onTapLocation,
                  content,
                  changed,
                  defaultsChanged);
    }
  }

  /**
   * Joins with " • " only when neither string is blank; only first is null-checked.
   */
  public static final String joinWithBullet(String first, String second) {
    first.getClass();
    // Worked cases: ("Ann", "2m") gives "Ann • 2m", ("", "2m") gives "2m", and ("Ann", " ") gives
    // "Ann".
    if (!kotlin.text.StringsKt.isBlank(first) && !kotlin.text.StringsKt.isBlank(second)) {
      return first + " • " + second;
    }
    // If first is blank, second is returned even when it is blank too; otherwise
    // first.
    return (kotlin.text.StringsKt.isBlank(first) ? 1 : 0) != 0 ? second : first;
  }
}
