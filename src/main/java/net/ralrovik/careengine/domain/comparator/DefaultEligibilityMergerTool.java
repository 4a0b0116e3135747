package net.ralrovik.careengine.domain.comparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.ralrovik.baseutil.temporal.SpanComparator;
import net.ralrovik.careengine.common.Constants;
import net.ralrovik.careengine.domain.eligibility.PlanEligibility;
import net.ralrovik.careengine.domain.impl.eligibility.SimpleCompositeEligibility;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Merges plan eligibilities whose spans overlap or touch into SimpleCompositeEligibility groups.
 */
public class DefaultEligibilityMergerTool {
	
	public DefaultEligibilityMergerTool() {
	}

	/**
	 * Returns a new list and leaves the input order alone. An input item that is already a
	 * SimpleCompositeEligibility is changed in place when later items merge into it. Example:
	 * spans on days 1-10 and 11-20 merge into one composite covering 1-20, but 1-10 and 12-20 stay
	 * separate.
	 */
	public List<PlanEligibility> sortAndMerge(List<PlanEligibility> inputEligibilityLst) {
		List<PlanEligibility> outputEligibilityLst = new ArrayList<>(inputEligibilityLst);
		
		if (outputEligibilityLst.size() < 2)
			return outputEligibilityLst;  // Only 1 or 0 items. Have nothing to merge
		
		// Sort by start date. Reminder: we need this sort otherwise our assumption that "previous" eligibility's end date prolonged enough to cover next item start date cannot be correct.

		Collections.sort(outputEligibilityLst, PlanEligibilityComparator.INSTANCE );
		List<PlanEligibility> finalEligibilityLst = new ArrayList<>(inputEligibilityLst.size());
		
		// Initialize with first one
		PlanEligibility prev = outputEligibilityLst.get(0);
		
		/* If prev is CompositeEligibility and subsequent curr is Eligibility then
		 *         merge the eligibility onto the same composite eligibility
		 *         if prev is not a composite eligibility then create a new composite eligibility, use prev start and end date
		 *             put prev in this new composite
		 *             put curr in this composite
		 *             if curr end date is after prev end date, elongate composite end date to that of curr
		 */
		for (int i = 1; i < outputEligibilityLst.size(); i++) {
			PlanEligibility curr = outputEligibilityLst.get(i);
			
			Date prevEndDate = endDate(prev);
			Date currStartDate = curr.getStartDate();
			
			// Moving the start back one day makes spans that only touch count as contiguous. A
			// null start date fails in setTime.
			Calendar startCal = Calendar.getInstance();
			startCal.setTime(currStartDate);
			startCal.add(Calendar.DATE, -1);
			Date currStartDateMinusOne = startCal.getTime();
			
			if (prevEndDate.before(currStartDateMinusOne)) {  // b/w (prev, curr) there is no overlap. add prev to final list
				finalEligibilityLst.add(prev);
				prev = curr;  // reset prev to be curr
				continue;
			}
			
			// prevEndDate was read before prev may be swapped for a composite, and a null end
			// counts as indefinite future. An open-ended previous span is therefore never
			// shortened.
			SimpleCompositeEligibility prevComposite = null;
			
			if (prev instanceof SimpleCompositeEligibility)  // Great. We're done!
				prevComposite = (SimpleCompositeEligibility) prev;
			else {  // need to create a new composite eligibility
				prevComposite = new SimpleCompositeEligibility();
				prevComposite.setStartDate(prev.getStartDate());
				prevComposite.setEndDate(prev.getEndDate());
				prevComposite.add(prev);
				prev = prevComposite;  // Reset this from Eligibility to subtype SimpleCompositeEligibility
			}
			
			Date currEndDate = endDate(curr);
			// A null curr end becomes INDEFINATE_FUTURE for this test, so the stored null makes
			// the composite open-ended.
			if (prevEndDate.before(currEndDate))
				prevComposite.setEndDate(curr.getEndDate());
			
			prevComposite.add(curr);  // Add to the list of Eligibilities
		}
		
		// Gotta add prev too as all prev have been added except the last one
		finalEligibilityLst.add(prev);
		
		return finalEligibilityLst;
	}

	
	/**
	 * The same constant that endDate uses for a null end date.
	 */
	public Date getInfiniteFutureDate() {
		return Constants.INDEFINATE_FUTURE;
	}
	
	public Date getInfinitePastDate() {
		return Constants.INDEFINATE_PAST;
	}

	// Null stands for infinite ahead.
	public Date endDate(PlanEligibility o1) {
		if (o1.getEndDate() == null)
			return Constants.INDEFINATE_FUTURE;
		return o1.getEndDate();
	}

	/**
	Check if eligibility end Date is in future or matches with today's date**/

	public boolean checkEligibilityEndDateIsInFuture(PlanEligibility o1) {
		// Compares against midnight today in the default time zone. Any end date on today or later
		// returns true, a null end date returns true, and only earlier days return false.
		Date currentDate = DateUtils.truncate(new Date(), Calendar.DATE);
		Date endDate = o1.getEndDate();
		if (endDate == null || endDate.equals(currentDate) || endDate.after(currentDate)) {
			return true;
		} else {
			return false;
		}

	}

	// Orders by the start date and then the end date
	private static class PlanEligibilityComparator implements Comparator<PlanEligibility>, Serializable
	{
		private static final long serialVersionUID = 1L;
		
		static final PlanEligibilityComparator INSTANCE = new PlanEligibilityComparator();

		@Override
		public int compare(PlanEligibility pe1, PlanEligibility pe2) {
			// The merge loop depends on this ordering, which puts earlier start dates first.
			return SpanComparator.compareStartAndEndDates(pe1.getStartDate(), pe1.getEndDate(),
					                                      pe2.getStartDate(), pe2.getEndDate());
		}

	}

	
}
