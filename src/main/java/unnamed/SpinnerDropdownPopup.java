/*
 * Dropdown popup for an AppCompatSpinner. showWithDirection sizes and positions the list through
 * updateLayoutBounds, then shows it and applies single-choice mode and text direction. It then
 * selects and checks the spinner's current item. On a show from the hidden state it adds a global
 * layout listener to the spinner's view tree and a dismiss listener that is handed that same
 * layout listener. setAdapter also keeps the adapter as a SpinnerListAdapter, which is used for
 * width measurement.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

import com.calvalio.droid.R;

public final class SpinnerDropdownPopup extends DropdownListPopup implements SpinnerPopupView {
    public CharSequence promptText;
    public final AppCompatSpinner spinner;
    public SpinnerListAdapter spinnerAdapter;
    public final Rect tempRect = new Rect();
    public int horizontalOffset;

    /**
     * The popup is modal and focusable, is anchored to the spinner, and gets an item click
     * listener bound to this popup.
     */
    public SpinnerDropdownPopup(AppCompatSpinner spinner, Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        this.anchorView = spinner;
        modal = true;
        popup.setFocusable(true);
        itemClickListener = new PopupItemClickListener(this, (byte) 0);
    }

    @Override
    public final CharSequence getPromptText() {
        return promptText;
    }

    @Override
    public final void setPromptText(CharSequence promptText) {
        this.promptText = promptText;
    }

    @Override
    public final void setHorizontalOffset(int pixels) {
        horizontalOffset = pixels;
    }

    @Override
    public final void showWithDirection(int textDirection, int textAlignment) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener;
        final PopupWindow popup = this.popup;
        // The showing state is captured before show(), because listeners are added only when the
        // popup goes from hidden to shown.
        boolean wasShowing = popup.isShowing();
        updateLayoutBounds();

        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);

        show();
        PopupListView dropdownListView = dropDownList;
        dropdownListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        dropdownListView.setTextDirection(textDirection);
        dropdownListView.setTextAlignment(textAlignment);

        int position = spinner.getSelectedItemPosition();
        PopupListView dropdownList = dropDownList;
        // The selection is applied only if the popup is actually showing after show() and the list
        // exists.
        if (popup.isShowing() && dropdownList != null) {
            dropdownList.setListSelectionHidden(false);
            dropdownList.setSelection(position);
            if (dropdownList.getChoiceMode() != ListView.CHOICE_MODE_NONE) {
                dropdownList.setItemChecked(position, true);
            }
        }
        if (wasShowing) {
            return;
        }
        final ViewTreeObserver vto = spinner.getViewTreeObserver();
        // Without a view tree observer no listener is added, so layout changes are not tracked for
        // this show.
        if (vto == null) {
            return;
        }

        layoutListener = new PopupLayoutListener(this, (byte) 1);
        vto.addOnGlobalLayoutListener(layoutListener);
        // The dismiss listener is given the same layout listener object that was just registered.
        popup.setOnDismissListener(new PopupDismissListener(this, layoutListener));
    }

    @Override
    public final void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast throws ClassCastException for an adapter that is not a SpinnerListAdapter,
        // after super has already stored it.
        spinnerAdapter = (SpinnerListAdapter) adapter;
    }

    public final void updateLayoutBounds() {
        PopupWindow popup = this.popup;
        Drawable popupBackground = popup.getBackground();
        AppCompatSpinner spinner = this.spinner;
        Rect paddingRect = spinner.mTempRect;
        int hOffset;
        // The background padding shifts the popup so its content lines up with the spinner. In
        // layout direction 1 the right padding is added, otherwise the left padding is subtracted.
        if (popupBackground != null) {
            popupBackground.getPadding(paddingRect);
            if (spinner.getLayoutDirection() == 1) {
                hOffset = paddingRect.right;
            } else {
                hOffset = -paddingRect.left;
            }
        } else {
            // With no background, the reused spinner rect is zeroed so that stale padding from an
            // earlier call does not reach the width cap below.
            paddingRect.right = paddingRect.left = 0;
            hOffset = 0;
        }
        int spinnerPaddingLeft = spinner.getPaddingLeft();
        int spinnerPaddingRight = spinner.getPaddingRight();
        int spinnerWidth = spinner.getWidth();
        int requestedWidth = spinner.mDropDownWidth;
        // For -2 the measured content width is capped at the screen width minus background padding
        // and raised to at least the spinner's inner width. For example, a spinner 400 wide with
        // 16 and 16 padding raises a measured 300 to 368.
        if (requestedWidth == -2) {
            int measuredWidth = spinner.compatMeasureContentWidth(spinnerAdapter, popup.getBackground());
            int viewWidth =
                    spinner.getContext().getResources().getDisplayMetrics().widthPixels
                            - paddingRect.left
                            - paddingRect.right;
            if (measuredWidth > viewWidth) {
                measuredWidth = viewWidth;
            }
            setContentWidth(Math.max(measuredWidth, spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight));
        } else if (requestedWidth == -1) {
            requestedWidth = spinnerWidth - spinnerPaddingLeft - spinnerPaddingRight;
            setContentWidth(requestedWidth);
        } else {
            setContentWidth(requestedWidth);
        }
        // In layout direction 1 the offset starts from the spinner's inner right edge minus
        // dropDownWidth, otherwise from its inner left edge. horizontalOffset and hOffset are
        // applied in both cases. In the second case, padding-left 16, offset 0 and background left
        // padding 8 give 16 + 0 - 8 = 8.
        dropDownHorizontalOffset =
                spinner.getLayoutDirection() == 1
                        ? spinnerWidth
                        - spinnerPaddingRight
                        - dropDownWidth
                        - horizontalOffset
                        + hOffset
                        : spinnerPaddingLeft + horizontalOffset + hOffset;
    }
}
