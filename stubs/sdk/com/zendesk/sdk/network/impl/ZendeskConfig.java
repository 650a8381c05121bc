// Stand-in for the unserved Zendesk SDK: holds the help-desk URL (the base of the app's server) and the requester.
package com.zendesk.sdk.network.impl;

import android.content.Context;

import com.zendesk.sdk.model.access.Identity;
import com.zendesk.sdk.network.RequestProvider;

public enum ZendeskConfig {

    INSTANCE;

    private String url;
    private Identity identity;

    public void init(Context context, String url, String applicationId, String oauthClientId) {
        this.url = url;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public ProviderStore provider() {
        return new ProviderStore(new RequestProvider(url, identity));
    }
}
