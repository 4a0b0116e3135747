/*
 * Holds a member's household and lifestyle attributes as a plain bean of strings and ints, each
 * with a getter and setter that store and return values unchanged. Two fields also have boolean
 * readers, isMarried and isPresenceOfChildren100Percent, which interpret the raw strings each time
 * they are called, so their answers follow the latest setter call. Nothing here validates ranges
 * or formats.
 */
package net.ralrovik.careengine.bom.member;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Member Acxiom Data
 *
 */
public class MemberAcxiomData implements Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * String fields start as null and are kept as given; no method apart from the two boolean
   * readers looks at their content.
   */
  private String healthAndBeautySc;
  private int rfmDollarsHealth;
  private int rfmDollarsPersonalCare;
  private String healthAllergyRelatedInterestInHh;
  private String healthHomeopathicInterestinHh;
  private String healthOrganicFocusInHh;
  private String textMessaging;
  /**
   * These explicit zeros match the int default, so the score, usage, income and education fields
   * all read 0 until set, as do rfmDollarsHealth and rfmDollarsPersonalCare without initialisers.
   */
  private int buyingChannelPreferencePropensityScoreInternet = 0;
  private int buyingChannelPreferencePropensityScoreMail = 0;
  private int buyingChannelPreferencePropensityScorePhone = 0;
  private int mediaChannelUsageInternet = 0;
  private int mediaChannelUsageCellPhone = 0;
  /**
   * Held as text; unlike married and presenceOfChildren100Percent, no reader turns it into a
   * boolean.
   */
  private String smoker;
  private String recentDivorce;
  private String married;
  private String presenceOfChildren100Percent;
  private String exerciseOrHealthGrouping;
  private String emailAppendAvailableIndicator;
  private int incomeEstimatedHousehold = 0;
  private int educationInputIndividual = 0;
  private String economicStabilityIndicatorFinancial;
  private String cookingOrFoodGrouping;
  private String raceCode;

  /**
   * The no-argument constructor leaves every field at its default, so objects are filled through
   * setters.
   */
  public MemberAcxiomData() {
  }
  
  /**
   * The same accessor pattern repeats for every field below, storing the value with no check.
   */
  public String getHealthAndBeautySc() {
    return healthAndBeautySc;
  }

  public void setHealthAndBeautySc(String healthAndBeautySc) {
    this.healthAndBeautySc = healthAndBeautySc;
  }

  public int getRfmDollarsHealth() {
    return rfmDollarsHealth;
  }

  public void setRfmDollarsHealth(int rfmDollarsHealth) {
    this.rfmDollarsHealth = rfmDollarsHealth;
  }

  public int getRfmDollarsPersonalCare() {
    return rfmDollarsPersonalCare;
  }

  public void setRfmDollarsPersonalCare(int rfmDollarsPersonalCare) {
    this.rfmDollarsPersonalCare = rfmDollarsPersonalCare;
  }

  public String getHealthAllergyRelatedInterestInHh() {
    return healthAllergyRelatedInterestInHh;
  }

  public void setHealthAllergyRelatedInterestInHh(String healthAllergyRelatedInterestInHh) {
    this.healthAllergyRelatedInterestInHh = healthAllergyRelatedInterestInHh;
  }

  public String getHealthHomeopathicInterestinHh() {
    return healthHomeopathicInterestinHh;
  }

  public void setHealthHomeopathicInterestinHh(String healthHomeopathicInterestinHh) {
    this.healthHomeopathicInterestinHh = healthHomeopathicInterestinHh;
  }

  public String getHealthOrganicFocusInHh() {
    return healthOrganicFocusInHh;
  }

  public void setHealthOrganicFocusInHh(String healthOrganicFocusInHh) {
    this.healthOrganicFocusInHh = healthOrganicFocusInHh;
  }

  public String getTextMessaging() {
    return textMessaging;
  }

  public void setTextMessaging(String textMessaging) {
    this.textMessaging = textMessaging;
  }

  public int getBuyingChannelPreferencePropensityScoreInternet() {
    return buyingChannelPreferencePropensityScoreInternet;
  }

  /**
   * Accepts any int, including negatives; no range is enforced.
   */
  public void setBuyingChannelPreferencePropensityScoreInternet(
      int buyingChannelPreferencePropensityScoreInternet) {
    this.buyingChannelPreferencePropensityScoreInternet = buyingChannelPreferencePropensityScoreInternet;
  }

  public int getBuyingChannelPreferencePropensityScoreMail() {
    return buyingChannelPreferencePropensityScoreMail;
  }

  public void setBuyingChannelPreferencePropensityScoreMail(
      int buyingChannelPreferencePropensityScoreMail) {
    this.buyingChannelPreferencePropensityScoreMail = buyingChannelPreferencePropensityScoreMail;
  }

  public int getBuyingChannelPreferencePropensityScorePhone() {
    return buyingChannelPreferencePropensityScorePhone;
  }

  public void setBuyingChannelPreferencePropensityScorePhone(
      int buyingChannelPreferencePropensityScorePhone) {
    this.buyingChannelPreferencePropensityScorePhone = buyingChannelPreferencePropensityScorePhone;
  }

  public int getMediaChannelUsageInternet() {
    return mediaChannelUsageInternet;
  }

  public void setMediaChannelUsageInternet(int mediaChannelUsageInternet) {
    this.mediaChannelUsageInternet = mediaChannelUsageInternet;
  }

  public int getMediaChannelUsageCellPhone() {
    return mediaChannelUsageCellPhone;
  }

  public void setMediaChannelUsageCellPhone(int mediaChannelUsageCellPhone) {
    this.mediaChannelUsageCellPhone = mediaChannelUsageCellPhone;
  }

  public String getSmoker() {
    return smoker;
  }

  public void setSmoker(String smoker) {
    this.smoker = smoker;
  }

  public String getRecentDivorce() {
    return recentDivorce;
  }

  public void setRecentDivorce(String recentDivorce) {
    this.recentDivorce = recentDivorce;
  }

  /**
   * Returns the raw text; isMarried below gives the interpreted answer.
   */
  public String getMarried() {
    return married;
  }

  public boolean isMarried() {

    // A null or empty value is replaced by 'S', which falls to the default branch and yields
    // false.
    char firstLetter = StringUtils.isEmpty(married) ? 'S' : married.charAt(0);
    
    // Only the first character counts, and case is ignored: "Married" and "A" give true, "S" and
    // "Single" give false.
    switch (firstLetter) {
      case 'A' :
      case 'a' : 
      case 'M' : 
      case 'm' : return true;
      
      default : return false;
    }
  }
  
  /**
   * No normalising happens here, so isMarried sees exactly the stored text.
   */
  public void setMarried(String married) {
    this.married = married;
  }

  public String getPresenceOfChildren100Percent() {
    return presenceOfChildren100Percent;
  }

  /**
   * Returns true when the text contains 1, Y or y anywhere, not just as its whole value: "Y" and
   * "10" give true, "N" and "0" give false, and null or empty gives false.
   */
  public boolean isPresenceOfChildren100Percent() {
    
    if (StringUtils.isEmpty(presenceOfChildren100Percent)) {
      return false;
    }
    
    // The three checks run in order, but each returns true, so their order does not change the
    // result.
    if (presenceOfChildren100Percent.contains("1")) {
      return true;
    }
    else if (presenceOfChildren100Percent.contains("Y")) {
      return true;
    }
    else if (presenceOfChildren100Percent.contains("y")) {
      return true;
    }
    else {
      return false;
    }

  }
  
  /**
   * Stored unchanged; the boolean reader above interprets it on each call.
   */
  public void setPresenceOfChildren100Percent(String presenceOfChildren100Percent) {
    this.presenceOfChildren100Percent = presenceOfChildren100Percent;
  }

  public String getExerciseOrHealthGrouping() {
    return exerciseOrHealthGrouping;
  }

  public void setExerciseOrHealthGrouping(String exerciseOrHealthGrouping) {
    this.exerciseOrHealthGrouping = exerciseOrHealthGrouping;
  }

  public String getEmailAppendAvailableIndicator() {
    return emailAppendAvailableIndicator;
  }

  public void setEmailAppendAvailableIndicator(String emailAppendAvailableIndicator) {
    this.emailAppendAvailableIndicator = emailAppendAvailableIndicator;
  }

  /**
   * Returns whatever int was last set, 0 if never set; no scale is applied.
   */
  public int getIncomeEstimatedHousehold() {
    return incomeEstimatedHousehold;
  }

  public void setIncomeEstimatedHousehold(int incomeEstimatedHousehold) {
    this.incomeEstimatedHousehold = incomeEstimatedHousehold;
  }

  public int getEducationInputIndividual() {
    return educationInputIndividual;
  }

  /**
   * Overwrites the previous value; the object keeps no history of earlier settings.
   */
  public void setEducationInputIndividual(int educationInputIndividual) {
    this.educationInputIndividual = educationInputIndividual;
  }

  public String getEconomicStabilityIndicatorFinancial() {
    return economicStabilityIndicatorFinancial;
  }

  /**
   * Accepts null, which the getter then returns.
   */
  public void setEconomicStabilityIndicatorFinancial(String economicStabilityIndicatorFinancial) {
    this.economicStabilityIndicatorFinancial = economicStabilityIndicatorFinancial;
  }

  public String getCookingOrFoodGrouping() {
    return cookingOrFoodGrouping;
  }

  public void setCookingOrFoodGrouping(String cookingOrFoodGrouping) {
    this.cookingOrFoodGrouping = cookingOrFoodGrouping;
  }

  /**
   * Stored and returned as given; nothing in this class reads or interprets it.
   */
  public String getRaceCode() {
    return raceCode;
  }

  public void setRaceCode(String raceCode) {
    this.raceCode = raceCode;
  }
  
}
