// Stand-in for Firebase Sessions' session details (renamed; Firebase is not served here). No member
// is called.
package session;

public class SessionData {
}
