/*
 * One-argument function whose byte variant picks one of 29 branches, numbered 0 to 28, each
 * casting the input to the type it expects. Twenty branches return Unit, most after only a cast or
 * a getClass() null check. The rest return a CaseInsensitiveKey, a text length, a component uid or
 * type name, an integer minus 2, a test for 2 or more, a ModifierNode test, a found tag, or
 * Boolean.FALSE after stopping an animator node. Any other variant throws through
 * BoolHashing.unknownBranch.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.UserAction;

import sydeto.java.src.Component;

import io.intercom.android.sdk.blocks.lib.models.Block;

import java.util.List;

import kotlin.Unit;


public final class MultiCaseFunction2 implements Action1 {
  public final byte variant;

  public MultiCaseFunction2(byte variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke(Object input) {
    byte variant = this.variant;
    // Read only by variant 14, as its false result.
    boolean fallback = false;
    // Both start null; variant 24 sets them when the input is a node, and variant 26 reuses result
    // for the tag it finds.
    androidx.compose.ui.node.d node = null;
    Object result = null;
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0: {
        String str = (String) input;
        str.getClass();
        // A null string fails the getClass() check with NullPointerException before the key is
        // built.
        return new CaseInsensitiveKey(str);
      }
      case 1: {
        LayoutStateHolder holder = (LayoutStateHolder) input;
        return unit;
      }
      case 2: {
        TextHolder holder = (TextHolder) input;
        holder.getClass();
        // Returns the boxed length, which is 0 for empty text.
        return holder.text.length();
      }
      case 3: {
        ((EventHandler) input).getClass();
        return unit;
      }
      case 4: {
        ((EventHandler) input).getClass();
        return unit;
      }
      case 5: {
        EventHandler handler = (EventHandler) input;
        return unit;
      }
      case 6: {
        ChildHost childHost = (ChildHost) input;
        childHost.getClass();
        // The cast throws ClassCastException for any host that is not an AnimatorItemNode. The
        // flag is cleared before invalidation, so the node is invalidated with animating already
        // false.
        AnimatorItemNode animatorNode = (AnimatorItemNode) childHost;
        animatorNode.animating = false;
        NodeInvalidation.invalidate(animatorNode);
        return Boolean.FALSE;
      }
      case 7: {
        Component component = (Component) input;
        component.getClass();
        return component.getUid();
      }
      case 8: {
        Component component = (Component) input;
        component.getClass();
        return component.getComponentType().toString();
      }
      case 9: {
        EventHandler handler = (EventHandler) input;
        handler.getClass();
        // The handler is null-checked, then registered, and Unit is returned either way.
        SemanticsActions.register(handler);
        return unit;
      }
      case 10: {
        ColorValue2 colorValue = (ColorValue2) input;
        return unit;
      }
      case 11: {
        ((UserAction) input).getClass();
        return unit;
      }
      case 12: {
        ((Integer) input).getClass();
        return unit;
      }
      case 13:
        // Shifts down by 2, so 5 gives 3 and 0 gives -2; a null input throws when unboxed.
        return ((Integer) input).intValue() - 2;
      case 14:
        // True for 2 and above, so 2 gives true and 1 gives the false fallback.
        return ((Integer) input).intValue() >= 2 ? true : fallback;
      case 15: {
        ((TextFieldValueHolder) input).getClass();
        return unit;
      }
      case 16: {
        ((List) input).getClass();
        return unit;
      }
      case 17: {
        ((List) input).getClass();
        return unit;
      }
      case 18: {
        ((Block) input).getClass();
        return unit;
      }
      case 19: {
        ((String) input).getClass();
        return unit;
      }
      case 20: {
        ((List) input).getClass();
        return unit;
      }
      case 21: {
        ((String) input).getClass();
        return unit;
      }
      case 22: {
        ((EventHandler) input).getClass();
        return unit;
      }
      case 23: {
        ((Long) input).getClass();
        return unit;
      }
      case 24: {
        ComposeInitial initial = (ComposeInitial) input;
        if (initial instanceof androidx.compose.ui.node.d) {
          node = (androidx.compose.ui.node.d) initial;
          result = node;
        }
        // The warning is logged only for an input of that node type whose Z0 is true; every other
        // input returns Unit without logging.
        if (result != null && node.Z0) {
          Logger.warn("Apply is called on deactivated node " + initial);
        }
        return unit;
      }
      case 25:
        // True when the element is not a ModifierNode, and true for null, since the cast passes
        // and instanceof fails; a non-ModifierElement input throws ClassCastException at the cast.
        return !((ModifierElement) input instanceof ModifierNode);
      case 26: {
        // LocalViewModelStoreOwner's default: LocalView's current value; the stand-in's slot keeps no
        // locals, so the value is read through the running composer.
        SlotOwner owner = (SlotOwner) input;
        owner.getClass();
        View current = androidx.compose.runtime.ComposerKt.getCurrentComposer().consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalView());
        // Walk up the view tree until a view model store owner tag is found
        while (current != null) {
          Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
          if (tag != null) {
            result = tag;
            break;
          }
          // A parent that is not a View ends the walk, so result stays null when no view on the
          // path carries the tag.
          ViewParent parent = ViewUtils.findParent(current);
          if (parent instanceof View) {
            current = (View) parent;
            continue;
          }
          current = null;
        }
        // Returns the tag of the nearest view that has one, starting from the current view, or
        // null.
        return result;
      }
      case 27: {
        ((EventData) input).getClass();
        return unit;
      }
      case 28: {
        ((Integer) input).getClass();
        return unit;
      }
      default:
        // A variant outside 0 to 28 reaches this throw, so no value is returned.
        throw BoolHashing.unknownBranch(input);
    }
  }
}
