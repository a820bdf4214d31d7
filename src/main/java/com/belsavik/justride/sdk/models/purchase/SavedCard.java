/*
 * Pairs a stored card token with a security code, comparing and hashing both fields in a
 * null-tolerant way.
 */
package com.belsavik.justride.sdk.models.purchase;

public class SavedCard {

    private final String token;
    private final String securityCode;

    public SavedCard(String token, String securityCode) {
        this.token = token;
        this.securityCode = securityCode;
    }

    @Override
    public boolean equals(Object otherObject) {
        if (this == otherObject) return true;
        if (otherObject == null || SavedCard.class != otherObject.getClass()) return false;

        SavedCard savedCard = (SavedCard) otherObject;

        // A null token equals only another null token. A token mismatch ends the comparison before
        // the security code is checked.
        if (token != null ? !token.equals(savedCard.token) : savedCard.token != null) {
            return false;
        }
        return securityCode != null ? securityCode.equals(savedCard.securityCode) :
                savedCard.securityCode == null;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public String getToken() {
        return token;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so a card with both fields null hashes to 0. A card with only a
        // token hashes to 31 times the token's hash.
        int result = token != null ? token.hashCode() : 0;
        result = 31 * result + (securityCode != null ? securityCode.hashCode() : 0);
        return result;
    }
}
