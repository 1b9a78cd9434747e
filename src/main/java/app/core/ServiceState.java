package app.core;

import java.util.ArrayList;

import pb.ServiceRegistry;

/**
 * Fields are all assigned before the listener receives this, so registration never exposes a
 * half-built state.
 */
public final class ServiceState {
    public volatile cache.CacheStoreApi cacheStore;
    public final ArrayList listeners;
    public volatile va.CacheApi taskQueue;

    public ServiceState(ServiceRegistry registry) {
        wa.CacheStore cache = new wa.CacheStore();
        v7.BoundedCache queue = new v7.BoundedCache(2);
        this.cacheStore = cache;
        this.listeners = new ArrayList();
        this.taskQueue = queue;
        ServiceStateListener listener = new ServiceStateListener(this);
        registry.register(listener);
    }
}
