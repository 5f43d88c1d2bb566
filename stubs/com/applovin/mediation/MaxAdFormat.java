// Stand-in for the ad SDK's MaxAdFormat (the SDK is not served by any registry here): the formats this project uses.
package com.applovin.mediation;

/**
 * The SDK's MaxAdFormat is a class with more formats, such as MREC and NATIVE.
 */
public enum MaxAdFormat { BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL }
