// Stand-in for Firebase Crashlytics' report file (renamed; Firebase is not served here): a file name
// and its contents.
package report;

public class CrashFile {
    public final String filename;
    public final byte[] contents;

    public CrashFile(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
