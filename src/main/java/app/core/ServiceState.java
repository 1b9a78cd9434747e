package app.core;

import java.util.ArrayList;

import pb.ServiceRegistry;

/**
 * Fields are all assigned before the listener receives this, so registration never exposes a
 * half-built state.
 */
public final class ServiceState {
    public volatile cache.BreadcrumbSource cacheStore;
    public final ArrayList listeners;
    public volatile va.AnalyticsEventLogger taskQueue;

    public ServiceState(ServiceRegistry registry) {
        wa.DisabledBreadcrumbSource cache = new wa.DisabledBreadcrumbSource();
        v7.EventLogger queue = new v7.EventLogger(2);
        this.cacheStore = cache;
        this.listeners = new ArrayList();
        this.taskQueue = queue;
        ServiceStateListener listener = new ServiceStateListener(this);
        registry.register(listener);
    }
}
