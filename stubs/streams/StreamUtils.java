// Stand-in for a library stream helper under a made-up name (no published name): reads a stream to
// its end and closes it, ignoring failures.
package streams;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static void handleStream(InputStream stream) {
        byte[] buffer = new byte[8192];
        try {
            while (stream.read(buffer) != -1) {
                // drained
            }
        } catch (IOException ignored) {
            // a broken stream is closed all the same
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // nothing more to do
            }
        }
    }
}
