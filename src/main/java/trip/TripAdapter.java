package trip;

import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.go.adapter.cells.WalkLegHolder;
import com.calvalio.droid.shared.activity.TransitActivity;
import com.calvalio.droid.shared.model.CustomRidingModeAction;
import com.calvalio.droid.shared.model.cpp.riding.ActionViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Answer;
import com.calvalio.droid.shared.model.cpp.riding.BasicLegViewModel;
import com.calvalio.droid.shared.model.cpp.riding.MinibarViewModel;
import com.calvalio.droid.shared.model.cpp.riding.PlacemarkViewModel;
import com.calvalio.droid.shared.model.cpp.riding.Question;
import com.calvalio.droid.shared.model.cpp.riding.WalkLegViewModel;
import com.calvalio.droid.shared.ui.TripHeader;
import com.google.android.gms.internal.firebase_auth_api.ac_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.Callback;

/**
 * The GO screen's list: its first row is the ride's step card (the minibar, with its actions and the
 * survey callbacks, as the screen's own header shows it), offset by the top padding the screen sets;
 * then a row per leg of the ride, drawn by the first commit's leg cells of go/adapter/cells: a walk
 * leg by WalkLegHolder (in cell_leg_walking), whose action reaches the screen's action listener. The
 * transit and entrance legs' cells (TransitLegHolder, EntranceLegHolder) can't be made to compile
 * (left-out.txt says why), so those legs get no row. The placemarks are kept as the ride sends them.
 */
public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final TransitActivity activity;
    private final Callback<ActionViewModel> actionListener;
    private final Function1<Question, Unit> shownListener;
    private final Function2<Question, Answer, Unit> answerListener;
    private final Function1<List<Question>, Unit> closeListener;
    private MinibarViewModel minibar;
    private final List<WalkLegViewModel> legRows = new ArrayList<>();
    /** Which walk legs show their steps, by leg, kept across rebinds. */
    private final LongSparseArray<Boolean> pathwayToggles = new LongSparseArray<>();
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
        legRows.clear();
        for (BasicLegViewModel leg : legs) {
            if (leg instanceof WalkLegViewModel) {
                legRows.add((WalkLegViewModel) leg);
            }
        }
        notifyDataSetChanged();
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

    private int headerCount() {
        return minibar != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + legRows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_leg_walking, parent, false);
            ac_2 binding = new ac_2(view, view.findViewById(R.id.arrow), view.findViewById(R.id.pathways),
                    view.findViewById(R.id.leg_text), view.findViewById(R.id.walkLegContainer));
            return new WalkLegHolder(binding, actionListener, pathwayToggles);
        }
        TripHeader header = new TripHeader(activity, null);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setOnActionClickListener(actionListener);
        return new RecyclerView.ViewHolder(header) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WalkLegHolder) {
            ((WalkLegHolder) holder).bind(legRows.get(position - headerCount()));
            return;
        }
        TripHeader header = (TripHeader) holder.itemView;
        header.setPadding(0, topPadding, 0, 0);
        header.update(minibar, shownListener, answerListener, closeListener);
    }
}
