// Stand-in for the unserved WebSync client library.
package fm.websync;

import fm.SingleAction;

public class DisconnectArgs extends BaseInputArgs {

    SingleAction<DisconnectCompleteArgs> onComplete;

    public void setOnComplete(SingleAction<DisconnectCompleteArgs> onComplete) {
        this.onComplete = onComplete;
    }
}
