/*
 * Packs many small single-argument functions into one Action1 class and picks the body by the
 * caseId byte fixed at construction. The bodies cover JSON element descriptors and parser
 * settings, key-value text for JSON objects, restoring lazy list and grid state from saved lists,
 * and pieces of date-time formats. Many cases only return Unit. Some cases create further
 * instances of this class, so one case can hand a different case to a builder as its callback. The
 * only instance state is caseId, so an instance can be shared and called repeatedly.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import kotlinx.datetime.format.Padding;

public final class DispatchLambda3 implements Action1 {
   public final byte caseId;

   /**
    * Ignores both arguments and always selects case 16, which returns Unit.
    */
   public DispatchLambda3(int index, LayoutInfoRef info) {
      this.caseId = 16;
   }

   @Override
   public final Object invoke(Object arg) {
      byte caseId = this.caseId;
      Unit done = Unit.INSTANCE;
      switch (caseId) {
         case 0:
            return ((HashableEntry)arg).hashCode();
         case 1: {
            // Registers the five JSON element kinds by name, and wraps each kind's descriptor in a
            // DeferredDescriptor around a nested JsonDescriptorLambda rather than building it
            // here.
            kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder)arg;
            JsonDescriptorLambda primitive = new JsonDescriptorLambda((byte)2);
            SchemaBuilder.element(builder, "JsonPrimitive", new DeferredDescriptor(primitive), 12);
            JsonDescriptorLambda nullValue = new JsonDescriptorLambda((byte)3);
            SchemaBuilder.element(builder, "JsonNull", new DeferredDescriptor(nullValue), 12);
            JsonDescriptorLambda literal = new JsonDescriptorLambda((byte)4);
            SchemaBuilder.element(builder, "JsonLiteral", new DeferredDescriptor(literal), 12);
            JsonDescriptorLambda object = new JsonDescriptorLambda((byte)5);
            SchemaBuilder.element(builder, "JsonObject", new DeferredDescriptor(object), 12);
            JsonDescriptorLambda array = new JsonDescriptorLambda((byte)6);
            SchemaBuilder.element(builder, "JsonArray", new DeferredDescriptor(array), 12);
            return done;
         }
         case 2: {
            Map.Entry entry = (Map.Entry)arg;
            String key = (String)entry.getKey();
            kotlinx.serialization.json.JsonElement value = (kotlinx.serialization.json.JsonElement)entry.getValue();
            StringBuilder builder = new StringBuilder();
            // Writes the key quoted and escaped, then a colon and the value's text, so an entry
            // with key id and a JsonPrimitive 5 gives "id":5.
            kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, key);
            return builder.append(':').append(value).toString();
         }
         case 3: {
            kotlinx.serialization.json.JsonBuilder config = (kotlinx.serialization.json.JsonBuilder)arg;
            // With lenient parsing and unknown keys ignored, input with extra fields or relaxed
            // syntax decodes without failing.
            config.setLenient(true);
            config.setIgnoreUnknownKeys(true);
            return done;
         }
         case 4:
            // Chains the modifier with a case-6 instance of this class, whose body only returns
            // Unit.
            return PipelineHelper.chainDefault((Modifier3)arg, new DispatchLambda3((byte)6));
         case 5:
            return done;
         case 6:
            return done;
         case 7:
            ((androidx.compose.ui.node.d)arg).N0 = true;
            return done;
         case 8: {
            Map registry = LocalRegistry.ENTRIES;
            return Boolean.TRUE;
         }
         case 9:
            return null;
         case 10:
            return done;
         case 11: {
            List values = (List)arg;
            Object saver = androidx.compose.foundation.lazy.grid.b.w;
            // Restores saved state from a list of two numbers in order; a list shorter than two
            // throws IndexOutOfBoundsException, and entries that are not Numbers throw
            // ClassCastException.
            int first = ((Number)values.get(0)).intValue();
            int second = ((Number)values.get(1)).intValue();
            return new androidx.compose.foundation.lazy.grid.b(first, second);
         }
         case 12:
            return EmptyList.INSTANCE;
         case 13:
            return -1;
         case 14:
            return done;
         case 15: {
            List values = (List)arg;
            Object saver = androidx.compose.foundation.lazy.b.y;
            int first = ((Number)values.get(0)).intValue();
            int second = ((Number)values.get(1)).intValue();
            return new androidx.compose.foundation.lazy.b(first, second);
         }
         case 16:
            return done;
         case 17:
            return done;
         case 18: {
            List values = (List)arg;
            Object saver = androidx.compose.foundation.lazy.staggeredgrid.c.x;
            // Here both saved entries are int arrays rather than numbers, and they go to the
            // constructor as they are.
            int[] first = (int[])values.get(0);
            int[] second = (int[])values.get(1);
            return new androidx.compose.foundation.lazy.staggeredgrid.c(first, second);
         }
         case 19:
            return done;
         case 20:
            return done;
         case 21:
            return done;
         case 22:
            return done;
         case 23:
            return done;
         case 24:
            return done;
         case 25:
            AppUtils2.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder)arg, 't');
            return done;
         case 26:
            AppUtils2.appendChar((kotlinx.datetime.format.DateTimeFormatBuilder)arg, 'T');
            return done;
         case 27:
            return done;
         case 28: {
            // Appends ':' and the seconds zero-padded to two digits, then passes a case-29
            // instance, which falls to the default branch and adds '.' with the fraction.
            kotlinx.datetime.format.DateTimeFormatBuilder.WithTime builder = (kotlinx.datetime.format.DateTimeFormatBuilder.WithTime)arg;
            AppUtils2.appendChar(builder, ':');
            Padding padding = Padding.ZERO;
            builder.second(padding);
            AppUtils2.appendLiteral(builder, "", new DispatchLambda3((byte)29));
            return done;
         }
         default: {
            kotlinx.datetime.format.DateTimeFormatBuilder.WithTime builder = (kotlinx.datetime.format.DateTimeFormatBuilder.WithTime)arg;
            // Case 29 and any unlisted caseId land here, and the argument must be a time builder.
            AppUtils2.appendChar(builder, '.');
            // The second's fraction with its default 1 to 9 digits and no extra zeros.
            builder.secondFraction(1, 9);
            return done;
         }
      }
   }

   public DispatchLambda3(byte caseId) {
      this.caseId = caseId;
   }
}
