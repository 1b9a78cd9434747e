// Stand-in for Firebase Crashlytics' MissingNativeSessionFileProvider (renamed; Firebase is not
// served here): the files of a native session that does not exist. No member is called.
package t9;

public class MissingNativeSessionFileProvider {
}
