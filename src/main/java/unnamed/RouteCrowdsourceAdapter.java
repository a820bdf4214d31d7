/*
 * Shows one route's profile detail as a fixed list of four cells, each bound from the same route.
 * getItemViewType maps positions to view types, onCreateViewHolder inflates the matching layout
 * and checks its required child views, and onBindViewHolder fills the holder by its view type. The
 * crowdsource cell gets gradient colours derived from the route and text colours, plus a debounced
 * tap stream on its holder that is re-subscribed on every bind. The favorite and subscription
 * holders receive the two listener fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.profile.adapter.cell.RouteCrowdsourceViewHolder;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.NearbyRoute;
import com.calvalio.droid.profile.viewmodel.SectionMode;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.riding.CrowdsourceRouteStats;
import androidx.appcompat.widget.AppCompatTextView;
import com.calvalio.droid.shared.ui.CrowdRanking;
import com.calvalio.droid.shared.ui.GoScoreBubble;
import com.calvalio.droid.shared.ui.ServiceNameView;
import com.calvalio.droid.shared.ui.view.TransitTextView;

import sydeto.java.src.ColorPair;

import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DisposableHandle;

public final class RouteCrowdsourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read again on every bind, so each cell reflects this one route.
     */
    public final NearbyRoute route;
    public final CrowdsourceRouteStats routeStats;
    public final SectionMode sectionMode;
    /**
     * Handed to the favorite cell's holder; notificationListener goes to the subscription cell's
     * holder.
     */
    public final ProfileRouteDetailFragment favoriteListener;
    public final ProfileRouteDetailFragment notificationListener;

    /** The four cells: header, crowdsource stats, favorite and subscription. */
    @Override
    public int getItemCount() {
        return 4;
    }

    @Override
    public int getItemViewType(int i) {
        // Positions 0 and 3 keep their number as type, while position 1 becomes type 2 and
        // position 2 type 1, so the stats cell (type 2) is second on screen and the favorite cell
        // (type 1) third.
        return i != 0 ? i != 1 ? i != 2 ? 3 : 1 : 2 : 0;
    }

    public RouteCrowdsourceAdapter(NearbyRoute route, CrowdsourceRouteStats routeStats, SectionMode sectionMode, ProfileRouteDetailFragment profileRouteDetailFragment, ProfileRouteDetailFragment favoriteListener) {
        this.route = route;
        this.routeStats = routeStats;
        this.sectionMode = sectionMode;
        // The fourth argument is stored as favoriteListener and the fifth, named favoriteListener,
        // as notificationListener.
        this.favoriteListener = profileRouteDetailFragment;
        this.notificationListener = favoriteListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each case inflates its layout without attaching it to the parent, since RecyclerView
        // attaches the holder's view itself.
        switch (i) {
            case 1: {
                int stability = NearbyRouteViewHolder.VIEW_TYPE;
                View view = ViewFinder.inflate(viewGroup, R.layout.favorite_view_cell, viewGroup, false);
                FrameLayout layout = (FrameLayout) view;
                // missingId always names the view being looked up next, so when a lookup returns
                // null the failure message reports the first missing ID.
                int missingId = R.id.imageView;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
                if (imageView != null) {
                    missingId = R.id.title;
                    TransitTextView title = (TransitTextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (title != null) {
                        TaggedPayload binding = new TaggedPayload(layout, imageView, title, (byte) 18);
                        return new NearbyRouteViewHolder(binding, this.favoriteListener);
                    }
                }
                Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 2: {
                View view = ViewFinder.inflate(viewGroup, R.layout.route_crowdsource_cell, viewGroup, false);
                LinearLayout layout = (LinearLayout) view;
                int missingId = R.id.crowdRanking;
                CrowdRanking crowdRanking = (CrowdRanking) ViewFinder.findChildViewById(view, R.id.crowdRanking);
                if (crowdRanking != null) {
                    missingId = R.id.goScoreBubble;
                    GoScoreBubble goScoreBubble = (GoScoreBubble) ViewFinder.findChildViewById(view, R.id.goScoreBubble);
                    if (goScoreBubble != null) {
                        missingId = R.id.leaderboardArrow;
                        ImageView leaderboardArrow = (ImageView) ViewFinder.findChildViewById(view, R.id.leaderboardArrow);
                        if (leaderboardArrow != null) {
                            missingId = R.id.leaderboardButton;
                            LinearLayout leaderboardButton = (LinearLayout) ViewFinder.findChildViewById(view, R.id.leaderboardButton);
                            if (leaderboardButton != null) {
                                missingId = R.id.leaderboardText;
                                TextView leaderboardText = (TextView) ViewFinder.findChildViewById(view, R.id.leaderboardText);
                                if (leaderboardText != null) {
                                    missingId = R.id.periodStatsSubtitle;
                                    TextView periodStatsSubtitle = (TextView) ViewFinder.findChildViewById(view, R.id.periodStatsSubtitle);
                                    if (periodStatsSubtitle != null) {
                                        missingId = R.id.periodStatsTitle;
                                        TextView periodStatsTitle = (TextView) ViewFinder.findChildViewById(view, R.id.periodStatsTitle);
                                        if (periodStatsTitle != null) {
                                            // All seven children were found; the inflated
                                            // LinearLayout fills both of the first two binding
                                            // slots.
                                            RouteCrowdsourceCellBinding binding = new RouteCrowdsourceCellBinding(layout, layout, crowdRanking,
                                                    goScoreBubble, leaderboardArrow, leaderboardButton, leaderboardText,
                                                    periodStatsSubtitle, periodStatsTitle);
                                            return new CrowdsourceRouteViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                return null;
            }
            case 3: {
                int stability = RouteSubscriptionViewHolder.DEFAULT_VIEW_TYPE;
                View view = ViewFinder.inflate(viewGroup, R.layout.alert_view_cell, viewGroup, false);
                FrameLayout layout = (FrameLayout) view;
                // Only one child is required here, so the failure message uses its ID directly
                // instead of a missingId variable.
                ComposeView composeView = (ComposeView) ViewFinder.findChildViewById(view, R.id.notificationButtonComposeView);
                if (composeView != null) {
                    MultiRoleHolder2 binding = new MultiRoleHolder2(layout, composeView, (byte) 6);
                    return new RouteSubscriptionViewHolder(binding, this.notificationListener);
                }
                Logger4.fail("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.notificationButtonComposeView)));
                return null;
            }
            default: {
                int stability = ViewHolder.stability;
                // View type 0, and any other unexpected type, gets the route info holder built by
                // SideSheetHelper.
                return SideSheetHelper.createRouteInfoViewHolder(viewGroup);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Dispatches on the holder's own view type rather than the position i, so binding always
        // matches the layout onCreateViewHolder built.
        switch (viewHolder.getItemViewType()) {
            case 0: {
                RouteInfoCellBinding binding = ((ViewHolder) viewHolder).binding;
                ServiceNameView serviceNameView = binding.serviceNameView;
                ServiceName serviceName = this.route.getServiceName();
                serviceNameView.setServiceName(serviceName, null);
                TextView longNameText = binding.routeLongName;
                longNameText.setText(this.route.getLongName());
                // The long-name colour is the route theme entry at Text_NeonRoute, resolved
                // against the root view's context.
                Colors theme = this.route.getTheme(ColorPair.Text_NeonRoute.ordinal());
                View root = binding.root;
                Context context = root.getContext();
                longNameText.setTextColor(theme.get(context));
                String serviceText = this.route.getServiceName().getDisplayShortName();
                String longName = this.route.getLongName();
                // Accessibility text joins the short service name and long name with a space, so
                // "N5" and "Harbor Loop" give "N5 Harbor Loop".
                root.setContentDescription(new StringBuilder(serviceText).append(" ").append(longName).toString());
                return;
            }
            case 1:
                ((NearbyRouteViewHolder) viewHolder).bind(this.route);
                return;
            case 2: {
                CrowdsourceRouteViewHolder holder = (CrowdsourceRouteViewHolder) viewHolder;
                // Stored on the holder before holder.refresh runs at the end of this case.
                holder.route = this.route;
                holder.routeStats = this.routeStats;
                holder.sectionMode = this.sectionMode;
                RouteCrowdsourceCellBinding binding = holder.binding;
                View root = binding.rootView;
                View leaderboardButton = binding.leaderboardButton;
                Context context = root.getContext();
                Colors theme = this.route.getTheme(ColorPair.Text_NeonSecondary.ordinal());
                int textColor = theme.get(context);
                binding.periodStatsTitle.setTextColor(textColor);
                binding.periodStatsSubtitle.setTextColor(textColor);
                // Three HSV copies are made because the left and right arrays are scaled in place
                // while routeHsv keeps the original for the brightness test.
                int routeColor = this.route.getTheme(ColorPair.Original_NeonRoute.ordinal()).get(context);
                float[] leftHsv = new float[3];
                float[] rightHsv = new float[3];
                Color.colorToHSV(routeColor, leftHsv);
                Color.colorToHSV(routeColor, rightHsv);
                float[] routeHsv = new float[3];
                Color.colorToHSV(routeColor, routeHsv);
                // Pick how to shift the gradient ends from the brightness of the route and text colors
                RouteCrowdsourceViewHolder.ColorProfile profile;
                // HSV index 2 is brightness: a route colour below 0.9 is DARK; otherwise the text
                // colour decides, below 0.9 giving LIGHT and 0.9 or above NORMAL. A route at 0.95
                // with text at 0.5 is LIGHT.
                if (routeHsv[2] < 0.9) {
                    profile = RouteCrowdsourceViewHolder.ColorProfile.DARK;
                } else {
                    float[] textHsv = new float[3];
                    Color.colorToHSV(textColor, textHsv);
                    profile = textHsv[2] < 0.9 ? RouteCrowdsourceViewHolder.ColorProfile.LIGHT
                            : RouteCrowdsourceViewHolder.ColorProfile.NORMAL;
                }
                switch (profile) {
                    case DARK:
                        // Index 1 is saturation. DARK brightens: route brightness 0.3 becomes
                        // 0.732 on the left and 0.756 on the right, with saturation cut to 81% and
                        // 61%.
                        leftHsv[1] *= 0.81F;
                        leftHsv[2] *= 2.44F;
                        rightHsv[1] *= 0.61F;
                        rightHsv[2] *= 2.52F;
                        break;
                    case LIGHT:
                        // LIGHT raises saturation and dims: brightness 0.95 becomes about 0.694 on
                        // the left and 0.637 on the right.
                        leftHsv[1] *= 1.22F;
                        leftHsv[2] *= 0.73F;
                        rightHsv[1] *= 1.31F;
                        rightHsv[2] *= 0.67F;
                        break;
                    case NORMAL:
                        // NORMAL only runs with brightness at 0.9 or more, so both ends go past
                        // 1.0 (0.9 × 1.54 = 1.386), which Color.HSVToColor pins to the valid
                        // range.
                        leftHsv[1] *= 0.65F;
                        leftHsv[2] *= 1.54F;
                        rightHsv[1] *= 0.81F;
                        rightHsv[2] *= 1.51F;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                int[] colors = new int[2];
                // colors[0] holds the right colour and colors[1] the left; with RIGHT_LEFT
                // orientation the gradient starts at the right edge, so each edge gets its
                // matching colour.
                int rightColor = colors[0] = Color.HSVToColor(rightHsv);
                int leftColor = colors[1] = Color.HSVToColor(leftHsv);
                CrowdRanking crowdRanking = binding.crowdRanking;
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setShape(GradientDrawable.RECTANGLE);
                CrowdRankingBinding rankingBinding = crowdRanking.viewBinding;
                drawable.setCornerRadius(((CrowdRanking) rankingBinding.root).getResources().getDimension(R.dimen.corner_8_yellow));
                rankingBinding.gradientImage.setImageDrawable(drawable);
                ImageView leftCap = rankingBinding.startCap;
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                // Each end cap takes the colour of the gradient edge it borders, start with left
                // and end with right, and SRC_IN keeps the cap's shape while replacing its colour.
                leftCap.setColorFilter(leftColor, mode);
                rankingBinding.endCap.setColorFilter(rightColor, mode);
                AppCompatTextView badgeText = rankingBinding.rankText;
                // The rank badge background and arrow use the text colour passed through
                // ColorUtils.withAlpha(20, ...), while the badge text itself uses the plain text
                // colour.
                badgeText.getBackground().setTint(com.calvalio.droid.shared.util.ColorUtils.withAlpha(20, textColor));
                rankingBinding.rankArrow.setColorFilter(com.calvalio.droid.shared.util.ColorUtils.withAlpha(20, textColor), mode);
                badgeText.setTextColor(textColor);
                binding.leaderboardText.setTextColor(textColor);
                binding.leaderboardArrow.setColorFilter(textColor);
                // The click handler is built from the context, the constant 2 and the route, and
                // the button is made visible again on every bind.
                leaderboardButton.setOnClickListener(new com.calvalio.droid.profile.adapter.cell.RouteLeaderboardClick(context, 2, this.route));
                leaderboardButton.setVisibility(View.VISIBLE);
                // A tap only pushes true into holder.updates; the toggle itself happens in the
                // subscription set up below.
                binding.cellLayout.setOnClickListener(view -> holder.updates.onNext(true));
                holder.refresh();
                io.reactivex.disposables.Disposable disposable = holder.disposable;
                // Drops the subscription from an earlier bind, since a recycled holder is bound
                // again and two live subscriptions would each toggle on one tap.
                if (disposable != null) {
                    disposable.dispose();
                }
                io.reactivex.subjects.PublishSubject<Boolean> updates = holder.updates;
                // An error becomes false, which changes nothing.
                io.reactivex.functions.Function<Throwable, Boolean> mapper = error -> Boolean.FALSE;
                // Debounce keeps only the last value once 200 ms pass with no new one, so three
                // taps 50 ms apart give a single toggle 200 ms after the last; results are
                // delivered on the Android main thread.
                io.reactivex.Observable<Boolean> stream = updates.onErrorReturn(mapper)
                        .debounce(200L, TimeUnit.MILLISECONDS)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.computation());
                // Keeping the disposable lets the next bind of this holder dispose it first.
                holder.disposable = stream.subscribe(holder::toggle, io.reactivex.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                return;
            }
            case 3:
                ((RouteSubscriptionViewHolder) viewHolder).bind(this.route);
                return;
            default:
                return;
        }
    }
}
