/*
 * Produces a value on demand, with the byte variant fixed at construction choosing which switch
 * branch each invoke() call runs, so one class serves as many different zero-argument factories.
 * Some branches return constants such as Unit, booleans or float defaults. Others build a new
 * object on every call: a main-looper Handler, a random UUID string, kotlinx-datetime and ktor
 * serializers, descriptors and keys, or an okio file system. Two branches look up SQLiteDatabase
 * internals by reflection. Beyond the variant no state is kept between calls, and any variant
 * outside 0 to 28 falls to the default branch.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import io.ktor.util.date.WeekDay;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class DefaultValueProvider implements ne4 {
   /**
    * Chooses the switch branch in invoke(); it never changes after construction, so a given
    * instance always takes the same branch.
    */
   public final byte variant;

   public DefaultValueProvider(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke() {
      switch (variant) {
         case 0:
            return androidx.compose.runtime.k.g(false);
         case 1:
            return 0.0F;
         case 2:
            return 0.0F;
         case 3:
            // Builds a polymorphic serializer for DateTimeUnit from two parallel arrays,
            // subclasses and their serializers, which must stay aligned index by index: day-based,
            // month-based, time-based.
            return new kotlinx.serialization.SealedClassSerializer(
               "kotlinx.datetime.DateTimeUnit",
               kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.class),
               new kotlin.reflect.KClass[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DayBased.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.MonthBased.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.TimeBased.class)},
               new KSerializer[]{kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer.INSTANCE}
            );
         case 4:
            // No type parameters, so the descriptor built below gets an empty list.
            SerialDescriptor[] typeParameters = new SerialDescriptor[0];
            Object descriptor = null;
            if (StringUtils2.isBlank("kotlinx.datetime.DayBased")) {
               ThrowHelper.throwIllegalArgument("Blank serial names are prohibited");
            } else {
               // Describes a class with a single non-optional int element named "days"; the
               // element count is read back from the builder after adding it, so it stays in step
               // with the elements declared.
               kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlinx.datetime.DayBased");
               EmptyList annotations = EmptyList.INSTANCE;
               kotlinx.serialization.internal.IntSerializer intSerializer = kotlinx.serialization.internal.IntSerializer.INSTANCE;
               builder.element("days", intSerializer.getDescriptor(), annotations, false);
               kotlinx.serialization.descriptors.StructureKind.CLASS kind = kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE;
               int elementCount = builder.getElementNames$kotlinx_serialization_core().size();
               List typeParameterList = kotlin.collections.ArraysKt.toList(typeParameters);
               descriptor = new kotlinx.serialization.descriptors.SerialDescriptorImpl("kotlinx.datetime.DayBased", kind, elementCount, typeParameterList, builder);
            }

            return descriptor;
         case 5:
            return new PlaceholderValue();
         case 6:
            return 1.0F;
         case 7:
         case 8:
            return Unit.INSTANCE;
         case 9:
            // A fresh random identifier on every call, not one cached per instance.
            return UUID.randomUUID().toString();
         case 10:
            // Each call creates a new ktor attribute key whose type info is Unit.
            io.ktor.util.AttributeKey key = new io.ktor.util.AttributeKey("io.ktor.client.plugins.SaveBody", new io.ktor.util.reflect.TypeInfo(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Unit.class), kotlin.jvm.internal.Reflection.typeOf(Unit.class)));
            return key;
         case 11:
            return Boolean.TRUE;
         case 12:
            return Unit.INSTANCE;
         case 13:
            return Boolean.TRUE;
         case 14:
            return Unit.INSTANCE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            return Unit.INSTANCE;
         case 17:
            // Binding to the main looper makes posted work run on the main thread whichever thread
            // calls invoke().
            Looper mainLooper = Looper.getMainLooper();
            return new Handler(mainLooper);
         case 18:
            return 0;
         case 19:
            return androidx.compose.runtime.k.d(-1);
         case 20:
            return (IntercomConfig)io.intercom.android.sdk.c.a().b().y.a.getValue();
         case 21:
            okio.FileSystem fileAccess;
            try {
               // Probes for java.nio.file.Files; okio's NIO file system when the class exists,
               // the plain JVM one otherwise.
               Class.forName("java.nio.file.Files");
               fileAccess = new okio.NioSystemFileSystem();
            } catch (ClassNotFoundException e) {
               fileAccess = new okio.JvmSystemFileSystem();
            }

            return fileAccess;
         case 22:
            return Unit.INSTANCE;
         case 23:
            return Unit.INSTANCE;
         case 24:
            return false;
         case 25:
            try {
               // Looks up the non-public getThreadSession method and makes it accessible; any
               // failure, whether a missing method or an access restriction, yields null rather
               // than an exception, so callers must handle null.
               Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
               threadSession.setAccessible(true);
               return threadSession;
            } catch (Throwable e) {
               return null;
            }
         case 26:
            try {
               // Builds on the method held by SqliteReflection: if that method is absent, or its
               // return type lacks the overload below, the result is null.
               Method threadSession = (Method)SqliteReflection.threadSessionMethod.getValue();
               if (threadSession != null) {
                  Class sessionClass = threadSession.getReturnType();
                  if (sessionClass != null) {
                     // getDeclaredMethod needs the exact parameter list (int,
                     // SQLiteTransactionListener, int, CancellationSignal); a mismatch throws
                     // NoSuchMethodException, which the catch turns into null.
                     return sessionClass.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                  }
               }
            } catch (Throwable e) {
               return null;
            }

            return null;
         case 27:
            return Unit.INSTANCE;
         case 28:
            return Unit.INSTANCE;
         default:
            // Every variant not listed above, negatives and values over 28 included, gets an enum
            // serializer over all WeekDay constants in declaration order.
            WeekDay[] days = WeekDay.values();
            return new kotlinx.serialization.internal.EnumSerializer("io.ktor.util.date.WeekDay", days);
      }
   }
}
