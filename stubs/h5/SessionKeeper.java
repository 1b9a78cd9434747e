// Stand-in for a renamed library internal (no published name): keeps a session with its key.
package h5;

public class SessionKeeper {
    public final Session session;
    public final c2.Key key;

    public SessionKeeper(Session session, c2.Key key) {
        this.session = session;
        this.key = key;
    }
}
