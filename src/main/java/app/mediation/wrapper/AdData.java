/*
 * Copies an ad spec's unit, format and identifier into a per-show record whose volatile displayed
 * flag the display check reads.
 */
package app.mediation.wrapper;

/**
 * A loaded ad as it is shown, one per show; the adapter's displayed event marks it displayed.
 */
public class AdData extends AdSpec {

    public volatile boolean displayed;

    public AdData(AdSpec adSpec) {
        super(adSpec.getAdUnitId(), adSpec.getFormat(), adSpec.getIdentifier());
    }
}
