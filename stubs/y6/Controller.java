// Stand-in for a renamed ad SDK internal (an ad view's controller; no published name): its session
// and callbacks, and the messages dispatched to them, written to the device log.
package y6;

import android.util.Log;

import s6.LogMessage;

public class Controller {
    public Object session;
    public Object callbacks;

    public void dispatch(Object session, Object callbacks, LogMessage message) {
        Log.println(Math.max(Log.VERBOSE, Math.min(Log.ASSERT, message.level)), "AdController", message.text);
    }
}
