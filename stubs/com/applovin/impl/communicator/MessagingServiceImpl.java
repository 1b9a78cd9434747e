// Stand-in for an AppLovin SDK internal, MessagingServiceImpl (not served here): delivers bus messages. No
// subscriber exists offline, so a delivered message is only kept as the last one seen.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static AppLovinCommunicatorMessage lastMessage;

    /** Deferred delivery (dispatch.TaskRunner kind 4). */
    public static void b(AppLovinCommunicatorMessage message) {
        lastMessage = message;
    }
}
