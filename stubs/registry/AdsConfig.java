/*
 * Stand-in for a shared ads/measurement configuration singleton; the code only reads instance.
 */
package registry;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
}
