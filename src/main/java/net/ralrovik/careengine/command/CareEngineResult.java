/*
 * Collects what one care engine run produced for a member: derived facts, member health states
 * keyed by id, output toolbox rules keyed by rule guid, and output classifiers. These sit on top
 * of the events, processing date and age kept by CareEngineBaseResult. Equality and hashing look
 * only at the derived facts and at the ids of the health states.
 */
package net.ralrovik.careengine.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.ralrovik.careengine.domain.classifier.Classifier;
import net.ralrovik.careengine.domain.mhs.MemberHealthStateIF;
import net.ralrovik.careengine.dvo.output.ClinicalToolboxResult;
import net.ralrovik.careengine.dvo.output.MemberDerivedFact;

import org.apache.log4j.Logger;

/*
 * This class encapsulates the event result
 * 
 */
public class CareEngineResult extends CareEngineBaseResult {


	private static final long serialVersionUID = 1242952531837595386L;

	private List<MemberDerivedFact> memberDerivedFacts = new ArrayList<MemberDerivedFact>();
	private static Logger logger = Logger.getLogger(CareEngineResult.class);
	private Map<String, ClinicalToolboxResult> outputToolboxRules = new HashMap<String, ClinicalToolboxResult>();
	private List<Classifier> outputClassifiers = new ArrayList<Classifier>();
        /**
         * Keyed by each state's getId(), so calling addMemberHealthState with an id already
         * present replaces the earlier state.
         */
        private Map<Integer, MemberHealthStateIF>  memberHealthStates = new HashMap<Integer, MemberHealthStateIF>();
        

	public List<MemberDerivedFact> getMemberDerivedFacts() {
		return this.memberDerivedFacts;
	}

	public void setMemberDerivedFacts(List<MemberDerivedFact> memberDerivedFacts) {
		this.memberDerivedFacts = memberDerivedFacts;
	}
        
        
	public Map<Integer, MemberHealthStateIF>  getMemberHealthStates(){
            return memberHealthStates;
    }

	public void setMemberHealthStates( Map<Integer, MemberHealthStateIF> value){
            memberHealthStates = value;
    }
        
	public void addMemberDerivedFact(MemberDerivedFact value) {
		memberDerivedFacts.add(value);
	}

    public void addMemberHealthState(MemberHealthStateIF value) {
            memberHealthStates.put(value.getId(), value);
    }

	/**
	 * A second rule with the same rule guid replaces the first.
	 */
	public void addOutputToolboxRule(ClinicalToolboxResult rule) {
		outputToolboxRules.put(rule.getRuleGuid(), rule);       
	}

	public Map<String, ClinicalToolboxResult> getOutputToolboxRules() {
		return outputToolboxRules;
	}

	public void setOutputToolboxRules(
			Map<String, ClinicalToolboxResult> outputToolboxRules) {
		this.outputToolboxRules = outputToolboxRules;
	}

	/**
	 * Compares derived facts as sets through mutual containsAll, so order and repeat counts don't
	 * matter: [a, a, b] equals [b, a]. Health states are compared by their id sets alone, so two
	 * results holding different states under the same ids are equal. Toolbox rules, classifiers,
	 * events, processing date and age are ignored. A null or non-CareEngineResult argument gives
	 * false.
	 */
	@Override
	public boolean equals(Object obj){
		if (obj instanceof CareEngineResult) {
			CareEngineResult incomming = (CareEngineResult) obj;
			
			//check memberDerivedFacts list
			if (!incomming.getMemberDerivedFacts().containsAll(this.memberDerivedFacts)){
				return false;
			}
			if (!this.memberDerivedFacts.containsAll(incomming.getMemberDerivedFacts())){
				return false;
			}
			
			// check memberHealthState list
			if (!this.memberHealthStates.keySet().containsAll(incomming.getMemberHealthStates().keySet())) {
				return  false;
			}
                        
			if (!incomming.getMemberHealthStates().keySet().containsAll(this.memberHealthStates.keySet())) {
                            return  false;
			}
			
			return true;
		}
		return false;
	}



	/**
	 * Hashes the derived facts as a HashSet together with the health state key set, which matches
	 * what equals compares, so equal results get equal hashes.
	 */
	@Override
	public int hashCode() {
		int result = new HashSet<MemberDerivedFact>(this.memberDerivedFacts).hashCode();
		result = 31 * result + this.memberHealthStates.keySet().hashCode();
		return result;
	}

	public List<Classifier> getOutputClassifiers() {
		return outputClassifiers;
	}



	public void setOutputClassifiers(List<Classifier> outputClassifiers) {
		this.outputClassifiers = outputClassifiers;
	}
	
	 public void addOutputClassifier(Classifier classfier){
	 	this.outputClassifiers.add(classfier);
	 }

}
