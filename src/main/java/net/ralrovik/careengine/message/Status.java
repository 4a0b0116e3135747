/*
 * Lists processing statuses whose names equal their constant names. getByName needs an exact,
 * case-sensitive match and throws IllegalArgumentException otherwise, also for null, so "pending"
 * fails while "Pending" works.
 */
package net.ralrovik.careengine.message;

import java.io.Serializable;

/**
 * Processing status, looked up by its name.
 *
 */
public enum Status implements Serializable
	{
	Pending("Pending"), InProgress("InProgress"), Complete("Complete"), Error("Error"), Cancelled("Cancelled"), SentToCRS("SentToCRS"), Pause("Pause");
	String _name = null;

	Status(String name) {
		_name = name;
		}

	public String getName() {
		return _name;
		}

	public static Status getByName(String name) {
		for (Status status: Status.values()) {
			if (status.getName().equals(name))
				return status;
			}
		throw new IllegalArgumentException("No Status found with value: " + name);
		}
	}
