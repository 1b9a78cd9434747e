// Stand-in for the Facebook SDK's InstrumentData (not served here): one stored report, valid when
// its file holds a JSON object; clear() deletes the file once the report is sent.
package instrument;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class InstrumentData {
    public final File file;
    private JSONObject content;

    InstrumentData(File file) {
        this.file = file;
        try {
            content = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            content = null;
        }
    }

    public boolean isValid() {
        return content != null;
    }

    public void clear() {
        file.delete();
    }

    @Override
    public String toString() {
        return content == null ? "" : content.toString();
    }
}
