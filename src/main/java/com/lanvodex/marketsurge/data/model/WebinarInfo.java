/*
 * Carries four strings for one registration, set one by one through setters with no checks.
 */
package com.lanvodex.marketsurge.data.model;

/**
 * The body of a webinar registration: the webinar and who registers for it.
 */
public class WebinarInfo {

    /**
     * All four fields start null and stay null unless set; nothing here requires any of them
     * before the object is used.
     */
    private String webinarId;
    private String firstName;
    private String lastName;
    private String email;

    public String getWebinarId() {
        return webinarId;
    }

    public void setWebinarId(String webinarId) {
        this.webinarId = webinarId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
