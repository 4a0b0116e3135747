/*
 * Holds one runtime value for a model variable, checked against that variable when set and
 * converted to its stored form only when getDbValue is called. setValue is the only place the
 * value is assigned: it asks the variable whether the value fits, shortens long STRING values, and
 * otherwise throws UnsupportedValueException. The variable-based getters, setValue and toString
 * all dereference the variable given to the constructor, so it must not be null.
 */
package net.ralrovik.careengine.analytics.bom.member;

import java.io.Serializable;

import net.ralrovik.careengine.analytics.bom.exceptions.UnsupportedValueException;
import net.ralrovik.careengine.analytics.bom.ref.IModelVariable;
import net.ralrovik.careengine.util.StringUtilities;

import org.apache.log4j.Logger;

public class MemberModelDetail implements IMemberModelDetail, Serializable {

    private static final long serialVersionUID = 1L;

    private static Logger LOGGER = Logger.getLogger(MemberModelDetail.class);

    // Longer string values are truncated to this many characters
    private static int MAX_STRING_SIZE = 50;

    private Long modelDetailSkey;
    private IModelVariable variable;
    private IModelVariable.Mode mode;
    private Object value;
    private String voidFlag = VOIDFLG_IN;

    public MemberModelDetail(IModelVariable var, IModelVariable.Mode mode) {
        this.variable = var;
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
        return variable.getId();
    }

    public String getVariableName() {
        return variable.getName();
    }

    public IModelVariable.Type getVariableType() {
        return variable.getType();
    }

    public void setValue(Object val) {
        // Truncation applies only when the variable type is STRING, the value really is a String
        // and it is over the limit: a 51-character string is cut and logged as a warning, while
        // one of exactly 50 is stored as given.
        if (variable.isValueCompatible(val)) {
            if (IModelVariable.Type.STRING.equals(variable.getType()) && (val instanceof String) && (((String)val).length() > MAX_STRING_SIZE)) {
                //The String is too long, we will truncate it.
                String newVal = StringUtilities.truncate((String)val, MAX_STRING_SIZE);
                LOGGER.warn("Had to truncate '" + val + "' to '" + newVal + "'");
                this.value = newVal;
            } else {
                this.value = val;
            }
        } else {
            throw new UnsupportedValueException(variable, variable.getType(), val);
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object getDbValue() {
        // Conversion is done on each call from the current value, so nothing stale is kept after a
        // later setValue.
        return variable.convert2DbValue(value);
    }

    @Override
    public String getVoidFlag() {
        return voidFlag;
    }

    public void setVoidFlag(String voidFlag) {
        this.voidFlag = voidFlag;
    }

    /**
     * Prints name(id)={value, class, mode, voidFlag}; a null value shows as null, null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(variable.getName()).append("(").append(variable.getId()).append(")");
        builder.append("={");
        if (value != null) {
            builder.append(value).append(", ").append(value.getClass().getName());
        } else {
            builder.append("null, null");
        }
        builder.append(", ").append(mode);
        builder.append(", ").append(voidFlag);
        builder.append("}");
        return builder.toString();
    }

    /**
     * Casts the held value, so it throws ClassCastException when a non-String value was set; a
     * null value returns null.
     */
    @Override
    public String getStringValue() {
        return (String)value;
    }

}
