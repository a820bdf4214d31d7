/*
 * Callbacks chosen by the kind byte. Kinds 13 and 14 drive a graphics layer from the progress
 * getter, clamped to 0..1. Kinds 0, 1 and 4 forward their argument to onAction and then set state
 * to false. Kinds 2 and 3 store a string in state before forwarding it. Every other kind tells
 * onAction whether a text layout has more than one line and sets state to true. Each constructor
 * fills only the fields its kinds read, and the no-argument invoke answers only kind 19.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.UserAction;

import kotlin.Unit;

public final class ActionLambda implements Action1, ne4 {
   /**
    * Selects the branch in both invoke methods and is fixed at construction.
    */
   public final byte kind;
   public final MutableValue state;
   public final Action1 onAction;
   // The progress getter of the layer blocks (kinds 13 and 14).
   public final kotlin.jvm.functions.Function0 progress;

   /**
    * Always builds kind 3: the string lands in state first, then onAction receives the same
    * string.
    */
   public ActionLambda(MutableValue state, Action1 onAction) {
      this.kind = 3;
      this.state = state;
      this.onAction = onAction;
      this.progress = null;
   }

   @Override
   public Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      MutableValue state = this.state;
      Action1 onAction = this.onAction;
      Object result;
      switch (kind) {
         case 13: {
            // TrialTimeline's gradient strip fades in with its action's progress.
            androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope)value;
            // Clamping keeps the alpha in range: a progress of 1.3 gives alpha 1.0, and -0.2 gives
            // 0.0.
            layer.setAlpha(kotlin.ranges.RangesKt.coerceIn(((Number)this.progress.invoke()).floatValue(), 0.0F, 1.0F));
            return unit;
         }
         case 14: {
            // ...and grows down from its top edge with the primary progress.
            androidx.compose.ui.graphics.GraphicsLayerScope layer = (androidx.compose.ui.graphics.GraphicsLayerScope)value;
            // The packed origin puts 0.5 in the high 32 bits as the horizontal pivot and the raw
            // bits of 0.0 in the low bits as the vertical pivot, so scaleY pivots on the top edge
            // at mid-width.
            layer.setTransformOrigin((long)Float.floatToRawIntBits(0.5F) << 32);
            layer.setScaleY(kotlin.ranges.RangesKt.coerceIn(((Number)this.progress.invoke()).floatValue(), 0.0F, 1.0F));
            return unit;
         }
         case 0: {
            TextFieldValueHolder holder = (TextFieldValueHolder)value;
            // getClass serves as a null check, throwing NullPointerException before onAction runs.
            holder.getClass();
            onAction.invoke(holder);
            // Order matters: onAction sees the holder while state is still unchanged, and only
            // then does state flip to false.
            state.setValue(Boolean.FALSE);
            result = unit;
            break;
         }
         case 1: {
            TextFieldValueHolder holder = (TextFieldValueHolder)value;
            holder.getClass();
            onAction.invoke(holder);
            state.setValue(Boolean.FALSE);
            result = unit;
            break;
         }
         case 2: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            // Quote the text so it stays a valid JSON string value, control characters included
            String quoted = org.json.JSONObject.quote(text);
            // For the text hi the payload string is {"text": "hi"}.
            onAction.invoke(new UserAction("DebugGOBottomSheetDebugInfoTextFieldUpdate", StringConcat.concat("{\"text\": ", quoted, "}")));
            result = unit;
            break;
         }
         case 3: {
            String text = (String)value;
            text.getClass();
            state.setValue(text);
            onAction.invoke(text);
            result = unit;
            break;
         }
         case 4: {
            UserAction action = (UserAction)value;
            action.getClass();
            onAction.invoke(action);
            state.setValue(Boolean.FALSE);
            result = unit;
            break;
         }
         // Reached for any kind not listed above. A layout with 3 lines sends true and one with 1
         // line sends false; state becomes true either way.
         default: {
            TextSpanHolder span = (TextSpanHolder)value;
            span.getClass();
            onAction.invoke(span.layout.lineCount > 1);
            state.setValue(Boolean.TRUE);
            result = unit;
         }
      }

      return result;
   }

   /**
    * General constructor for the kinds that read both onAction and state.
    */
   public ActionLambda(Action1 onAction, MutableValue state, byte kind) {
      this.kind = kind;
      this.onAction = onAction;
      this.state = state;
      this.progress = null;
   }

   /**
    * Used for the layer kinds 13 and 14; onAction and state stay null, so only those branches find
    * what they read.
    */
   public ActionLambda(kotlin.jvm.functions.Function0 progress, byte kind) {
      this.kind = kind;
      this.progress = progress;
      this.onAction = null;
      this.state = null;
   }

   /** The capture-free form: kind 19 is the nearby route cell's default slot-tap callback. */
   public ActionLambda(byte kind) {
      this.kind = kind;
      this.progress = null;
      this.onAction = null;
      this.state = null;
   }

   @Override
   public Object invoke() {
      if (this.kind == 19) {
         // Empty default: the route cell was given no slot-tap callback.
         return Unit.INSTANCE;
      }
      // Any kind other than 19 has no zero-argument callback and fails here.
      throw new IllegalStateException("ActionLambda: no callback of kind " + this.kind);
   }
}
