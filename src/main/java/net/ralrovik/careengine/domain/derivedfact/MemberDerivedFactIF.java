package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.domain.fact.Fact;
import net.ralrovik.careengine.domain.justification.Justifiable;
import net.ralrovik.careengine.domain.score.StratificationScore;
import net.ralrovik.careengine.dvo.ProductOpportunityPoints;
import net.ralrovik.careengine.dvo.ProductType;
import net.ralrovik.careengine.dvo.output.StratificationOutput;

/**
 * This interface is used as a container for Member Specific DerivedFacts.
 */
public interface MemberDerivedFactIF extends Serializable, Justifiable, DerivedFactIF, Fact {

	/**
	 * Returns the DerivedFact this member derived fact belongs to.
	 */
	public DerivedFactIF getDerivedFact();

	/**
	 * Returns the mapping of product usage against an amount (Total)
	 * of opportunity points.
	 */
	@Override
	public Map<ProductType, ProductOpportunityPoints> getProductOpportunityPoints();
	
	/**
	 * Get the member derived fact id.
	 * @return Member derived fact id.
	 */
	public long getMemberDerivedFactId();
	
	/**
	 * Returns the mapping of product usage against an amount (Total)
	 * of available opportunity points.
	 */
	public Map<ProductType, Double> getMemberOpportunityPoints();

	/**
	 * Adds the additional opportunity point to be assigned to a product type
	 * @param productType
	 * @param opportunityPoints
	 */
	public void addMemberOpportunityPoints(ProductType productType,
			Double opportunityPoints);

	/**
	 * Returns the list of comorbidity points attached to each productType.
	 *
	 * @return	Map of lists of comorbidity point Integer values, each
	 *          keyed against ProductType.
	 */
	public Map<ProductType, List<Integer>> getComorbidityPoints();

	/**
	 * Returns rawScore information for risk member derived facts.
	 * @return int - raw score
	 **/
	public int getRawScore(); 
	
	
	/**
	 * This method return the number of valid stratification RHS expressions
	 * evaluated to true.
	 * @return Number of valid stratification RHS expressions evaluated to true.
	 **/
	public int getStratValidExpressionCount();
	
	/**
	 * Gets the Strat output for the risk member derived facts.
	 * @return StratificationOutput entity.
	 **/
	public StratificationOutput getStratOutput();
	
	/**
	 * Gets the Strat score for the risk member derived facts.
	 * @return StratificationScore entity.
	 **/
	public StratificationScore getStratificationScore();
	
	/**
	 * Apart from addMemberOpportunityPoints, this is the only mutator declared here, so the
	 * stratification score can be replaced after the fact exists. The member fact is Serializable,
	 * so under default serialization the score given here must be serializable too.
	 */
	public void setStratificationScore(StratificationScore stratificationScore)  ;	
	

	
}
