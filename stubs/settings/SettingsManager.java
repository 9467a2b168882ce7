package settings;

/**
 * Stand-in for the Mobile Ads SDK's request settings (not served): it holds none.
 */
public final class SettingsManager {
}
