package com.belsavik.justride.sdk.ui.features.purchase;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.belsavik.justride.sdk.helpers.LuhnAlgorithm;
import com.belsavik.justride.sdk.platform.storage.PlatformEncryptedMemoryStorage;

/**
 * The text field a card's number or security code is typed into; the SDK's UI elements hand it
 * the memory storage and the card number check it works with.
 */
public class SecureEditText extends AppCompatEditText {

    private PlatformEncryptedMemoryStorage encryptedMemoryStorage;
    private LuhnAlgorithm luhnAlgorithm;

    public SecureEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PlatformEncryptedMemoryStorage getEncryptedMemoryStorage() {
        return encryptedMemoryStorage;
    }

    public void setEncryptedMemoryStorage(final PlatformEncryptedMemoryStorage encryptedMemoryStorage) {
        this.encryptedMemoryStorage = encryptedMemoryStorage;
    }

    public LuhnAlgorithm getLuhnAlgorithm() {
        return luhnAlgorithm;
    }

    public void setLuhnAlgorithm(final LuhnAlgorithm luhnAlgorithm) {
        this.luhnAlgorithm = luhnAlgorithm;
    }
}
