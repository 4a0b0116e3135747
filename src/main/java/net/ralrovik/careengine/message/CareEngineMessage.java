package net.ralrovik.careengine.message;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.ralrovik.careengine.dvo.Code;
import net.ralrovik.careengine.dvo.ProductType;

/**
 * The message that runs through CareEngine.
 */
public class CareEngineMessage implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    static final long serialVersionUID = 2L;

    private long careEngineRunScheduleId;

    // If execution Mode is BATCH, we use SupplierBatch
    private ExecutionMode executionMode = ExecutionMode.BATCH;
    private long supplierRunBatchId;

    // Common Run Details between Supplier Run and One to One Run
    private int ahmSupplierId;
    private Long[] memberIds;

    private Date ceRunDate;

    // SupplierBatchDVO for BATCH Run
    private SupplierBatchDVO supplierBatchDVO;

    private SupplierRunSetting supplierRunSetting;

    // Config
    private String[] ruleServiceConfig = null;

    // Output Sizing
    private int totatSupplierRunSize = 0;

    // Support for MRR
    private Map<Long, Integer> memberSupplier = null;
    private Map<Long, Map<ProductType, Long>> memberProduct = null;

    // Key bits to Identify MHS Batch
    private String batchMessageId = null;

    private SourceSystem sourceSystem;

    // error code txt is sent on Message
    private Map<Long, Code<Integer>> errorCode = new HashMap<Long, Code<Integer>>();

    // Message text sent on Message. eg. Exception MSG
    private String messageText = null;

    // product List with Person Level (namely member Level), products to be retrived
    private String[] productsList = null;

    /**
     * Transient, so a deserialized copy reads 0 here until setJmsMessageTimeOnQueue is called
     * again.
     */
    private transient long jmsMessageTimeOnQueueMS;

    //If run type is MRR, id would be this MRR Schedule Run Id
    private String memberRecommendRunid = "0";

    // Used to store the run type. It could be MRR or CERS
    private String runType;

    // Store the MrrScheduleRunId if runType is MRR
    // Store the CERunScheduleId if runType is CERS
    private String id = "0";

    /**
     * Stored as Object but still serialized with the message, so a value that is not Serializable
     * makes serialization throw NotSerializableException.
     */
    private Object originalRequest;

    //Determines whether CE should be allowed to execute.
    private boolean shouldCareEngineRun = false;
    
    // determines if this message is for a new member data event or not
    private boolean isMemberDataNewEvent = false;
    
    
    public CareEngineMessage()
    {
        super();
        // The run date defaults to the moment of construction; setCeRunDate replaces it.
        this.ceRunDate = new GregorianCalendar().getTime();
    }

    public long getCareEngineRunScheduleId()
    {
        return this.careEngineRunScheduleId;
    }

    public void setCareEngineRunScheduleId(long messageId)
    {
        this.careEngineRunScheduleId = messageId;
    }

    public ExecutionMode getExecutionMode()
    {
        return this.executionMode;
    }

    public void setExecutionMode(ExecutionMode executionMode)
    {
        this.executionMode = executionMode;
    }

    public long getSupplierRunBatchId()
    {
        return this.supplierRunBatchId;
    }

    public void setSupplierRunBatchId(long supplierRunBatchId)
    {
        this.supplierRunBatchId = supplierRunBatchId;
    }

    /**
     * The array is kept by reference, so later changes by the caller show up in this message.
     */
    public void setMemberIds(Long[] memberIds) {
        this.memberIds = memberIds;
    }

    public Long[] getMemberIds()
    {
        return this.memberIds;
    }

    public Date getCeRunDate()
    {
        return this.ceRunDate;
    }

    public void setCeRunDate(Date ceRunDate)
    {
        this.ceRunDate = ceRunDate;
    }

    public SupplierBatchDVO getSupplierBatchDVO()
    {
        return this.supplierBatchDVO;
    }

    public void setSupplierBatchDVO(SupplierBatchDVO supplierBatchDVO)
    {
        this.supplierBatchDVO = supplierBatchDVO;
    }

    public void setSupplierRunSetting(SupplierRunSetting supplierRunSetting)
    {
        this.supplierRunSetting = supplierRunSetting;
    }

    public SupplierRunSetting getSupplierRunSetting()
    {
        return this.supplierRunSetting;
    }

    public void setRuleServiceConfig(String[] ruleServiceConfig)
    {
        this.ruleServiceConfig = ruleServiceConfig;
    }

    public String[] getRuleServiceConfig()
    {
        return this.ruleServiceConfig;
    }

    public void setTotatSupplierRunSize(int totatSupplierRunSize)
    {
        this.totatSupplierRunSize = totatSupplierRunSize;
    }

    public int getTotatSupplierRunSize()
    {
        return this.totatSupplierRunSize;
    }

    public int getAhmSupplierId()
    {
        return this.ahmSupplierId;
    }

    public void setAhmSupplierId(int ahmSupplierId)
    {
        this.ahmSupplierId = ahmSupplierId;
    }

    public void setMemberSupplier (Map<Long, Integer> memberSupplierMap) {
        this.memberSupplier = memberSupplierMap;
    }

    public Map<Long, Integer> getMemberSupplier () {
        return this.memberSupplier;
    }

    public void setMemberProduct (Map<Long, Map<ProductType, Long>> memberProduct) {
        this.memberProduct = memberProduct;
    }

    public Map<Long, Map<ProductType, Long>> getMemberProduct () {
        return this.memberProduct;
    }

    public void setSourceSystem (SourceSystem sourceSystem) {
        this.sourceSystem = sourceSystem;
    }

    public SourceSystem getSourceSystem () {
        return this.sourceSystem;
    }

    /**
     * Returns the live map with no setter, so callers add error codes to it directly; it starts
     * empty and is never replaced.
     */
    public Map<Long, Code<Integer>> getErrorCode() {
        return errorCode;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    /**
     * True only for the CEUI source; a null source gives false.
     */
    public boolean shouldAlwaysRunMembers()
    {
        return SourceSystem.CEUI == getSourceSystem();
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // Produces for example "[101, 102]:7"; a null member array prints as "null".
        sb.append("" + Arrays.toString(getMemberIds()) + ":" + getAhmSupplierId());
        return sb.toString();
    }

    public void setBatchMessageId(String batchMessageId) {
        this.batchMessageId = batchMessageId;
    }

    public String getBatchMessageId() {
        return batchMessageId;
    }

    public void setProductsList(String[] productsList) {
        this.productsList = productsList;
    }

    public String[] getProductsList() {
        return productsList;
    }

    /**
     * Each map entry overwrites the supplier id and the single member slot, so the result reflects
     * the last entry iterated. A one-entry map gives that member and supplier, an empty map leaves
     * the previous values, and a null map throws NullPointerException.
     */
    public void setMemberSupplier() {
        Map<Long, Integer> memberSuppMap = getMemberSupplier();
        Iterator<Map.Entry<Long, Integer>> it = memberSuppMap.entrySet().iterator();
        // One shared one-element array is set on every pass, so memberIds always ends up holding
        // exactly one id.
        Long memberids[] = new Long[1];
        while (it.hasNext()) {
            Map.Entry<Long, Integer> me = it.next();
            setAhmSupplierId(me.getValue());
            memberids[0] = me.getKey();
            setMemberIds(memberids);
        }
    }

    /**
     * Sets time for how long this message waited in the JMS queue.
     * @param ms Time in milliseconds.
     */
    public void setJmsMessageTimeOnQueue(long ms)
    {
        this.jmsMessageTimeOnQueueMS = ms;
    }

    /**
     * @return Time that this message waited in the JMS queue.
     */
    public long getJmsMessageTimeOnQueue() {
        return jmsMessageTimeOnQueueMS;
    }


    public Object getOriginalRequest() {
        return originalRequest;
    }

    public void setOriginalRequest(Object originalRequest) {
        this.originalRequest = originalRequest;
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    /**
     * Derived from the run type and written back into id. "MRR" takes memberRecommendRunid, and
     * "CERS" takes the schedule id as text (42 gives "42"). Any other or null run type returns the
     * stored id, which defaults to "0". For MRR or CERS a value from setId is replaced on the next
     * call.
     */
    public String getId() {
        if(null!=this.getRunType()) {
            if(this.getRunType().equals("MRR"))
            this.id = this.getMemberRecommendRunid();
            if(this.getRunType().equals("CERS"))
                this.id = this.getCareEngineRunScheduleId()+"";
        }

        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getMemberRecommendRunid() {
        return memberRecommendRunid;
    }

    public void setMemberRecommendRunid(String memberRecommendRunid) {
        this.memberRecommendRunid = memberRecommendRunid;
    }


    public boolean isShouldCareEngineRun() {
        return shouldCareEngineRun;
    }

    public void setShouldCareEngineRun(boolean shouldCareEngineRun) {
        this.shouldCareEngineRun = shouldCareEngineRun;
    }


	public boolean isMemberDataNewEvent() {
		return isMemberDataNewEvent;
	}


	public void setMemberDataNewEvent(boolean isMemberDataNewEvent) {
		this.isMemberDataNewEvent = isMemberDataNewEvent;
	}    
}
