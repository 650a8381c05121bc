// Stand-in for the unserved WebSync client library.
package fm.websync;

import fm.SingleAction;

public class ConnectArgs extends BaseInputArgs {

    SingleAction<ConnectSuccessArgs> onSuccess;
    SingleAction<ConnectFailureArgs> onFailure;
    SingleAction<StreamFailureArgs> onStreamFailure;

    public void setOnSuccess(SingleAction<ConnectSuccessArgs> onSuccess) {
        this.onSuccess = onSuccess;
    }

    public void setOnFailure(SingleAction<ConnectFailureArgs> onFailure) {
        this.onFailure = onFailure;
    }

    public void setOnStreamFailure(SingleAction<StreamFailureArgs> onStreamFailure) {
        this.onStreamFailure = onStreamFailure;
    }

    /** Not used: the stand-in retries whenever a failure handler calls setRetry(true). */
    public void setRetryMode(ConnectRetryMode retryMode) {
    }

    /** Not used, as setRetryMode. */
    public void setIsRetry(boolean isRetry) {
    }
}
