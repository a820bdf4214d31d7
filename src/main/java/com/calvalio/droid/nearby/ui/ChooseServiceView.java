/*
 * Shows rideshare categories as a horizontal pager with an icon row and a help button. setData
 * must run before populate, which reads the stored categories and selected product, picks the
 * starting page, creates the adapter the first time and only refreshes its data afterwards, then
 * resizes the pager to the current page's height. A page change highlights the matching icon,
 * animates the pager height from the old page to the new one, and then pushes that category's
 * selected product to the product-change observer and the selection observer. Product picks
 * reported by the adapter go only to the selection observer.
 */
package com.calvalio.droid.nearby.ui;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.calvalio.droid.R;
import com.calvalio.droid.go.RidingModeScreen;
import com.calvalio.droid.request_ride.adapter.RideshareProductAdapter;
import com.calvalio.droid.shared.model.cpp.RideshareCategory;
import com.calvalio.droid.shared.model.cpp.RideshareProduct;
import com.calvalio.droid.shared.util.AnimationUtility;

import io.reactivex.Observer;

public class ChooseServiceView extends FrameLayout implements RideshareProductAdapter.RideshareSelectionListener, RecyclerViewPager.OnPageChangedListener {
    private RidingModeScreen.ChooseServiceCallback ridingModeCallback;
    private RideshareCategory[] categories;
    private RideshareProduct selectedProduct;
    /**
     * Both come from setData; selectionSubject receives every pick, productChangeSubject only
     * those caused by a page change.
     */
    private Observer<RideshareProduct> selectionSubject;
    private Observer<RideshareProduct> productChangeSubject;
    @BindView(R.id.rideshare_view_pager)
    protected RecyclerViewPager rideSharePager;
    @BindView(R.id.rideshare_pager_image)
    protected RideshareTableLayout pagerImageView;
    @BindView(R.id.help_button)
    protected ImageView helpButton;
    private RideshareCategory selectedCategory;
    /**
     * Page jumped to when the adapter is first created; populate resets it to 0 before searching.
     */
    private int selectedIndex;
    private RideshareProductAdapter adapter;

    public ChooseServiceView(Context context) {
        super(context);
        init(null);
    }

    public ChooseServiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ChooseServiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public ChooseServiceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setClipChildren(false);
        setClipToPadding(false);
        setFocusable(true);
        setClickable(true);
        // The layout must be inflated into this view before ButterKnife.bind, since the bound ids
        // exist only after it.
        inflate(getContext(), R.layout.screen_choose_service_screen, this);

        ButterKnife.bind(this, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rideSharePager.setLayoutManager(layoutManager);
        helpButton.setColorFilter(ContextCompat.getColor(getContext(), R.color.dialogsBackground));
        helpButton.getBackground().setColorFilter(ContextCompat.getColor(getContext(), R.color.ridehailUnselectedColor), PorterDuff.Mode.SRC_ATOP);
    }

    public void populate() {
        selectedIndex = 0;
        // Does nothing until a product is selected; otherwise passes that product's system id to
        // the callback from setData.
        helpButton.setOnClickListener(v -> {
            if (selectedProduct != null) {
                ridingModeCallback.onHelpRequested(selectedProduct.getSystemIdentifier().getId());
            }
        });
        pagerImageView.loadCategories(categories, rideSharePager);

        // The starting-page search runs only while the pager has no adapter; later populate calls
        // just swap new data into the existing adapter.
        if (rideSharePager.getAdapter() == null) {

            // Start on the selected category, or on the category holding the selected product
            if (selectedProduct != null || categories.length > 0) {
                // A category name match stops the scan, but a product match only leaves the inner
                // loop, so later categories are still checked. With no selected category and the
                // product in categories 1 and 3, index 1 matches first and index 3 then overwrites
                // it; with neither set, the index stays 0.
                for (int i = 0; i < categories.length; i++) {

                    if (selectedCategory != null && categories[i].getName().equals(selectedCategory.getName())) {
                        selectedIndex = i;
                        break;

                    } else if (selectedProduct != null) {
                        RideshareProduct[] products = categories[i].getProducts();

                        for (RideshareProduct product1 : products) {
                            if (product1.getProductId().equals(selectedProduct.getProductId())) {
                                selectedIndex = i;
                                selectedCategory = categories[i];
                                break;
                            }
                        }
                    }
                }
            }
            adapter = new RideshareProductAdapter(categories, selectedProduct, this, true);
            rideSharePager.setAdapter(adapter);
            // The listener is detached while jumping to the starting page and attached afterwards,
            // so the jump happens without this view listening and it ends up registered once.
            rideSharePager.removeOnPageChangedListener(this);
            rideSharePager.scrollToPosition(selectedIndex);
            rideSharePager.addOnPageChangedListener(this);
        } else {
            adapter = (RideshareProductAdapter) rideSharePager.getAdapter();
            adapter.setData(categories, selectedProduct, true);
            rideSharePager.getAdapter().notifyDataSetChanged();
        }

        // Posted so it runs after the current pass, sizing the pager to the adapter's height for
        // whichever page it is on by then.
        rideSharePager.post(() -> {
            final int pagerHeight = adapter.getPageHeight(rideSharePager.getCurrentPosition());
            ViewGroup.LayoutParams params = rideSharePager.getLayoutParams();
            params.height = pagerHeight;
            rideSharePager.setLayoutParams(params);
        });
    }

    /**
     * Only stores references; nothing appears until populate. The products parameter holds the
     * categories.
     */
    public void setData(RideshareCategory[] products, RideshareProduct selectedProduct,
                        Observer<RideshareProduct> selectionSubject,
                        Observer<RideshareProduct> productChangeSubject, RidingModeScreen.ChooseServiceCallback ridingModeCallback) {
        this.categories = products;
        this.selectedProduct = selectedProduct;
        this.selectionSubject = selectionSubject;
        this.productChangeSubject = productChangeSubject;
        this.ridingModeCallback = ridingModeCallback;
    }

    /**
     * Skips when no categories or an empty array were given.
     */
    public void refreshLayout() {
        if (categories != null && categories.length > 0) {
            pagerImageView.loadCategories(categories, rideSharePager);
            populate();
        }
    }

    @Override
    public void onProductSelected(RideshareProduct product) {
        selectionSubject.onNext(product);
    }

    @Override
    public void OnPageChanged(int o, final int n) {
        // A non-change is ignored, as is a new page whose adapter height is zero or less: no
        // highlight, animation or product push.
        if (o == n)
            return;
        int height = ((RideshareProductAdapter) rideSharePager.getAdapter()).getPageHeight(n);
        int currentHeight = ((RideshareProductAdapter) rideSharePager.getAdapter()).getPageHeight(o);

        if (height > 0) {
            pagerImageView.setSelectedView(n);
            AnimationUtility.animateHeight(rideSharePager, currentHeight, height, 210, new Animator.AnimatorListener() {
                // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps the
                // product from being pushed twice.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    if (cancelled) {
                        return;
                    }
                    RideshareProduct cabProduct = adapter
                            .getSelectedProduct(categories[n].getIdentifier());
                    productChangeSubject.onNext(cabProduct);
                    onProductSelected(cabProduct);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    cancelled = true;
                    RideshareProduct cabProduct = adapter
                            .getSelectedProduct(categories[n].getIdentifier());
                    productChangeSubject.onNext(cabProduct);
                    onProductSelected(cabProduct);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
        }
    }

}
