/*
 * Shows a list of search results in a RecyclerView, turning each item into one of seven row kinds:
 * offline banner, section message, general message, actionable row, actionable card, spacing row
 * and section title. getItemViewType maps each item to an integer type, onCreateViewHolder
 * inflates and checks the matching layout for that type, and onBindViewHolder fills the holder
 * from the item at the same position. Actionable rows and cards share the click handler, the
 * actionState flow and one lazily built card listener, all held by the adapter. The first
 * non-empty list slides its rows in with a staggered animation; lists submitted after that appear
 * without it.
 */
package unnamed;

import com.calvalio.droid.search.adapter.cells.OfflineBannerViewHolder;

import kotlin.Lazy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calvalio.droid.R;
import com.calvalio.droid.searchResults.SearchResultsFragment;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.search.SearchItemTag;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCardCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsActionableCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsCell;
import com.calvalio.droid.shared.model.cpp.search.SearchResultsSection;
import com.calvalio.droid.shared.ui.SkeletonAnimView;
import com.calvalio.droid.shared.ui.SwipeRevealLayout;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.SmartStringUtils;

import sydeto.java.src.ConnectingLines;

import java.util.List;

/**
 * Rows are diffed off the main thread by the base list adapter using SearchResultsDiffCallback, so
 * getItem always reads the list currently applied.
 */
public final class SearchResultsAdapter extends AsyncListAdapter {
    /**
     * Receives every user action raised by the rows: row taps, swipe-action taps, and the
     * appearing action of a section message, which is passed along with Boolean.FALSE.
     */
    public final ActionHandler onActionClick;
    /**
     * Minimum height in pixels given to the spacing row (type 7) on each bind; set from outside
     * the adapter.
     */
    public int minHeight;
    public final SearchResultsFragment fragment;
    /**
     * Starts true and is switched off by submitList once the adapter already holds items; it is
     * never switched back on.
     */
    public boolean animateEntrance;
    /**
     * Starts holding null and is handed to each actionable row's right-action content and to each
     * card holder on bind, so they all observe the same state.
     */
    public kotlinx.coroutines.flow.MutableStateFlow actionState;
    /**
     * Built once on first use by an actionable row or card, then shared by every such holder this
     * adapter creates.
     */
    public final Lazy searchCardListener;

    public SearchResultsAdapter(ActionHandler onActionClick, SearchResultsFragment fragment) {
        super(new SearchResultsDiffCallback());
        this.onActionClick = onActionClick;
        this.fragment = fragment;
        this.animateEntrance = true;
        this.actionState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
        this.searchCardListener = kotlin.LazyKt.lazy(new LazyInitializer((byte) 26));
    }

    /**
     * An empty first list leaves the count at 0, so the next non-empty list still animates; for
     * example, submitting [] and then five items animates all five, while a third submission
     * animates none.
     */
    @Override
    public void submitList(List list) {
        // Only the first populated list animates in
        if (getItemCount() != 0) {
            // The flag is cleared before the new list is handed on, so rows bound from this
            // submission already see it as false.
            animateEntrance = false;
        }
        super.submitList(list);
    }

    /**
     * Item kinds map to type numbers: OfflineBanner 1, SectionMessage 2, GeneralMessage 3,
     * SearchActionable 4, SearchActionableCard 5. Any other cell type gives 0, a
     * SearchResultsSection also gives 0, and an item of any other class gives 7, the spacing row.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof SearchResultsCell) {
            SearchResultsCell.CellType cellType = ((SearchResultsCell)item).cellType;
            if (cellType == SearchResultsCell.CellType.OfflineBanner) {
                return 1;
            }
            if (cellType == SearchResultsCell.CellType.GeneralMessage) {
                return 3;
            }
            if (cellType == SearchResultsCell.CellType.SearchActionable) {
                return 4;
            }
            if (cellType == SearchResultsCell.CellType.SearchActionableCard) {
                return 5;
            }
            return cellType == SearchResultsCell.CellType.SectionMessage ? 2 : 0;
        }
        // Type 0 is the section title row built by the fallback branch of onCreateViewHolder.
        return item instanceof SearchResultsSection ? 0 : 7;
    }

    /**
     * Picks the branch by holder class rather than by view type. Each branch casts
     * getItem(position) to the item class that getItemViewType paired with that holder. After any
     * branch, the entrance animation may run on the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null title leaves whatever text the recycled view already showed.
        if (holder instanceof GeneralMessageViewHolder) {
            SearchResultsCell cell = (SearchResultsCell) getItem(position);
            SmartString string = cell.title;
            if (string != null) {
                SmartStringUtils.setSmartText(string, (TransitTextView) ((GeneralMessageViewHolder) holder).binding.text);
            }
        } else if (holder instanceof ListAdapterWrapper) {
            SearchResultsCell cell3 = (SearchResultsCell) getItem(position);
            // Section messages hide their text view when there is no title, so a recycled row does
            // not keep stale text.
            TransitTextView messageView = ((ListAdapterWrapper) holder).owner.messageTextView;
            SmartString string2 = cell3.title;
            if (string2 != null) {
                messageView.setVisibility(View.VISIBLE);
                SmartStringUtils.setSmartText(string2, messageView);
            } else {
                messageView.setVisibility(View.GONE);
            }
            // Fires on every bind of this row, including rebinds after scrolling or list updates,
            // not just the first time it appears.
            UserAction action = cell3.appearingUserAction;
            if (action != null) {
                this.onActionClick.invoke(action, Boolean.FALSE);
            }
        } else if (holder instanceof SearchSectionTitleViewHolder) {
            // The top padding depends on the previous row: a title that follows an actionable card
            // gets less space above it than one that follows any other row.
            SearchResultsSection section = (SearchResultsSection) getItem(position);
            // Position 0 has no previous row, so the check is skipped there and afterCard is
            // false.
            boolean afterCard = position > 0 ? getItem(position - 1) instanceof SearchResultsActionableCardCell : false;
            String title2 = section.title;
            if (title2 != null) {
                TaggedPayload binding2 = ((SearchSectionTitleViewHolder) holder).binding;
                // Only the very first row has its title margin forced to spacing_12; other rows
                // keep whatever margin the view currently has.
                boolean first = position == 0;
                TransitTextView titleView = (TransitTextView) binding2.state;
                titleView.setText(title2);
                View frameLayout = (FrameLayout) binding2.context;
                // Stretches the frame to the full screen width minus its own left padding,
                // measured from the display rather than from the parent.
                frameLayout.getLayoutParams().width = frameLayout.getContext().getResources().getDisplayMetrics().widthPixels - frameLayout.getPaddingLeft();
                ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
                // The old margin and padding are read before anything is changed, so the check at
                // the end can tell whether a new layout pass is needed.
                int topMargin = ((ViewGroup.MarginLayoutParams) layoutParams).topMargin;
                int paddingTop = frameLayout.getPaddingTop();
                int newTopMargin;
                if (first) {
                    newTopMargin = frameLayout.getResources().getDimensionPixelSize(R.dimen.spacing_12);
                    ViewGroup.LayoutParams layoutParams2 = titleView.getLayoutParams();
                    ((ViewGroup.MarginLayoutParams) layoutParams2).topMargin = newTopMargin;
                } else {
                    newTopMargin = topMargin;
                }
                int dimensionPixelSize;
                // Top padding is spacing_16 after a card and spacing_24 otherwise, and it is set
                // on every bind so recycled views do not carry over the other value.
                if (afterCard) {
                    dimensionPixelSize = frameLayout.getResources().getDimensionPixelSize(R.dimen.spacing_16);
                    View frameLayout2 = (FrameLayout) binding2.context;
                    frameLayout2.setPadding(frameLayout2.getPaddingLeft(), dimensionPixelSize, frameLayout2.getPaddingRight(), frameLayout2.getPaddingBottom());
                } else {
                    dimensionPixelSize = frameLayout.getResources().getDimensionPixelSize(R.dimen.spacing_24);
                    View frameLayout3 = (FrameLayout) binding2.context;
                    frameLayout3.setPadding(frameLayout3.getPaddingLeft(), dimensionPixelSize, frameLayout3.getPaddingRight(), frameLayout3.getPaddingBottom());
                }
                // Asks for a new layout only when the margin or the padding actually changed. For
                // example, a non-first title whose padding was already spacing_24 and is still
                // spacing_24 skips it.
                if (topMargin != newTopMargin || dimensionPixelSize != paddingTop) {
                    frameLayout.requestLayout();
                }
            }
        } else if (holder instanceof ActionableViewHolder) {
            // The actionable row sets or clears every optional part on each bind, because recycled
            // holders still show the previous cell's state.
            SearchResultsActionableCell cell = (SearchResultsActionableCell) getItem(position);
            ActionableViewHolder actionableHolder = (ActionableViewHolder) holder;
            kotlinx.coroutines.flow.StateFlow state = this.actionState;
            ActionableCellBinding binding = actionableHolder.binding;
            View imageFrame = (FrameLayout) binding.imageFrame;
            SwipeRevealLayout swipeReveal = (SwipeRevealLayout) binding.swipeReveal;
            ComposeView connectingLinesView = (ComposeView) binding.connectingLinesView;
            TransitTextView subtitleView = (TransitTextView) binding.subtitleView;
            TransitTextView titleView = (TransitTextView) binding.titleView;
            TransitTextView infoTagView = (TransitTextView) binding.infoTagView;
            View actionView = (FrameLayout) binding.actionView;
            // The image frame is hidden first and shown again below only when the cell has an
            // image.
            imageFrame.setVisibility(View.GONE);
            View mainView = (ConstraintLayout) binding.mainView;
            // The touch listener and the click action are replaced on each bind, so they always
            // refer to the current cell.
            mainView.setOnTouchListener(new CellTouchListener(actionableHolder, cell, (byte) 1));
            ClickHelper.setOnClickAction(mainView, new ActionClick(this.onActionClick, cell, (byte) 16));
            // The row's accessibility text comes from the cell's accessibilityLabel, resolved with
            // the view's context.
            mainView.setContentDescription(SmartStringUtils.toAccessibilityText(cell.accessibilityLabel, imageFrame.getContext()));
            // Without a background color the main view keeps its previous background; there is no
            // reset to a default.
            Colors backgroundColor = cell.backgroundColor;
            if (backgroundColor != null) {
                Context context = imageFrame.getContext();
                mainView.setBackgroundColor(backgroundColor.get(context));
            }
            // The image is loaded with the fixed argument 12 and no extra option, the same call
            // the offline banner uses.
            ImageViewModel image = cell.imageViewModel;
            if (image != null) {
                imageFrame.setVisibility(View.VISIBLE);
                TransitImageView.loadImage((TransitImageView) binding.imageView, image, null, 12);
            } else {
                imageFrame.setVisibility(View.GONE);
            }
            SmartString title = cell.title;
            if (title != null) {
                titleView.setVisibility(View.VISIBLE);
                SmartStringUtils.setSmartText(title, titleView);
            } else {
                titleView.setVisibility(View.GONE);
            }
            SmartString subtitle = cell.description;
            if (subtitle != null) {
                subtitleView.setVisibility(View.VISIBLE);
                SmartStringUtils.setSmartText(subtitle, subtitleView);
            } else {
                subtitleView.setVisibility(View.GONE);
            }
            ConnectingLines connectingLines = cell.connectingLines;
            // A connecting-lines value with no groups counts as absent, so the compose view is
            // hidden instead of drawing empty content.
            if (connectingLines == null || connectingLines.getGroups().isEmpty()) {
                connectingLines = null;
            }
            if (connectingLines != null) {
                connectingLinesView.setVisibility(View.VISIBLE);
                ConnectingLinesContent content = new ConnectingLinesContent(connectingLines, (byte) 0);
                connectingLinesView.setContent(new androidx.compose.runtime.internal.a(1417567866, content, true));
            } else {
                connectingLinesView.setVisibility(View.GONE);
            }
            // When an info tag is present, its background tint and text color are both resolved
            // against the current context; both are expected to be non-null.
            SearchItemTag infoTag = cell.searchItemTag;
            if (infoTag != null) {
                infoTagView.setVisibility(View.VISIBLE);
                infoTagView.setText(infoTag.text);
                Colors tagBackground = infoTag.backgroundColor;
                Context context = imageFrame.getContext();
                infoTagView.setBackgroundTintList(ColorStateList.valueOf(tagBackground.get(context)));
                Colors tagTextColor = infoTag.textColor;
                Context context1 = imageFrame.getContext();
                infoTagView.setTextColor(tagTextColor.get(context1));
            } else {
                infoTagView.setVisibility(View.GONE);
            }
            ComposeView rightActionView = (ComposeView) binding.rightActionView;
            // The right-action content is rebuilt on each bind and gets the holder, cell, binding,
            // click handler and shared actionState.
            RightActionContent rightActionContent = new RightActionContent(actionableHolder, cell, binding, this.onActionClick, state, (byte) 11);
            rightActionView.setContent(new androidx.compose.runtime.internal.a(2080418004, rightActionContent, true));
            // A swipe action unlocks dragging and routes taps on the revealed action view to the
            // handler. Without one, the listener, clickability and description are cleared and
            // dragging is locked, so a recycled row cannot show an action left over from an
            // earlier cell.
            UserAction swipeAction = cell.swipeAction;
            if (swipeAction != null) {
                swipeReveal.setLockDrag(false);
                ClickHelper.setOnClickAction(actionView, new ActionClick(this.onActionClick, swipeAction, (byte) 17));
                actionView.setContentDescription(SmartStringUtils.toAccessibilityText(cell.swipeActionAccessibilityLabel, imageFrame.getContext()));
            } else {
                actionView.setOnClickListener(null);
                actionView.setClickable(false);
                actionView.setContentDescription(null);
                swipeReveal.setLockDrag(true);
            }
            // Adds a new observer on the holder's card listener on each bind, scoped to the
            // fragment, carrying this cell and binding.
            actionableHolder.cardListener.observe(actionableHolder.fragment, new CellStateObserver(cell, binding, (byte) 0));
        } else if (holder instanceof ActionableCardViewHolder) {
            // Card rows do all their binding inside the holder, with the same click handler and
            // action state as actionable rows.
            SearchResultsActionableCardCell cell = (SearchResultsActionableCardCell) getItem(position);
            ((ActionableCardViewHolder) holder).bind(cell, this.onActionClick, this.actionState);
        } else if (holder instanceof SpacingViewHolder) {
            RecyclerView.ViewHolder spacingHolder = (SpacingViewHolder) holder;
            // Spacing rows take their height from minHeight at bind time, so a change to minHeight
            // applies once the row is bound again.
            int color = holder.itemView.getContext().getColor(R.color.background_level_1);
            int height = this.minHeight;
            spacingHolder.itemView.setMinimumHeight(height);
            spacingHolder.itemView.setBackgroundColor(color);
        } else if (holder instanceof OfflineBannerViewHolder) {
            SearchResultsCell cell = (SearchResultsCell) getItem(position);
            BannerBinding bannerBinding = ((OfflineBannerViewHolder) holder).binding;
            // Banner fields that are null are skipped, not cleared, so the view keeps its earlier
            // content for those parts.
            ImageViewModel image = cell.imageViewModel;
            if (image != null) {
                TransitImageView.loadImage((TransitImageView) bannerBinding.image, image, null, 12);
            }
            SmartString title = cell.title;
            if (title != null) {
                SmartStringUtils.setSmartText(title, (TransitTextView) bannerBinding.title);
            }
            SmartString subtitle = cell.description;
            if (subtitle != null) {
                SmartStringUtils.setSmartText(subtitle, (TransitTextView) bannerBinding.subtitle);
            }
        }
        // Staggered slide-in for each row of the first list
        if (animateEntrance) {
            // Rows start 200 dp below their final place, converted to pixels using the display
            // density, and fully transparent.
            int offset = Dimensions.dpToPx(200, Dimensions.displayDensity());
            holder.itemView.setTranslationY(offset);
            holder.itemView.setAlpha(0.0F);
            // The delay grows by 75 ms per position with a two-step head start: position 0 waits
            // 150 ms, position 3 waits 375 ms. Each row then moves up and fades in over 1000 ms.
            holder.itemView.animate().translationY(0.0F).alpha(1.0F).setStartDelay((position + 2) * 75L).setDuration(1000L)
                    .setInterpolator(new ClampableOvershootInterpolator(false)).withEndAction(new DispatchRunnable2(this, (byte) 21)).start();
        }
    }

    /**
     * Inflates the layout for the view type and looks up each required child in a fixed order. The
     * first missing child is reported through Logger4.fail with its resource name, and null is
     * returned instead of a holder. Types 1, 2, 3, 4, 5 and 7 have their own branches; any other
     * type falls through to the section-title layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // This default is the id reported by the card branch when only the final title lookup
        // fails, because that path leaves missingId unchanged.
        int missingId = R.id.title;
        int padding = 0;
        // The nested checks run in the order 1, 2, 3, 4, 5, 7; whatever type is left over reaches
        // the section-title layout.
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    Lazy listener = this.searchCardListener;
                    SearchResultsFragment fragment = this.fragment;
                    int actionableMissingId = R.id.actionView;
                    if (type != 4) {
                        if (type != 5) {
                            if (type != 7) {
                                // Section title rows need a separator, a skeleton view and a title
                                // text view, checked in that order. The id reported is advanced
                                // just before each lookup.
                                View view = ViewFinder.inflate(parent, R.layout.eta_title_cell, parent, false);
                                FrameLayout frameLayout = (FrameLayout) view;
                                int titleMissingId = R.id.separator;
                                View separator = ViewFinder.findChildViewById(view, R.id.separator);
                                if (separator != null) {
                                    titleMissingId = R.id.skeletonView;
                                    if ((SkeletonAnimView) ViewFinder.findChildViewById(view, R.id.skeletonView) != null) {
                                        titleMissingId = R.id.titleTextView;
                                        TransitTextView titleTextView = (TransitTextView) ViewFinder.findChildViewById(view, R.id.titleTextView);
                                        if (titleTextView != null) {
                                            // The frame, separator and title view are packed into
                                            // one payload; the bind step later reads the title
                                            // view from it as state and the frame as context.
                                            TaggedPayload taggedPayload = new TaggedPayload(frameLayout, separator, titleTextView, (byte) 16);
                                            RecyclerView.ViewHolder viewHolder = new SearchSectionTitleViewHolder(taggedPayload);
                                            Context context = parent.getContext();
                                            // Left and right padding is spacing_16 when the
                                            // parent's context and resources exist, and 0
                                            // otherwise; the top and bottom padding are kept.
                                            if (context != null) {
                                                Resources resources = context.getResources();
                                                if (resources != null) {
                                                    padding = resources.getDimensionPixelSize(R.dimen.spacing_16);
                                                }
                                            }
                                            View itemView = viewHolder.itemView;
                                            itemView.setPadding(padding, itemView.getPaddingTop(), padding,
                                                    viewHolder.itemView.getPaddingBottom());
                                            return viewHolder;
                                        }
                                    }
                                }
                                // Reached when any of the three required children is missing; the
                                // id reported is the one that was being looked up.
                                Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(titleMissingId)));
                                return null;
                            }
                            // The spacing row is a bare FrameLayout with no layout params and no
                            // children; its height and color come from the bind step.
                            Context context = parent.getContext();
                            FrameLayout frameLayout = new FrameLayout(context);
                            return new SpacingViewHolder(frameLayout);
                        }
                        // Card rows need twelve views. Those that are found are passed to the
                        // AlertCellBinding together with the shared card listener and the
                        // fragment.
                        View view = from.inflate(R.layout.search_actionable_card_cell, parent, false);
                        FrameLayout actionView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.actionView);
                        if (actionView != null) {
                            // cardMissingId names the id reported for the card background, logo,
                            // right route image and star checks, and is advanced before each of
                            // those lookups.
                            int cardMissingId = R.id.cardBackground;
                            FrameLayout cardBackground = (FrameLayout) ViewFinder.findChildViewById(view, R.id.cardBackground);
                            if (cardBackground != null) {
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.deleteImage) == null) {
                                    missingId = R.id.deleteImage;
                                } else {
                                    TransitTextView infoTag = (TransitTextView) ViewFinder.findChildViewById(view, R.id.infoTag);
                                    if (infoTag == null) {
                                        missingId = R.id.infoTag;
                                    } else {
                                        cardMissingId = R.id.logo;
                                        TransitImageView logo = (TransitImageView) ViewFinder.findChildViewById(view, R.id.logo);
                                        if (logo != null) {
                                            LinearLayout mainView = (LinearLayout) ViewFinder.findChildViewById(view, R.id.mainView);
                                            if (mainView == null) {
                                                missingId = R.id.mainView;
                                            } else {
                                                ComposeView rightActionComposeView = (ComposeView) ViewFinder.findChildViewById(view,
                                                        R.id.rightActionComposeView);
                                                if (rightActionComposeView == null) {
                                                    missingId = R.id.rightActionComposeView;
                                                } else {
                                                    cardMissingId = R.id.rightRouteImage;
                                                    TransitImageView rightRouteImage = (TransitImageView) ViewFinder.findChildViewById(view,
                                                            R.id.rightRouteImage);
                                                    if (rightRouteImage != null) {
                                                        cardMissingId = R.id.star;
                                                        TransitImageView star = (TransitImageView) ViewFinder.findChildViewById(view,
                                                                R.id.star);
                                                        if (star != null) {
                                                            TransitTextView subtitle = (TransitTextView) ViewFinder.findChildViewById(view,
                                                                    R.id.subtitle);
                                                            if (subtitle != null) {
                                                                SwipeRevealLayout swipeReveal = (SwipeRevealLayout) ViewFinder.findChildViewById(view,
                                                                        R.id.swipeReveal);
                                                                if (swipeReveal != null) {
                                                                    TransitTextView title = (TransitTextView) ViewFinder.findChildViewById(view,
                                                                            R.id.title);
                                                                    if (title != null) {
                                                                        FrameLayout root = (FrameLayout) view;
                                                                        AlertCellBinding alertCellBinding = new AlertCellBinding(root, actionView, cardBackground,
                                                                                infoTag, logo, mainView, rightActionComposeView, rightRouteImage,
                                                                                star, subtitle, swipeReveal, title);
                                                                        // Reading the Lazy here builds the shared card
                                                                        // listener the first time any actionable row or card
                                                                        // is created.
                                                                        SearchCardListener cardListener = (SearchCardListener) listener.getValue();
                                                                        return new ActionableCardViewHolder(alertCellBinding, cardListener, fragment);
                                                                    }
                                                                } else {
                                                                    missingId = R.id.swipeReveal;
                                                                }
                                                            } else {
                                                                missingId = R.id.subtitle;
                                                            }
                                                        } else {
                                                            missingId = cardMissingId;
                                                        }
                                                    } else {
                                                        missingId = cardMissingId;
                                                    }
                                                }
                                            }
                                        } else {
                                            missingId = cardMissingId;
                                        }
                                    }
                                }
                            } else {
                                missingId = cardMissingId;
                            }
                        } else {
                            missingId = R.id.actionView;
                        }
                        // Reports the first required card child that was not found, then returns
                        // null instead of a holder.
                        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return null;
                    }
                    // Actionable rows check for the action view, bottom divider, connecting-lines
                    // view, delete image, image, info tag, main view, right action, subtitle,
                    // swipe layout and title, in that order.
                    View view = from.inflate(R.layout.search_actionable_cell, parent, false);
                    FrameLayout actionView = (FrameLayout) ViewFinder.findChildViewById(view, R.id.actionView);
                    if (actionView != null) {
                        // The id to report is moved forward before each of the first three
                        // lookups, so a failure there falls straight through to the report below.
                        actionableMissingId = R.id.bottom_divider;
                        View bottomDivider = ViewFinder.findChildViewById(view, R.id.bottom_divider);
                        if (bottomDivider != null) {
                            actionableMissingId = R.id.connectingLinesComposeView;
                            ComposeView connectingLinesComposeView = (ComposeView) ViewFinder.findChildViewById(view, R.id.connectingLinesComposeView);
                            if (connectingLinesComposeView != null) {
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.deleteImage) != null) {
                                    TransitImageView image = (TransitImageView) ViewFinder.findChildViewById(view, R.id.image);
                                    if (image != null) {
                                        TransitTextView infoTag = (TransitTextView) ViewFinder.findChildViewById(view, R.id.infoTag);
                                        if (infoTag != null) {
                                            ConstraintLayout mainView = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.mainView);
                                            if (mainView != null) {
                                                ComposeView rightActionComposeView = (ComposeView) ViewFinder.findChildViewById(view,
                                                        R.id.rightActionComposeView);
                                                if (rightActionComposeView != null) {
                                                    TransitTextView subtitle = (TransitTextView) ViewFinder.findChildViewById(view, R.id.subtitle);
                                                    if (subtitle != null) {
                                                        SwipeRevealLayout swipeReveal = (SwipeRevealLayout) ViewFinder.findChildViewById(view,
                                                                R.id.swipeReveal);
                                                        if (swipeReveal != null) {
                                                            TransitTextView title = (TransitTextView) ViewFinder.findChildViewById(view,
                                                                    R.id.title);
                                                            if (title != null) {
                                                                FrameLayout root = (FrameLayout) view;
                                                                ActionableCellBinding binding2 = new ActionableCellBinding(root, actionView, bottomDivider,
                                                                        connectingLinesComposeView, image, infoTag, mainView, rightActionComposeView,
                                                                        subtitle, swipeReveal, title);
                                                                // Shares the same card listener instance as the card
                                                                // branch, taken from the same Lazy.
                                                                SearchCardListener cardListener = (SearchCardListener) listener.getValue();
                                                                return new ActionableViewHolder(binding2, cardListener, fragment);
                                                            }
                                                            actionableMissingId = R.id.title;
                                                        } else {
                                                            actionableMissingId = R.id.swipeReveal;
                                                        }
                                                    } else {
                                                        actionableMissingId = R.id.subtitle;
                                                    }
                                                } else {
                                                    actionableMissingId = R.id.rightActionComposeView;
                                                }
                                            } else {
                                                actionableMissingId = R.id.mainView;
                                            }
                                        } else {
                                            actionableMissingId = R.id.infoTag;
                                        }
                                    } else {
                                        actionableMissingId = R.id.image;
                                    }
                                } else {
                                    actionableMissingId = R.id.deleteImage;
                                }
                            }
                        }
                    }
                    // Logs the first missing actionable child by resource name, then returns null
                    // instead of a holder.
                    Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(actionableMissingId)));
                    return null;
                }
                int viewType = GeneralMessageViewHolder.VIEW_TYPE;
                // General messages need only the message text view inside a LinearLayout root.
                View view = ViewFinder.inflate(parent, R.layout.message_view_cell, parent, false);
                TransitTextView messageTextView = (TransitTextView) ViewFinder.findChildViewById(view, R.id.messageTextView);
                if (messageTextView != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    MessageCellBinding messageBinding = new MessageCellBinding(linearLayout, messageTextView, (byte) 8);
                    return new GeneralMessageViewHolder(messageBinding);
                }
                Logger4.fail("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.messageTextView)));
                return null;
            }
            int viewType = ListAdapterWrapper.VIEW_TYPE_DEFAULT;
            // Section messages use a FrameLayout root holding the message text view, wrapped in a
            // ListAdapterWrapper holder.
            View view = ViewFinder.inflate(parent, R.layout.section_message_cell, parent, false);
            TransitTextView messageTextView = (TransitTextView) ViewFinder.findChildViewById(view, R.id.messageTextView);
            if (messageTextView != null) {
                FrameLayout frameLayout = (FrameLayout) view;
                SectionHeaderBinding sectionBinding = new SectionHeaderBinding(frameLayout, messageTextView);
                return new ListAdapterWrapper(sectionBinding);
            }
            Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.messageTextView)));
            return null;
        }
        // Type 1 reaches this point: the offline banner needs a container, an image, a subtitle
        // and a title, checked in that order.
        View view = ViewFinder.inflate(parent, R.layout.offline_banner_cell, parent, false);
        int bannerMissingId;
        // The container is only checked for presence and is not passed into the binding.
        if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.container) != null) {
            TransitImageView image = (TransitImageView) ViewFinder.findChildViewById(view, R.id.image);
            if (image != null) {
                TransitTextView subtitle = (TransitTextView) ViewFinder.findChildViewById(view, R.id.subtitle);
                if (subtitle != null) {
                    TransitTextView title = (TransitTextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (title != null) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        BannerBinding bannerBinding = new BannerBinding(frameLayout, image, subtitle, title, (byte) 3);
                        return new OfflineBannerViewHolder(bannerBinding);
                    }
                    bannerMissingId = R.id.title;
                } else {
                    bannerMissingId = R.id.subtitle;
                }
            } else {
                bannerMissingId = R.id.image;
            }
        } else {
            bannerMissingId = R.id.container;
        }
        // Reports which banner child was missing first, then returns null instead of a holder.
        Logger4.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(bannerMissingId)));
        return null;
    }
}
