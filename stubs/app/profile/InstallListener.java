// Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback (profileinstaller is not served
// here): told how installing the baseline profile went.
package app.profile;

public interface InstallListener {
    void onResult(int code, Object data);

    void onProfileCompressed();
}
