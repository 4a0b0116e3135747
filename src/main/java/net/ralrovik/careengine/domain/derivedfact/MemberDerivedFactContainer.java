/*
 * Holds a member's derived facts, which callers look up, test, add and delete by derived fact id
 * or, through deprecated overloads, by a DerivedFactIF. The deprecated DerivedFactIF add is
 * documented to return the existing fact or create a new one, while the id-based add also returns
 * a fact.
 */
package net.ralrovik.careengine.domain.derivedfact;

import java.io.Serializable;
import java.util.Collection;

public interface MemberDerivedFactContainer extends Serializable {
	
	public static final String PROP_ADD_MEMBER_DERIVED_FACT = "addMemberDerivedFact";
	

	/**
	 * Unlike hasMemberDerivedFact, this lookup is declared to throw Exception.
	 */
	public MemberDerivedFactIF getMemberDerivedFact(int derivedFactId) throws Exception;

	@Deprecated
	public MemberDerivedFactIF getMemberDerivedFact(DerivedFactIF derivedFact)
			throws Exception;

	public boolean hasMemberDerivedFact(int derivedFactId);

	@Deprecated
	public boolean hasMemberDerivedFact(DerivedFactIF derivedFact);

	public void addMemberDerivedFact(MemberDerivedFactIF derivedFact);

	/**
	 * returns a derivedfact if it exists else creates and returns new derived fact
	 * @param derivedFact
	 * @return derivedfact
	 */
	@Deprecated
	public MemberDerivedFactIF addMemberDerivedFact(DerivedFactIF derivedFact);

	public MemberDerivedFactIF addMemberDerivedFact(int derivedFactId);

	public Collection<MemberDerivedFactIF> getMemberDerivedFacts();

	@Deprecated
	public void deleteDerivedFact(DerivedFactIF derivedFact);

	public void deleteDerivedFact(int derivedFactId);
	
	

}
