/*
 * Holds one supplier's settings as a mutable, serializable bean. Each field is read and written
 * only through its own getter and setter pair, with no validation, conversion or links between
 * fields. Nothing is computed from the stored values, so the setters can be called in any order
 * and any of them can be left uncalled.
 */
package net.ralrovik.careengine.bom.supplier;

import java.io.Serializable;

import net.ralrovik.careengine.bom.account.SupplierType;
import net.ralrovik.careengine.common.InsOrgProcessingMode;

/**
 * Serializable holder of supplier settings. Until set, ints read 0, booleans false and references
 * null.
 */
public class Supplier implements Serializable { 

    /**
     * Changing this value makes Java deserialization reject earlier streams with
     * InvalidClassException. Adding a field while keeping the value leaves that field at its
     * default when older data is read.
     */
    private static final long serialVersionUID = 1L;
    
    private int supplierOrgId;
    private int ahmSupplierId;
    private String orgName;
    private boolean usePcpFlag;
    /**
     * The lowercase "flag" carries into isFinanceClaimsflag and setFinanceClaimsflag, so bean
     * introspection sees the property as financeClaimsflag.
     */
    private boolean financeClaimsflag;     
    private int accountId;
    /**
     * masterId and projectId are separate fields. masterId is an int and projectId a long.
     */
    private int masterId;
    private long projectId;
    /**
     * Serializing a Supplier whose reference fields are non-null needs their types to be
     * serializable as well. Null values are written without that need.
     */
    private InsOrgProcessingMode insOrgProcessingMode;
    private String providerAssignationCode;
    /**
     * A null populationType is distinct from PopulationType.NONE.
     */
    private PopulationType populationType;
    private boolean shareDataFlag;
    private SupplierType supplierType;
    /**
     * Kept as a single String and not parsed here.
     */
    private String productList;
    
    
    public int getAhmSupplierId() {
        return this.ahmSupplierId;
    }
    
    /**
     * Sets ahmSupplierId, which is separate from supplierOrgId.
     */
    public void setAhmSupplierId(int ahmSupplierId) {
        this.ahmSupplierId = ahmSupplierId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public int getSupplierOrgId() {
        return supplierOrgId;
    }

    public void setSupplierOrgId(int supplierOrgId) {
        // There is no range check, so 0 or negative ids are accepted. A stored 0 cannot be told
        // apart from an id that was never set.
        this.supplierOrgId = supplierOrgId;
    }
    
    public boolean isUsePcpFlag() {
        return usePcpFlag;
    }

    public void setUsePcpFlag(boolean usePcpFlag) {
        this.usePcpFlag = usePcpFlag;
    }

    public boolean isFinanceClaimsflag() {
        return financeClaimsflag;
    }

    public void setFinanceClaimsflag(boolean financeClaimsflag) {
        this.financeClaimsflag = financeClaimsflag;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getMasterId() {
        return masterId;
    }

    /**
     * The parameter is named projectMasterId but sets masterId, not projectId.
     */
    public void setMasterId(int projectMasterId) {
        this.masterId = projectMasterId;
    }

    public InsOrgProcessingMode getInsOrgProcessingMode() {
        return insOrgProcessingMode;
    }

    public void setInsOrgProcessingMode(InsOrgProcessingMode insOrgProcessingMode) {
        this.insOrgProcessingMode = insOrgProcessingMode;
    }

    public String getProviderAssignationCode() {
        return providerAssignationCode;
    }

    public void setProviderAssignationCode(String providerAssignationCode) {
        this.providerAssignationCode = providerAssignationCode;
    }

    /**
     * Returns the full long. A caller narrowing it to int must cast and loses the high bits, so
     * 4294967301 becomes 5.
     */
    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    public PopulationType getPopulationType() {
        return populationType;
    }

    public void setPopulationType(PopulationType populationType) {
        // No check is made, so passing null puts the field back in its unset state.
        this.populationType = populationType;
    }

    public boolean isShareDataFlag() {
        return shareDataFlag;
    }

    public void setShareDataFlag(boolean shareDataFlag) {
        this.shareDataFlag = shareDataFlag;
    }

    public SupplierType getSupplierType() {
        return supplierType;
    }

    public void setSupplierType(SupplierType supplierType) {
        this.supplierType = supplierType;
    }

    public String getProductList() {
        return productList;
    }

    public void setProductList(String productList) {
        // The string is stored as passed. Because strings are immutable, the caller cannot change
        // it afterwards.
        this.productList = productList;
    }
    
}
