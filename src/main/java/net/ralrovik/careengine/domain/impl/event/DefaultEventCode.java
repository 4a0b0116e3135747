/*
 * Immutable code triple of code system, code and description, fixed at construction and read back
 * through the EventCode getters.
 */
package net.ralrovik.careengine.domain.impl.event;

import java.io.Serializable;

import net.ralrovik.careengine.domain.event.EventCode;

public class DefaultEventCode implements EventCode, Serializable {
    private static final long serialVersionUID = 1L;

    private final String codeSystem;
    private final String code;
    private final String codeDesc;

    /**
     * Arguments are stored as given, null included. With no setters, changing a value needs a new
     * instance.
     */
    public DefaultEventCode(String codeSystem, String code, String codeDesc) {
        this.codeSystem = codeSystem;
        this.code = code;
        this.codeDesc = codeDesc;
    }

    @Override
    public String getCodeSystem() {
        return codeSystem;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getCodeDesc() {
        return codeDesc;
    }
}
