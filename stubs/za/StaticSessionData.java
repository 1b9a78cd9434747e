// Stand-in for Firebase Crashlytics' StaticSessionData (renamed; Firebase is not served here): what
// a native session is opened with. No member is called.
package za;

public class StaticSessionData {
}
