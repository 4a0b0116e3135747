package net.ralrovik.careengine.dvo;

import java.io.Serializable;
import java.util.Comparator;

/**
 * A class made available as dummy utility for generic Code providing Type+ID+Description notion for possibly multiple other types of Codes
 *
 * @param <E> E - Type for ID property
 */
public class Code<E>
    implements Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Serializing succeeds only if the runtime id object is itself Serializable.
	 */
	private E id;

	private String description;

	public Code()
	{
	}

	public Code(E id, String description)
	{
		this.id = id;
		this.description = description;
	}

	public E getId()
	{
		return id;
	}

	public void setId(E id)
	{
		this.id = id;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	@Override
	public String toString()
	{
		return "Code : id = " + id + "|Description = " + description;
	}


	/**
	 * Orders by description alone, case-sensitively; ids are ignored, so different codes can
	 * compare equal. A null description on either side throws NullPointerException.
	 */
	public static class CodeDescriptionComparator
	    implements Comparator<Code<?>>, Serializable
	{
		private static final long serialVersionUID = 1L;

		@Override
		public int compare(Code<?> o1, Code<?> o2)
		{
			return o1.getDescription().compareTo(o2.getDescription());
		}
	}


}
