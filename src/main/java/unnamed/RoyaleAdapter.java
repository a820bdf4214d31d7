/*
 * Backs a RecyclerView that shows one of three kinds of list, chosen by the constructor: agency
 * selector cells, a theme picker with section headers, or a mixed feed of upsell items such as
 * text and image cards, buttons, banners, headers, switches, product lists and feature rows. The
 * mode byte set at construction drives every switch below, in item ids, view types, holder
 * creation and binding, and the stored listener is cast back to the type that constructor took.
 * getItemViewType maps each item's class to an int, onCreateViewHolder builds a holder for that
 * int (inflating a layout and looking up its required child views), and onBindViewHolder fills the
 * holder from getItem. Several holders keep state between binds, such as cached button bindings,
 * the header shown last and a state flow, so rebinding a recycled holder reuses views instead of
 * rebuilding them.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.ui.configuration.DrawablesKt;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Banner;
import com.calvalio.droid.shared.model.cpp.Colors;
import com.calvalio.droid.shared.model.cpp.ImageViewModel;
import com.calvalio.droid.shared.model.cpp.SmartString;
import com.calvalio.droid.shared.model.cpp.SwitchItem;
import com.calvalio.droid.shared.model.cpp.UserAction;
import com.calvalio.droid.shared.model.cpp.agency_selector.AgencySelectorCell;
import com.calvalio.droid.shared.model.cpp.royale.AppThemeSectionHeader;
import com.calvalio.droid.shared.model.cpp.royale.Avatar;
import com.calvalio.droid.shared.model.cpp.royale.BannerVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.ButtonRowVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.ButtonVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.FeatureSectionVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.ImageVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.RoyaleHeaderVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.SeparatorVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.SpinnerVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.SponsoredRoyaleHeaderVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProductsVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.SwitchVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.TextVisualItem;
import com.calvalio.droid.shared.model.cpp.royale.VisualItem;
import com.calvalio.droid.shared.ui.AvatarView;
import com.calvalio.droid.shared.ui.RaysView;
import com.calvalio.droid.shared.ui.RoyaleBanner;
import com.calvalio.droid.shared.ui.SectionTitle;
import com.calvalio.droid.shared.ui.TransitImageView;
import com.calvalio.droid.shared.ui.view.TransitTextView;
import com.calvalio.droid.shared.util.ImageDownloader;
import com.calvalio.droid.shared.util.ImageType;
import com.calvalio.droid.shared.util.TextFormatting;

import sydeto.java.src.Accessibility;
import sydeto.java.src.AppTheme;
import sydeto.java.src.AppThemeColor;
import sydeto.java.src.AppThemeIcon;
import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;
import com.calvalio.droid.shared.model.cpp.TextButton;

import java.util.Locale;

/**
 * Items are read only through getItem from the AsyncListAdapter base. Each override below switches
 * on mode first, so one instance only ever produces and binds the view types of its own mode.
 */
public final class RoyaleAdapter extends AsyncListAdapter {
    // 0: agency selector cells, 1: app themes, 2: royale visual items
    public final byte mode;
    /**
     * Stored under the common ComposableFunction type. Mode 0 casts it to AgencySelectorListener
     * and mode 2 casts it to RoyaleActionListener when holders are created, and mode 1 hands it to
     * ThemeTapListener unchanged. Those casts hold only because each constructor pairs one
     * listener type with one mode.
     */
    public final ComposableFunction listener;

    /**
     * Mode 0, the agency selector list. Each constructor passes ItemComparator a different byte, 1
     * here and 2 and 7 in the other two.
     */
    public RoyaleAdapter(AgencySelectorListener listener) {
        super(new ItemComparator((byte) 1));
        this.mode = 0;
        this.listener = listener;
        // setHasStableIds must run before the adapter gets an observer, that is before it is set
        // on a RecyclerView, or RecyclerView throws IllegalStateException. That is why each
        // constructor calls it. With it on, RecyclerView uses getItemId below to match items
        // across updates.
        setHasStableIds(true);
    }

    /**
     * Mode 1, the theme picker. The listener is kept as the plain ComposableFunction.
     */
    public RoyaleAdapter(ComposableFunction listener) {
        super(new ItemComparator((byte) 2));
        this.mode = (byte) 1;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * Mode 2, the upsell feed. Every holder for it that takes a listener gets this one, cast back
     * to RoyaleActionListener.
     */
    public RoyaleAdapter(RoyaleActionListener listener) {
        super(new ItemComparator((byte) 7));
        this.mode = 2;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * Builds a bare FrameLayout, match_parent wide (-1) and wrap_content tall (-2), raised by the
     * card elevation from resources. It uses RecyclerView.LayoutParams because the frame becomes a
     * direct child of the RecyclerView. Mode 2 view types 0, 1 and 10 are built on it.
     */
    public static FrameLayout createCardLayout(ViewGroup viewGroup) {
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        frameLayout.setElevation(viewGroup.getResources().getDimension(R.dimen.elevation_card));
        return frameLayout;
    }

    @Override
    public final long getItemId(int i) {
        switch (this.mode) {
            case 0:
                // The id is the item's hashCode widened to long, so it follows the item rather
                // than its position. Items with equal hash codes get equal ids.
                return getItem(i).hashCode();
            case 1:
                // The id is the position itself. An item that moves takes a new id, and its old id
                // passes to whatever item now sits at that position.
                return i;
            default:
                // Mixes position and hash. The 31L makes the multiply long, so a large position
                // cannot overflow int. Example: position 3 with hash 100 gives 3 * 31 + 100 = 193.
                // A change in either the position or the hash gives a new id.
                return i * 31L + getItem(i).hashCode();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            case 0:
                return 0;
            case 1:
                Object item = getItem(i);
                // Section headers are type 0, a selected ThemeVisualItem is type 2, and anything
                // else is type 1. onCreateViewHolder inflates the same layout for 1 and 2. Because
                // RecyclerView pools recycled holders per view type, a holder built for a selected
                // item is reused only for selected items.
                if (item instanceof AppThemeSectionHeader) {
                    return 0;
                }
                return (!(item instanceof ThemeVisualItem) || !((ThemeVisualItem) item).isSelected) ? 1 : 2;
            default:
                Object item2 = getItem(i);
                // Text and image items share type 0, the card-backed VisualItemViewHolder. The
                // checks below run in order and the first match wins. An item of none of these
                // classes gets 13, and onCreateViewHolder builds a feature cell for any type it
                // does not list.
                if (!(item2 instanceof TextVisualItem) && !(item2 instanceof ImageVisualItem)) {
                    if (item2 instanceof ButtonVisualItem) {
                        return 1;
                    }
                    if (item2 instanceof ButtonRowVisualItem) {
                        return 2;
                    }
                    if (item2 instanceof RoyaleHeaderVisualItem) {
                        return 4;
                    }
                    if (item2 instanceof SponsoredRoyaleHeaderVisualItem) {
                        return 5;
                    }
                    if (item2 instanceof SubscriptionProductsVisualItem) {
                        // 50 is a separate code, not part of a range. onCreateViewHolder tests for
                        // it explicitly.
                        return 50;
                    }
                    if (item2 instanceof SpinnerVisualItem) {
                        return 6;
                    }
                    if (item2 instanceof BannerVisualItem) {
                        return 10;
                    }
                    if (item2 instanceof SeparatorVisualItem) {
                        return 11;
                    }
                    return item2 instanceof SwitchVisualItem ? 12 : 13;
                }
                return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Assigned only on the type 0 path of mode 2, where it feeds the VisualItemViewHolder
        // returned at the end of that case.
        FrameLayout createCardLayout;
        switch (this.mode) {
            case 0:
                AgencySelectorListener agencySelectorListener = (AgencySelectorListener) this.listener;
                // Calling getClass on the parent throws NullPointerException when it is null,
                // before any inflation happens.
                viewGroup.getClass();
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_agency_selector, viewGroup, false);
                // i2 holds the id currently being looked up, so a failed lookup can name the first
                // missing view. Each lookup sits inside the previous one's null check. Example: if
                // brand is found but loadingSpinner is not, the chain stops with i2 equal to
                // R.id.loadingSpinner.
                int i2 = R.id.brand;
                ImageView imageView = (ImageView) ViewFinder.findView(inflate, R.id.brand);
                if (imageView != null) {
                    // The inflated root is itself the ConstraintLayout. It is stored as both root
                    // and container, so the ConstraintSet in onBindViewHolder is cloned from and
                    // applied to the root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i2 = R.id.loadingSpinner;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(inflate, R.id.loadingSpinner);
                    if (imageView2 != null) {
                        i2 = R.id.rightImage;
                        TransitImageView transitImageView = (TransitImageView) ViewFinder.findView(inflate, R.id.rightImage);
                        if (transitImageView != null) {
                            i2 = R.id.selectionOverlay;
                            View findView = ViewFinder.findView(inflate, R.id.selectionOverlay);
                            if (findView != null) {
                                i2 = R.id.separator;
                                View findView2 = ViewFinder.findView(inflate, R.id.separator);
                                if (findView2 != null) {
                                    i2 = R.id.subtitle;
                                    TextView textView = (TextView) ViewFinder.findView(inflate, R.id.subtitle);
                                    if (textView != null) {
                                        SearchScreenBinding searchScreenBinding = new SearchScreenBinding();
                                        searchScreenBinding.root = constraintLayout;
                                        searchScreenBinding.brand = imageView;
                                        searchScreenBinding.container = constraintLayout;
                                        searchScreenBinding.loadingSpinner = imageView2;
                                        searchScreenBinding.rightImage = transitImageView;
                                        searchScreenBinding.selectionOverlay = findView;
                                        searchScreenBinding.separator = findView2;
                                        searchScreenBinding.subtitle = textView;
                                        // The holder receives the listener already cast to
                                        // AgencySelectorListener. The row click itself is wired in
                                        // onBindViewHolder.
                                        return new AgencySelectorViewHolder(searchScreenBinding, agencySelectorListener);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null. getResourceName turns
                // the id into its resource name for the log, and the method returns null instead
                // of a holder.
                Logger4.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
                return null;
            case 1:
                viewGroup.getClass();
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Type 0 is a section header. SectionTitle is built in code, with no layout to
                // inflate and no lookups. Types 1 and 2 both fall through to the same theme item
                // layout.
                if (i == 0) {
                    Context context = viewGroup.getContext();
                    context.getClass();
                    return new SectionTitleViewHolder(new SectionTitle(context));
                }
                // Both the icon and the selection image are required. i3 tracks which one is
                // missing, in the same way as i2 above.
                View inflate2 = from.inflate(R.layout.app_theme_item, viewGroup, false);
                int i3 = R.id.icon;
                ImageView imageView3 = (ImageView) ViewFinder.findView(inflate2, R.id.icon);
                if (imageView3 != null) {
                    i3 = R.id.selected;
                    TransitImageView transitImageView2 = (TransitImageView) ViewFinder.findView(inflate2, R.id.selected);
                    if (transitImageView2 != null) {
                        return new ThemeItemViewHolder(new TaggedPayload((FrameLayout) inflate2, imageView3, transitImageView2, (byte) 4));
                    }
                }
                Logger4.logError("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
                return null;
            default:
                RoyaleActionListener royaleActionListener = (RoyaleActionListener) this.listener;
                viewGroup.getClass();
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                // i5 starts at R.id.logo. The header and spinner paths reassign it to whichever
                // required id they fail to find, and the log uses it.
                int i5 = R.id.logo;
                // Type 0 skips this whole chain and falls through to the card layout at the end of
                // the case. Every other type returns from inside the chain.
                if (i != 0) {
                    if (i == 1) {
                        return new ButtonViewHolder(createCardLayout(viewGroup), royaleActionListener);
                    }
                    if (i == 2) {
                        Context context2 = viewGroup.getContext();
                        LinearLayout linearLayout = new LinearLayout(context2);
                        linearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                        // Orientation 0 is LinearLayout.HORIZONTAL, so the buttons of a row sit
                        // side by side across the full width.
                        linearLayout.setOrientation(0);
                        return new ButtonRowViewHolder(linearLayout, royaleActionListener);
                    }
                    if (i == 4) {
                        // The header needs both the logo image and the RaysView. onBindViewHolder
                        // later reads them back from the TaggedPayload to set the logo and animate
                        // the rays color.
                        View inflate3 = ViewFinder.inflate(viewGroup, R.layout.cell_upsell_royale_header, viewGroup, false);
                        ImageView imageView4 = (ImageView) ViewFinder.findView(inflate3, R.id.logo);
                        if (imageView4 == null) {
                            i5 = R.id.logo;
                        } else {
                            RaysView raysView = (RaysView) ViewFinder.findView(inflate3, R.id.raysView);
                            if (raysView != null) {
                                return new RoyaleHeaderViewHolder(new TaggedPayload((FrameLayout) inflate3, imageView4, raysView, (byte) 10));
                            }
                            i5 = R.id.raysView;
                        }
                        Logger4.logError("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i5)));
                        return null;
                    } else if (i != 5) {
                        if (i == 6) {
                            // The spinner cell requires its loading image, its title and a
                            // background ConstraintLayout. onBindViewHolder rewrites that layout's
                            // constraints depending on whether the title is empty.
                            View inflate4 = ViewFinder.inflate(viewGroup, R.layout.cell_upsell_spinner, viewGroup, false);
                            ImageView imageView5 = (ImageView) ViewFinder.findView(inflate4, R.id.loadingSpinner);
                            if (imageView5 == null) {
                                i5 = R.id.loadingSpinner;
                            } else {
                                TransitTextView transitTextView = (TransitTextView) ViewFinder.findView(inflate4, R.id.title);
                                if (transitTextView == null) {
                                    i5 = R.id.title;
                                } else {
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findView(inflate4, R.id.viewBackground);
                                    if (constraintLayout2 != null) {
                                        return new ColoredImageViewHolder(new MultiRoleHolder((FrameLayout) inflate4, imageView5, transitTextView, constraintLayout2, (byte) 14));
                                    }
                                    i5 = R.id.viewBackground;
                                }
                            }
                            Logger4.logError("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
                            return null;
                        } else if (i == 50) {
                            // The product list needs only the vertical LinearLayout. Product
                            // buttons are added to it and removed from it at bind time, not here.
                            View inflate5 = ViewFinder.inflate(viewGroup, R.layout.cell_upsell_subscription_product_vertical, viewGroup, false);
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(inflate5, R.id.productLinearView);
                            if (linearLayout2 != null) {
                                return new SubscriptionProductsViewHolder(new ContactSolverState((ConstraintLayout) inflate5, linearLayout2, (byte) 1));
                            }
                            Logger4.logError("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(R.id.productLinearView)));
                            return null;
                        } else if (i == 10) {
                            // The banner holder starts from an empty card frame and receives the
                            // action listener.
                            return new RoyaleBannerHolder(createCardLayout(viewGroup), royaleActionListener);
                        } else {
                            if (i == 11) {
                                // The separator layout has no required children. getClass only
                                // guards against a null inflation result.
                                View inflate6 = from2.inflate(R.layout.cell_upsell_separator, viewGroup, false);
                                inflate6.getClass();
                                return new SeparatorViewHolder(inflate6);
                            } else if (i == 12) {
                                int i4 = LayoutViewHolder.DEFAULT_TYPE;
                                royaleActionListener.getClass();
                                // The switch cell needs its subtitle, switch and title, checked in
                                // that order. i6 records the id that was missing for the log.
                                View inflate7 = ViewFinder.inflate(viewGroup, R.layout.cell_upsell_switch, viewGroup, false);
                                int i6 = R.id.anonymousSubtitle;
                                TransitTextView transitTextView2 = (TransitTextView) ViewFinder.findView(inflate7, R.id.anonymousSubtitle);
                                if (transitTextView2 != null) {
                                    SwitchCompat switchCompat = (SwitchCompat) ViewFinder.findView(inflate7, R.id.anonymousSwitch);
                                    if (switchCompat != null) {
                                        TransitTextView transitTextView3 = (TransitTextView) ViewFinder.findView(inflate7, R.id.anonymousTitle);
                                        if (transitTextView3 != null) {
                                            return new LayoutViewHolder(new MultiRoleHolder((ConstraintLayout) inflate7, transitTextView2, switchCompat, transitTextView3, (byte) 15), royaleActionListener);
                                        }
                                        i6 = R.id.anonymousTitle;
                                    } else {
                                        i6 = R.id.anonymousSwitch;
                                    }
                                }
                                Logger4.logError("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i6)));
                                return null;
                            }
                            // Every type not matched above ends here, which includes the 13 that
                            // getItemViewType returns for unlisted items. Six views are required.
                            // The Barrier is checked only for presence and is not kept in the
                            // binding.
                            int i8 = FeatureSectionViewHolder.DEFAULT_TYPE;
                            royaleActionListener.getClass();
                            View inflate8 = ViewFinder.inflate(viewGroup, R.layout.upsell_feature_cell, viewGroup, false);
                            int i7 = R.id.barrierVertical;
                            if (((Barrier) ViewFinder.findView(inflate8, R.id.barrierVertical)) != null) {
                                i7 = R.id.featureDescription;
                                TransitTextView transitTextView4 = (TransitTextView) ViewFinder.findView(inflate8, R.id.featureDescription);
                                if (transitTextView4 != null) {
                                    i7 = R.id.featureRiderAvatar;
                                    AvatarView avatarView = (AvatarView) ViewFinder.findView(inflate8, R.id.featureRiderAvatar);
                                    if (avatarView != null) {
                                        i7 = R.id.featureTitle;
                                        TransitTextView transitTextView5 = (TransitTextView) ViewFinder.findView(inflate8, R.id.featureTitle);
                                        if (transitTextView5 != null) {
                                            i7 = R.id.featureWithBackgroundButton;
                                            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(inflate8, R.id.featureWithBackgroundButton);
                                            if (frameLayout != null) {
                                                i7 = R.id.featureWithoutBackgroundButton;
                                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate8, R.id.featureWithoutBackgroundButton);
                                                if (appCompatImageView != null) {
                                                    return new FeatureSectionViewHolder(new ImageBinder((ConstraintLayout) inflate8, transitTextView4, avatarView, transitTextView5, frameLayout, appCompatImageView), royaleActionListener);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // i7 names the first missing view, because each lookup updates it
                            // before it runs.
                            Logger4.logError("Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i7)));
                            return null;
                        }
                    } else {
                        // Type 5 uses Compose instead of inflated views. The holder's content is
                        // supplied here once, at creation.
                        Context context3 = viewGroup.getContext();
                        context3.getClass();
                        ComposeView composeView = new ComposeView(context3, null, 6);
                        SponsoredRoyaleHeaderViewHolder sponsoredRoyaleHeaderViewHolder = new SponsoredRoyaleHeaderViewHolder(composeView);
                        // state is assigned before setContent, and the content is given the
                        // holder. onBindViewHolder later only replaces this flow's value and never
                        // touches the ComposeView itself.
                        sponsoredRoyaleHeaderViewHolder.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
                        composeView.setContent(new androidx.compose.runtime.internal.a(1565194071, new SponsoredRoyaleHeaderContent(sponsoredRoyaleHeaderViewHolder, (byte) 0), true));
                        return sponsoredRoyaleHeaderViewHolder;
                    }
                } else {
                    createCardLayout = createCardLayout(viewGroup);
                }
                // Only type 0 reaches this line, with the card frame built above.
                return new VisualItemViewHolder(createCardLayout);
        }
    }

    /**
     * Finds the mode, checks the holder's class, then fills that holder from getItem(i).
     * Listeners, visibility and layout constraints are all reset on each call, so a recycled
     * holder carries nothing over from the item it showed before.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder qVar, final int i) {
        // i2 is the index into the subscription product array. str is the content description a
        // theme item keeps when it has no accessibility label.
        int i2 = 0;
        String str = "";
        switch (this.mode) {
            case 0:
                qVar.getClass();
                // A holder of any other class is skipped. In this mode onCreateViewHolder only
                // returns AgencySelectorViewHolder, or null.
                if (qVar instanceof AgencySelectorViewHolder) {
                    Object item = getItem(i);
                    item.getClass();
                    final AgencySelectorCell agencySelectorCell = (AgencySelectorCell) item;
                    final AgencySelectorViewHolder agencySelectorViewHolder = (AgencySelectorViewHolder) qVar;
                    SearchScreenBinding searchScreenBinding = agencySelectorViewHolder.binding;
                    ConstraintLayout constraintLayout = (ConstraintLayout) searchScreenBinding.root;
                    TextView textView = (TextView) searchScreenBinding.subtitle;
                    View view = searchScreenBinding.selectionOverlay;
                    ImageView imageView = (ImageView) searchScreenBinding.brand;
                    ImageView imageView2 = (ImageView) searchScreenBinding.loadingSpinner;
                    TransitImageView transitImageView = (TransitImageView) searchScreenBinding.rightImage;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) searchScreenBinding.container;
                    Context context = constraintLayout.getContext();
                    context.getClass();
                    // All visibility and alpha changes go into one ConstraintSet, cloned from the
                    // container and applied once at the end, so the layout takes them as a single
                    // update. Visibility 0 is VISIBLE and 8 is GONE.
                    ConstraintSet constraintSetBuilder = new ConstraintSet();
                    constraintSetBuilder.clone(constraintLayout2);
                    view.setBackgroundColor(agencySelectorCell.overlayColor.get(context));
                    constraintLayout2.setContentDescription(TextFormatting.getContentDescription(agencySelectorCell.contentDescription, context));
                    Drawable background = constraintLayout2.getBackground();
                    background.getClass();
                    // The container must have a background, since getClass throws on null. Its
                    // tint is the cell's background color with the alpha replaced by the cell
                    // alpha scaled to 0 to 255 and truncated. Example: alpha 0.5 gives (int) 127.5
                    // = 127. Alpha must lie between 0 and 1, because setAlphaComponent rejects
                    // values outside 0 to 255.
                    DrawablesKt.setTintColor(background, androidx.core.graphics.ColorUtils.setAlphaComponent(agencySelectorCell.backgroundColor.get(context), (int) (agencySelectorCell.alpha * 255.0f)));
                    TextFormatting.setText(agencySelectorCell.subtitle, textView);
                    ImageViewModel imageViewModel2 = agencySelectorCell.rightImage;
                    // The right image is shown and loaded only when the cell has one, and is
                    // otherwise removed from the layout.
                    if (imageViewModel2 != null) {
                        constraintSetBuilder.setVisibility(transitImageView.getId(), 0);
                        TransitImageView.loadImage(transitImageView, imageViewModel2, null, 12);
                    } else {
                        constraintSetBuilder.setVisibility(transitImageView.getId(), 8);
                    }
                    // This runs after the right image step on purpose. While loading, it forces
                    // the right image GONE even when one is set. The overlay and the spinner are
                    // visible only in the loading state.
                    if (agencySelectorCell.isLoading) {
                        UiUtils.showProgress(imageView2, imageView2.getContext().getColor(R.color.secondary_text));
                        constraintSetBuilder.setVisibility(view.getId(), 0);
                        constraintSetBuilder.setVisibility(imageView2.getId(), 0);
                        constraintSetBuilder.setVisibility(transitImageView.getId(), 8);
                    } else {
                        constraintSetBuilder.setVisibility(view.getId(), 8);
                        constraintSetBuilder.setVisibility(imageView2.getId(), 8);
                    }
                    // The same alpha fades the logo, the subtitle and the right image through the
                    // set, matching the faded background above.
                    final float f = agencySelectorCell.alpha;
                    constraintSetBuilder.getConstraint(imageView.getId()).propertySet.alpha = f;
                    constraintSetBuilder.getConstraint(textView.getId()).propertySet.alpha = f;
                    constraintSetBuilder.getConstraint(transitImageView.getId()).propertySet.alpha = f;
                    String str3 = agencySelectorCell.logo;
                    // The logo is fetched only when a name is present. Dark mode picks the
                    // COLOR_DARK variant and light mode picks COLOR_LIGHT. The cell supplies the
                    // tint and secondary colors.
                    if (str3 != null) {
                        ImageType imageType;
                        if (com.calvalio.droid.shared.util.DarkMode.isDarkMode()) {
                            imageType = ImageType.COLOR_DARK;
                        } else {
                            imageType = ImageType.COLOR_LIGHT;
                        }
                        ImageDownloader imageDownloader = new ImageDownloader(new String[]{str3});
                        imageDownloader.mode = imageType;
                        Colors colors = agencySelectorCell.logoColor;
                        Context context2 = imageView.getContext();
                        context2.getClass();
                        imageDownloader.setTint(colors.get(context2));
                        Colors colors2 = agencySelectorCell.logoSecondaryColor;
                        Context context3 = imageView.getContext();
                        context3.getClass();
                        imageDownloader.setSecondaryColor(colors2.get(context3));
                        // The size limit is 34 dp converted to pixels with the view's context, so
                        // on a density 3 screen it is 102 px.
                        imageDownloader.setMaxSize(com.calvalio.droid.shared.util.DensityUtils.dpToPx(34, context3));
                        imageDownloader.into(imageView);
                    }
                    // The whole row is the click target. ClickHandler receives the holder and the
                    // cell that were bound here.
                    constraintLayout.setOnClickListener(new ClickHandler(agencySelectorViewHolder, agencySelectorCell, (byte) 2));
                    View view2 = searchScreenBinding.separator;
                    // The separator follows the cell's showSeparator flag. applyTo comes last, so
                    // no change made through the set shows until this call.
                    constraintSetBuilder.setVisibility(view2.getId(), agencySelectorCell.showSeparator ? 0 : 8);
                    constraintSetBuilder.applyTo(constraintLayout2);
                    return;
                }
                return;
            case 1:
                qVar.getClass();
                // The header title is shown uppercased with the device's default locale, and its
                // text color comes from the item.
                if (qVar instanceof SectionTitleViewHolder) {
                    Object item2 = getItem(i);
                    item2.getClass();
                    AppThemeSectionHeader sectionTitleVisualItem = (AppThemeSectionHeader) item2;
                    SectionTitleViewHolder sectionTitleViewHolder = (SectionTitleViewHolder) qVar;
                    int i6 = SectionTitleViewHolder.viewType;
                    sectionTitleViewHolder.title.setTitle(sectionTitleVisualItem.getTitle().toUpperCase(Locale.getDefault()));
                    TextView textView2 = sectionTitleViewHolder.title.getBinding().titleText;
                    Colors colors3 = sectionTitleVisualItem.getTitleTextColor();
                    Context context4 = sectionTitleViewHolder.itemView.getContext();
                    context4.getClass();
                    textView2.setTextColor(ColorStateList.valueOf(colors3.get(context4)));
                    // The bottom padding is 8 dp, rounded to pixels. The top padding is 20 dp,
                    // except at position 0, where it is 0 so the first header sits flush with the
                    // top. Example at density 2.0: bottom 16 px, top 40 px.
                    int f2 = FloatRounding.round(ColorSpecHelper.getDisplayMetrics().getDensity() * 8.0f);
                    View view3 = sectionTitleViewHolder.itemView;
                    if (i != 0) {
                        view3.setPadding(0, FloatRounding.round(ColorSpecHelper.getDisplayMetrics().getDensity() * 20.0f), 0, f2);
                        return;
                    } else {
                        view3.setPadding(0, 0, 0, f2);
                        return;
                    }
                } else if (qVar instanceof ThemeItemViewHolder) {
                    // A theme item is one of two variants. A color swatch is used when color is
                    // set, otherwise an app icon when icon is set. When both are null, nothing is
                    // bound.
                    Object item3 = getItem(i);
                    item3.getClass();
                    ThemeVisualItem themeVisualItem = (ThemeVisualItem) item3;
                    final ThemeItemViewHolder themeItemViewHolder = (ThemeItemViewHolder) qVar;
                    TaggedPayload taggedPayload = themeItemViewHolder.binding;
                    final FrameLayout frameLayout = (FrameLayout) taggedPayload.context;
                    ImageView imageView3 = (ImageView) taggedPayload.extra;
                    final boolean isSelected = themeVisualItem.isSelected;
                    final ComposableFunction composableFunction2 = this.listener;
                    composableFunction2.getClass();
                    AppThemeColor appThemeColor = themeVisualItem.color;
                    if (appThemeColor != null) {
                        Context context5 = frameLayout.getContext();
                        Accessibility accessibility = appThemeColor.getAccessibility();
                        // Each link in the chain from accessibility to label to value may be null.
                        // Any null leaves str as its starting value.
                        if (accessibility != null) {
                            SmartString label = accessibility.getLabel();
                            if (label != null) {
                                String value = label.getValue();
                                if (value != null) {
                                    str = value;
                                }
                            }
                        }
                        // The icon is resized for the selection state before any drawable is set
                        // on it.
                        themeItemViewHolder.updateIconSize(isSelected);
                        // A swatch clears any icon left from an earlier bind. It draws a
                        // BackgroundEffectDrawable built from the light variant of the background
                        // color instead.
                        imageView3.setImageDrawable(null);
                        int light = appThemeColor.getBackgroundColor().getLight();
                        Context context6 = frameLayout.getContext();
                        context6.getClass();
                        imageView3.setBackground(new BackgroundEffectDrawable(300.0f, light, context6));
                        Colors shadowColor = appThemeColor.getShadowColor();
                        Integer num;
                        // When there is no shadow color, null is passed, so a recycled holder gets
                        // no shadow color from this item.
                        if (shadowColor != null) {
                            context5.getClass();
                            num = Integer.valueOf(shadowColor.get(context5));
                        } else {
                            num = null;
                        }
                        themeItemViewHolder.setShadowColor(num);
                        // The selection image is bound last, with the current selection state.
                        themeItemViewHolder.bindImage(appThemeColor.getSelectedIcon(), isSelected);
                        final UserAction tapAction = appThemeColor.getTapAction();
                        FrameLayout frameLayout2 = (FrameLayout) taggedPayload.context;
                        frameLayout2.setContentDescription(str);
                        // ThemeTapListener receives this item's tap action together with the
                        // adapter's listener, and it replaces any listener from an earlier bind.
                        frameLayout2.setOnClickListener(new ThemeTapListener(tapAction, composableFunction2));
                    } else {
                        AppThemeIcon appThemeIcon = themeVisualItem.icon;
                        if (appThemeIcon != null) {
                            Context context6 = frameLayout.getContext();
                            Accessibility accessibility2 = appThemeIcon.getAccessibility();
                            if (accessibility2 != null) {
                                SmartString label2 = accessibility2.getLabel();
                                if (label2 != null) {
                                    String value2 = label2.getValue();
                                    if (value2 != null) {
                                        str = value2;
                                    }
                                }
                            }
                            themeItemViewHolder.updateIconSize(isSelected);
                            // The resource name is "ic_launcher_" followed by the icon name. The
                            // lookup must return an AdaptiveIconDrawable: a null result throws at
                            // getClass, and any other type throws at the cast.
                            Drawable drawableByName = DrawableUtils2.getDrawableByName(context6, "ic_launcher_" + appThemeIcon.getIconName(), Boolean.FALSE);
                            Context context7 = imageView3.getContext();
                            context7.getClass();
                            drawableByName.getClass();
                            imageView3.setImageDrawable(new IconBadgeDrawable(context7, (AdaptiveIconDrawable) drawableByName));
                            imageView3.setBackgroundResource(R.drawable.app_icon_background);
                            // The content description is the label, a colon and the icon name with
                            // underscores turned into spaces. Example: label "Icon" with name
                            // "night_mode" reads "Icon: night mode".
                            String replace$default = kotlin.text.StringsKt.replace(appThemeIcon.getIconName(), "_", " ", false);
                            final String str4 = str + ": " + replace$default;
                            Colors shadowColor2 = appThemeIcon.getShadowColor();
                            Integer num2;
                            if (shadowColor2 != null) {
                                context6.getClass();
                                num2 = Integer.valueOf(shadowColor2.get(context6));
                            } else {
                                num2 = null;
                            }
                            themeItemViewHolder.setShadowColor(num2);
                            themeItemViewHolder.bindImage(appThemeIcon.getSelectedIcon(), isSelected);
                            final UserAction tapAction2 = appThemeIcon.getTapAction();
                            FrameLayout frameLayout3 = (FrameLayout) taggedPayload.context;
                            frameLayout3.setContentDescription(str4);
                            frameLayout3.setOnClickListener(new ThemeTapListener(tapAction2, composableFunction2));
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                qVar.getClass();
                if (qVar instanceof VisualItemViewHolder) {
                    Object item4 = getItem(i);
                    // In this mode each branch checks the holder class and then the item class. A
                    // holder paired with an item of another class is left unbound instead of
                    // throwing.
                    VisualItem visualItem = item4 instanceof VisualItem ? (VisualItem) item4 : null;
                    if (visualItem != null) {
                        ((VisualItemViewHolder) qVar).bind(visualItem);
                        return;
                    }
                    return;
                } else if (qVar instanceof ButtonViewHolder) {
                    Object item5 = getItem(i);
                    ButtonVisualItem buttonVisualItem = item5 instanceof ButtonVisualItem ? (ButtonVisualItem) item5 : null;
                    if (buttonVisualItem != null) {
                        ButtonViewHolder.bind((ButtonViewHolder) qVar, buttonVisualItem);
                        return;
                    }
                    return;
                } else if (qVar instanceof ButtonRowViewHolder) {
                    Object item6 = getItem(i);
                    ButtonRowVisualItem buttonRowVisualItem = item6 instanceof ButtonRowVisualItem ? (ButtonRowVisualItem) item6 : null;
                    if (buttonRowVisualItem != null) {
                        ((ButtonRowViewHolder) qVar).bind(buttonRowVisualItem);
                        return;
                    }
                    return;
                } else if (qVar instanceof ColoredImageViewHolder) {
                    Object item7 = getItem(i);
                    SpinnerVisualItem spinnerVisualItem = item7 instanceof SpinnerVisualItem ? (SpinnerVisualItem) item7 : null;
                    if (spinnerVisualItem != null) {
                        ColoredImageViewHolder coloredImageViewHolder = (ColoredImageViewHolder) qVar;
                        coloredImageViewHolder.bind(spinnerVisualItem);
                        MultiRoleHolder multiRoleHolder = coloredImageViewHolder.binding;
                        ImageView imageView4 = (ImageView) multiRoleHolder.second;
                        TransitTextView transitTextView = (TransitTextView) multiRoleHolder.third;
                        String str5 = spinnerVisualItem.getTitle();
                        transitTextView.setText(str5);
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) multiRoleHolder.fourth;
                        ConstraintSet constraintSetBuilder2 = new ConstraintSet();
                        constraintSetBuilder2.clone(constraintLayout3);
                        // With no title, the title is GONE and the image's start (6) and end (7)
                        // are both tied to the parent (id 0) with no end margin, which centers the
                        // image. With a title, the image's end is tied to the title's start with a
                        // spacing_12 margin, so the two sit side by side.
                        if (StringUtils.isEmpty(str5)) {
                            constraintSetBuilder2.setVisibility(transitTextView.getId(), 8);
                            constraintSetBuilder2.clear(imageView4.getId(), 7);
                            constraintSetBuilder2.connect(imageView4.getId(), 6, 0, 6);
                            constraintSetBuilder2.connect(imageView4.getId(), 7, 0, 7);
                            constraintSetBuilder2.setMargin(imageView4.getId(), 7, 0);
                        } else {
                            constraintSetBuilder2.setVisibility(transitTextView.getId(), 0);
                            // Both sides are cleared before reconnecting, so a constraint left by
                            // an earlier bind of the other case does not survive.
                            constraintSetBuilder2.clear(imageView4.getId(), 6);
                            constraintSetBuilder2.clear(imageView4.getId(), 7);
                            constraintSetBuilder2.connect(imageView4.getId(), 6, 0, 6);
                            constraintSetBuilder2.connect(imageView4.getId(), 7, transitTextView.getId(), 6);
                            constraintSetBuilder2.setMargin(imageView4.getId(), 7, ((FrameLayout) multiRoleHolder.first).getResources().getDimensionPixelSize(R.dimen.spacing_12));
                        }
                        constraintSetBuilder2.applyTo(constraintLayout3);
                        return;
                    }
                    return;
                } else if (qVar instanceof RoyaleBannerHolder) {
                    Object item8 = getItem(i);
                    BannerVisualItem bannerVisualItem = item8 instanceof BannerVisualItem ? (BannerVisualItem) item8 : null;
                    if (bannerVisualItem != null) {
                        RoyaleBannerHolder royaleBannerHolder = (RoyaleBannerHolder) qVar;
                        // The banner gets the holder's callback. A click listener is added only
                        // when the banner carries an action.
                        royaleBannerHolder.bind(bannerVisualItem);
                        RoyaleBanner royaleBanner = royaleBannerHolder.banner;
                        Banner banner = bannerVisualItem.banner;
                        royaleBanner.setBanner(banner, royaleBannerHolder.callback);
                        UserAction userAction = banner.action;
                        if (userAction != null) {
                            royaleBanner.setOnClickListener(new ClickHandler(royaleBannerHolder, userAction, (byte) 4));
                            return;
                        }
                        // setOnClickListener(null) leaves the view clickable. setClickable(false)
                        // is needed as well, so a recycled banner without an action stops taking
                        // taps and showing press feedback.
                        royaleBanner.setOnClickListener(null);
                        royaleBanner.setClickable(false);
                        return;
                    }
                    return;
                } else if (qVar instanceof SeparatorViewHolder) {
                    Object item9 = getItem(i);
                    SeparatorVisualItem separatorVisualItem = item9 instanceof SeparatorVisualItem ? (SeparatorVisualItem) item9 : null;
                    if (separatorVisualItem != null) {
                        ((SeparatorViewHolder) qVar).bind(separatorVisualItem);
                        return;
                    }
                    return;
                } else if (qVar instanceof LayoutViewHolder) {
                    Object item10 = getItem(i);
                    SwitchVisualItem switchVisualItem = item10 instanceof SwitchVisualItem ? (SwitchVisualItem) item10 : null;
                    if (switchVisualItem != null) {
                        LayoutViewHolder layoutViewHolder = (LayoutViewHolder) qVar;
                        // The binding's fourth view is the title, second the subtitle, third the
                        // switch and first the root, the same order they were passed in when the
                        // holder was created.
                        layoutViewHolder.bind(switchVisualItem);
                        MultiRoleHolder multiRoleHolder2 = layoutViewHolder.binding;
                        SwitchItem switchItem = switchVisualItem.getSwitchItem();
                        ((TransitTextView) multiRoleHolder2.fourth).setText(switchItem.title);
                        ((TransitTextView) multiRoleHolder2.second).setText(switchItem.subtitle);
                        SwitchCompat switchCompat = (SwitchCompat) multiRoleHolder2.third;
                        boolean z = switchItem.isOn;
                        switchCompat.setChecked(z);
                        ConstraintLayout constraintLayout4 = (ConstraintLayout) multiRoleHolder2.first;
                        // When on, the track uses the level 2 upsell background, and when off, 20%
                        // white. SRC_IN keeps the track's shape and alpha and replaces only its
                        // color. The filter is reapplied on every bind, so a recycled switch never
                        // keeps the other state's color.
                        int trackColor = z ? constraintLayout4.getContext().getColor(R.color.upsell_background_level_2)
                                : constraintLayout4.getContext().getColor(R.color.white_trans_20);
                        switchCompat.getTrackDrawable().setColorFilter(trackColor, PorterDuff.Mode.SRC_IN);
                        // This is a click listener rather than a checked-change listener, so the
                        // setChecked call above does not trigger it.
                        switchCompat.setOnClickListener(new ClickHandler(switchItem, layoutViewHolder, (byte) 15));
                        return;
                    }
                    return;
                } else if (qVar instanceof SubscriptionProductsViewHolder) {
                    Object item11 = getItem(i);
                    SubscriptionProductsVisualItem subscriptionProductsVisualItem = item11 instanceof SubscriptionProductsVisualItem ? (SubscriptionProductsVisualItem) item11 : null;
                    if (subscriptionProductsVisualItem != null) {
                        SubscriptionProductsViewHolder subscriptionProductsViewHolder = (SubscriptionProductsViewHolder) qVar;
                        // A new handler is made on every bind and shared by all the product
                        // buttons bound in this call.
                        MultiTypeHandler2 multiTypeHandler2 = new MultiTypeHandler2(this, (byte) 8);
                        ContactSolverState contactSolverState = subscriptionProductsViewHolder.binding;
                        subscriptionProductsViewHolder.bind(subscriptionProductsVisualItem);
                        SubscriptionProduct[] subscriptionProductArr = subscriptionProductsVisualItem.products;
                        // Exactly two products get the larger divider. Any other count, including
                        // one or zero, gets the standard divider.
                        Drawable dividerDrawable = subscriptionProductArr.length == 2 ? DividerUtils.getDividerDrawable(subscriptionProductsViewHolder.itemView.getContext(), R.drawable.divider_larger) : DividerUtils.getDividerDrawable(subscriptionProductsViewHolder.itemView.getContext(), R.drawable.divider);
                        LinearLayout linearLayout = (LinearLayout) contactSolverState.value;
                        ConstraintLayout constraintLayout5 = (ConstraintLayout) contactSolverState.key;
                        linearLayout.setDividerDrawable(dividerDrawable);
                        int length = subscriptionProductArr.length;
                        int i9 = 0;
                        // i2 walks the product array and i9 the child index. They advance
                        // together, so after the loop i9 equals the product count.
                        while (i2 < length) {
                            SubscriptionProduct subscriptionProduct = subscriptionProductArr[i2];
                            int i10 = i9 + 1;
                            // Existing child buttons are rebound by index, and new ones are
                            // created only where no button exists yet. Product buttons past the
                            // product count are removed after the loop.
                            View childAt = linearLayout.getChildAt(i9);
                            // getChildAt returns null past the last child, which sends the code to
                            // the create path. A child at this index that is not an
                            // UpsellProductButton also leads to a new button being inserted in
                            // front of it.
                            UpsellProductButton upsellProductButton = childAt instanceof UpsellProductButton ? (UpsellProductButton) childAt : null;
                            if (upsellProductButton != null) {
                                upsellProductButton.bind(subscriptionProduct, multiTypeHandler2);
                            } else {
                                Context context8 = constraintLayout5.getContext();
                                context8.getClass();
                                UpsellProductButton upsellProductButton2 = new UpsellProductButton(context8);
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                                layoutParams.topMargin = constraintLayout5.getResources().getDimensionPixelSize(R.dimen.spacing_16);
                                upsellProductButton2.setLayoutParams(layoutParams);
                                upsellProductButton2.bind(subscriptionProduct, multiTypeHandler2);
                                linearLayout.addView(upsellProductButton2, i9);
                            }
                            i2++;
                            i9 = i10;
                        }
                        // The loop walks backward, so removing a child does not shift children
                        // that are still to be checked. Only UpsellProductButton children at or
                        // past the product count are removed, and other views stay. Example: three
                        // buttons and two products give i9 = 2, so child 2 is removed.
                        for (int j = linearLayout.getChildCount() - 1; j >= i9; j--) {
                            if (linearLayout.getChildAt(j) instanceof UpsellProductButton) {
                                linearLayout.removeViewAt(j);
                            }
                        }
                        return;
                    }
                    return;
                } else if (qVar instanceof FeatureSectionViewHolder) {
                    Object item12 = getItem(i);
                    // A feature row shows one of four things: an icon with an avatar, a themed
                    // preview button, an avatar button, or a plain icon. Which one depends on the
                    // icon, the buttons, the avatars and the theme. Title, subtitle, padding and
                    // listeners are set afterward for all of them.
                    final FeatureSectionVisualItem featureSectionVisualItem = item12 instanceof FeatureSectionVisualItem ? (FeatureSectionVisualItem) item12 : null;
                    if (featureSectionVisualItem != null) {
                        final FeatureSectionViewHolder featureSectionViewHolder = (FeatureSectionViewHolder) qVar;
                        final String str6 = featureSectionVisualItem.getTitle();
                        AppTheme appTheme = featureSectionVisualItem.theme;
                        TextButton[] textButtonArr = featureSectionVisualItem.getButtons();
                        Avatar[] avatarArr = featureSectionVisualItem.getAvatars();
                        String str7 = featureSectionVisualItem.getIconName();
                        final ImageBinder imageBinder = featureSectionViewHolder.binding;
                        final ConstraintLayout constraintLayout6 = (ConstraintLayout) imageBinder.view;
                        TransitTextView transitTextView2 = (TransitTextView) imageBinder.list;
                        TransitTextView transitTextView3 = (TransitTextView) imageBinder.secondary;
                        AvatarView avatarView = (AvatarView) imageBinder.resolvedMap;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) imageBinder.tertiary;
                        FrameLayout frameLayout4 = (FrameLayout) imageBinder.primary;
                        LayoutInflater from = LayoutInflater.from(constraintLayout6.getContext());
                        // The icon is looked up by its exact name first. If that finds nothing,
                        // the lookup is retried with the part of the name before the dash.
                        Drawable drawableByName2 = str7 != null ? DrawableUtils2.getDrawableByName(constraintLayout6.getContext(), str7, Boolean.FALSE) : null;
                        if (str7 != null && drawableByName2 == null) {
                            // Example: "crown-gold" with no drawable of that name is retried as
                            // "crown". A name with no dash, or one that still finds nothing,
                            // leaves the icon null.
                            int dashIndex = StringUtils2.indexOf(str7, 0, 6, "-");
                            if (dashIndex >= 0) {
                                drawableByName2 = DrawableUtils2.getDrawableByName(constraintLayout6.getContext(), str7.substring(0, dashIndex), Boolean.FALSE);
                            }
                        }
                        // The paddings are given in dp and converted to pixels. Example: 12 dp at
                        // density 3 gives 36 px. The avatar branch below may still override them.
                        float f3 = featureSectionVisualItem.getPaddingTop();
                        int f4 = FloatRounding.round(ColorSpecHelper.getDisplayMetrics().getDensity() * f3);
                        int f5 = FloatRounding.round(ColorSpecHelper.getDisplayMetrics().getDensity() * featureSectionVisualItem.getPaddingBottom());
                        // An icon found together with at least one avatar shows both over the icon
                        // and hides the button frame.
                        if (drawableByName2 != null && avatarArr != null && avatarArr.length != 0) {
                            frameLayout4.setVisibility(View.GONE);
                            appCompatImageView.setVisibility(View.VISIBLE);
                            avatarView.setVisibility(View.VISIBLE);
                            appCompatImageView.setImageDrawable(drawableByName2);
                            // Only the first avatar is shown. Value 2 is
                            // IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip it.
                            Avatar avatar = kotlin.collections.ArraysKt.firstOrNull(avatarArr);
                            if (avatar != null) {
                                avatarView.setAvatar(avatar);
                                avatarView.setImportantForAccessibility(2);
                            }
                        } else if (drawableByName2 == null || textButtonArr != null) {
                            // A theme takes precedence over avatars and renders a preview of that
                            // theme inside a button.
                            if (appTheme != null) {
                                from.getClass();
                                appCompatImageView.setVisibility(View.GONE);
                                avatarView.setVisibility(View.GONE);
                                frameLayout4.setVisibility(View.VISIBLE);
                                // customButton is inflated once per holder and then reused. Its
                                // tag is set only at inflation, and the last branch uses the same
                                // binding, so the tag comes from whichever branch inflated it
                                // first.
                                if (featureSectionViewHolder.customButton == null) {
                                    featureSectionViewHolder.customButton = UpsellButtonBinding.inflate(from, frameLayout4);
                                    ConstraintLayout constraintLayout7 = featureSectionViewHolder.customButton.root;
                                    if (constraintLayout7 != null) {
                                        constraintLayout7.setTag("UpsellFeatureCustomThemeButton");
                                    }
                                }
                                // The frame may hold the avatar button from an earlier bind, so it
                                // is cleared first. This also detaches the cached root, which a
                                // view must be before it can be added again.
                                frameLayout4.removeAllViews();
                                UpsellButtonBinding upsellButtonBinding2 = featureSectionViewHolder.customButton;
                                frameLayout4.addView(upsellButtonBinding2 != null ? upsellButtonBinding2.root : null);
                                Context context9 = constraintLayout6.getContext();
                                // theme_preview_rippled must be a RippleDrawable whose layer 1 is
                                // a LayerDrawable with at least four layers. Layers 1 to 3 of that
                                // inner drawable are replaced or tinted below.
                                Drawable drawable2 = context9.getDrawable(R.drawable.theme_preview_rippled);
                                drawable2.getClass();
                                RippleDrawable rippleDrawable = (RippleDrawable) drawable2;
                                // Drawables loaded from one resource share their constant state.
                                // mutate gives this one its own, so the layer changes below do not
                                // show in other views using the same resource.
                                rippleDrawable.mutate();
                                Drawable drawable3 = rippleDrawable.getDrawable(1);
                                drawable3.getClass();
                                LayerDrawable layerDrawable = (LayerDrawable) drawable3;
                                ThemePreviewDrawable themePreviewDrawable = new ThemePreviewDrawable(context9, false);
                                AppThemeIcon icon = appTheme.getIcon();
                                String iconName2;
                                // The prefix and suffix are stripped to get a theme key. Example:
                                // "upsell-features-sponsor-ocean-themes-icon" becomes "ocean",
                                // which selects "ic_launcher_background_ocean" and
                                // "ic_launcher_foreground_ocean".
                                String N = (icon == null || (iconName2 = icon.getIconName()) == null) ? null : kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(iconName2, "upsell-features-sponsor-", "", false), "-themes-icon", "", false);
                                themePreviewDrawable.setLauncherBackground(DrawableUtils2.getDrawableByName(context9, "ic_launcher_background_" + N, Boolean.FALSE));
                                themePreviewDrawable.setLauncherForeground(DrawableUtils2.getDrawableByName(context9, "ic_launcher_foreground_" + N, Boolean.FALSE));
                                themePreviewDrawable.invalidateSelf();
                                layerDrawable.setDrawable(1, themePreviewDrawable);
                                Drawable drawable4 = layerDrawable.getDrawable(2);
                                AppThemeColor color = appTheme.getColor();
                                Colors backgroundColor;
                                // Layer 2 is tinted with the theme's background color and layer 3
                                // with its foreground color, both with SRC_IN. A missing color
                                // passes null, which clears that layer's filter.
                                drawable4.setColorFilter((color == null || (backgroundColor = color.getBackgroundColor()) == null) ? null : new PorterDuffColorFilter(backgroundColor.get(context9), PorterDuff.Mode.SRC_IN));
                                Drawable drawable5 = layerDrawable.getDrawable(3);
                                AppThemeColor color2 = appTheme.getColor();
                                Colors foregroundColor;
                                drawable5.setColorFilter((color2 == null || (foregroundColor = color2.getForegroundColor()) == null) ? null : new PorterDuffColorFilter(foregroundColor.get(context9), PorterDuff.Mode.SRC_IN));
                                // The modified layer drawable is put back as the ripple's content,
                                // so the button shows the preview with the ripple around it.
                                rippleDrawable.setDrawable(1, layerDrawable);
                                UpsellButtonBinding upsellButtonBinding3 = featureSectionViewHolder.customButton;
                                if (upsellButtonBinding3 != null) {
                                    ((AppCompatImageView) upsellButtonBinding3.themeIcon).setImageDrawable(rippleDrawable);
                                }
                                // The button takes the first text button, or null when there are
                                // none.
                                featureSectionViewHolder.bindButton(textButtonArr != null ? kotlin.collections.ArraysKt.firstOrNull(textButtonArr) : null);
                            } else if (avatarArr != null && avatarArr.length != 0) {
                                from.getClass();
                                appCompatImageView.setVisibility(View.GONE);
                                avatarView.setVisibility(View.GONE);
                                frameLayout4.setVisibility(View.VISIBLE);
                                // The avatar button is inflated once per holder. If a required
                                // view is missing, the error is logged and onBindViewHolder
                                // returns, leaving this bind's padding, texts and listeners unset.
                                if (featureSectionViewHolder.avatarButton == null) {
                                    View inflate = from.inflate(R.layout.upsell_feature_avatar_section, frameLayout4, false);
                                    AvatarView avatarView2 = (AvatarView) ViewFinder.findView(inflate, R.id.featureAvatar);
                                    if (avatarView2 == null) {
                                        int i11 = R.id.featureAvatar;
                                        Logger4.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
                                        return;
                                    }
                                    FrameLayout frameLayout5 = (FrameLayout) ViewFinder.findView(inflate, R.id.featureButtonBackground);
                                    if (frameLayout5 == null) {
                                        int i12 = R.id.featureButtonBackground;
                                        Logger4.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i12)));
                                        return;
                                    }
                                    TransitTextView transitTextView4 = (TransitTextView) ViewFinder.findView(inflate, R.id.featureText);
                                    if (transitTextView4 == null) {
                                        int i13 = R.id.featureText;
                                        Logger4.logError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i13)));
                                        return;
                                    }
                                    featureSectionViewHolder.avatarButton = new UpsellButtonBinding((ConstraintLayout) inflate, avatarView2, frameLayout5, transitTextView4, (byte) 14);
                                    frameLayout5.setTag("UpsellFeatureAvatarButton");
                                }
                                // As in the theme branch, the frame is cleared so only the avatar
                                // button is left in it.
                                frameLayout4.removeAllViews();
                                UpsellButtonBinding upsellButtonBinding5 = featureSectionViewHolder.avatarButton;
                                frameLayout4.addView(upsellButtonBinding5 != null ? upsellButtonBinding5.root : null);
                                Avatar avatar2 = kotlin.collections.ArraysKt.firstOrNull(avatarArr);
                                if (avatar2 != null) {
                                    UpsellButtonBinding upsellButtonBinding6 = featureSectionViewHolder.avatarButton;
                                    if (upsellButtonBinding6 != null) {
                                        ((AvatarView) upsellButtonBinding6.avatar).setAvatar(avatar2);
                                    }
                                    UpsellButtonBinding upsellButtonBinding7 = featureSectionViewHolder.avatarButton;
                                    if (upsellButtonBinding7 != null) {
                                        ((AvatarView) upsellButtonBinding7.avatar).setImportantForAccessibility(2);
                                    }
                                }
                                featureSectionViewHolder.bindButton(textButtonArr != null ? kotlin.collections.ArraysKt.firstOrNull(textButtonArr) : null);
                                // This branch overrides both paddings. The top becomes 2 dp only
                                // when the item's top padding rounded to 0, and the bottom is
                                // always 4 dp whatever the item asked for.
                                f4 = f4 == 0 ? ColorSpecHelper.toPx(2, ColorSpecHelper.getDisplayMetrics()) : f4;
                                f5 = ColorSpecHelper.toPx(4, ColorSpecHelper.getDisplayMetrics());
                            } else {
                                // Neither a theme nor avatars: the shared custom button shows the
                                // icon.
                                from.getClass();
                                appCompatImageView.setVisibility(View.GONE);
                                avatarView.setVisibility(View.GONE);
                                frameLayout4.setVisibility(View.VISIBLE);
                                if (featureSectionViewHolder.customButton == null) {
                                    featureSectionViewHolder.customButton = UpsellButtonBinding.inflate(from, frameLayout4);
                                    ConstraintLayout constraintLayout8 = featureSectionViewHolder.customButton.root;
                                    if (constraintLayout8 != null) {
                                        constraintLayout8.setTag("UpsellFeatureOtherButton_" + str6);
                                    }
                                }
                                frameLayout4.removeAllViews();
                                UpsellButtonBinding upsellButtonBinding9 = featureSectionViewHolder.customButton;
                                frameLayout4.addView(upsellButtonBinding9 != null ? upsellButtonBinding9.root : null);
                                // The icon is looked up again by its exact name only, without the
                                // dash fallback, so a name that resolved above only through its
                                // prefix gives null here.
                                Drawable drawableByName3 = str7 != null ? DrawableUtils2.getDrawableByName(constraintLayout6.getContext(), str7, Boolean.FALSE) : null;
                                UpsellButtonBinding upsellButtonBinding10 = featureSectionViewHolder.customButton;
                                if (upsellButtonBinding10 != null) {
                                    ((AppCompatImageView) upsellButtonBinding10.themeIcon).setImageDrawable(drawableByName3);
                                }
                                featureSectionViewHolder.bindButton(textButtonArr != null ? kotlin.collections.ArraysKt.firstOrNull(textButtonArr) : null);
                            }
                        } else {
                            // An icon with no buttons and no avatars is shown alone, with no
                            // button frame.
                            frameLayout4.setVisibility(View.GONE);
                            avatarView.setVisibility(View.GONE);
                            appCompatImageView.setVisibility(View.VISIBLE);
                            appCompatImageView.setImageDrawable(drawableByName2);
                        }
                        // The left and right padding are kept, and only the top and bottom come
                        // from the values worked out above.
                        constraintLayout6.setPadding(constraintLayout6.getPaddingLeft(), f4, constraintLayout6.getPaddingRight(), f5);
                        // The title and the subtitle share one text color, taken from the item.
                        Colors colors4 = featureSectionVisualItem.getTextColor();
                        Context context10 = constraintLayout6.getContext();
                        context10.getClass();
                        int i14 = colors4.get(context10);
                        transitTextView3.setText(str6);
                        transitTextView3.setTextColor(i14);
                        transitTextView2.setText(featureSectionVisualItem.getSubtitle());
                        transitTextView2.setTextColor(i14);
                        // Touch and click listeners are set for the frame and the icon on every
                        // bind. Each FeatureTouchListener gets its own byte: 0 for the frame, 1
                        // for the icon and 2 for the avatar.
                        frameLayout4.setOnTouchListener(new FeatureTouchListener(featureSectionViewHolder, (byte) 0));
                        appCompatImageView.setOnTouchListener(new FeatureTouchListener(featureSectionViewHolder, (byte) 1));
                        // The avatar listeners are attached whenever the avatar button exists. It
                        // may have been inflated by an earlier bind even when this bind does not
                        // show it.
                        UpsellButtonBinding upsellButtonBinding11 = featureSectionViewHolder.avatarButton;
                        if (upsellButtonBinding11 != null) {
                            ((AvatarView) upsellButtonBinding11.avatar).setOnTouchListener(new FeatureTouchListener(featureSectionViewHolder, (byte) 2));
                        }
                        UpsellButtonBinding upsellButtonBinding12 = featureSectionViewHolder.avatarButton;
                        if (upsellButtonBinding12 != null) {
                            ((AvatarView) upsellButtonBinding12.avatar).setOnClickListener(new FeatureClickListener(featureSectionViewHolder, featureSectionVisualItem, (byte) 0));
                        }
                        frameLayout4.setOnClickListener(new FeatureClickListener(featureSectionViewHolder, featureSectionVisualItem, (byte) 1));
                        appCompatImageView.setOnClickListener(new FeatureClickListener(featureSectionViewHolder, featureSectionVisualItem, (byte) 2));
                        return;
                    }
                    return;
                } else if (qVar instanceof RoyaleHeaderViewHolder) {
                    Object item13 = getItem(i);
                    RoyaleHeaderVisualItem royaleHeaderVisualItem = item13 instanceof RoyaleHeaderVisualItem ? (RoyaleHeaderVisualItem) item13 : null;
                    if (royaleHeaderVisualItem != null) {
                        RoyaleHeaderViewHolder royaleHeaderViewHolder = (RoyaleHeaderViewHolder) qVar;
                        Colors colors5 = royaleHeaderVisualItem.raysColor;
                        royaleHeaderViewHolder.bind(royaleHeaderVisualItem);
                        TaggedPayload taggedPayload2 = royaleHeaderViewHolder.binding;
                        FrameLayout frameLayout6 = (FrameLayout) taggedPayload2.context;
                        RaysView raysView = (RaysView) taggedPayload2.state;
                        Context context11 = frameLayout6.getContext();
                        ((ImageView) taggedPayload2.extra).setImageDrawable(DrawableUtils2.getDrawableByName(context11, royaleHeaderVisualItem.logoName, Boolean.FALSE));
                        // previousItem is the item this holder showed last, whatever its position.
                        // On the first bind the rays color is set directly. On later binds it is
                        // animated from the old color to the new one when they differ, and equal
                        // colors leave it as it is.
                        RoyaleHeaderVisualItem royaleHeaderVisualItem2 = royaleHeaderViewHolder.previousItem;
                        if (royaleHeaderVisualItem2 != null) {
                            Colors colors6 = royaleHeaderVisualItem2.raysColor;
                            context11.getClass();
                            if (colors6.get(context11) != colors5.get(context11)) {
                                // The animation runs for 300 ms. RaysColorUpdateListener receives
                                // the binding, so each animated value reaches the same header's
                                // views.
                                ValueAnimator createColorAnimator = ColorAnimators.createColorAnimator(colors6.get(context11), colors5.get(context11), new RaysColorUpdateListener(taggedPayload2));
                                createColorAnimator.setDuration(300L);
                                createColorAnimator.start();
                            }
                        } else {
                            context11.getClass();
                            raysView.setColorBlend(colors5.get(context11));
                        }
                        // The rays view is refreshed on every bind, whichever path above set or
                        // animated its color.
                        raysView.refresh();
                        frameLayout6.setContentDescription(TextFormatting.getContentDescription(royaleHeaderVisualItem.contentDescription, context11));
                        // Stored only after the comparison, so the next bind of this holder
                        // compares against this item.
                        royaleHeaderViewHolder.previousItem = royaleHeaderVisualItem;
                        return;
                    }
                    return;
                } else if (qVar instanceof SponsoredRoyaleHeaderViewHolder) {
                    Object item14 = getItem(i);
                    SponsoredRoyaleHeaderVisualItem sponsoredRoyaleHeaderVisualItem = item14 instanceof SponsoredRoyaleHeaderVisualItem ? (SponsoredRoyaleHeaderVisualItem) item14 : null;
                    if (sponsoredRoyaleHeaderVisualItem != null) {
                        // A sponsored header is bound only by replacing the value of its state
                        // flow. The flow has held a value since the holder was created, so this is
                        // its only update path.
                        kotlinx.coroutines.flow.MutableStateFlow l0Var = ((SponsoredRoyaleHeaderViewHolder) qVar).state;
                        l0Var.getClass();
                        l0Var.setValue(sponsoredRoyaleHeaderVisualItem);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
