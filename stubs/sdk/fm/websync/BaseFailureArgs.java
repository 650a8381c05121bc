// Stand-in for the unserved WebSync client library: a failure report whose handler may ask for a retry.
package fm.websync;

public abstract class BaseFailureArgs {

    private boolean retry;

    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public boolean getRetry() {
        return retry;
    }
}
