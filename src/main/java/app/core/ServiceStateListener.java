/*
 * Keeps a fixed reference to one ServiceState and adds no behaviour of its own.
 */
package app.core;

/**
 * Registered with the analytics component; until it is there, the state keeps the disabled
 * breadcrumb source and event logger it was built with.
 */
public final class ServiceStateListener {
    public final ServiceState state;

    public ServiceStateListener(ServiceState state) {
        this.state = state;
    }
}
