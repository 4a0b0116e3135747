/*
 * Holds reference attributes of one drug: three string codes, a sequence number and a list of
 * ingredients. It derives yes-or-no answers from those codes. Each predicate compares one stored
 * code with a fixed literal, so it reflects whatever value was last set.
 */
package net.ralrovik.careengine.ref.drug;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.domain.event.drug.DrugAttributes;

public class DrugAttrs implements DrugAttributes, Serializable
{
  private static final long serialVersionUID = 1L;

  private String       brandIndicator;
  private String       therapeuticEquivIndicator;
  private String       drugClass;
  private List<HICLIngredient> lstHICLIngredients;
  private Long         gcnSqNum;

  public DrugAttrs()
  {
    super();
  }

  public String getBrandIndicator()
  {
    return brandIndicator;
  }

  public void setBrandIndicator(String brandIndicator)
  {
    this.brandIndicator = brandIndicator;
  }

  public String getTherapeuticEquivIndicator()
  {
    return therapeuticEquivIndicator;
  }

  public void setTherapeuticEquivIndicator(String therapeuticEquivIndicator)
  {
    this.therapeuticEquivIndicator = therapeuticEquivIndicator;
  }

  public String getDrugClass()
  {
    return drugClass;
  }

  public void setDrugClass(String drugClass)
  {
    this.drugClass = drugClass;
  }

  /**
   * True for any non-null code other than "0". For example, "2" gives true, while "0" or null
   * gives false.
   */
  public boolean isChemicalDrug()
  {
    return (brandIndicator != null) && !"0".equals(brandIndicator);
  }

  public boolean isBranded()
  {
    return "2".equals(brandIndicator);
  }

  /**
   * Negated test, so null or any code other than "2" returns true.
   */
  public boolean hasTherapeuticEquivalent()
  {
    return !"2".equals(therapeuticEquivIndicator);
  }

  /**
   * A null class returns true here, as does "O". Every other code returns false.
   */
  public boolean isOTC()
  {
    return (drugClass == null) || "O".equals(drugClass);
  }

  public List<HICLIngredient> getLstHICLIngredients()
  {
    return lstHICLIngredients;
  }

  public void setLstHICLIngredients(List<HICLIngredient> lstHICLIngredients)
  {
    this.lstHICLIngredients = lstHICLIngredients;
  }

  public Long getGcnSqNum()
  {
    return gcnSqNum;
  }

  public void setGcnSqNum(Long gcnSqNum)
  {
    this.gcnSqNum = gcnSqNum;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder(20);
    builder.append("gni=" + brandIndicator);
    builder.append(", gti=" + therapeuticEquivIndicator);
    builder.append(", cl=" + drugClass);
    // Reports the ingredient count, with 0 for a null list. gcnSqNum is not printed.
    builder.append(", hicl size=" + (lstHICLIngredients == null ? 0 : lstHICLIngredients.size()));
    return builder.toString();
  }
}
