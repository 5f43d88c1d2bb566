/*
 * Immutable description of a requested ad, its unit, format and adapter identifier, which the
 * wrapper dispatches on and which AdData copies for each show.
 */
package app.mediation.wrapper;

import com.applovin.mediation.MaxAdFormat;

/**
 * An ad as the service asks for it: its ad unit, its format and the identifier of the network
 * adapter that serves it.
 */
public class AdSpec {

    private final String adUnitId;
    private final MaxAdFormat format;
    private final String identifier;

    public AdSpec(String adUnitId, MaxAdFormat format, String identifier) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.identifier = identifier;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public MaxAdFormat getFormat() {
        return format;
    }

    public String getIdentifier() {
        // The identifier is the adapter part of the failure tracker's "adapter/operation" keys.
        return identifier;
    }
}
