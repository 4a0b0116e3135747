/*
 * Names the parties a recommendation communication addresses, and folds a list of communication
 * setups into one of them by switching on the literal party ids 1 and 2.
 */
package net.ralrovik.careengine.bomext;

import java.util.List;

import net.ralrovik.careengine.bom.CEException;

public enum RecommendationPartyEnum {
    
    BOTH(0),    
    MEMBER(1),    
    PROVIDER(2);
    
    private int partyId;
    
    private RecommendationPartyEnum(int partyId){
        this.partyId = partyId; 
    }
    
    public String getType(){
        return name();
    }
    
    /**
     * Example: ids [1, 1] give MEMBER, ids [1, 2] give BOTH, and once BOTH the result stays BOTH;
     * an empty list returns null, and any other id, 0 included, throws CEException.
     */
    public static RecommendationPartyEnum calculateType(List<RecommendationCommunicationDVO> recCommList){
        RecommendationPartyEnum newType = null;
        for(RecommendationCommunicationDVO recComm:recCommList){
            int partyId = recComm.getPartyTypeId();
            
            switch (partyId) {
            case 1://member
                newType = (newType == null) ? MEMBER : (MEMBER.equals(newType) ? newType : BOTH);
                break;
            case 2://provider
                newType = (newType == null) ? PROVIDER : (PROVIDER.equals(newType) ? newType : BOTH);
                break;
            default: //other
                throw new CEException("Invalid party type " + partyId);
            }
        }
        
        return newType;
    }
}
