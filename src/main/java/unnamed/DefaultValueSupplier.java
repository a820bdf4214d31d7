/*
 * A zero-argument function whose invoke returns a default value picked by the kind byte: fresh
 * objects, Unit, shared singleton instances, a float, a set of backported fix numbers read from
 * system properties, or a serial descriptor. The PropertyOwner constructor fixes the kind at 14;
 * the byte constructor accepts any kind, and values outside 0 to 28 fall to the default branch.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;
import com.google.firebase.sessions.SessionData;

import java.util.BitSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.SetBuilder;

public final class DefaultValueSupplier implements Function0 {
   public final byte kind;

   public DefaultValueSupplier(PropertyOwner owner) {
      this.kind = 14;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      // Only case 14 uses bit, and descriptor is only set in case 26.
      int bit = 0;
      SerialDescriptorImpl descriptor = null;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0:
         return SessionData.a();
      case 1:
         return kotlinx.coroutines.a.a();
      case 2:
         return new SimpleCache();
      case 3:
         return new SimpleFactory();
      case 4:
         return new ErrorState(null, null, null);
      case 5:
         return new RingBuffer(70);
      case 6:
         return unit;
      case 7:
         return androidx.compose.runtime.k.g(Boolean.FALSE);
      case 8:
         return 16.0F;
      case 9:
      case 10:
         return unit;
      case 11:
         return new Dp(0.0F);
      case 12:
         return unit;
      case 13:
         throw null;
      case 14: {
         // Reads the backported fixes bitset from the system properties
         String value = "";
         // The system properties class is reached through reflection; if any step fails, value
         // keeps its default and parsing still runs.
         try {
            Class systemProperties = Class.forName("android.os.SystemProperties");
            Object result = systemProperties.getMethod("get", String.class, String.class)
                  .invoke(systemProperties, "ro.build.backported_fixes.alias_bitset.long_list", "");
            value = (String) result;
         } catch (Exception e) {
            ;
         }

         ListBuilder words = CollectionsUtil.newListBuilder();
         // Parsing stops at the first entry that is not a number
         for (String part : (List<String>) StringExtensions.split(value, new char[]{','})) {
            try {
               words.add(Long.valueOf(Long.parseLong(part)));
               continue;
            } catch (NumberFormatException e) {
               ;
            }
            break;
         }

         BitSet bits = BitSet.valueOf(kotlin.collections.a.l1(words.build()));
         int size = bits.size();
         // A bitset of size zero returns the shared empty set instead of building one.
         if (size != 0) {
            SetBuilder fixes = new SetBuilder<>(size);
            // Walks the set bits in rising order: after testing bit it moves one past it and jumps
            // to the next set index, and nextSetBit returning -1 ends the loop. With bits 0 and 2
            // set, bit goes 0, then 1 jumps to 2, then 3 yields -1, giving {0, 2}.
            for (; bit >= 0; bit++, bit = bits.nextSetBit(bit)) {
               if (bits.get(bit)) {
                  fixes.add(bit);
               }
               // Stops before bit++ could overflow past Integer.MAX_VALUE.
               if (bit == Integer.MAX_VALUE) {
                  break;
               }
            }
            return fixes.build();
         }
         return EmptySet.INSTANCE;
      }
      case 15:
      case 16:
         return null;
      case 17:
         return DefaultActions.INSTANCE;
      case 18:
         return NoopCallback.INSTANCE;
      case 19:
         return new TimeValue(0L);
      case 20:
         return new TimeValue(0L);
      case 21:
         return EmptyListener.INSTANCE;
      case 22:
         return androidx.compose.runtime.k.g(Boolean.FALSE);
      case 23:
         return androidx.compose.runtime.k.g(Boolean.FALSE);
      case 24:
         return (IntercomComponent) io.intercom.android.sdk.c.a().y.get();
      case 25:
         return androidx.compose.runtime.k.g(null);
      case 26: {
         // Case 26 builds a class descriptor with no type parameters and one long element named
         // nanoseconds.
         SerialDescriptor[] typeParameters = new SerialDescriptor[0];
         if (!StringExtensions.isBlank("kotlinx.datetime.TimeBased")) {
            SchemaBuilder builder = new SchemaBuilder("kotlinx.datetime.TimeBased");
            EmptyList annotations = EmptyList.INSTANCE;
            LongSerializer serializer = LongSerializer.INSTANCE;
            builder.element("nanoseconds", LongSerializer.descriptor, annotations, false);
            descriptor = new SerialDescriptorImpl("kotlinx.datetime.TimeBased", StructureKind.CLASS, builder.elementNames.size(), ArrayHelpers.toList(typeParameters), builder);
         } else {
            Requirements.throwIllegalArgument("Blank serial names are prohibited");
         }
         return descriptor;
      }
      case 27:
      case 28:
         return unit;
      default:
         return io.intercom.android.sdk.c.a().b_2;
      }
   }

   public DefaultValueSupplier(byte kind) {
      this.kind = kind;
   }
}
