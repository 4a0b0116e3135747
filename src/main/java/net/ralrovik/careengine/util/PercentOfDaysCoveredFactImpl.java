/*
 * Represents the share of a treatment period covered by drug supply days, expressed as a
 * percentage. The static factory first validates the date range. It then totals the days supplied
 * by the drug events within that range, with merging enabled and an optional similarity check. It
 * measures the period in whole days and stores both numbers in an immutable instance. The
 * percentage is derived on demand from the two stored numbers, and the attribute methods store
 * nothing.
 */
package net.ralrovik.careengine.util;

import java.util.Collection;
import java.util.Date;
import java.util.Set;

import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.drug.PercentOfDaysCoveredFact;
import net.ralrovik.careengine.domain.impl.temporal.ContiguousDaysImpl;
import net.ralrovik.careengine.domain.temporal.TemporalUtil;

/**
 * Implementation of PercentOfDaysCoveredFact
 */
class PercentOfDaysCoveredFactImpl
implements PercentOfDaysCoveredFact
{
	/**
	 * Supply days totalled by the factory; stays 0 when the event collection is empty.
	 */
	private final int totalDaysCovered;
	/**
	 * Length of the start-to-end range, measured in whole days.
	 */
	private final long treatmentPeriod;

	PercentOfDaysCoveredFactImpl(final int totalDaysCovered, final long treatmentPeriod)
	{
		this.totalDaysCovered = totalDaysCovered;
		this.treatmentPeriod = treatmentPeriod;
	}//end Ctor()


	//----------------------------------- InferredFact implementation -------------------------------

	@Override
	public long getFactId()
	{
		return 0;
	}


	@Override
	public String getFactNamespace()
	{
		return this.getClass().getSimpleName();
	}


	@Override
	public String getSourceSystemFactId()
	{
		return null;
	}



	@Override
	public String getDataSource()
	{
		return DEFAULT_INFERRED_FACT_DATA_SOURCE;
	}



	@Override
	public <T> void setAttribute(String attrName, T value)
	{
	}


	@Override
	public <T> T getAttribute(String attrName)
	{
		return null;
	}


	@Override
	public Set<String> getAllAttributeKeys()
	{
		return null;
	}


	//----------------------------------- Interface implementation ----------------------------------



	@Override
	public int getTotalDaysCovered()
	{
		return totalDaysCovered;
	}//end getTotalDaysCovered()


	@Override
	public long getTreatmentPeriod()
	{
		return treatmentPeriod;
	}//end getTreatmentPeriod()


	@Override
	public double getPercentOfDaysCovered()
	{
		// Zero or negative covered days yield 0.0, whatever the period.
		if(totalDaysCovered>0)
		{
			if(treatmentPeriod>0)
			{
				final double supply_d = (double)totalDaysCovered;
				final double period_d = (double)treatmentPeriod;
				// The ratio is not capped: 120 covered days over a 90-day period gives 133.33.
				final double pdc = (supply_d / period_d) * 100;
				// rounded to two decimal places
				return Math.round(pdc*100D)/100D;
			}//end if(treatmentPeriod>0)
			// Positive coverage with a non-positive period is reported as a full 100.0.
			return 100.0D;
		}//end if(totalDaysCovered>0)
		return 0.0D;
	}//end getPercentOfDaysCovered()

	static PercentOfDaysCoveredFact createPercentOfDaysCoveredFact(Collection<DrugEvent> drugEventCollection, Date startDate,
			Date endDate, boolean checkDrugSimilarity)
	{
		// The range is checked before any supply days are totalled.
		TemporalUtil.validateStartAndEnd(startDate, endDate);
		
		int rawTotalDrugSupplyDays = 0;
		// An empty collection skips the totalling, so the fact reports 0 days and 0.0 percent.
		if(drugEventCollection.size()>0) {
			final boolean mergeCollection = true;
			rawTotalDrugSupplyDays = GlobalFunctions.getTotalDaysSupplyOfDrugsWithFlag(
					drugEventCollection, startDate, endDate, checkDrugSimilarity, mergeCollection);
		}//end if(drugEventCollection.size()>0)
		
		// Computed even when no events exist, so the period is always available to callers.
		final long treatmentPeriod = ContiguousDaysImpl.createForWholeDays(startDate, endDate).getDurationInDays();
		
		return new PercentOfDaysCoveredFactImpl(rawTotalDrugSupplyDays,treatmentPeriod);
		
	}//end createPercentOfDaysCoveredFact(DrugEvents,Start,End,CheckSimilarity)
	
}//end PercentOfDaysCoveredFactImpl
