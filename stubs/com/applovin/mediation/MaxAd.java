// Stand-in for AppLovin MAX (no ad network): the ad that a load hands to the listener.
package com.applovin.mediation;

public class MaxAd {
    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "MaxAd[" + adUnitId + "]";
    }
}
