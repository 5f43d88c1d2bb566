// Stand-in for the ad SDK's MaxAdapterResponseParameters (the SDK is not served by any registry here): what an adapter is told of the ad to load.
package com.applovin.mediation.adapter.parameters;

/**
 * Holds only the ad unit id; in the SDK this is an interface that also gives server parameters and
 * the bid response.
 */
public class MaxAdapterResponseParameters {

    private final String adUnitId;

    public MaxAdapterResponseParameters(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
