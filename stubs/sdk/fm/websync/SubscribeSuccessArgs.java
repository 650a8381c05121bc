// Stand-in for the unserved WebSync client library.
package fm.websync;

public class SubscribeSuccessArgs {
}
