package adsdk;

import builders.RequestBuilder;

/**
 * Stand-in for the ads SDK's ad request.
 */
public class AdRequest {
    public final RequestBuilder builder;

    public AdRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
