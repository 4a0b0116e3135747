package net.ralrovik.careengine.bom.member.event.pd;

import net.ralrovik.careengine.domain.impl.event.AbstractCodifiedEvent;

/**
 * Base of the patient-derived events: a reported value, its numeric result and the kind of report.
 */
public abstract class PatientDerived extends AbstractCodifiedEvent
{
    private static final long         serialVersionUID = 1L;
    
    protected String                  value;
    protected double                  resultAsNumber;
    protected PatientDerivedEventType type;
    
    public String getValue()
    {
        return value;
    }
    
    public double getResultAsNumber()
    {
        return resultAsNumber;
    }
    
    public PatientDerivedEventType getType()
    {
        return type;
    }
}
