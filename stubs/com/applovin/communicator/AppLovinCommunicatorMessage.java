// Stand-in for the AppLovin SDK's AppLovinCommunicatorMessage (not served here): a message on the SDK's in-process bus.
package com.applovin.communicator;

import android.os.Bundle;

public class AppLovinCommunicatorMessage {
    public final String topic;
    public final Bundle body;

    public AppLovinCommunicatorMessage(String topic, Bundle body) {
        this.topic = topic;
        this.body = body;
    }
}
