package net.ralrovik.careengine.dvo;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A simple data structure-like object representing points configuration for a given {@link ProductType} for different {@link Discriminator}s. Useful for defaulting product points based on interaction type,
 * location in which a certain update is performed etc.
 * 
 */
public class ProductOpportunityPoints implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Discriminators to help distinguish points values. This list is sample and can be extended to accommodate opportunity points setup for other conditions like location type etc.
	 * 
	 */
	public static enum Discriminator
	{
		All
	}

	/**
	 * LinkedHashMap keeps insertion order, so toString lists discriminators in the order they were
	 * first set.
	 */
	private final Map<Discriminator,Integer> mOpportunityPoints = new LinkedHashMap<Discriminator,Integer>();


	/**
	 * The {@link Discriminator} for the default opportunity points value, used when that for required {@link Discriminator} is not found.
	 * 
	 * @return The default opportunity points value.
	 */
	public int getDefaultPoints()
	{
		return getPoints( Discriminator.All );
	}

	/**
	 * The discriminator must have been set first. An unset one makes get return null, and unboxing
	 * to int then throws NullPointerException. getDefaultPoints needs All set.
	 */
	public int getPoints( Discriminator discriminator )
	{
		return mOpportunityPoints.get( discriminator );
	}

	public void setPoints( Discriminator discriminator, int pointsValue )
	{
		// Setting the same discriminator again replaces its value.
		mOpportunityPoints.put( discriminator, pointsValue );
	}

	@Override
	public String toString()
	{
		return mOpportunityPoints.toString();
	}

}
