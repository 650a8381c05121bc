// Stand-in for the unserved WebSync client library.
package fm.websync;

public class ConnectSuccessArgs {

    private final boolean isReconnect;

    ConnectSuccessArgs(boolean isReconnect) {
        this.isReconnect = isReconnect;
    }

    public boolean getIsReconnect() {
        return isReconnect;
    }
}
