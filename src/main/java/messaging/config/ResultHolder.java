package messaging.config;

/**
 * Wraps one ConfigResult in a final field; any value, including null, is accepted.
 */
public final class ResultHolder {
    public final ConfigResult value;

    public ResultHolder(ConfigResult value) {
        this.value = value;
    }
}
