/*
 * Feeds a RecyclerView list of service alert items. getItemViewType maps each item's class to a
 * view type from 0 to 6. onCreateViewHolder inflates the matching row layout and checks its
 * required child views, and onBindViewHolder fills those views from the item at that position,
 * which it reads through getItem of the AsyncListAdapter base. The cell listener given at
 * construction goes only to the alert and hidden title holders, and bottomSpacingHeight is read
 * whenever a spacing row is bound. Holders are kept in attachedHolders between the window attach
 * and detach callbacks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import coil3.target.ImageViewTarget;

import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ContinuationInfo;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellAlert;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellEmpty;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsCellGoodService;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsHiddenTitleCell;
import com.calvalio.droid.shared.model.cpp.ServiceAlertsSection;
import com.calvalio.droid.shared.model.cpp.ServiceName;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.schedule.ScheduleItemSection;
import com.calvalio.droid.shared.ui.RouteDirectionView;
import com.calvalio.droid.shared.ui.ServiceNameView;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.SmartStringUtils;

import sydeto.java.src.Label;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceAlertsAdapter extends AsyncListAdapter {
    /**
     * Handed to AlertCellViewHolder (view type 1 and any unlisted type) and HiddenTitleViewHolder
     * (type 4) when they are created; no other holder receives it.
     */
    public final Action1 cellListener;
    /**
     * Holders whose rows are attached to the window: appended in onViewAttachedToWindow and
     * removed in onViewDetachedFromWindow.
     */
    public final ArrayList attachedHolders;
    /**
     * Minimum height in pixels given to the spacing row (view type 6) each time it is bound;
     * starts at 0.
     */
    public int bottomSpacingHeight;

    public ServiceAlertsAdapter(Action1 cellListener) {
        super(new ItemComparator((byte) 6));
        this.cellListener = cellListener;
        this.attachedHolders = new ArrayList();
    }

    /**
     * Stores the new height but rebinds only when the value changed, and then only the last
     * position. With 10 items, setting 48 after 0 calls notifyItemChanged(9); setting 48 again
     * does nothing.
     */
    public final void setBottomSpacingHeight(int height) {
        boolean heightChanged = this.bottomSpacingHeight != height;
        this.bottomSpacingHeight = height;
        if (heightChanged) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getItem(position);
        // Mapping: alert 1, good service 2, empty 3, hidden title 4, continuation 5, a null item 6
        // (the spacing row), and any other item 0, which onCreateViewHolder turns into a section
        // header and onBindViewHolder casts to ServiceAlertsSection. The checks run in order, so
        // the first matching class wins.
        if (item instanceof ServiceAlertsCellAlert) return 1;
        if (item instanceof ServiceAlertsCellGoodService) return 2;
        if (item instanceof ServiceAlertsCellEmpty) return 3;
        if (item instanceof ServiceAlertsHiddenTitleCell) return 4;
        if (item instanceof ContinuationInfo) return 5;
        return item == null ? 6 : 0;
    }

    /**
     * Dispatches on the holder's class. Each branch reads the item again and casts it to the class
     * that getItemViewType matched for that position, so holder type and item type must agree or
     * the cast throws ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        // getClass() on a null holder throws NullPointerException, so a null holder fails here
        // before any branch runs; the same call on item does the same for a null item.
        viewHolder.getClass();
        if (viewHolder instanceof AlertCellViewHolder) {
            Object item = getItem(index);
            item.getClass();
            ServiceAlertsCellAlert alert = (ServiceAlertsCellAlert) item;
            AlertCellViewHolder holder = (AlertCellViewHolder) viewHolder;
            AlertCellBinding cellBinding = holder.binding;
            // The binding slots are cast back here to the concrete views that onCreateViewHolder
            // stored in them.
            ConstraintLayout root = (ConstraintLayout) cellBinding.root;
            TransitTextView headTitleView = (TransitTextView) cellBinding.headTitle;
            TransitImageView headImageView = (TransitImageView) cellBinding.headImage;
            TransitTextView startingOnView = (TransitTextView) cellBinding.startingOnView;
            TextView sourceView = (TransitTextView) cellBinding.sourceView;
            TextView postedOnView = (TransitTextView) cellBinding.postedOnView;
            TransitTextView contentView = (TransitTextView) cellBinding.contentView;
            TransitTextView stopView = (TransitTextView) cellBinding.stopView;
            TransitTextView titleView = (TransitTextView) cellBinding.titleView;
            View entranceSeparator = (View) cellBinding.entranceSeparator;
            Context context = root.getContext();
            Colors colors = alert.backgroundColor;
            // The background is replaced only when dynamic colors are on; otherwise the layout's
            // own background stays. An alert without a color falls back to the background_level_1
            // resource color.
            if (ColorRoles.useDynamicColors) {
                int backgroundColor = colors != null ? colors.get(context) : context.getColor(R.color.background_level_1);
                context.getClass();
                BackgroundEffectDrawable drawable = new BackgroundEffectDrawable(16.0f, backgroundColor, context);
                root.setBackground(drawable);
            }
            // A tap anywhere on the row goes to a ClickHandler holding this holder and the alert's
            // action.
            root.setOnClickListener(new ClickHandler(holder, alert.action, (byte) 12));
            ((TransitImageView) cellBinding.imageView).setImage(alert.icon);
            Label title = alert.title;
            // The title view is hidden entirely when the alert has no title; its visibility also
            // decides the content top margin further down.
            if (title != null) {
                titleView.setVisibility(View.VISIBLE);
                int defaultStyle = TransitTextView.DEFAULT_STYLE;
                titleView.setLabel(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            Colors detailColor = alert.detailColor;
            // The same detail color goes to the stop, posted-on and source text; when it is null
            // these three views keep their current text color.
            if (detailColor != null) {
                int color = detailColor.get(context);
                stopView.setTextColor(color);
                postedOnView.setTextColor(color);
                sourceView.setTextColor(color);
            }
            // Minimum height and line height both use 18sp converted to pixels, so the content
            // view is at least one line tall even with empty text.
            contentView.setMinHeight(ColorSpecHelper.spToPx(18, ColorSpecHelper.getInstance()));
            contentView.setLineHeight(ColorSpecHelper.spToPx(18, ColorSpecHelper.getInstance()));
            SmartStringUtils.setSmartText(alert.content, contentView);
            ImageView contentImageView = (ImageView) cellBinding.contentImage;
            String imageUrl = alert.contentImageUrl;
            UserAction userAction = alert.contentImageAction;
            // The content image is shown only when both a URL and a tap action exist; if either is
            // null the view is hidden and no request is made.
            if (imageUrl != null && userAction != null) {
                contentImageView.setVisibility(View.VISIBLE);
                Context loaderContext = contentImageView.getContext();
                // Fetch the shared image loader, creating and publishing it once if it does not exist yet.
                AtomicReference loaderReference = ImageLoaderHolder.reference;
                // The shared reference can hold a ready loader, a factory or some other value. A
                // loader found here is used as it is, and the publish loop is skipped.
                Object current = loaderReference.get();
                ImageLoader imageLoader = current instanceof ImageLoader ? (ImageLoader) current : null;
                if (imageLoader == null) {
                    ImageLoader created = null;
                    // Publish loop: a loader already in the reference wins. Otherwise one is built
                    // once and kept in created, so a retry after another thread changed the
                    // reference reuses it. The first factory found builds it: one stored in the
                    // reference, then the application context if it implements ImageLoaderFactory,
                    // then DefaultImageLoaderFactory.
                    publish:
                    while (true) {
                        Object value = loaderReference.get();
                        if (value instanceof ImageLoader) {
                            imageLoader = (ImageLoader) value;
                        } else if (created == null) {
                            // The application context, not the row's context, is passed to the
                            // factory, so the loader is not tied to this view's context.
                            Context applicationContext = loaderContext.getApplicationContext();
                            ImageLoaderFactory factory = value instanceof ImageLoaderFactory ? (ImageLoaderFactory) value : null;
                            if (factory != null) {
                                imageLoader = factory.newImageLoader(applicationContext);
                            } else {
                                ImageLoaderFactory appFactory = applicationContext instanceof ImageLoaderFactory ? (ImageLoaderFactory) applicationContext : null;
                                imageLoader = appFactory != null ? appFactory.newImageLoader(applicationContext) : DefaultImageLoaderFactory.INSTANCE.newImageLoader(applicationContext);
                            }
                            created = imageLoader;
                        } else {
                            imageLoader = created;
                        }
                        // compareAndSet succeeds only while the reference still holds value; when
                        // value was already a loader it swaps the loader with itself and exits. If
                        // another thread changed the reference, the inner loop stops and the outer
                        // loop reads it again.
                        do {
                            if (loaderReference.compareAndSet(value, imageLoader)) {
                                break publish;
                            }
                        } while (loaderReference.get() == value);
                    }
                }
                Context requestContext = contentImageView.getContext();
                // The binding class also serves as the image request builder; here its slots hold the request settings.
                AlertCellBinding requestBuilder = new AlertCellBinding(0);
                requestBuilder.root = requestContext;
                requestBuilder.contentImage = ImageDefaults.DEFAULT;
                requestBuilder.contentView = null;
                requestBuilder.entranceSeparator = null;
                requestBuilder.headImage = kotlin.collections.MapsKt.emptyMap();
                requestBuilder.headTitle = null;
                requestBuilder.imageView = null;
                requestBuilder.postedOnView = null;
                requestBuilder.sourceView = null;
                requestBuilder.startingOnView = null;
                requestBuilder.stopView = null;
                requestBuilder.titleView = ImageScale.DEFAULT;
                requestBuilder.contentView = imageUrl;
                ImageDecoderConfig config = CoilDefaults.bitmapConfig;
                // The ImageViewTarget directs the request's result into contentImageView.
                ImageViewTarget imageViewTarget = new ImageViewTarget(contentImageView);
                requestBuilder.entranceSeparator = imageViewTarget;
                ImageRequest imageRequest = requestBuilder.build();
                ((coil3.a) imageLoader).a(imageRequest);
                // The content description is resolved from the alert's image description against
                // the image view's context.
                contentImageView.setContentDescription(SmartStringUtils.toAccessibilityText(alert.contentImageDescription, contentImageView.getContext()));
                // Tapping the image sends contentImageAction, not the row's action.
                contentImageView.setOnClickListener(new ClickHandler(holder, userAction, (byte) 13));
            } else {
                contentImageView.setVisibility(View.GONE);
            }
            // stop is plain text; a null value hides its view.
            String stop = alert.stop;
            if (stop != null) {
                stopView.setVisibility(View.VISIBLE);
                stopView.setText(stop);
            } else {
                stopView.setVisibility(View.GONE);
            }
            // postedOn is always written, and its view's visibility is never toggled here.
            SmartStringUtils.setSmartText(alert.postedOn, postedOnView);
            SmartString startingOn = alert.startingOn;
            if (startingOn != null) {
                startingOnView.setVisibility(View.VISIBLE);
                SmartStringUtils.setSmartText(startingOn, startingOnView);
            } else {
                startingOnView.setVisibility(View.GONE);
            }
            // source is set as plain text without a null or visibility check.
            sourceView.setText(alert.source);
            // The separator starts hidden on every bind and is shown if a head image or a head
            // title is present. For example, no head image but a head title leaves it visible.
            entranceSeparator.setVisibility(View.GONE);
            ImageViewModel imageViewModel = alert.headImage;
            if (imageViewModel != null) {
                headImageView.setVisibility(View.VISIBLE);
                TransitImageView.loadImage(headImageView, imageViewModel, null, 12);
                entranceSeparator.setVisibility(View.VISIBLE);
            } else {
                headImageView.setVisibility(View.GONE);
            }
            SmartString headTitle = alert.headTitle;
            if (headTitle != null) {
                headTitleView.setVisibility(View.VISIBLE);
                SmartStringUtils.setSmartText(headTitle, headTitleView);
                entranceSeparator.setVisibility(View.VISIBLE);
            } else {
                headTitleView.setVisibility(View.GONE);
            }
            // 8 is View.GONE and 0 is View.VISIBLE. With no title but a head section shown, the
            // content's top margin becomes 12dp. All other cases get back the margin the row's
            // layout started with, so a recycled row does not keep the 12dp.
            int currentTop = ((ViewGroup.MarginLayoutParams) contentView.getLayoutParams()).topMargin;
            // The first bind records the margin from the inflated layout. Because the holder is
            // reused, later binds fall back to that recorded value. Example: layout margin 0; the
            // first alert has no title but has a head title, so 12dp is applied; the next alert
            // has a title, so top becomes the recorded 0 and the margin is restored.
            if (holder.contentTopMargin == null) {
                holder.contentTopMargin = currentTop;
            }
            int top = titleView.getVisibility() == 8 && entranceSeparator.getVisibility() == 0
                    ? ColorSpecHelper.toPx(12, ColorSpecHelper.getInstance()) : holder.contentTopMargin;
            // The ConstraintSet is cloned from root and applied back only when the target margin
            // differs from the current one; otherwise the constraints are left as they are.
            if (top != currentTop) {
                ConstraintSet constraintSetBuilder = new ConstraintSet();
                constraintSetBuilder.clone(root);
                constraintSetBuilder.getConstraint(R.id.contentView).layout.topMargin = top;
                constraintSetBuilder.applyTo(root);
            }
            return;
        }
        // Section header branch; items reach this holder through view type 0 and are cast to
        // ServiceAlertsSection.
        if (viewHolder instanceof SectionHeaderViewHolder) {
            Object item = getItem(index);
            item.getClass();
            Label sectionTitle = ((ServiceAlertsSection) item).title;
            // A section with no title returns without binding, so the reused holder keeps whatever
            // it last showed.
            if (sectionTitle != null) {
                // The header counts as first at position 0 or right after a continuation cell.
                // Items [continuation, section] give true for the section at 1, while [alert,
                // section] give false. The short-circuit keeps index 0 from reading getItem(-1).
                boolean isFirst = (index == 0) || (getItem(index - 1) instanceof ContinuationInfo);
                SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) viewHolder;
                String text = sectionTitle.getText();
                SmartString smartString = new SmartString(text);
                Colors textColor = sectionTitle.getTextColor();
                int defaultStyle = SectionHeaderViewHolder.DEFAULT_STYLE;
                // The label's text is wrapped in a new SmartString; only that text and the label's
                // text color reach the header, which uses the Default header style.
                sectionHeaderViewHolder.bind(smartString, isFirst, textColor, ScheduleItemSection.HeaderStyle.Default);
                viewHolder.itemView.setTag("section_title");
                return;
            }
            return;
        }
        if (viewHolder instanceof EmptyAlertViewHolder) {
            Object item = getItem(index);
            item.getClass();
            ServiceAlertsCellEmpty cellEmpty = (ServiceAlertsCellEmpty) item;
            EmptyAlertViewHolder emptyAlertViewHolder = (EmptyAlertViewHolder) viewHolder;
            // The slots were filled at creation in the order root, image, subtitle, title: first
            // is read as the root, second as the icon, third as the subtitle and fourth as the
            // title.
            MultiRoleHolder multiRoleHolder = emptyAlertViewHolder.roles;
            ConstraintLayout itemView = (ConstraintLayout) multiRoleHolder.first;
            Context context = itemView.getContext();
            // Same background rule as the alert row: it applies only with dynamic colors and falls
            // back to background_level_1.
            if (ColorRoles.useDynamicColors) {
                Colors colors = cellEmpty.backgroundColor;
                int backgroundColor = colors != null ? colors.get(context) : context.getColor(R.color.background_level_1);
                Context backgroundContext = itemView.getContext();
                backgroundContext.getClass();
                BackgroundEffectDrawable backgroundEffectDrawable = new BackgroundEffectDrawable(16.0f, backgroundColor, backgroundContext);
                itemView.setBackground(backgroundEffectDrawable);
            }
            TransitTextView transitTextView = (TransitTextView) multiRoleHolder.fourth;
            Label title = cellEmpty.title;
            int defaultStyle = TransitTextView.DEFAULT_STYLE;
            transitTextView.setLabel(title);
            ((TransitTextView) multiRoleHolder.third).setLabel(cellEmpty.subtitle);
            ((TransitImageView) multiRoleHolder.second).setImage(cellEmpty.icon);
            return;
        }
        if (viewHolder instanceof GoodServiceViewHolder) {
            Object item = getItem(index);
            item.getClass();
            ServiceAlertsCellGoodService goodService = (ServiceAlertsCellGoodService) item;
            // TaggedPayload was built from (root, image, title); this branch reads the root from
            // context, the title from state and the icon from extra.
            TaggedPayload taggedPayload = ((GoodServiceViewHolder) viewHolder).binding;
            ConstraintLayout itemView = (ConstraintLayout) taggedPayload.context;
            Context context = itemView.getContext();
            // Same dynamic-color background rule and fallback as the other card rows.
            if (ColorRoles.useDynamicColors) {
                Colors colors = goodService.backgroundColor;
                int backgroundColor = colors != null ? colors.get(context) : context.getColor(R.color.background_level_1);
                context.getClass();
                BackgroundEffectDrawable backgroundEffectDrawable = new BackgroundEffectDrawable(16.0f, backgroundColor, context);
                itemView.setBackground(backgroundEffectDrawable);
            }
            TransitTextView transitTextView = (TransitTextView) taggedPayload.state;
            Label title = goodService.title;
            int defaultStyle = TransitTextView.DEFAULT_STYLE;
            transitTextView.setLabel(title);
            ((TransitImageView) taggedPayload.extra).setImage(goodService.icon);
            return;
        }
        if (viewHolder instanceof HiddenTitleViewHolder) {
            Object item = getItem(index);
            item.getClass();
            ServiceAlertsHiddenTitleCell hiddenTitleCell = (ServiceAlertsHiddenTitleCell) item;
            HiddenTitleViewHolder hiddenTitleViewHolder = (HiddenTitleViewHolder) viewHolder;
            // previousIndex >= 0 keeps position 0 from reading getItem(-1); isAfterAlert is true
            // only when the row above is an alert cell.
            int previousIndex = index - 1;
            boolean isAfterAlert = previousIndex >= 0 && (getItem(previousIndex) instanceof ServiceAlertsCellAlert);
            HiddenTitleBinding hiddenTitleBinding = hiddenTitleViewHolder.binding;
            ConstraintLayout root = (ConstraintLayout) hiddenTitleBinding.primary;
            if (isAfterAlert) {
                // Top padding becomes the spacing_4 dimension; left, right and bottom padding are
                // copied from the holder's itemView.
                root.setPadding(hiddenTitleViewHolder.itemView.getPaddingLeft(), hiddenTitleViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.spacing_4), hiddenTitleViewHolder.itemView.getPaddingRight(), hiddenTitleViewHolder.itemView.getPaddingBottom());
            } else {
                root.setPadding(hiddenTitleViewHolder.itemView.getPaddingLeft(), hiddenTitleViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.spacing_4), hiddenTitleViewHolder.itemView.getPaddingRight(), hiddenTitleViewHolder.itemView.getPaddingBottom());
            }
            TransitTextView transitTextView = (TransitTextView) hiddenTitleBinding.secondary;
            Label label = hiddenTitleCell.title;
            int defaultStyle = TransitTextView.DEFAULT_STYLE;
            transitTextView.setLabel(label);
            // A tap on the row sends the hidden title cell's action to the listener.
            root.setOnClickListener(new ClickHandler(hiddenTitleViewHolder, hiddenTitleCell.action, (byte) 6));
            return;
        }
        // The continuation branch stores the item on the holder in info, then fills the root,
        // hint, direction and service name slots set at creation.
        if (viewHolder instanceof ContinuationViewHolder) {
            Object item = getItem(index);
            item.getClass();
            ContinuationInfo continuationInfo = (ContinuationInfo) item;
            ContinuationViewHolder continuationViewHolder = (ContinuationViewHolder) viewHolder;
            SmartString direction = continuationInfo.direction;
            continuationViewHolder.info = continuationInfo;
            MultiRoleHolder multiRoleHolder = continuationViewHolder.roles;
            TextView textView = (TransitTextView) multiRoleHolder.second;
            ServiceNameView serviceNameView = (ServiceNameView) multiRoleHolder.fourth;
            ServiceName serviceName = continuationInfo.serviceName;
            // The service name view is shown only when the item has a service name.
            if (serviceName != null) {
                serviceNameView.setServiceName(serviceName, null);
                serviceNameView.setVisibility(View.VISIBLE);
            } else {
                serviceNameView.setVisibility(View.GONE);
            }
            ConstraintLayout itemView = (ConstraintLayout) multiRoleHolder.first;
            textView.setText(continuationInfo.hint);
            Context context = itemView.getContext();
            Colors colors = continuationInfo.textColor;
            // textColor is read with no null check, so continuation items must carry one; the same
            // resolved color tints the hint and the direction view.
            int textColor = colors.get(context);
            textView.setTextColor(textColor);
            ((RouteDirectionView) multiRoleHolder.third).setDirection(direction, "", textColor, null);
            // The row's content description is the direction resolved to text with this context.
            itemView.setContentDescription(SmartStringUtils.resolve(direction, true, true, context));
            // Each continuation row is tagged with the item's own tag value, unlike the fixed tags
            // of the header and spacing rows.
            viewHolder.itemView.setTag(continuationInfo.tag);
            return;
        }
        // Spacing row: transparent background, minimum height from bottomSpacingHeight, fixed tag
        // bottom_spacing_section. Its FrameLayout has no children and wraps its content, so this
        // minimum sets its height.
        if (viewHolder instanceof SpacingViewHolder) {
            int color = viewHolder.itemView.getContext().getColor(R.color.transparent);
            viewHolder.itemView.setMinimumHeight(this.bottomSpacingHeight);
            viewHolder.itemView.setBackgroundColor(color);
            viewHolder.itemView.setTag("bottom_spacing_section");
        }
    }

    /**
     * Builds the holder for a view type. Each layout is inflated without attaching to parent.
     * Required child views are looked up one by one, and id is set to each one before its lookup,
     * so a failure message names the first missing view. Example: for type 2 with imageView found
     * but titleView missing, id is left at R.id.titleView. After ErrorReporter.fail the method
     * returns null.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View cellView;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Type 0 bypasses the whole chain and goes to the section header binding at the end.
        if (viewType != 0) {
            if (viewType == 2) {
                // Type 2: the good service row requires imageView and titleView.
                cellView = layoutInflater.inflate(R.layout.good_service_alert_cell, parent, false);
                int id = R.id.imageView;
                TransitImageView imageView = (TransitImageView) ViewFinder.findChildViewById(cellView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.titleView;
                    TransitTextView titleView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.titleView);
                    if (titleView != null) {
                        ConstraintLayout root = (ConstraintLayout) cellView;
                        TaggedPayload binding = new TaggedPayload(root, imageView, titleView, (byte) 20);
                        return new GoodServiceViewHolder(binding);
                    }
                }
                ErrorReporter.fail("Missing required view with ID: ".concat(cellView.getResources().getResourceName(id)));
                return null;
            } else if (viewType == 3) {
                // Type 3: the empty row requires imageView, subtitleTextView and titleTextView.
                cellView = layoutInflater.inflate(R.layout.empty_service_alert_cell, parent, false);
                int id = R.id.imageView;
                TransitImageView imageView = (TransitImageView) ViewFinder.findChildViewById(cellView, R.id.imageView);
                if (imageView != null) {
                    id = R.id.subtitleTextView;
                    TransitTextView subtitleTextView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.subtitleTextView);
                    if (subtitleTextView != null) {
                        id = R.id.titleTextView;
                        TransitTextView titleTextView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.titleTextView);
                        if (titleTextView != null) {
                            ConstraintLayout root = (ConstraintLayout) cellView;
                            MultiRoleHolder roles = new MultiRoleHolder(root, imageView, subtitleTextView, titleTextView, (byte) 21);
                            return new EmptyAlertViewHolder(roles);
                        }
                    }
                }
                ErrorReporter.fail("Missing required view with ID: ".concat(cellView.getResources().getResourceName(id)));
                return null;
            } else {
                // Read once here for both the hidden title holder and the alert holder created
                // below.
                Action1 cellListener = this.cellListener;
                if (viewType == 4) {
                    // Type 4: the hidden title row requires only hiddenTextView.
                    cellView = layoutInflater.inflate(R.layout.hidden_title_cell, parent, false);
                    int id = R.id.hiddenTextView;
                    TransitTextView hiddenTextView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.hiddenTextView);
                    if (hiddenTextView != null) {
                        ConstraintLayout root = (ConstraintLayout) cellView;
                        HiddenTitleBinding binding = new HiddenTitleBinding(root, hiddenTextView, false, (byte) 14);
                        return new HiddenTitleViewHolder(binding, cellListener);
                    }
                    ErrorReporter.fail("Missing required view with ID: ".concat(cellView.getResources().getResourceName(id)));
                    return null;
                } else if (viewType != 5) {
                    if (viewType == 6) {
                        // Type 6, used for null items, gets a bare FrameLayout; -1 is MATCH_PARENT
                        // width and -2 WRAP_CONTENT height, so its height comes from the minimum
                        // height set at bind.
                        Context context = parent.getContext();
                        View spacingView = new FrameLayout(context);
                        spacingView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                        return new SpacingViewHolder(spacingView);
                    }
                    // Reached for type 1 and any type not handled above. Eleven required child
                    // views are checked in alphabetical id order before the binding takes root
                    // plus all eleven.
                    cellView = layoutInflater.inflate(R.layout.service_alert_cell, parent, false);
                    int id = R.id.contentImage;
                    ImageView contentImage = (ImageView) ViewFinder.findChildViewById(cellView, R.id.contentImage);
                    if (contentImage != null) {
                        id = R.id.contentView;
                        TransitTextView contentView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.contentView);
                        if (contentView != null) {
                            id = R.id.entranceSeparator;
                            View entranceSeparator = ViewFinder.findChildViewById(cellView, R.id.entranceSeparator);
                            if (entranceSeparator != null) {
                                id = R.id.headImage;
                                TransitImageView headImage = (TransitImageView) ViewFinder.findChildViewById(cellView, R.id.headImage);
                                if (headImage != null) {
                                    id = R.id.headTitle;
                                    TransitTextView headTitle = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.headTitle);
                                    if (headTitle != null) {
                                        id = R.id.imageView;
                                        TransitImageView imageView = (TransitImageView) ViewFinder.findChildViewById(cellView, R.id.imageView);
                                        if (imageView != null) {
                                            id = R.id.postedOnView;
                                            TransitTextView postedOnView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.postedOnView);
                                            if (postedOnView != null) {
                                                id = R.id.sourceView;
                                                TransitTextView sourceView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.sourceView);
                                                if (sourceView != null) {
                                                    id = R.id.startingOnView;
                                                    TransitTextView startingOnView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.startingOnView);
                                                    if (startingOnView != null) {
                                                        id = R.id.stopView;
                                                        TransitTextView stopView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.stopView);
                                                        if (stopView != null) {
                                                            id = R.id.titleView;
                                                            TransitTextView titleView = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.titleView);
                                                            if (titleView != null) {
                                                                ConstraintLayout root = (ConstraintLayout) cellView;
                                                                AlertCellBinding binding = new AlertCellBinding(root, contentImage, contentView, entranceSeparator, headImage, headTitle, imageView, postedOnView, sourceView, startingOnView, stopView, titleView);
                                                                return new AlertCellViewHolder(binding, cellListener);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    ErrorReporter.fail("Missing required view with ID: ".concat(cellView.getResources().getResourceName(id)));
                    return null;
                } else {
                    // Type 5: the continuation row requires hintText, routeDirectionView and
                    // serviceNameView.
                    cellView = layoutInflater.inflate(R.layout.alert_continuation_info_cell, parent, false);
                    int id = R.id.hintText;
                    TransitTextView hintText = (TransitTextView) ViewFinder.findChildViewById(cellView, R.id.hintText);
                    if (hintText != null) {
                        id = R.id.routeDirectionView;
                        RouteDirectionView routeDirectionView = (RouteDirectionView) ViewFinder.findChildViewById(cellView, R.id.routeDirectionView);
                        if (routeDirectionView != null) {
                            id = R.id.serviceNameView;
                            ServiceNameView serviceNameView = (ServiceNameView) ViewFinder.findChildViewById(cellView, R.id.serviceNameView);
                            if (serviceNameView != null) {
                                ConstraintLayout root = (ConstraintLayout) cellView;
                                MultiRoleHolder roles = new MultiRoleHolder(root, hintText, routeDirectionView, serviceNameView, (byte) 2);
                                return new ContinuationViewHolder(roles);
                            }
                        }
                    }
                    ErrorReporter.fail("Missing required view with ID: ".concat(cellView.getResources().getResourceName(id)));
                    return null;
                }
            }
        } else {
            // Type 0: the section header is built by SectionHeaderBinding.inflate from the same
            // inflater and parent.
            SectionHeaderBinding sectionHeaderBinding = SectionHeaderBinding.inflate(layoutInflater, parent);
            return new SectionHeaderViewHolder(sectionHeaderBinding);
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        viewHolder.getClass();
        // Each attach appends the holder and ArrayList keeps duplicates, while each detach removes
        // one matching entry, so the list matches the attached rows only while attach and detach
        // calls pair up.
        this.attachedHolders.add(viewHolder);
        super.onViewAttachedToWindow(viewHolder);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        this.attachedHolders.remove(viewHolder);
        super.onViewDetachedFromWindow(viewHolder);
    }
}
