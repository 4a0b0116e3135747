/*
 * Read view of a model detail that MemberModelDetail and DbModelDetail both implement; each of
 * them starts with the void flag set to VOIDFLG_IN.
 */
package net.ralrovik.careengine.analytics.bom.member;

import net.ralrovik.careengine.analytics.bom.ref.IModelVariable;

public interface IMemberModelDetail {
    
    static final String VOIDFLG_IN = "IN";
    static final String VOIDFLG_EX = "EX";

    public Long getModelDetailSkey();
    public Long getVariableId();
    public IModelVariable.Mode getMode();
    public Object getValue();
    public Object getDbValue();
    public String getVoidFlag();
    public Object getStringValue();

}
