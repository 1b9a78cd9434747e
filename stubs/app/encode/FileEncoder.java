// Stand-in for Glide's ResourceEncoder as its GIF encoder uses it (renamed): writes a resource to a
// file, and how it is encoded.
package app.encode;

import com.bumptech.glide.load.Options;

import java.io.File;

public interface FileEncoder {
    boolean encodeGif(Object resource, File file, Options options);

    int getEncodeType(Options options);
}
