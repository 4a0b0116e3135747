package net.ralrovik.careengine.domain.member;

/**
 * This is what matchingGenderSelection tests a member's gender against. Any accepts every gender.
 */
public enum GenderSelection {

    /**
     * Any gender... doesn't matter
     */
    Any,
    
    /**
     * Female only
     */
    Female,
    
    /**
     * Male only
     */
    Male
}
