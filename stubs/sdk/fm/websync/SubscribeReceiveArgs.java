// Stand-in for the unserved WebSync client library: one message published on a subscribed channel.
package fm.websync;

public class SubscribeReceiveArgs {

    private final String dataJson;

    SubscribeReceiveArgs(String dataJson) {
        this.dataJson = dataJson;
    }

    public String getDataJson() {
        return dataJson;
    }
}
