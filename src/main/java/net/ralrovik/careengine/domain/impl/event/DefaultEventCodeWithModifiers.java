/*
 * Adds a list of modifier strings to a coded event value, while the code system, code and
 * description are handled by DefaultEventCode. The list passed in is stored and returned as the
 * same reference, not copied.
 */
package net.ralrovik.careengine.domain.impl.event;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.domain.event.EventCodeWithModifiers;

public class DefaultEventCodeWithModifiers extends DefaultEventCode implements EventCodeWithModifiers, Serializable {
    private static final long serialVersionUID = 1L;
    
    private List<String> modifiers;

    public DefaultEventCodeWithModifiers(String codeSystem, String code, String codeDesc, List<String> modifiers) {
        super(codeSystem, code, codeDesc);
        this.modifiers = modifiers;
    }
    
    public List<String> getModifiers() {
        return modifiers;
    }
}
