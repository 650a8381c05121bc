/*
 * Holds one journal note. Its dates are kept both as epoch-millisecond longs and as Date objects
 * built from them when first asked for. The Date setters keep both forms in step.
 */
package com.lanvodex.marketsurge.data.model;

import java.io.Serializable;
import java.util.Date;

public class JournalNoteBean implements Serializable {
    /**
     * Builds the Date from dateCreated on first call and caches it, so a later change to
     * dateCreated alone is not seen here.
     */
    public Date getCreatedAt() {
        if(createdAt == null)
            createdAt = new Date(dateCreated);
        return createdAt;
    }

    public Date getUpdatedAt() {
        if(updatedAt == null)
            updatedAt = new Date(dateUpdated);
        return updatedAt;
    }

    public int iD;
    private Date updatedAt;
    private Date createdAt;
    public String intrumentSymbol;
    public long dateCreated;
    public long dateUpdated;
    public String content;

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
        // Calls getTime on the argument, so a null Date throws NullPointerException.
        this.dateUpdated = updatedAt.getTime();
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
        this.dateCreated = createdAt.getTime();
    }

    /**
     * Compares by iD only. An argument of another class, or null, ends in the catch and falls back
     * to identity equality.
     */
    public boolean equals(Object object)
    {
        try{
            JournalNoteBean journalNoteBean = (JournalNoteBean)object;
            return this.iD == journalNoteBean.iD;
        }catch (Exception ex)
        {
            return super.equals(object);
        }
    }
}
