// Stand-in for the unserved Zendesk SDK: a support request to create.
package com.zendesk.sdk.model.request;

public class CreateRequest {

    private String subject;
    private String description;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
