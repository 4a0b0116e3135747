/*
 * Links one communication method and one target population to a fulfillment center.
 * ProductCommunicationSettings keeps a list of these for each product type.
 */
package net.ralrovik.careengine.bom.state.communication;

import java.io.Serializable;

public class FulfillmentCenterSetting implements Serializable{
	private static final long serialVersionUID = 1L;

	public enum FulfillmentCenterTargetPopulation {
		ALL,
		PCMHENRL,
		CMENRL,
		DMENRL,
		NVPROV,
		NONDMENROL,
		ENRL        
    }
	
	/**
	 * All three fields are package-private, so code in this package can read or replace them
	 * without going through the accessors.
	 */
	CommunicationMethod commMethod;
	/**
	 * Defaults to ALL, so a setting whose population is never set still has a value; it becomes
	 * null only if null is passed to the setter.
	 */
	FulfillmentCenterTargetPopulation targetPopulation=FulfillmentCenterTargetPopulation.ALL;
	FulfillmentCenter fulfillmentCenter;
		
	public CommunicationMethod getCommMethod() {
		return commMethod;
	}
	public void setCommMethod(CommunicationMethod commMethod) {
		this.commMethod = commMethod;
	}
	public FulfillmentCenterTargetPopulation getTargetPopulation() {
		return targetPopulation;
	}
	public void setTargetPopulation(FulfillmentCenterTargetPopulation targetPopulation) {
		this.targetPopulation = targetPopulation;
	}
	public FulfillmentCenter getFulfillmentCenter() {
		return fulfillmentCenter;
	}
	public void setFulfillmentCenter(FulfillmentCenter fulfillmentCenter) {
		this.fulfillmentCenter = fulfillmentCenter;
	}
}
