/*
 * Holds six string fields of a user profile, each read and written only through its plain getter
 * and setter, with no checks or derived values. With Gson's default naming the field names double
 * as the JSON keys, so renaming a field leaves values stored under the old name unread.
 */
package com.lanvodex.marketsurge.data.model;

/**
 * The signed-in user as read from the ID token's claims. AppSettings stores it as Gson JSON.
 */
public class UserProfile {

    /**
     * Every field stays null until its setter runs or the JSON supplies it.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String uuid;
    private String vxid;
    private String mosaicIdentifier;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVxid() {
        return vxid;
    }

    public void setVxid(String vxid) {
        this.vxid = vxid;
    }

    public String getMosaicIdentifier() {
        return mosaicIdentifier;
    }

    public void setMosaicIdentifier(String mosaicIdentifier) {
        this.mosaicIdentifier = mosaicIdentifier;
    }
}
