/*
 * Supplies a default value for one of many locals and lazily created objects, chosen by the
 * classId byte fixed at construction. Each invoke switches on that id. Some ids fail by passing
 * the local's name to CompositionLocals.throwLocalNotPresent or by throwing directly. Others
 * return null, a constant, Unit, a serializer, the result of androidx.compose.runtime.k.g on an
 * initial value, or a CrashlyticsWorkers.Companion result. Ids not listed fall to a default branch
 * built around an empty TextFieldValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import io.ktor.http.Cookie;
import io.ktor.http.CookieEncoding;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.Unit;

public final class DefaultProviderSupplier implements Function0 {
    public final byte classId;

    public DefaultProviderSupplier(byte classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        switch(this.classId) {
            case 0: 
                CompositionLocals.throwLocalNotPresent("LocalFocusManager");
                // The throw null ends the branch for the compiler; if throwLocalNotPresent ever
                // returned, the throw would raise a NullPointerException.
                throw null;
            case 1: 
                CompositionLocals.throwLocalNotPresent("LocalFontLoader");
                throw null;
            case 2: 
                return null;
            case 3: 
                CompositionLocals.throwLocalNotPresent("LocalHapticFeedback");
                throw null;
            case 4: 
                // Id 4 has no default at all and always fails with IllegalStateException.
                throw new IllegalStateException("No default glance id");
            case 5: 
                CompositionLocals.throwLocalNotPresent("LocalInputManager");
                throw null;
            case 6: 
                ComposeEntryFactory codec = Codecs.DEFAULT_CODEC;
                // Id 6 returns the shared WidgetColorScheme.DEFAULT instance.
                return WidgetColorScheme.DEFAULT;
            case 7: 
                CompositionLocals.throwLocalNotPresent("LocalLayoutDirection");
                throw null;
            case 8: 
                CompositionLocals.throwLocalNotPresent("LocalProvidableLocaleList");
                throw null;
            case 9: {
                return null;
            }
            case 10: {
                return null;
            }
            case 11: {
                CompositionLocals.throwLocalNotPresent("LocalTextToolbar");
                throw null;
            }
            case 12: {
                CompositionLocals.throwLocalNotPresent("LocalUriHandler");
                throw null;
            }
            case 13: {
                // Id 13 fails with an IllegalStateException, so it never yields a value.
                Failures.fail("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 14: {
                // Id 14 returns the boxed float 1f, and ids 15 and 27 both return Unit.
                return 1f;
            }
            case 15: {
                return Unit.INSTANCE;
            }
            case 16: {
                return null;
            }
            case 17: {
                // Ids 17 and 18 both read from the object returned by
                // io.intercom.android.sdk.c.a(); id 17 casts the result of its y field's get() to
                // ServiceHosts.
                return (ServiceHosts) io.intercom.android.sdk.c.a().y.get();
            }
            case 18: {
                return io.intercom.android.sdk.c.a().b_2;
            }
            case 19: {
                // Ids 19 to 21 pass different initial values to androidx.compose.runtime.k.g: a
                // pair of false and "0", null, and false.
                return androidx.compose.runtime.k.g(new Pair<>(Boolean.FALSE, "0"));
            }
            case 20: {
                return androidx.compose.runtime.k.g(null);
            }
            case 21: {
                return androidx.compose.runtime.k.g(Boolean.FALSE);
            }
            case 22: {
                Cookie.Companion cookieCompanion = Cookie.Companion;
                CookieEncoding[] encodings = CookieEncoding.values();
                // Calling getClass() here only acts as a null check on the values array.
                encodings.getClass();
                // Id 22 builds an enum serializer named after CookieEncoding that covers all of
                // its constants in declaration order.
                return new kotlinx.serialization.internal.EnumSerializer("io.ktor.http.CookieEncoding", encodings);
            }
            case 23: {
                Cookie.Companion cookieCompanion = Cookie.Companion;
                kotlinx.serialization.internal.StringSerializer keys = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                KSerializer serializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(keys);
                // Id 23 builds a LinkedHashMap serializer with String keys and nullable String
                // values.
                return new kotlinx.serialization.internal.LinkedHashMapSerializer(keys, serializer);
            }
            case 24: {
                // Ids 24 to 26 each return a different accessor of CrashlyticsWorkers.Companion.
                return CrashlyticsWorkers.Companion.c();
            }
            case 25: {
                return CrashlyticsWorkers.Companion.a();
            }
            case 26: {
                return CrashlyticsWorkers.Companion.b();
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                kotlin.reflect.KClass baseClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DateBased.class);
                // Id 28 builds a sealed serializer for DateTimeUnit.DateBased. Its two subclass
                // entries, DayBased and MonthBased, pair position by position with the two
                // serializers in the second array.
                return new kotlinx.serialization.SealedClassSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, new kotlin.reflect.KClass[]{kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.DayBased.class), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlinx.datetime.DateTimeUnit.MonthBased.class)}, new KSerializer[]{kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer.INSTANCE, kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer.INSTANCE});
            }
            default: {
                // Any id not listed above, including a negative byte, reaches this branch.
                return androidx.compose.runtime.k.g(new androidx.compose.ui.text.input.TextFieldValue());
            }
        }
    }
}
