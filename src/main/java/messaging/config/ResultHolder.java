package messaging.config;

/**
 * Wraps one StorageMetrics in a final field; any value, including null, is accepted.
 */
public final class ResultHolder {
    public final StorageMetrics value;

    public ResultHolder(StorageMetrics value) {
        this.value = value;
    }
}
