/*
 * Single-method event sink, so a lambda or method reference can implement it.
 */
package com.raltebex.tlmn.platform;

public interface AnalyticsController {
    void trackCustomEvent(String name);
}
