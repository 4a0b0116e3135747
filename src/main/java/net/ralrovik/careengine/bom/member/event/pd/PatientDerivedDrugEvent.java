/*
 * An event derived from patient data that carries drug details: status and status-reason codes
 * with their descriptions, compliance flags, dosage, strength, a termed flag, and a GCN code with
 * sequence number exposed through GcnEventIF. The accessors store and return values with no
 * validation or conversion. Each instance creates its own claim and HIE info objects when built,
 * and the getters return those objects so callers fill them in place. The constructor presets the
 * inherited numeric result, and the instance id comes from the inherited fact id.
 */
package net.ralrovik.careengine.bom.member.event.pd;

import net.ralrovik.careengine.domain.event.EventType;
import net.ralrovik.careengine.domain.event.claim.ClaimBaseInfo;
import net.ralrovik.careengine.domain.event.clinical.HieBaseInfo;
import net.ralrovik.careengine.domain.impl.claim.DefaultClaimBaseInfo;
import net.ralrovik.careengine.domain.impl.clinical.DefaultHieBaseInfo;
import net.ralrovik.careengine.medication.event.GcnEventIF;

public class PatientDerivedDrugEvent extends PatientDerived implements GcnEventIF
{
    private static final long           serialVersionUID    = 1L;
    
    /**
     * These are raw strings that stay null until a setter runs. Because they are protected,
     * subclasses and classes in this package can read or write them directly and skip the setters.
     */
    protected String                    status                  = null;
    protected String                    statusDescription       = null;
    protected String                    statusReason            = null;
    protected String                    statusReasonDescription = null;
    protected String                    notCompliant            = null;
    protected String                    notCompliantReason      = null;
    protected String                    drugDosage              = null;
    protected String                    responseDate            = null;
    protected String                    termed                  = null;
    protected String                    drugStrength            = null;
    /**
     * gcnCode is null until set. gcnSequenceNumber is a primitive and starts at 0, so an unset
     * number looks the same as a real 0.
     */
    private String                      gcnCode;
    private long                        gcnSequenceNumber;
    /**
     * Both info objects are created eagerly for each instance, so getClaimInfo and getHieInfo
     * never return null. No setters exist for them, so callers change the returned objects rather
     * than replace them.
     */
    private DefaultClaimBaseInfo        claimInfo               = new DefaultClaimBaseInfo();
    private DefaultHieBaseInfo          hieInfo                 = new DefaultHieBaseInfo();
    
    public PatientDerivedDrugEvent()
    {
        // Presets the inherited resultAsNumber to 1.0 for each instance built through this
        // constructor. Later code may overwrite it.
        resultAsNumber = 1.0;
    }
    
    public String getStatus()
    {
        return status;
    }
    
    public String getStatusReason()
    {
        return statusReason;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
    
    public void setStatusReason(String statusReason)
    {
        this.statusReason = statusReason;
    }
    
    public String getStatusDescription()
    {
        return statusDescription;
    }
    
    public void setStatusDescription(String statusDescription)
    {
        this.statusDescription = statusDescription;
    }
    
    public String getStatusReasonDescription()
    {
        return statusReasonDescription;
    }
    
    public void setStatusReasonDescription(String statusReasonDescription)
    {
        this.statusReasonDescription = statusReasonDescription;
    }
    
    public String getNotCompliant()
    {
        return notCompliant;
    }
    
    public void setNotCompliant(String notCompliant)
    {
        this.notCompliant = notCompliant;
    }
    
    public String getNotCompliantReason()
    {
        return notCompliantReason;
    }
    
    public void setNotCompliantReason(String notCompliantReason)
    {
        this.notCompliantReason = notCompliantReason;
    }
    
    public String getDrugDosage()
    {
        return drugDosage;
    }
    
    public void setDrugDosage(String drugDosage)
    {
        this.drugDosage = drugDosage;
    }
    
    public String getTermed()
    {
        return termed;
    }
    
    public void setTermed(String termed)
    {
        this.termed = termed;
    }
    
    public PatientDerivedEventType getPdType()
    {
        // Returns the inherited type field directly, under a name specific to patient-derived
        // events.
        return super.type;
    }
    
    /**
     * Gets the gcnCode property (java.lang.String) value.
     * 
     * @return The gcnCode property value.
     */
    @Override
    public String getGcnCode()
    {
        return gcnCode;
    }
    
    /**
     * Sets the gcnCode property (java.lang.String) value.
     * 
     * @param gcnCode
     *            The gcnCode to set.
     */
    public void setGcnCode(String gcnCode)
    {
        this.gcnCode = gcnCode;
    }
    
    /**
     * Gets the gcnSequenceNumber property (long) value.
     * 
     * @return The gcnSequenceNumber property value.
     */
    @Override
    public long getGcnSequenceNumber()
    {
        return gcnSequenceNumber;
    }
    
    /**
     * Sets the gcnSequenceNumber property (long) value.
     * 
     * @param gcnSequenceNumber
     *            The gcnSequenceNumber to set.
     */
    public void setGcnSequenceNumber(long gcnSequenceNumber)
    {
        this.gcnSequenceNumber = gcnSequenceNumber;
    }
    
    public String getDrugStrength()
    {
        return drugStrength;
    }
    
    public void setDrugStrength(String drugStrength)
    {
        this.drugStrength = drugStrength;
    }
    
    @Override
    public EventType getEventType()
    {
        // Returns the same EventType constant as PatientDerivedEvent, so code that checks only the
        // event type cannot tell the two classes apart.
        return EventType.PatientDerivedEvent;
    }
    
    @Override
    public HieBaseInfo getHieInfo()
    {
        // Returns the live object held by this event, not a copy, so the caller's changes stay on
        // this event.
        return this.hieInfo;
    }
    
    @Override
    public ClaimBaseInfo getClaimInfo()
    {
        return this.claimInfo;
    }
    
    @Override
    public long getInstanceId()
    {
        // The instance id is always the inherited fact id, so two events with the same fact id
        // report the same instance id.
        return getFactId();
    }
}
