package net.ralrovik.careengine.schema.types.careplan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>XML-complexType: SourceItem:
 * 
 * <pre>
 * &lt;SourceItem objectiveTypeId="abc" sourceId="def" sourceType="blah"&gt;
 *   &lt;sourceText&gt;lang="xx"&gt;"..."&lt;/sourceText&gt;
 *   &lt;sourceText&gt;lang="yy"&gt;"..."&lt;/sourceText&gt;
 * &lt;/SourceItem&gt;
 * </pre>
 * 
 * Snippets of text (in different languages) together with the type and id
 * of their source and the objective type id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceItem", propOrder = { "sourceTexts" })
public class SourceItem implements Serializable
{
  /* The serial version UID. */
  private static final long serialVersionUID = 1L;

  /** XML-sourceTexts: sourceText:0..n */
  @XmlElement(name = "sourceText")
  protected List<SourceText> sourceTexts;

  /** XML-attr.: sourceType:SourceTypeEnum, 1..1, use="required" */
  @XmlAttribute(name = "sourceType", required = true)
  protected SourceTypeEnum sourceType;

  /** XML-attr.: sourceId:long, 1..1, use="required" */
  @XmlAttribute(name = "sourceId", required = true)
  protected long sourceId;

  /** XML-attr.: objectiveTypeId:long, 1..1, use="required" */
  @XmlAttribute(name = "objectiveTypeId", required = true)
  protected long objectiveTypeId;

  /**
   * Gets the value of the sourceTexts property.
   *
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * This is why there is not a <CODE>set</CODE> method for the sourceTexts property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getSourceTexts().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link SourceText }
   *
   *
   */
  public List<SourceText> getSourceTexts()
  {
    // Creates the list on first access, so the result is never null even when no sourceText
    // element was read. The same list is returned afterwards, and items added to it are marshalled
    // with this object.
    if (sourceTexts == null)
    {
      sourceTexts = new ArrayList<SourceText>();
    }
    return this.sourceTexts;
  }

  /**
   * Gets the value of the sourceType property.
   *
   * @return
   *     possible object is
   *     {@link SourceTypeEnum }
   *
   */
  public SourceTypeEnum getSourceType()
  {
    // May be null until set or when the attribute was not read; required = true is not checked
    // here.
    return this.sourceType;
  }

  /**
   * Sets the value of the sourceType property.
   *
   * @param value
   *     allowed object is
   *     {@link SourceTypeEnum }
   *
   */
  public void setSourceType(SourceTypeEnum value)
  {
    this.sourceType = value;
  }

  /**
   * Gets the value of the sourceId property.
   *
   */
  public long getSourceId()
  {
    // sourceId is a primitive long, so a missing attribute reads as 0 and cannot be told apart
    // from an explicit 0.
    return sourceId;
  }

  /**
   * Sets the value of the sourceId property.
   *
   */
  public void setSourceId(long value)
  {
    this.sourceId = value;
  }

  /**
   * Gets the value of the objectiveTypeId property.
   *
   */
  public long getObjectiveTypeId()
  {
    // Same as sourceId: a missing attribute reads as 0, never null.
    return objectiveTypeId;
  }

  /**
   * Sets the value of the objectiveTypeId property.
   *
   */
  public void setObjectiveTypeId(long value)
  {
    this.objectiveTypeId = value;
  }

  @Override
  public String toString()
  {
    // Reflection reads the fields directly, so a list never fetched through getSourceTexts prints
    // as null, not as an empty list.
    return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
  }
}
