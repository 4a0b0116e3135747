/*
 * Binds the XML type HomeworkRelLinkTypeEnum to three constants, used as the required
 * relatedLinkType attribute of HomeworkRelatedLink.
 */
package net.ralrovik.careengine.schema.types.careplan;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HomeworkRelLinkTypeEnum")
@XmlEnum
public enum HomeworkRelLinkTypeEnum {
        
    MED,
    EDU,
    NEWS;

    /**
     * Gives the XML text, which converts back through fromValue.
     */
    public String value() {
        return name();
    }

    public static HomeworkRelLinkTypeEnum fromValue(String v) {
        return valueOf(v);
    }
}
