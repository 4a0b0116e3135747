/*
 * Describes one fulfillment center: a Code that pairs an id with a description, plus an
 * external-center flag, a group code and a reminder flag. The id and description come only from
 * the constructor and have no setters, so they stay fixed for the life of the object; the other
 * three fields change through ordinary setters.
 */
package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;

import net.ralrovik.careengine.dvo.Code;

public class FulfillmentCenter implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * The field initializer runs before the constructor body, so value is already non-null when
	 * the constructor calls setId and setDescription on it.
	 */
	private Code<String> value = new Code<String>();
    private boolean externalCenterFlag;
    private String groupCd;
    private boolean reminderFunctionalityFlag;
    

	public FulfillmentCenter(String code, String desc) {
		super();
		value.setId(code);
		value.setDescription(desc);
	}
	
	public String getCode() {
		return value.getId();
	}
	public String getDescription() {
		return value.getDescription();
	}

    public boolean isExternalCenterFlag() {
        return externalCenterFlag;
    }

    public void setExternalCenterFlag(boolean externalCenterFlag) {
        this.externalCenterFlag = externalCenterFlag;
    }

    public String getGroupCd() {
      return groupCd;
  }

    public void setGroupCd(String groupCd) {
       this.groupCd = groupCd;
    }

    public boolean isReminderFunctionalityFlag() {
        return reminderFunctionalityFlag;
    }

    public void setReminderFunctionalityFlag(boolean reminderFunctionalityFlag) {
        this.reminderFunctionalityFlag = reminderFunctionalityFlag;
    }
}
