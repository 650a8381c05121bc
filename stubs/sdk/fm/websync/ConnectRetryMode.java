// Stand-in for the unserved WebSync client library.
package fm.websync;

public enum ConnectRetryMode {
    Aggressive
}
