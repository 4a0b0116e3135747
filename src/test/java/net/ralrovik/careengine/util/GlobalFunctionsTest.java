/*
 * Checks numeric helpers of GlobalFunctions on events dated in 2020. These cover days-supply
 * totals and percent of days covered for drug fills, overlap days between fills, and percentage
 * change between lab results. They also cover the adjusted probability and expected visit formulas
 * and a cost threshold over claims. drug and lab build events whose start and end fall on the same
 * day, with the supply or the result value set.
 */
package net.ralrovik.careengine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import net.ralrovik.careengine.domain.event.drug.DrugEvent;
import net.ralrovik.careengine.domain.event.lab.LabResultEvent;
import net.ralrovik.careengine.domain.impl.drug.DefaultDrugEvent;
import net.ralrovik.careengine.domain.impl.financial.DefaultMedicalClaimEvent;
import net.ralrovik.careengine.domain.impl.lab.DefaultLabResultEvent;
import net.ralrovik.careengine.ruleengine.DateTimeUnit;

import org.junit.jupiter.api.Test;

class GlobalFunctionsTest {

	/**
	 * The month is zero-based, so 0 is January and 2 is March.
	 */
	private static Date date(int month, int day) {
		return CEDateUtil.getDate(2020, month, day);
	}

	private static DrugEvent drug(long factId, Date start, int daysSupply) {
		DefaultDrugEvent drug = new DefaultDrugEvent();
		drug.setFactId(factId);
		drug.setStartDate(start);
		drug.setEndDate(start);
		drug.setDaysSupply(daysSupply);
		return drug;
	}

	private static LabResultEvent lab(long factId, Date date, double value) {
		DefaultLabResultEvent lab = new DefaultLabResultEvent();
		lab.setFactId(factId);
		lab.setStartDate(date);
		lab.setEndDate(date);
		lab.setResultValue(value);
		return lab;
	}

	@Test
	void daysSupplyCoverageLabChangeAndProbability() {
		// 10 days from 1 Jan and 30 days from 21 Jan, counted within January less its last day
		Collection<DrugEvent> apart = Arrays.asList(drug(1, date(0, 1), 10), drug(2, date(0, 21), 30));
		// The first fill adds 10 days. The second, from 21 Jan, is cut at the window and adds 10
		// more, for a total of 20.
		assertEquals(20, GlobalFunctions.getTotalDaysSupplyOfDrugs(apart, date(0, 1), date(0, 31)));
		// The percentage is compared after rounding to two decimal places.
		assertEquals(67.74, GlobalFunctions.calculatePercentOfDaysCoveredFact(apart, date(0, 1), date(0, 31), false).getPercentOfDaysCovered());
		// a refill on day 25 of a 30-day supply adds its 30 days after the first supply: 60 of 90 days
		Collection<DrugEvent> refill = Arrays.asList(drug(3, date(0, 25), 30), drug(4, date(0, 1), 30));
		assertEquals(66.67, GlobalFunctions.calculatePercentOfDaysCoveredFact(refill, date(0, 1), date(2, 30), false).getPercentOfDaysCovered());

		Collection<LabResultEvent> labs = Arrays.asList(lab(1, date(1, 1), 60), lab(2, date(0, 1), 50));
		// The list is out of date order; the January value 50 and the February value 60 give a
		// rise of 20 percent. With the flag false, the same pair gives 0.
		assertEquals(20.0, GlobalFunctions.evaluatePercentageDifference(labs, 1, true), 1e-9);
		assertEquals(0.0, GlobalFunctions.evaluatePercentageDifference(labs, 1, false), 1e-9);

		assertEquals(0.5, GlobalFunctions.calculateAdjustedProbabilty(1, -1, 0.5, -0.5));
		assertEquals(0.7311, GlobalFunctions.calculateAdjustedProbabilty(1, 0, 0, 0));
		assertEquals(3.0, GlobalFunctions.calculateExpectedCountVisits(0.5, 2, -0.5, 3));
	}

	@Test
	void backToBackSuppliesDuplicateLabsAndOneCostlyPeriod() {
		// 1-10 Jan then from 11 Jan: no overlap, in either order
		assertEquals(0, GlobalFunctions.calculateDrugOverlapDays(Arrays.asList(drug(2, date(0, 11), 10), drug(1, date(0, 1), 10)), 2, false));
		// the same lab result listed twice leaves one distinct value: too few to compare
		assertEquals(0.0, GlobalFunctions.evaluatePercentageDifference(Arrays.asList(lab(1, date(0, 1), 50), lab(1, date(0, 1), 60)), 1, true), 1e-9);
		// One claim of 500 on 5 Jan must exceed 100 within a one-year period.
		DefaultMedicalClaimEvent claim = new DefaultMedicalClaimEvent();
		claim.setServiceDate(date(0, 5));
		claim.setTotalPaidAmount(500);
		assertTrue(GlobalFunctions.hasConsecutiveCost(Collections.singletonList(claim), 1, DateTimeUnit.YEAR, ">", 100));
	}
}
