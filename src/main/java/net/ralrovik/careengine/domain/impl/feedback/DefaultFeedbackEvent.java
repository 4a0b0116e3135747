/*
 * Holds one feedback record as a fact: a namespace, a feedback date, a reference type and id,
 * lists of response and family ids, and optional status and status-reason codes. All of these are
 * filled through plain setters after construction. The single feedback date also answers every
 * start, end and calculated start/end query, so the event covers one instant. toString joins the
 * values into one line and adds status parts only when they are set. The deprecated members keep a
 * link to an older event object and map a data-source-system name onto the inherited data source.
 */
package net.ralrovik.careengine.domain.impl.feedback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.ralrovik.careengine.bom.member.event.feedback.AbstractFeedbackEvent;
import net.ralrovik.careengine.domain.event.EventCode;
import net.ralrovik.careengine.domain.feedback.Feedback;
import net.ralrovik.careengine.domain.impl.fact.AbstractFact;
import net.ralrovik.careengine.util.CEDateUtil;

/**
 * The {@link net.ralrovik.careengine.domain.feedback.Feedback} implementation as a fact event.
 *
 */
public class DefaultFeedbackEvent extends AbstractFact implements Feedback, Serializable
{
	private static final long serialVersionUID = 1L;
	
	private String factNamespace;
	/**
	 * Starts as an empty list, so getFeedbackResponses returns a list rather than null until a
	 * setter runs. The setter stores the caller's list itself, so later changes to that list show
	 * here, and passing null makes the getter return null; feedbackFamilies behaves the same way.
	 */
	private List<Integer> feedbackResponses = new ArrayList<Integer>();
	
	private Date feedbackDate;
	private Date careEngineReportedDate;
	private FeedbackReferenceType feedbackReferenceType;
	/**
	 * A primitive long, so a reference id that was never set reads as 0, not null.
	 */
	private long feedbackReferenceId;
	private List<Integer> feedbackFamilies = new ArrayList<Integer>();
	private EventCode statusCode;
	private EventCode statusReasonCode;

	/**
	 * Backs getOldObj, which overrides a supertype method; it is set and read only through the
	 * deprecated accessors.
	 */
	@Deprecated
	private AbstractFeedbackEvent oldObj;
	
	public String getFactNamespace()
	{
		return this.factNamespace;
	}

    public List<Integer> getFeedbackResponses()
	{
		return feedbackResponses;
	}
	
	public Date getFeedbackDate()
	{
		return feedbackDate;
	}

	public Date getCareEngineReportedDate()
	{
		return careEngineReportedDate;
	}

    public FeedbackReferenceType getFeedbackReferenceType()
	{
		return feedbackReferenceType;
	}

	public long getFeedbackReferenceId()
	{
		return feedbackReferenceId;
	}

	public List<Integer> getFeedbackFamilies()
	{
		return feedbackFamilies;
	}
	
	public void setFactNamespace(String factNamespace)
	{
		this.factNamespace = factNamespace;
	}

	public void setFeedbackResponses(List<Integer> feedbackResponses)
	{
		this.feedbackResponses = feedbackResponses;
	}

	public void setFeedbackDate(Date feedbackDate)
	{
		this.feedbackDate = feedbackDate;
	}

	public void setCareEngineReportedDate(Date careEngineReportedDate)
	{
		this.careEngineReportedDate = careEngineReportedDate;
	}

    public void setFeedbackReferenceType(FeedbackReferenceType feedbackReferenceType)
	{
		this.feedbackReferenceType = feedbackReferenceType;
	}

	public void setFeedbackReferenceId(long feedbackReferenceId)
	{
		this.feedbackReferenceId = feedbackReferenceId;
	}

	public void setFeedbackFamilies(List<Integer> feedbackFamilies)
	{
		this.feedbackFamilies = feedbackFamilies;
	}

	/**
	 * All four date queries return the same feedbackDate, so the event has zero length. A null
	 * feedback date makes all four null.
	 */
	public Date getStartDate()
	{
		return feedbackDate;
	}

	public Date getEndDate()
	{
		return feedbackDate;
	}

	public Date getCalculatedStartDate()
	{
		return feedbackDate;
	}

	public Date getCalculatedEndDate()
	{
		return feedbackDate;
	}

	@Override
    public String toString()
	{
		// 64 is only an initial capacity; the builder grows as needed for longer output.
		StringBuilder builder = new StringBuilder(64);
		
		builder.append("typ=").append(getFactNamespace());
		builder.append(", id=").append(getFactId());
		builder.append(", feedbackDate=").append(CEDateUtil.formatYYYYMMDD(getFeedbackDate()));
		builder.append(", referenceTyp=").append(getFeedbackReferenceType());
		builder.append(", referenceId=").append(getFeedbackReferenceId());
		// Lists print through their own toString, for example responses=[3, 7], or responses=null
		// if a setter stored null.
		builder.append(", responses=").append(getFeedbackResponses());
		builder.append(", families=").append(getFeedbackFamilies());
		
		// Status and reason parts are added only when their code is set. An event without them
		// ends at the families part, e.g. "typ=X, id=5, ..., families=[2]".
		if (getStatusCode() != null)
		{
			builder.append(", status=").append(getStatusCode().getCode());
			builder.append(", statusDesc=").append(getStatusCode().getCodeDesc());
		}

		if (getStatusReasonCode()  != null)
		{
			builder.append(", statusReason=").append(getStatusReasonCode().getCode());
			builder.append(", statusReasonDesc=").append(getStatusReasonCode().getCodeDesc());
		}
		
		return builder.toString();
	}
	
	public EventCode getStatusCode()
	{
		return statusCode;
	}

	public EventCode getStatusReasonCode()
	{
		return statusReasonCode;
	}
	
	public void setStatusCode(EventCode statusCode)
	{
		this.statusCode = statusCode;
	}

	public void setStatusReasonCode(EventCode statusReasonCode)
	{
		this.statusReasonCode = statusReasonCode;
	}

	/**
	 * A deprecated alias that reads and writes the inherited data source, so both names always see
	 * the same value.
	 */
	@Deprecated
	public String getDataSourceSystem()
	{
		return getDataSource();
	}
	
	@Deprecated
	public void setDataSourceSystem(String dataSourceSystem)
	{
		setDataSource(dataSourceSystem);
	}

	@Override
	@Deprecated
	public AbstractFeedbackEvent getOldObj()
	{
		return oldObj;
	}
	
	@Deprecated
	public void setOldObj(AbstractFeedbackEvent item)
	{
		this.oldObj = item;
	}

}
