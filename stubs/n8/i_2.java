// Stand-in for the Google datatransport TransportContext (renamed; not served here): a is the name
// of the backend the events go to.
package n8;

public class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
