/*
 * Serializable message that groups members with their health event markers. The notification holds
 * MarkerMember entries added with addMember, and each member carries four fixed ids plus a list of
 * AAHealthEventMarkerData attached with setMarkerList. Member ids and every marker field are final
 * and set only through constructors. Lists are handed out as the live objects, not copies.
 */
package net.ralrovik.careengine.starschema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AAHealthEventMarkerNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Starts empty and is the same list getMemberList returns, so appending through either route
     * changes this notification. addMember doesn't reject null or duplicate members.
     */
    private List<MarkerMember> memberList = new ArrayList<MarkerMember>();
    
    public List<MarkerMember> getMemberList() {
        return memberList;
    }
    
    public void addMember(final MarkerMember member) {
        memberList.add(member);
    }
    
    /**
     * Represents one member in the notification: four identity values fixed at construction, plus
     * a marker list that can be replaced at any time.
     */
    public static class MarkerMember implements Serializable {
        private static final long serialVersionUID = 1L;
        
        private final long memberID;
        private final long memberPlanId;
        private final String sourceMemberPatientId;
        private final long supplierId;
        /**
         * Unlike memberList, this starts null, so getMarkerList returns null until setMarkerList
         * is called, and callers must check before iterating.
         */
        private List<AAHealthEventMarkerData> MarkerList;
        
        public MarkerMember(long memberID, long memberPlanId, String sourceMemberPatientId, long supplierId) {
            this.memberID = memberID;
            this.memberPlanId = memberPlanId;
            this.sourceMemberPatientId = sourceMemberPatientId;
            this.supplierId = supplierId;
        }

        public List<AAHealthEventMarkerData> getMarkerList() {
            return MarkerList;
        }

        /**
         * Keeps the given list itself, so later changes made by the caller show through
         * getMarkerList.
         */
        public void setMarkerList(List<AAHealthEventMarkerData> markerList) {
            MarkerList = markerList;
        }

        /**
         * Exposes the serialization constant as a static getter; it has no tie to any instance.
         */
        public static long getSerialversionuid() {
            return serialVersionUID;
        }

        public long getMemberID() {
            return memberID;
        }

        public long getMemberPlanId() {
            return memberPlanId;
        }

        public String getSourceMemberPatientId() {
            return sourceMemberPatientId;
        }

        public long getSupplierId() {
            return supplierId;
        }
    }
    
    /**
     * Represents one marker's values. Every field is final and assigned only in the constructor,
     * so none can be reassigned after construction. Several flags and codes are held as Strings,
     * not booleans or enums.
     */
    public static class AAHealthEventMarkerData implements Serializable {
        private static final long serialVersionUID = 1L;
        
        final private long markerId;
        final private String markerTitle;
        final private String isMarkerChronic;
        final private String markerTypeCode;
        final private String markerCategoryMnemonic;
        final private String markerImpactableFlg;
        final private String markerStatus;
        final private String mKSeverity;
        final private String clnCondAbbrev;
        final private long markerTrackingID;
        final private long runActionID;
        final private Date markerEvalDate;
        final private Date clinicalReviewStatusDate;
        final private Date healthStatusChangeDate;
        final private Date healthStateChangeDate;
        final private String impactableReasonTxt;
        
        /**
         * Takes sixteen positional parameters, with eight Strings in a row, then two longs, then
         * four Dates. A swapped pair within a run still compiles, so call sites must follow this
         * exact order. Nothing is validated and nulls are stored as given.
         */
        public AAHealthEventMarkerData(long markerId, String markerTitle, String isMarkerChronic, String markerTypeCode, String markerCategoryMnemonic, String markerImpactableFlg, String markerStatus, String mKSeverity, String clnCondAbbrev, long markerTrackingID, long runActionID, Date markerEvalDate, Date clinicalReviewStatusDate, Date healthStatusChangeDate, Date healthStateChangeDate, String impactableReasonTxt) {
            this.markerId = markerId;
            this.markerTitle = markerTitle;
            this.isMarkerChronic = isMarkerChronic;
            this.markerTypeCode = markerTypeCode;
            this.markerCategoryMnemonic = markerCategoryMnemonic;
            this.markerImpactableFlg = markerImpactableFlg;
            this.markerStatus = markerStatus;
            this.mKSeverity = mKSeverity;
            this.clnCondAbbrev = clnCondAbbrev;
            this.markerTrackingID = markerTrackingID;
            this.runActionID =  runActionID;
            this.markerEvalDate = markerEvalDate;
            this.clinicalReviewStatusDate = clinicalReviewStatusDate;
            this.healthStatusChangeDate = healthStatusChangeDate;
            this.healthStateChangeDate = healthStateChangeDate;
            this.impactableReasonTxt = impactableReasonTxt;
        }

        public static long getSerialversionuid() {
            return serialVersionUID;
        }

        public long getMarkerId() {
            return markerId;
        }

        public String getMarkerTitle() {
            return markerTitle;
        }

        public String getIsMarkerChronic() {
            return isMarkerChronic;
        }

        public String getMarkerTypeCode() {
            return markerTypeCode;
        }

        public String getMarkerCategoryMnemonic() {
            return markerCategoryMnemonic;
        }

        public String getMarkerImpactableFlg() {
            return markerImpactableFlg;
        }

        public String getMarkerStatus() {
            return markerStatus;
        }

        public String getmKSeverity() {
            return mKSeverity;
        }

        public String getClnCondAbbrev() {
            return clnCondAbbrev;
        }

        public long getMarkerTrackingID() {
            return markerTrackingID;
        }

        public long getRunActionID() {
            return runActionID;
        }
        
        /**
         * The Date getters return the same objects passed to the constructor, so a caller that
         * changes one changes this marker's value.
         */
        public Date getMarkerEvalDate() {
            return markerEvalDate;
        }

        public Date getClinicalReviewStatusDate() {
            return clinicalReviewStatusDate;
        }

        public Date getHealthStatusChangeDate() {
            return healthStatusChangeDate;
        }

        public Date getHealthStateChangeDate() {
            return healthStateChangeDate;
        }

        public String getImpactableReasonTxt() {
            return impactableReasonTxt;
        }

    }
}
