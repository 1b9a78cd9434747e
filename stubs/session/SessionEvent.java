// Stand-in for Firebase Sessions' session event (renamed; Firebase is not served here). No member
// is called.
package session;

public class SessionEvent {
}
