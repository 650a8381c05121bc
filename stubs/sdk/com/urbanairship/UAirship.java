// Stand-in for the unserved Urban Airship SDK: only the push channel.
package com.urbanairship;

import com.urbanairship.channel.AirshipChannel;

public class UAirship {

    private static final UAirship SHARED = new UAirship();

    private final AirshipChannel channel = new AirshipChannel();

    public static UAirship shared() {
        return SHARED;
    }

    public AirshipChannel getChannel() {
        return channel;
    }
}
