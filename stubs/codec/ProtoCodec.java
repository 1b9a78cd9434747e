// Stand-in for Firebase Crashlytics' report proto encoder (renamed; Firebase is not served here).
package codec;

import util.JsonWriter;

public final class ProtoCodec {
    public static final JsonWriter WRITER = new JsonWriter(0);

    private ProtoCodec() {
    }
}
