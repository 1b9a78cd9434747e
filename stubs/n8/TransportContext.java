// Stand-in for the Google datatransport TransportContext (renamed; not served here): a is the name
// of the backend the events go to.
package n8;

public class TransportContext {
    public final String a;

    public TransportContext(String backendName) {
        this.a = backendName;
    }
}
