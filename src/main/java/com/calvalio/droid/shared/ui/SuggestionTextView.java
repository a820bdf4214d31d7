/*
 * Text field for typing or showing a location; it manages a clear icon, the text shown for a
 * Placemark, and what accessibility services read. The clear icon sits at the right while the
 * field has focus and text, and touching near the right edge empties the field and calls the clear
 * listener. A one-shot ignoreNextChange flag lets text set by code, through setTextSilently or a
 * state restore, skip the rule that clears the whole field when one character is deleted from
 * originalName. setSuggestionType must be called before accessibility reads the field, because
 * both description helpers switch on it.
 */
package com.calvalio.droid.shared.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.common.base.Strings;
import com.calvalio.droid.R;
import com.calvalio.droid.shared.model.cpp.Placemark;
import com.calvalio.droid.shared.util.AccessibilityUtils;
import com.calvalio.droid.shared.util.DensityUtils;

public class SuggestionTextView extends AppCompatEditText implements TextWatcher, View.OnTouchListener {

    private Drawable clearIcon;
    /**
     * Set by setTextSilently(false, ...) and by onRestoreInstanceState, and reset by the next
     * afterTextChanged, so it covers exactly one text change.
     */
    private boolean ignoreNextChange;
    private OnClearListener clearListener;
    private View.OnFocusChangeListener focusChangeListener;
    /**
     * Set only for REAL placemarks in setPlacemark and compared with the text after each change
     * that is not silent.
     */
    protected String originalName;
    private AccessibilityManager accessibilityManager;
    private SuggestionType suggestionType;

    /**
     * Reads out the typed text with an origin or destination prefix, or a type-specific default
     * prompt when the field is empty.
     */
    View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate() {
        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            String contentDescription = getText().toString();

            if (!TextUtils.isEmpty(contentDescription)) {
                contentDescription = addTypePrefix(contentDescription);
            } else {
                contentDescription = getDefaultAccessibilityContentDescription();
            }

            info.setText(contentDescription);
        }
    };

    private String getDefaultAccessibilityContentDescription() {
        switch (suggestionType) {
            case single:
                return getContext().getString(R.string.accessibility_search_bar);
            case destination:
                return getContext().getString(R.string.accessibility_search_bar_destination);
            case origin:
                return getContext().getString(R.string.accessibility_search_bar_origin);
            default:
                return getContext().getString(R.string.accessibility_search_bar);
        }
    }

    public SuggestionTextView(Context context) {
        super(context);
        init();
    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        // The icon is updated before the silent check, so silent updates still show or hide it.
        if (charSequence.length() > 0 && hasFocus()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (ignoreNextChange) {
            ignoreNextChange = false;
            return;
        }

        // Deleting a single character from the current location name clears the whole text
        if (originalName != null && charSequence.length() == originalName.length() - 1
                && originalName.startsWith(charSequence.toString())) {
            // Example: originalName "Home" and text "Hom" match, so the field empties. This clear
            // arms the flag, so the afterTextChanged it triggers returns early instead of looping.
            setTextSilently(false, "");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The flag must be set before super restores the text, because the restore fires
        // afterTextChanged.
        ignoreNextChange = true;
        super.onRestoreInstanceState(state);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (getText().length() > 0) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        }

        // Index 2 is the right-hand drawable in getCompoundDrawables. This listener sees every
        // motion event, so the first one inside the zone, usually the press, clears the field and
        // returns true to consume it.
        if (isClearIconTouched(event, 2)) {
            setText("");

            if (clearListener != null) {
                clearListener.onClear();
            }
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setSuggestionType(SuggestionType suggestionType) {
        this.suggestionType = suggestionType;
    }

    private void init() {
        accessibilityManager = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.dismiss);
        clearIcon = DrawableCompat.wrap(clearIcon);
        setAccessibilityDelegate(accessibilityDelegate);
        DrawableCompat.setTint(clearIcon, ContextCompat.getColor(getContext(), R.color.searchTintColor));

        addTextChangedListener(this);
        setOnTouchListener(this);

        // When AccessibilityUtils reports accessibility as enabled, the hint is dropped, which
        // leaves the empty-field prompt to the accessibility delegate.
        if (AccessibilityUtils.isAccessibilityEnabled(accessibilityManager)) {
            setHint(null);
        }

        // Calls the superclass directly, because the override above only stores listeners.
        super.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused && getText().length() != 0) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(view, isFocused);
            }
        });
    }

    public SuggestionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public SuggestionTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void setTextSilently(boolean notifyChange, CharSequence text) {
        // With notifyChange false, the flag makes this class skip its deletion rule for the change
        // that follows; the clear icon is still updated.
        ignoreNextChange = !notifyChange;
        super.setText(text);
    }

    /**
     * Chooses text in order: the favorite name (or the address when that name is empty), the
     * current_location label for REAL locations, the address for CLIPBOARD ones, then the name,
     * then the address. For REAL placemarks, the passed placemark is renamed to current_location
     * when its name differs, and its earlier name is kept in originalName. The text is always set
     * silently; notifyChange only decides whether favorites get the icon form.
     */
    public void setPlacemark(Placemark placemark, boolean notifyChange) {
        if (placemark != null) {
            CharSequence newText;
            if (placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
                if (placemark.getFavoriteName().isEmpty())
                    newText = placemark.getAddress();
                else
                    newText = placemark.getFavoriteName();

            } else if (placemark.getLocationType() == Placemark.LocationType.REAL) {
                newText = placemark.getName();
                originalName = placemark.getName();
                if (!newText.equals(getContext().getString(R.string.current_location))) {
                    placemark.setName(getContext().getString(R.string.current_location));
                    newText = placemark.getName();
                }

            } else if (placemark.getLocationType() == Placemark.LocationType.CLIPBOARD) {
                newText = placemark.getAddress();

            } else if (!Strings.isNullOrEmpty(placemark.getName())) {
                newText = placemark.getName();

            } else {
                newText = placemark.getAddress();
            }

            if (notifyChange && placemark.getFavoriteType() != Placemark.FavoriteType.NONE) {
                // Favorites with notifyChange show their type icon followed by the address, which
                // replaces the text chosen above.
                Drawable icon = ContextCompat.getDrawable(getContext(), placemark.getFavoriteType().getIconId());

                if (icon != null) {
                    String address = placemark.getAddress();
                    int size = DensityUtils.dpToPx(18, getContext());

                    // Scales the icon to size pixels high and keeps its aspect ratio; with size 36
                    // and a 24x16 icon, the width is round(36*24/16) = 54.
                    icon.setBounds(0, 0,
                            Math.round(size * ((float) icon.getIntrinsicWidth()) / (icon.getIntrinsicHeight() * 1.0f)),
                            size);

                    icon.setColorFilter(getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);

                    // The image span replaces the first of the two spaces; the second space
                    // separates the icon from the address.
                    SpannableString spannable = new SpannableString("  " + address);
                    spannable.setSpan(new ImageSpan(icon), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    newText = spannable;
                }
            }

            setTextSilently(false, newText);
        } else {
            setTextSilently(false, "");
        }
    }

    /**
     * single counts as destination, so both get the destination label before the text.
     */
    private String addTypePrefix(String contentDescription) {
        switch (suggestionType) {
            case single:
            case destination:
                return getContext().getString(R.string.destination) + ", " + contentDescription;
            case origin:
                return getContext().getString(R.string.origin) + ", " + contentDescription;
            default:
                return contentDescription;
        }
    }

    /**
     * Accepts a touch whose raw x lies within two icon widths of the right edge; for example,
     * getRight() 1000 and a 48 px icon accept x above 904. A null drawable at that index means no
     * hit.
     */
    private boolean isClearIconTouched(MotionEvent motionEvent, int index) {
        return getCompoundDrawables()[index] != null
                && (motionEvent.getRawX() > getRight() - getCompoundDrawables()[index].getBounds().width() * 2);
    }

    public void setOnClearListener(OnClearListener listener) {
        clearListener = listener;
    }


    public interface OnClearListener {
        void onClear();
    }

    public enum SuggestionType {
        origin, destination, single
    }
}
