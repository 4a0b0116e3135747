package net.ralrovik.careengine.domain.fact;

/**
 * Fact that wraps an older fact object.
 */
@Deprecated
public interface TransitionalFactWrapper extends Fact {

    /*
    Returns the wrapped older fact.
     */
    @Deprecated
    Fact getOldObj();

}
