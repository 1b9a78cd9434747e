/*
 * Holds a swappable breadcrumb source and analytics logger, both volatile so replacements are seen
 * across threads, and registers a listener for itself on construction.
 */
package app.core;

import java.util.ArrayList;

import pb.ServiceRegistry;

public final class ServiceState {
    public volatile cache.BreadcrumbSource breadcrumbSource;
    public final ArrayList listeners;
    public volatile va.AnalyticsEventLogger analyticsEventLogger;

    public ServiceState(ServiceRegistry registry) {
        this.breadcrumbSource = new wa.DisabledBreadcrumbSource();
        this.listeners = new ArrayList();
        this.analyticsEventLogger = new v7.EventLogger(2);
        // The listener is given this instance, so it is registered only after every field has its
        // initial value.
        ServiceStateListener listener = new ServiceStateListener(this);
        registry.register(listener);
    }
}
