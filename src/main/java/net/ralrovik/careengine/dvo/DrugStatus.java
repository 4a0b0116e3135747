package net.ralrovik.careengine.dvo;

/**
 * To Display 'Different' or 'Same' icon on recommendations.
 * 
 */
public enum DrugStatus
{
	/**
	 * Declaration order fixes ordinal() and compareTo; reordering changes both.
	 */
	Different, Same;
}
