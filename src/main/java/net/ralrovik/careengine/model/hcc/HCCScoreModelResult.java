/*
 * Abstract score model output carrying the member's age, which is 0 until set, and a has() check
 * that each subclass defines.
 */
package net.ralrovik.careengine.model.hcc;

import net.ralrovik.careengine.command.CommandOutputIF;

public abstract class HCCScoreModelResult implements CommandOutputIF {
	
	private int age;

	private static final long serialVersionUID = -8134657284844923369L;
	
	public HCCScoreModelResult() {
		super();
	}
	
	public abstract boolean has(HCCScoreModelVariable variable);
	
	public int getAge() {
		return age;
	}
	
	public void setAge(int age) {
		this.age = age;
	}
}
