/*
 * Reduces a drug event from one of three sources to the properties used for ordering: GCN code,
 * date used, active flag, data source, days supply and instance id. The constructor asks
 * AbstractRulesManager for the data source, the active flag and the days supply. It then reads the
 * code, date and id from the concrete event type. compareTo applies these properties in turn as
 * successive tie breakers, and CurrentMedicationEventComparator adds a final tie breaker on
 * instance id.
 */
package net.ralrovik.careengine.medication.event.comparator;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.ralrovik.careengine.bom.member.event.claim.DrugEvent;
import net.ralrovik.careengine.bom.member.event.clinical.HieDrugEvent;
import net.ralrovik.careengine.bom.member.event.pd.PatientDerivedDrugEvent;
import net.ralrovik.careengine.medication.event.GcnEventIF;
import net.ralrovik.careengine.medication.rules.AbstractRulesManager;

public class EventProperties implements Comparable<EventProperties>
{
	/**
	 * Used only by toString, to print dateUsed as month/day/year.
	 */
	private SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
	private String gcnCode;
	private Date dateUsed;
	private boolean active;
	private AbstractRulesManager.EventDataSource dataSource;
	private int daysSupply;
	private long instanceId;
	
	public EventProperties()
	{}
	
	public EventProperties(GcnEventIF o)
	{
		AbstractRulesManager.EventDataSource dataSource = AbstractRulesManager.getEventDataSource(o);
		setDataSource(dataSource);
		boolean active = AbstractRulesManager.isDrugEventActive(dataSource, o);
		int daysSupply = AbstractRulesManager.getDaysSupply(dataSource, o);
		
		// DrugEvent uses getDateOfEvent, while HieDrugEvent and PatientDerivedDrugEvent use the
		// start date of their event dates. Any other source leaves every field except dataSource
		// at its default.
		switch(dataSource)
		{
		case drug:
			DrugEvent drugEvent = (DrugEvent)o;
			setGcnCode(drugEvent.getGcnCode());
			setDateUsed(drugEvent.getDateOfEvent());
			setActive(active);
			setDaysSupply(daysSupply);
			setInstanceId(drugEvent.getInstanceId());
			break;
		
		case hie_ct:
			HieDrugEvent hieDrugEvent = (HieDrugEvent)o;
			setGcnCode(hieDrugEvent.getGcnCode());
			setDateUsed(hieDrugEvent.getEventDates().getStartDate());
			setActive(active);
			setDaysSupply(daysSupply);
			setInstanceId(hieDrugEvent.getInstanceId());
			break;
			
		case pdd:
			PatientDerivedDrugEvent pddDrugEvent = (PatientDerivedDrugEvent)o;
			setGcnCode(pddDrugEvent.getGcnCode());
			setDateUsed(pddDrugEvent.getEventDates().getStartDate());
			setActive(active);
			setDaysSupply(daysSupply);
			setInstanceId(pddDrugEvent.getInstanceId());
			break;			
		default:
			break;	
		}				
	}
	
	@Override
	public int compareTo(EventProperties event2)
	{
		// GCN codes sort in ascending string order, so the events for each code stay together.
		int gcnCompareResult = this.getGcnCode().compareTo(event2.getGcnCode());
		
		if(gcnCompareResult != 0)
		{
			return gcnCompareResult;
		}
		
		// Most recent date first
		int dateUsedCompareResult = event2.getDateUsed().compareTo(this.getDateUsed());
		
		if(dateUsedCompareResult != 0)
		{
			return dateUsedCompareResult;
		}
		
		// Runs only when the GCN codes and dates are equal.
		int activeCompareResult = compareActive(this, event2);
		
		if(activeCompareResult != 0)
		{
			return activeCompareResult;
		}
		
		int dataSourceCompareResult = compareDataSource(this, event2);
		
		if(dataSourceCompareResult != 0)
		{
			return dataSourceCompareResult;
		}
		
		// A smaller days supply sorts first; for example, 30 against 90 gives -60.
		int daysSupplyCompareResult = this.getDaysSupply() - event2.getDaysSupply();
		
		if(daysSupplyCompareResult != 0)
		{
			return daysSupplyCompareResult;
		}
		
		return 0;
	}
	
	
	/**
	 * A higher precedence sorts first: a precedence of 3 for this event and 1 for the other gives
	 * 1 - 3 = -2.
	 */
	private int compareDataSource(EventProperties event1, EventProperties event2)
	{
		return event2.getDataSource().getPrecedence() - event1.getDataSource().getPrecedence();
	}
	
	
	/**
	 * Scores active as 0 and inactive as 1 and returns event2Score - event1Score. An active event
	 * compared with an inactive one gives 1 - 0 = 1, so it sorts after the inactive one.
	 */
	private int compareActive(EventProperties event1, EventProperties event2)
	{
		int event1Score = event1.isActive()? 0:1;
		int event2Score = event2.isActive()? 0:1;
		
		return event2Score - event1Score;
	}


	public String getGcnCode()
	{
		return gcnCode;
	}


	public void setGcnCode(String gcnCode)
	{
		this.gcnCode = gcnCode;
	}


	public Date getDateUsed()
	{
		return dateUsed;
	}


	public void setDateUsed(Date dateUsed)
	{
		this.dateUsed = dateUsed;
	}


	public boolean isActive()
	{
		return active;
	}


	public void setActive(boolean active)
	{
		this.active = active;
	}


	public AbstractRulesManager.EventDataSource getDataSource()
	{
		return dataSource;
	}


	public void setDataSource(AbstractRulesManager.EventDataSource dataSource)
	{
		this.dataSource = dataSource;
	}


	public int getDaysSupply()
	{
		return daysSupply;
	}


	public void setDaysSupply(int daysSupply)
	{
		this.daysSupply = daysSupply;
	}
	
	public long getInstanceId()
	{
		return instanceId;
	}

	public void setInstanceId(long instanceId)
	{
		this.instanceId = instanceId;
	}

	/**
	 * Builds one tab-separated line of all six properties, with dateUsed formatted as
	 * month/day/year.
	 */
	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(gcnCode);
		sb.append("\t" + df.format(dateUsed));
		sb.append("\t" + active);
		sb.append("\t" + dataSource.name());
		sb.append("\t" + daysSupply);
		sb.append("\t" + instanceId);
		
		return sb.toString();
	}
}
