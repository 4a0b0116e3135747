package net.ralrovik.careengine.dvo;

/**
 *
 * Describes the type of CC - either for member (CC) or for physician (CA).
 * 
 */
public enum CCType
{
 /**
  * Constant names match the recommendationCategory strings carried by DerivedFactType ("CC",
  * "CA").
  */
 CC, // Member Care Recommendation
 CA; // Physician Care Advice
}
