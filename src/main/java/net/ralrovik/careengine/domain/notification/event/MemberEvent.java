/*
 * Publishable event that identifies a member plan and a supplier.
 */
package net.ralrovik.careengine.domain.notification.event;

public interface MemberEvent extends CareEnginePublishableEvent {

	Long getMemberPlanId();

	Integer getSupplierId();
}
