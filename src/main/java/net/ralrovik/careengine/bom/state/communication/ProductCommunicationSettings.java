/*
 * Groups the communication settings for one product type: a communication type, a communication
 * target, and a list of fulfillment center settings. It uses the same type and target classes as
 * CommunicationSetup. It is a plain serializable holder with no logic of its own; every field is
 * null until set.
 */
package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;
import java.util.List;

import net.ralrovik.careengine.bom.CommunicationTarget;
import net.ralrovik.careengine.dvo.ProductType;

public class ProductCommunicationSettings implements Serializable {
	private static final long serialVersionUID = 1L;
	private ProductType productType;
	private CommunicationSetupIF.CommunicationType communicationType;
	private CommunicationTarget communicationTarget;
	private List<FulfillmentCenterSetting> fulfillmentCenterSettings;
	
	public ProductType getProductType() {
		return productType;
	}
	public void setProductType(ProductType productType) {
		this.productType = productType;
	}
	public CommunicationSetupIF.CommunicationType getCommunicationType() {
		return communicationType;
	}
	public void setCommunicationType(CommunicationSetupIF.CommunicationType communicationType) {
		this.communicationType = communicationType;
	}
	public CommunicationTarget getCommunicationTarget() {
		return communicationTarget;
	}
	public void setCommunicationTarget(CommunicationTarget communicationTarget) {
		this.communicationTarget = communicationTarget;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes to it affect this object, and it
	 * is null when never set.
	 */
	public List<FulfillmentCenterSetting> getFulfillmentCenterSettings() {
		return fulfillmentCenterSettings;
	}
	public void setFulfillmentCenterSettings(List<FulfillmentCenterSetting> fulfillmentCenterSettings) {
		this.fulfillmentCenterSettings = fulfillmentCenterSettings;
	}
}
