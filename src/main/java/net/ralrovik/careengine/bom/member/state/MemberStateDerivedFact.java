package net.ralrovik.careengine.bom.member.state;

import java.io.Serializable;
import java.util.Date;

import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

/**
 * This class represents a persisted derived fact associated with a member health state (health state entity).
 */
public class MemberStateDerivedFact implements Serializable {

   private static final long serialVersionUID = 1L;

   private long memberStateId;
   private Date evaluationDate;
   private StateCorrelationCode stateCorrelationCode;
   /**
    * A plain int here, unlike the VoidFlagCode used on MemberHealthState.
    */
   private int voidFlag;

   /**
    * MemberHealthState uses these codes as the keys under which it groups its
    * MemberStateDerivedFact lists.
    */
   public enum StateCorrelationCode {
      STAT, COMP, SEV
   }

   /**
    * The derived-fact id is read through this reference, not stored, so the reference must be set
    * before getMemberDerivedFactId is called.
    */
   private MemberDerivedFact memberDerivedFact;

   /**
    * @return the memberStateId
    */
   public long getMemberStateId() {
      return memberStateId;
   }

   /**
    * @param memberStateId the memberStateId to set
    */
   public void setMemberStateId(long memberStateId) {
      this.memberStateId = memberStateId;
   }

   /**
    * @return the memberDerivedFactId
    */
   public long getMemberDerivedFactId() {
      // Throws NullPointerException when no MemberDerivedFact has been set.
      return memberDerivedFact.getMemberDerivedFactId();
   }

   /**
    * @return the evaluationDate
    */
   public Date getEvaluationDate() {
      return evaluationDate;
   }

   /**
    * @param evaluationDate the evaluationDate to set
    */
   public void setEvaluationDate(Date evaluationDate) {
      this.evaluationDate = evaluationDate;
   }

   /**
    * @return the stateCorrelationCode
    */
   public StateCorrelationCode getStateCorrelationCode() {
      return stateCorrelationCode;
   }

   /**
    * @param stateCorrelationCode the stateCorrelationCode to set
    */
   public void setStateCorrelationCode(StateCorrelationCode stateCorrelationCode) {
      this.stateCorrelationCode = stateCorrelationCode;
   }

   /**
    * @return the voidFlag
    */
   public int getVoidFlag() {
      return voidFlag;
   }

   /**
    * @param voidFlag the voidFlag to set
    */
   public void setVoidFlag(int voidFlag) {
      this.voidFlag = voidFlag;
   }

   /**
    * @return the memberDerivedFact
    */
   public MemberDerivedFact getMemberDerivedFact() {
      return memberDerivedFact;
   }

   /**
    * @param memberDerivedFact the memberDerivedFact to set
    */
   public void setMemberDerivedFact(MemberDerivedFact memberDerivedFact) {
      this.memberDerivedFact = memberDerivedFact;
   }

}
