package unnamed;

import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;

/**
 * The time wheels' semantics (kind 10): their content description is the calendar's time as the context's locale
 * and 12/24-hour setting write it. Body inferred from the captures (the context and the calendar) and the
 * modifier it builds (semantics on the wheels).
 */
public final class ContextCalendarLambda implements Action1<Object> {
    public final Context context;
    public final Calendar calendar;
    public final byte kind;

    public ContextCalendarLambda(Context context, Calendar calendar, byte kind) {
        this.context = context;
        this.calendar = calendar;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        Semantics.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver,
                android.text.format.DateFormat.getTimeFormat(this.context).format(this.calendar.getTime()));
        return Unit.INSTANCE;
    }
}
