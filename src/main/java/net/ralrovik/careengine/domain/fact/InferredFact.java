package net.ralrovik.careengine.domain.fact;

/**
 * An inferred fact is one that the care engine is creating or inferring
 * that wasn't in the source data.
 * 
 * For example, a total claim cost by member over 12 months.
 *
 */
public interface InferredFact extends Fact {
   /**
    * Data source reported by facts the engine derives itself, such as ContiguousDaysImpl.
    */
   String DEFAULT_INFERRED_FACT_DATA_SOURCE = "CE";
}
