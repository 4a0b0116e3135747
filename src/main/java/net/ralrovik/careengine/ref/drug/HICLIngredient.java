/*
 * Holds one ingredient row: two sequence numbers, a class string and a description. Equality and
 * hashing cover all four, so instances can serve as set members or map keys.
 */
package net.ralrovik.careengine.ref.drug;

import java.io.Serializable;
import java.util.Objects;

public class HICLIngredient implements net.ralrovik.careengine.domain.event.drug.HICLIngredient, Serializable
{
  private static final long serialVersionUID = 1L;

  private int iHIC3SeqNbr;
  private int HICLseqNbr;
  private String sHICClass;
  private String sHIC3Description;
   
  public HICLIngredient()
  {
    super();
  }
  public int getHIC3SeqNbr() 
  {
    return iHIC3SeqNbr;
  }
  public void setHIC3SeqNbr(int iHIC3SeqNbr) 
  {
    this.iHIC3SeqNbr = iHIC3SeqNbr;
  }
  public int getHICLSeqNbr() 
  {
    return HICLseqNbr;
  }
  public void setHICLSeqNbr(int HICLseqNbr) 
  {
    this.HICLseqNbr = HICLseqNbr;
  }
  public String getsHICClass() 
  {
    return sHICClass;
  }
  public void setsHICClass(String sHICClass) 
  {
    this.sHICClass = sHICClass;
  }
  public String getHIC3Description() 
  {
    return sHIC3Description;
  }
  public void setHIC3Description(String sHIC3Description) 
  {
    this.sHIC3Description = sHIC3Description;
  }
  
  /**
   * Two ingredients are equal when all four fields are, so a reloaded row can be compared with
   * the cached one.
   */
  public boolean equals(Object obj)
  {
    // The simple name refers to this class, not the same-named interface, so other implementations
    // of that interface never compare equal. Null also fails this test and returns false.
    if (!(obj instanceof HICLIngredient))
    {
      return false;
    }
    HICLIngredient other = (HICLIngredient) obj;
    return iHIC3SeqNbr == other.iHIC3SeqNbr && HICLseqNbr == other.HICLseqNbr
        && Objects.equals(sHICClass, other.sHICClass) && Objects.equals(sHIC3Description, other.sHIC3Description);
  }

  public int hashCode()
  {
    // Hashes the same four fields as equals, so equal ingredients share a hash code. Objects.hash
    // also accepts null strings.
    return Objects.hash(iHIC3SeqNbr, HICLseqNbr, sHICClass, sHIC3Description);
  }

  public String toString()
  {
    // HICLseqNbr is left out, so two unequal ingredients can print the same text.
    return "HICLIngredient [iHIC3SeqNbr=" + iHIC3SeqNbr 
         + ", sHICClass=" + sHICClass
         + ", sHIC3Description=" + sHIC3Description  
         + "]";
  }
}
