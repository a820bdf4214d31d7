package trip;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Answer;
import com.calvalio.droid.shared.model.cpp.riding.BasicLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Question;
import com.calvalio.droid.shared.ui.TripHeader;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Callback;

/**
 * The GO screen's list: its first row is the ride's step card (the minibar, with its actions and the
 * survey callbacks, as the screen's own header shows it), offset by the top padding the screen sets.
 * The legs and placemarks are kept as the ride sends them; the leg cells of go/adapter/cells are not
 * built yet, so no leg row is shown.
 */
public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TransitActivity activity;
    private final Callback<ActionViewModel> actionListener;
    private final Function1<Question, Unit> shownListener;
    private final Function2<Question, Answer, Unit> answerListener;
    private final Function1<List<Question>, Unit> closeListener;
    private MinibarViewModel minibar;
    private BasicLegViewModel[] legs = new BasicLegViewModel[0];
    private Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]> placemarks;
    private int topPadding;

    public TripAdapter(TransitActivity activity, Callback<ActionViewModel> actionListener, Callback<CustomRidingModeAction> itemActionListener,
            Consumer<String> linkListener, Function1<Question, Unit> shownListener, Function2<Question, Answer, Unit> answerListener,
            Function1<List<Question>, Unit> closeListener) {
        this.activity = activity;
        this.actionListener = actionListener;
        this.shownListener = shownListener;
        this.answerListener = answerListener;
        this.closeListener = closeListener;
    }

    public void setMinibar(MinibarViewModel minibar) {
        boolean added = this.minibar == null;
        this.minibar = minibar;
        if (added) {
            notifyItemInserted(0);
        } else {
            notifyItemChanged(0);
        }
    }

    public void setLegs(BasicLegViewModel[] legs) {
        this.legs = legs;
    }

    public void setPlacemarks(Map<PlacemarkViewModel.PlacemarkViewModelType, PlacemarkViewModel[]> placemarks) {
        this.placemarks = placemarks;
    }

    public void setTopPadding(int topPadding) {
        if (this.topPadding != topPadding) {
            this.topPadding = topPadding;
            if (minibar != null) {
                notifyItemChanged(0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return minibar != null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TripHeader header = new TripHeader(activity, null);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setOnActionClickListener(actionListener);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TripHeader header = (TripHeader) holder.itemView;
        header.setPadding(0, topPadding, 0, 0);
        header.update(minibar, shownListener, answerListener, closeListener);
    }
}
