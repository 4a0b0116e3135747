package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.ralrovik.careengine.bom.ProviderLogicData;
import net.ralrovik.careengine.bom.member.state.MemberHealthState;
import net.ralrovik.careengine.bom.mhs.EngagementModality;
import net.ralrovik.careengine.bom.state.MemberHealthProfile;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * DVO holds member specific details about a particular recommendation
 *
 */
public class MemberAction
        implements Serializable
{
    /**
     * Serialization writes every non-transient field, so the objects held here must be
     * serializable at runtime or writing fails.
     */
    private static final long serialVersionUID = 1L;
    private ProductType product;
    /**
     * Starts empty and has no setter; the add methods only append, so duplicates are kept and the
     * list never shrinks through this class.
     */
    private List<MemberDerivedFact> relatedFacts = new ArrayList<>();
    /**
     * trackingId, trackingType, totalScore, impactibilityScore and runMemberActionId read as 0
     * until set.
     */
    private int trackingId;
    private int trackingType;
    /**
     * getRecommendFlag returns false unless setRecommendFlag(true) is called.
     */
    private boolean recommendFlag = false;
    private double totalScore;
    private int impactibilityScore;
    private String severityLevel;
    private String programTrackCd;
    /**
     * Null until set, unlike the provider lists and relatedStateItems, which start empty; callers
     * must handle null here.
     */
    private List<MemberOppCategory> memberOpportunity;
    private VBFInstruction vbfInstruction;
    private long runMemberActionId;
    /**
     * Starts at -1 rather than 0, so -1 means the setter was never called or was given -1.
     */
    private int programIdenficationEpisode = -1;
    private EngagementModality modality;    
    
    // fields related to provider feed
    private ArrayList<String> providerList = new ArrayList<>();
    /**
     * Declared as ArrayList in the getters and setters, so a replacement must be an ArrayList;
     * setters store the given list by reference and accept null.
     */
    private ArrayList<ProviderLogicData> providerData = new ArrayList<>();
    
    // Member Health State related items
    private List<MemberHealthState<? extends MemberHealthProfile>> relatedStateItems = new ArrayList<>();
    
    /**
     * @return product type of the program
     */
    public ProductType getProduct() {
        return product;
    }
    
    /**
     * @param product
     *            type of the program
     */
    public void setProduct(ProductType product) {
        this.product = product;
    }
    
    /**
     * @return list of member derived facts associated to the action
     */
    public List<MemberDerivedFact> getRelatedFacts() {
        // Returns the live list, so callers can change it directly.
        return relatedFacts;
    }
    
    /**
     * @param relatedFacts
     *            list of member derived facts associated to the action
     */
    public void addRelatedFacts(List<MemberDerivedFact> relatedFacts) {
        // Appends in the given order; a null list throws NullPointerException, an empty one
        // changes nothing.
        this.relatedFacts.addAll(relatedFacts);
    }

    /**
     * @param mdf
     *            related fact to add to the action
     */
    public void addRelatedFact(MemberDerivedFact mdf) {
        // A null fact is appended as is.
        this.relatedFacts.add(mdf);
    }
        
    
    /**
     * @return tracking Id associated to the action
     */
    public int getTrackingId() {
        return trackingId;
    }
    
    /**
     * @param trackingId
     *            The trackingId associated to the action
     */
    public void setTrackingId(int trackingId) {
        this.trackingId = trackingId;
    }
    
    /**
     * @return tracking type associated with tracking Id
     */
    public int getTrackingType() {
        return trackingType;
    }
    
    public void setTrackingType(int trackingType) {
        this.trackingType = trackingType;
    }
    
    /**
     * @return the recommendFlag
     */
    public boolean getRecommendFlag() {
        return recommendFlag;
    }
    
    /**
     * @param recommendFlag
     *            the recommendFlag to set
     */
    public void setRecommendFlag(boolean recommendFlag) {
        this.recommendFlag = recommendFlag;
    }
    
    /**
     * @return total score of the program
     */
    public double getTotalScore() {
        return totalScore;
    }
    
    /**
     * @param totalScore
     *            The totalScore to set
     */
    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
    
    public int getImpactibilityScore() {
        return impactibilityScore;
    }
    
    public void setImpactibilityScore(int impactibilityScore) {
        this.impactibilityScore = impactibilityScore;
    }
    
    /**
     * @return severity level calculated by scoring
     */
    public String getSeverityLevel() {
        return severityLevel;
    }
    
    /**
     * @param severityLevel
     *            The severity level calculated from score
     */
    public void setSeverityLevel(String severityLevel) {
        this.severityLevel = severityLevel;
    }
    
    /**
     * String representing program track code
     * 
     * @return programTrackCd
     */
    public String getProgramTrackCd() {
        return programTrackCd;
    }
    
    /**
     * String representing program track code
     */
    public void setProgramTrackCd(String programTrackCd) {
        this.programTrackCd = programTrackCd;
    }
    
    /**
     * @return provider logic data
     */
    public ArrayList<ProviderLogicData> getProviderData() {
        return providerData;
    }
    
    /**
     * @param providerData The providerData to set
     */
    public void setProviderData(ArrayList<ProviderLogicData> providerData) {
        // Replaces the list; passing null makes getProviderData return null instead of an empty
        // list.
        this.providerData = providerData;
    }
    
    /**
     * @return provider list
     */
    public ArrayList<String> getProviderList() {
        return providerList;
    }
    
    /**
     * @param providerList
     *            The List of provider
     */
    public void setProviderList(ArrayList<String> providerList) {
        this.providerList = providerList;
    }
    
    /**
     * Gets the list of member opportunities associated to member action
     * 
     * @return list of MemberOpportunity
     */
    public List<MemberOppCategory> getMemberOpportunity() {
        return memberOpportunity;
    }
    
    /**
     * @param memberOpportunity
     *            The List of Member Opportunities
     */
    public void setMemberOpportunity(List<MemberOppCategory> memberOpportunity) {
        this.memberOpportunity = memberOpportunity;
    }
    
    /**
     * Gets the VBF instruction mapped to the member action
     * 
     * @return VBF instruction
     */
    public VBFInstruction getVbfInstruction() {
        return vbfInstruction;
    }
    
    /**
     * @param vbfInstruction
     *            The VBF instruction to set
     */
    public void setVbfInstruction(VBFInstruction vbfInstruction) {
        this.vbfInstruction = vbfInstruction;
    }
    
    /**
     * Gets the related state items
     * 
     * @return List of Member Health State items
     */
    public List<MemberHealthState<? extends MemberHealthProfile>> getRelatedStateItems() {
        // Returns the live list, so items can be added through it.
        return relatedStateItems;
    }
    
    /**
     * @param relatedStateItems
     *            The List of Member Health State items to set
     */
    public void setRelatedStateItems(List<MemberHealthState<? extends MemberHealthProfile>> relatedStateItems) {
        this.relatedStateItems = relatedStateItems;
    }

    public void setRunMemberActionId(long runMemberActionId) {
        this.runMemberActionId = runMemberActionId;
    }

    public long getRunMemberActionId() {
        return runMemberActionId;
    }

    public int getProgramIdenficationEpisode() {
        return programIdenficationEpisode;
    }

    public void setProgramIdenficationEpisode(int programIdenficationEpisode) {
        this.programIdenficationEpisode = programIdenficationEpisode;
    }

    public EngagementModality getModality()
    {
        return modality;
    }
    
    public void setModality(EngagementModality modality)
    {
        this.modality = modality;
    }
}
