package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.calvalio.droid.shared.model.cpp.Colors;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.sequences.Sequence;

/**
 * Kotlin's collection builders under the names the minified build gave them.
 */
public final class CollectionsUtil {

    private CollectionsUtil() {
    }

    /** buildList's builder: a list that build() freezes. */
    public static <T> ListBuilder<T> createListBuilder() {
        return new ListBuilder<>();
    }

    @SafeVarargs
    public static <T> List<T> listOf(final T... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOfOne(final T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> singletonList(final T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> asList(final T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> List<T> arrayAsList(final T... elements) {
        return ArraysKt.asList(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(final T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> ArrayList<T> toArrayList(final T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> Set<T> setOf(final T... elements) {
        return SetsKt.setOf(elements);
    }

    @SafeVarargs
    public static <T> Sequence<T> asSequence(final T... elements) {
        return ArraysKt.asSequence(elements);
    }

    public static <K, V> Map<K, V> mapOf(final Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int lastIndex(final List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static int getLastIndex(final List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** A key event's Compose Key: its key code in the upper 32 bits. */
    public static long getKey(final android.view.KeyEvent keyEvent) {
        return ((long) keyEvent.getKeyCode()) << 32;
    }

    /** A key event's Compose KeyEventType: KeyDown 2, KeyUp 1, Unknown 0. */
    public static int getKeyEventType(final android.view.KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * The brush that paints where the map is not drawn: the map placeholder background in the
     * composition's light or dark theme (the color the map view's placeholder box uses).
     */
    public static androidx.compose.ui.graphics.Brush mapPlaceholderBrush(Composer composer) {
        return new SolidColorBrush(Colors.mapPlaceholderBackground.asColor_vNxB06k(ThemeQueries.isDark(composer)));
    }
}
