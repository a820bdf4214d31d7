package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * The 3DS1 challenge of a payment transaction: the issuer's URL, the PaReq and MD values to post
 * to it, and the URL it returns to.
 */
public class ChallengeV1 {

    private final String url;
    private final String paReq;
    private final String md;
    private final String termUrl;

    public ChallengeV1(final String url, final String paReq, final String md, final String termUrl) {
        this.url = url;
        this.paReq = paReq;
        this.md = md;
        this.termUrl = termUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getPaReq() {
        return paReq;
    }

    public String getMd() {
        return md;
    }

    public String getTermUrl() {
        return termUrl;
    }
}
