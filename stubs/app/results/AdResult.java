// Stand-in for a renamed ad SDK internal (the result code of a request; no published name).
package app.results;

public final class AdResult {
    public final int code;

    public AdResult(int code) {
        this.code = code;
    }
}
