/*
 * Holds the arguments of one composable call and, when invoked with a composer, calls the same
 * composable again with those arguments. The $id byte picks the target. Ids 0 and 1 come from the
 * first constructor and call androidx.compose.material3.a.a or BackdropStyle.render. Ids 2 and 3
 * come from the second constructor and call LazyListLayouts.lazyColumn or lazyRow. Both layouts
 * share the same fields, so a field's real type depends on the id, and invoke casts it back to
 * match. An id that does not match the constructor used fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeLambdaInvoker implements BinaryInvoker {
   /**
    * invoke only tells apart 0, 1 and 2; any other value takes the lazyRow path.
    */
   public final byte $id;
   /**
    * Holds the onClick callback for ids 0 and 1 and the lazy list state for ids 2 and 3.
    */
   public final Object modifier;
   public final Modifier3 content;
   public final boolean dependencies;
   /**
    * Holds the colors for ids 0 and 1 and the arrangement for ids 2 and 3.
    */
   public final Object target;
   /**
    * Cast to ColorSet for id 0, ColorValue for id 1, and an alignment type for ids 2 and 3.
    */
   public final Object attrs;
   public final Object styles;
   public final Object transformers;
   /**
    * Holds the padding for ids 0 and 2, the ButtonTheme for id 1, and the padding again for id 3.
    */
   public final Object outOfBoundsValue;
   public final ComposableFunction extra;
   public final int changedBits;
   /**
    * Both constructors narrow the int to short, so only its low 16 bits are kept.
    */
   public final short allBits;

   /**
    * Used for ids 0 and 1. The border goes into transformers and the body into extra, and invoke
    * reads them back from those slots.
    */
   public ComposeLambdaInvoker(Function0 onClick, Modifier3 content, boolean dependencies, ColorSpec colors, Object attrs, Object styles, androidx.compose.foundation.BorderStroke border, Object outOfBoundsValue, Function3 body, int changedBits, int allBits, byte id) {
      this.$id = id;
      this.modifier = onClick;
      this.content = content;
      this.dependencies = dependencies;
      this.target = colors;
      this.attrs = attrs;
      this.styles = styles;
      this.transformers = border;
      this.outOfBoundsValue = outOfBoundsValue;
      this.extra = body;
      this.changedBits = changedBits;
      this.allBits = (short)allBits;
   }

   /**
    * Used for ids 2 and 3. The padding goes into outOfBoundsValue and flingBehavior into
    * transformers, which invoke reads back by those slots.
    */
   public ComposeLambdaInvoker(Modifier3 content, androidx.compose.foundation.lazy.b state, ContentPadding2 padding, Object arrangement, Object alignment, Measurer measurer, boolean dependencies, androidx.compose.foundation.c flingBehavior, Action1 action, int changedBits, int allBits, byte id) {
      this.$id = id;
      this.content = content;
      this.modifier = state;
      this.outOfBoundsValue = padding;
      this.target = arrangement;
      this.attrs = alignment;
      this.styles = measurer;
      this.dependencies = dependencies;
      this.transformers = flingBehavior;
      this.extra = action;
      this.changedBits = changedBits;
      this.allBits = (short)allBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte id = this.$id;
      Unit unit = Unit.INSTANCE;
      int changedBits = this.changedBits;
      ComposableFunction extra = this.extra;
      Object transformers = this.transformers;
      Object styles = this.styles;
      Object attrs = this.attrs;
      Object target = this.target;
      Object outOfBoundsValue = this.outOfBoundsValue;
      Object modifier = this.modifier;
      switch(id) {
      case 0: {
         Function0 onClick = (Function0)modifier;
         ColorSpec colors = (ColorSpec)target;
         ColorSet colorSet = (ColorSet)attrs;
         MeasuredFloats measured = (MeasuredFloats)styles;
         androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke)transformers;
         ContentPadding2 padding = (ContentPadding2)outOfBoundsValue;
         Function3 body = (Function3)extra;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // Sets the lowest bit of the stored flags before ComposeUtils2.spreadBits transforms
         // them; for example, changedBits 6 becomes 7 before the call.
         int changed = ComposeUtils2.spreadBits(changedBits | 1);
         androidx.compose.material3.a.a(onClick, this.content, this.dependencies, colors, colorSet, measured, border, padding, body, composer, changed, this.allBits);
         return unit;
      }
      case 1: {
         Function0 onClick = (Function0)modifier;
         ColorSpec colors = (ColorSpec)target;
         ColorValue colorValue = (ColorValue)attrs;
         androidx.compose.material3.b elevation = (androidx.compose.material3.b)styles;
         androidx.compose.foundation.BorderStroke border = (androidx.compose.foundation.BorderStroke)transformers;
         ButtonTheme theme = (ButtonTheme)outOfBoundsValue;
         androidx.compose.runtime.internal.a body = (androidx.compose.runtime.internal.a)extra;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = ComposeUtils2.spreadBits(changedBits | 1);
         BackdropStyle.render(onClick, this.content, this.dependencies, colors, colorValue, elevation, border, theme, body, composer, changed, this.allBits);
         return unit;
      }
      case 2: {
         androidx.compose.foundation.lazy.b state = (androidx.compose.foundation.lazy.b)modifier;
         ContentPadding2 padding = (ContentPadding2)outOfBoundsValue;
         androidx.compose.foundation.layout.Arrangement.Vertical arrangement = (androidx.compose.foundation.layout.Arrangement.Vertical)target;
         androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal)attrs;
         Measurer measurer = (Measurer)styles;
         androidx.compose.foundation.c flingBehavior = (androidx.compose.foundation.c)transformers;
         Action1 action = (Action1)extra;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = ComposeUtils2.spreadBits(changedBits | 1);
         LazyListLayouts.lazyColumn(this.content, state, padding, arrangement, alignment, measurer, this.dependencies, flingBehavior, action, composer, changed, this.allBits);
         return unit;
      }
      // Reached for id 3 and also for any other id outside 0 to 2.
      default: {
         androidx.compose.foundation.lazy.b state = (androidx.compose.foundation.lazy.b)modifier;
         ContentPadding2 padding = (ContentPadding2)outOfBoundsValue;
         HorizontalArrangement arrangement = (HorizontalArrangement)target;
         ImageColorFilter alignment = (ImageColorFilter)attrs;
         Measurer measurer = (Measurer)styles;
         androidx.compose.foundation.c flingBehavior = (androidx.compose.foundation.c)transformers;
         Action1 action = (Action1)extra;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int changed = ComposeUtils2.spreadBits(changedBits | 1);
         LazyListLayouts.lazyRow(this.content, state, padding, arrangement, alignment, measurer, this.dependencies, flingBehavior, action, composer, changed, this.allBits);
         return unit;
      }
      }
   }
}
