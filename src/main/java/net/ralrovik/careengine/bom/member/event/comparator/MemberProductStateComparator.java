/*
 * Orders member product states by change date, latest first, and on equal dates by the higher case
 * track id first.
 */
package net.ralrovik.careengine.bom.member.event.comparator;

import java.io.Serializable;
import java.util.Comparator;

import net.ralrovik.careengine.dvo.MemberProductState;

public class MemberProductStateComparator implements Comparator<MemberProductState>,Serializable {
    private static final long serialVersionUID = 1L;
    
    public final static MemberProductStateComparator INSTANCE = new MemberProductStateComparator();

    protected MemberProductStateComparator() {
        
    }
    
    @Override
    public int compare(MemberProductState state1, MemberProductState state2) {
        // compareTo is called on state2's change date and given state1's, so both must be
        // non-null.
        int val = state2.getChangeDate().compareTo(state1.getChangeDate());
        
        if (val == 0) {
            int actId1 = state1.getAaCaseTrackId();
            int actId2 = state2.getAaCaseTrackId();
            // Example: ids 3 and 8 give 1, so the state with 8 sorts first.
            val = (actId2 < actId1) ? -1 : (actId2 == actId1) ? 0 : 1;
        }
        return val;
    }
}
