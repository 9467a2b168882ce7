package mobileads;

/**
 * Stand-in for the Mobile Ads SDK's service connection (not served): it takes the set-up callback
 * and the adapter creator and does nothing with them.
 */
public final class AdsService {
    public void registerInitCallback(InitCallback callback) {
    }

    public void setAdapterCreator(Object creator) {
    }
}
