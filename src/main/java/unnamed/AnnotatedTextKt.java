/*
 * Lays out each range of an annotated string as its own layout node and hands that range's plain
 * text to the range's content lambda. Before the loop, the change bits for the text and the ranges
 * are folded into dirty. The composer's T check on those bits decides whether the loop runs or W
 * is called instead. Each loop pass opens a node, sets four properties, runs the content and
 * closes the node with p(true). Last, a DrawRunsRestart holding the same arguments is stored on
 * the object returned by t(), when there is one.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class AnnotatedTextKt {
  /**
   * Both halves of the pair hold the same shared empty list.
   */
  public static final Pair EmptyRuns;

  static {
    EmptyList emptyList = EmptyList.INSTANCE;

    EmptyRuns = new Pair(emptyList, emptyList);
  }


  public static final void drawRuns(AnnotatedString text, List ranges, oy1 composer, int changed) {
    di4 composer2 = (di4) composer;
    composer2.f0(-1794596951);
    int dirty;
    // Only when the caller left the low bits clear is the text checked: dirty gets 4 if f(text) is
    // true, else 2. The ranges get 32 or 16 in the same way below.
    if ((changed & 6) == 0) {
      dirty = (composer2.f(text) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= composer2.h(ranges) ? 32 : 16;
    }

    // With changed 0 and both checks false, dirty is 2|16 = 18, so (dirty & 0x13) equals 18 and T
    // gets false as its second argument; any true check or set bit 1 makes it true.
    if (composer2.T(dirty & 1, ((dirty & 0x13) != 18))) {
      int size = ranges.size();
      for (int index = 0; index < size; index++) {
        Range2 range = (Range2) ranges.get(index);

        ff4 content = (ff4) range.item;

        int start = range.start;

        int end = range.end;

        // The measure policy comes from the slot read by Q; only when that slot holds
        // ComposerEmpty.EMPTY is the column policy written with n0.
        Object rememberedValue = composer2.Q();
        if (rememberedValue == ComposerEmpty.EMPTY) {
          rememberedValue = LayoutMeasurePolicy.columnPolicy;
          composer2.n0(rememberedValue);
        }

        oz6 measurePolicy = (oz6) rememberedValue;

        int keyHash = Long.hashCode(composer2.T);
        ComposerSlot currentCompositionLocalScope = composer2.l();

        Modifier3 modifier = ObjectUtils.resolveModifier(composer2, m97.a);

        ComposeInitial.instance.getClass();
        composer2.h0();

        // The flag S picks between k with the node factory and q0; the property writes below run
        // in both cases.
        if (composer2.S) {
          composer2.k(androidx.compose.ui.node.d.b1);
        } else {
          composer2.q0();
        }

        ComposeNodeUpdater.set(composer2, ComposeKeys.SET_MEASURE_POLICY, measurePolicy);

        ComposeNodeUpdater.set(composer2, ComposeKeys.SET_LOCALS, currentCompositionLocalScope);

        ComposeNodeUpdater.set(composer2, ComposeKeys.SET_KEY_HASH, Integer.valueOf(keyHash));

        // applyPending runs after the policy, locals and key hash are set and before the modifier
        // is set.
        ComposeNodeUpdater.applyPending(composer2);

        ComposeNodeUpdater.set(composer2, ComposeKeys.SET_MODIFIER, modifier);

        // AnnotatedString.subSequence has an exclusive end, so for "hello" with start 1 and end 3
        // the content gets "el".
        Object text2 = text.subSequence(start, end).text;

        content.invoke(text2, composer2, Integer.valueOf(0));

        // Runs once per range, after its content, and pairs with the h0 call above.
        composer2.p(true);
      }
    } else {
     composer2.W();
   }

    // The restart object keeps the caller's original changed value, not dirty.
    y29 endRestartGroup = composer2.t();
    if (endRestartGroup != null) {
      endRestartGroup.d = new DrawRunsRestart(text, ranges, changed, (byte)0);
    }
  }
}
