// Stand-in for a Firebase Crashlytics report message (renamed; Firebase is not served here). No
// member is called.
package message;

public class ProtoMessage {
}
