// Stand-in for the unserved WebSync client library.
package fm.websync;

import fm.SingleAction;

public class SubscribeArgs extends BaseInputArgs {

    String channel;
    SingleAction<SubscribeSuccessArgs> onSuccess;
    /**
     * Never called in this stub, where subscribing always succeeds.
     */
    SingleAction<SubscribeFailureArgs> onFailure;
    SingleAction<SubscribeReceiveArgs> onReceive;

    public SubscribeArgs(String channel) {
        this.channel = channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOnSuccess(SingleAction<SubscribeSuccessArgs> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void setOnFailure(SingleAction<SubscribeFailureArgs> onFailure) {
        this.onFailure = onFailure;
    }

    public void setOnReceive(SingleAction<SubscribeReceiveArgs> onReceive) {
        this.onReceive = onReceive;
    }
}
