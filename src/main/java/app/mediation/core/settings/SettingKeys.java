package app.mediation.core.settings;

/**
 * Keys of the SDK's numeric settings (SdkCore.getSetting).
 */
public final class SettingKeys {

    /**
     * Milliseconds after a show before the display check runs; a non-positive value disables it.
     */
    public static final String SHOW_TIMEOUT_MS = "show_timeout_ms";
}
