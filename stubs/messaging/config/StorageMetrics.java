// Stand-in for datatransport's client-metrics StorageMetrics (not served here); ResultHolder only
// holds it, so it has no members.
package messaging.config;

public final class StorageMetrics {
}
