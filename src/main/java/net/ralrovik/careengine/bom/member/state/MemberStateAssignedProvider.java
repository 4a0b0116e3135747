/*
 * Links a member state to a care provider through a wrapped MemberStateProvider. The member state
 * id, care provider id and provider id accessors all delegate to that wrapped object, so it must
 * be non-null for them to work. The object's own id, assignment date and latest-provider indicator
 * are kept locally.
 */
package net.ralrovik.careengine.bom.member.state;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.bom.CEException;

import org.apache.log4j.Logger;

/**
 * State Manager BOM, assigned provider
 */
public class MemberStateAssignedProvider implements Serializable, Cloneable {

   private static final long serialVersionUID = 1L;
   private static Logger log = Logger.getLogger(MemberStateAssignedProvider.class);

   private long id;
   private Date assignedDate;

   private String latestProviderInd = "N";

   private MemberStateProvider memberStateProvider;

   public MemberStateAssignedProvider(MemberStateProvider memberStateProvider) {
      super();
      this.memberStateProvider = memberStateProvider;
   }

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public long getMemberStateId() {
      return memberStateProvider.getMemberStateId();
   }

   public void setMemberStateId(long memberStateId) {
      memberStateProvider.setMemberStateId(memberStateId);
   }

   public long getCareProviderId() {
      return memberStateProvider.getCareProviderId();
   }

   public void setCareProviderId(long careProviderId) {
      memberStateProvider.setCareProviderId(careProviderId);
   }

   public long getMemberStateProviderId() {
      return memberStateProvider.getId();
   }

   public void setMemberStateProviderId(long memberStateProviderId) {
      memberStateProvider.setId(memberStateProviderId);
   }

   public Date getAssignedDate() {
      return assignedDate;
   }

   public void setAssignedDate(Date assignedDate) {
      this.assignedDate = assignedDate;
   }

   /**
    * Deep-copies the wrapped provider so the clone can change without affecting the original; the
    * assigned date still refers to the same Date object.
    */
   @Override
   public MemberStateAssignedProvider clone() {
      MemberStateAssignedProvider clone = null;
      try {
         clone = (MemberStateAssignedProvider) super.clone();
         clone.setId(0); // will create new MemberStateAssignedProvider record w new memberStateId/episode and ver
         // deep clone
         if (memberStateProvider != null) {
            clone.memberStateProvider = memberStateProvider.clone();
         }
      } catch (CloneNotSupportedException e) {
         throw new CEException("CloneNotSupportedException thrown, wtf", e);
      }

      return clone;
   }

   /**
    * Stores "Y" for "y" in either case and "N" for anything else, including null, so the field
    * only ever holds Y or N.
    */
   public void setLatestProviderInd(String x) {
      latestProviderInd = (x != null && "Y".equalsIgnoreCase(x)) ? "Y" : "N";
   }

   public String getLatestProviderInd() {
      return latestProviderInd;
   }

}
