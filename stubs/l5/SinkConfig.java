// Stand-in for a renamed datatransport internal (no published name). No member is called.
package l5;

public class SinkConfig {
}
