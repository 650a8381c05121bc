// Stand-in for the unserved Urban Airship SDK: a push channel whose id is generated once per process.
package com.urbanairship.channel;

import java.util.UUID;

public class AirshipChannel {

    private final String id = UUID.randomUUID().toString();

    public String getId() {
        return id;
    }
}
