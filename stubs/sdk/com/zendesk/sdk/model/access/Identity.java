// Stand-in for the unserved Zendesk SDK: who sends the requests.
package com.zendesk.sdk.model.access;

public interface Identity {
}
