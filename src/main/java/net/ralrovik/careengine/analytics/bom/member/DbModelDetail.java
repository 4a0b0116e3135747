/*
 * Holds one detail row in its stored form: a numeric value as BigDecimal or a text value, keyed by
 * variable id, with the variable itself attached later through setVariable so getValue can turn
 * the stored number into a runtime value.
 */
package net.ralrovik.careengine.analytics.bom.member;

import java.io.Serializable;
import java.math.BigDecimal;

import net.ralrovik.careengine.analytics.bom.ref.IModelVariable;

public class DbModelDetail implements IMemberModelDetail, Serializable {

    private static final long serialVersionUID = 1L;

    private Long modelDetailSkey;
    private Long variableId;
    private IModelVariable variable;
    private IModelVariable.Mode mode;
    private BigDecimal dbValue;
    private String stringValue;
    /**
     * Starts as included; IN and EX are the two flag values the interface defines.
     */
    private String voidFlag = VOIDFLG_IN;

    public DbModelDetail(Long varId, IModelVariable.Mode mode) {
        this.variableId = varId;
        this.mode = mode;
    }

    @Override
    public IModelVariable.Mode getMode() {
        return mode;
    }

    @Override
    public Long getModelDetailSkey() {
        return modelDetailSkey;
    }

    public void setModelDetailSkey(Long modelDetailSkey) {
        this.modelDetailSkey = modelDetailSkey;
    }

    @Override
    public Long getVariableId() {
        return variableId;
    }

    public void setVariable(IModelVariable variable) {
        this.variable = variable;
    }

    /**
     * Needs setVariable first, otherwise it throws; a STRING variable returns the text field
     * unchanged and any other type passes dbValue to the variable's convert2RuntimeValue.
     */
    @Override
    public Object getValue() {
        if (variable != null) {
            return variable.getType().equals(IModelVariable.Type.STRING) ? stringValue : variable.convert2RuntimeValue(dbValue);
        }
        throw new UnsupportedOperationException("Cannot extract runtime value without IModelVariable");
    }

    @Override
    public Object getDbValue() {
        return dbValue;
    }

    public void setDbValue(BigDecimal val) {
        dbValue = val;
    }

    @Override
    public String getVoidFlag() {
        return voidFlag;
    }

    public void setVoidFlag(String voidFlag) {
        this.voidFlag = voidFlag;
    }

    @Override
    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

}
