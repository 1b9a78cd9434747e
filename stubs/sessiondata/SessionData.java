// Stand-in for Firebase Sessions' session data (renamed; Firebase is not served here). No member is
// called.
package sessiondata;

public class SessionData {
}
