package com.raltebex.tlmn.platform;

/** The platform's services, handed in by the launcher. */
public class PlatformProxy {
    static final PlatformProxy instance = new PlatformProxy();
    public AdsController adsController;
    public AnalyticsController analyticsController;

    public static PlatformProxy getInstance() {
        return instance;
    }
}
