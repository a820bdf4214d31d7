package com.belsavik.justride.sdk.models.purchase;

/**
 * A 3DS1 challenge the rider must pass: where to post it, its PaReq and MD values, the URL the
 * issuer returns to, and an HTML page that posts the challenge.
 */
public class ThreeDS1Challenge {

    private final String url;
    private final String paReq;
    private final String md;
    private final String termUrl;
    private final String html;

    public ThreeDS1Challenge(
            final String url,
            final String paReq,
            final String md,
            final String termUrl,
            final String html
    ) {
        this.url = url;
        this.paReq = paReq;
        this.md = md;
        this.termUrl = termUrl;
        this.html = html;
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

    public String getHtml() {
        return html;
    }
}
