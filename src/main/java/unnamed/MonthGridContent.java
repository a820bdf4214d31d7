/*
 * Composable content that emits a vertical grid, initially scrolled near the entry for the given
 * epoch day. It reads the changed flags to run or skip, derives firstDayOfWeek and relativePos
 * from the calendar, and reuses the remembered YearGridContent item builder unless one of its
 * inputs changed. The builder is then passed, with a background, spacing and grid state, to
 * AnimationSpecs.verticalGrid.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.time.LocalDate;

import kotlin.Unit;

public final class MonthGridContent implements BinaryInvoker {
    public final CalendarSource calendar;
    public final long epochDay;
    public final RangeBounds gridSpec;
    public final Modifier3 colors;
    public final ButtonColors dates;
    public final Action1 selection;
    public final LimitsSpec callbacks;

    public MonthGridContent(
            CalendarSource calendar,
            long epochDay,
            RangeBounds gridSpec,
            Modifier3 colors,
            ButtonColors dates,
            Action1 selection,
            LimitsSpec callbacks) {
        this.calendar = calendar;
        this.epochDay = epochDay;
        this.gridSpec = gridSpec;
        this.colors = colors;
        this.dates = dates;
        this.selection = selection;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits equal 2, needsRecomposition is false and shouldExecute may skip
        // the body.
        boolean needsRecomposition = (changedFlags & 3) != 2;

        int maskedCondition = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(maskedCondition, needsRecomposition)) {
            CalendarSource calendarSource = this.calendar;
            RangeValue today = calendarSource.today();

            // The first day of today's month goes to monthForDate, and that result's year field is
            // kept as firstDayOfWeek.
            LocalDate localDate = LocalDate.of(today.year, today.month, 1);
            int firstDayOfWeek = ((LocalCalendar) calendarSource).monthForDate(localDate).year;
            int relativePos = calendarSource.monthForMillis(epochDay).year;
            IntBounds range = this.gridSpec;
            int gridHeight = range.start;
            // Example: relativePos 2024 with range.start 2000 gives 2024 - 2000 - 3 = 21. With
            // start 2023, the result -2 is clamped to 0, so the scroll index never goes negative.
            int scrollTarget = Math.max(0, relativePos - gridHeight - 3);
            LazyGridState lazyGridState = GridStates.rememberGridState(scrollTarget, composerImpl, 2);

            FixedGridCells lazyGridScope = new FixedGridCells(3);


            ButtonColors dateColors = this.dates;
            long containerColor = dateColors.containerColor;
            ShapeSpec shape = ShapeConstants.DEFAULT;
            Modifier3 dateTextColor = BackgroundModifiers.background(this.colors, containerColor, shape);
            ArrangementSpec ready = AnimationSpecs.DEFAULT_ARRANGEMENT;
            float defaultGap = androidx.compose.material3.k.d_2;
            AlignmentSelector alignment = new AlignmentSelector((byte) 9);
            SpacedArrangement horizontalOrVertical
                    = new SpacedArrangement(defaultGap, true, alignment);

            // Non-short-circuit | and |= evaluate every changed call, so each composition reads
            // the same slots in the same order.
            boolean gridSpecChanged = composerImpl.changed(range);
            boolean changed = gridSpecChanged | composerImpl.changed(calendarSource);
            changed |= composerImpl.changedInt(relativePos);

            changed |= composerImpl.changedInt(firstDayOfWeek);
            changed |= composerImpl.changedInstance(this.selection);
            changed |= composerImpl.changedInstance(this.callbacks);
            changed |= composerImpl.changedInstance(dateColors);

            Object object = composerImpl.rememberedValue();
            // The builder is rebuilt when any input changed or nothing is remembered yet;
            // otherwise the cached one is reused.
            if (changed || object == ComposeDefaults.EMPTY) {
                object = new YearGridContent(
                        this.gridSpec,
                        this.calendar,
                        relativePos,
                        firstDayOfWeek,
                        this.selection,
                        this.callbacks,
                        this.dates);
                composerImpl.updateRememberedValue(object);
            }


            AnimationSpecs.verticalGrid(
                    lazyGridScope,
                    dateTextColor,
                    lazyGridState,
                    null,
                    horizontalOrVertical,
                    ready,
                    null,
                    false,
                    null,
                    (Action1) object,
                    composerImpl,
                    1769472,
                    0x398);
        } else {
            // Skipping keeps the grid emitted by the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
