// Stand-in for the unserved WebSync client library.
package fm.websync;

import fm.SingleAction;

public class UnsubscribeArgs extends BaseInputArgs {

    String channel;
    SingleAction<UnsubscribeSuccessArgs> onSuccess;
    /**
     * Never called in this stub; unsubscribing always succeeds.
     */
    SingleAction<UnsubscribeFailureArgs> onFailure;

    public UnsubscribeArgs(String channel) {
        this.channel = channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOnSuccess(SingleAction<UnsubscribeSuccessArgs> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void setOnFailure(SingleAction<UnsubscribeFailureArgs> onFailure) {
        this.onFailure = onFailure;
    }
}
