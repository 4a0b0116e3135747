/*
 * Serializable data holder for one related-link record. It holds a key, a link type with its id,
 * an encounter id, and who inserted and updated the record and when. It has only plain getters and
 * setters, with no validation or derived values.
 */
package net.ralrovik.careengine.careplan.bom;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.careplan.bom.enums.CPHomeworkRelLinkTypeEnum;

public class MemberHomeworkRelatedLink implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Primitive key that reads 0 until set.
     */
    private long linkSkey;

    private CPHomeworkRelLinkTypeEnum linkType;
    /**
     * Numeric id stored beside the enum type; the two are never checked against each other.
     */
    private long linkTypeId;

    private long encounterId;

    /**
     * java.util.Date is mutable, and the getter and setter store and return the same object, so a
     * caller changing it changes this record.
     */
    private Date insertedDate;
    private String insertedBy;
    private Date updatedDate;
    private String updatedBy;

    public long getLinkSkey() {
        return linkSkey;
    }
    public CPHomeworkRelLinkTypeEnum getLinkType() {
        return linkType;
    }
    public long getLinkTypeId() {
        return linkTypeId;
    }
    public long getEncounterId() {
        return encounterId;
    }
    public Date getInsertedDate() {
        return insertedDate;
    }
    public String getInsertedBy() {
        return insertedBy;
    }
    public Date getUpdatedDate() {
        return updatedDate;
    }
    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setLinkSkey(long linkSkey) {
        this.linkSkey = linkSkey;
    }
    public void setLinkType(CPHomeworkRelLinkTypeEnum linkType) {
        this.linkType = linkType;
    }
    public void setLinkTypeId(long linkTypeId) {
        this.linkTypeId = linkTypeId;
    }
    public void setEncounterId(long encounterId) {
        this.encounterId = encounterId;
    }
    public void setInsertedDate(Date insertedDate) {
        this.insertedDate = insertedDate;
    }
    public void setInsertedBy(String insertedBy) {
        this.insertedBy = insertedBy;
    }
    public void setUpdatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

}
