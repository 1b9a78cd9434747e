// Stand-in for a renamed ad SDK internal (a log message with its level; no published name).
package s6;

public class LogMessage {
    public final int level;
    public final String text;

    public LogMessage(int level, String text) {
        this.level = level;
        this.text = text;
    }
}
