package net.ralrovik.carengine.cecacheclient.common;

import java.io.Serializable;

/**
 * Cache key made of a code system and a code
 */
public class CacheObjectKey implements Serializable {

    private static final long serialVersionUID = 1L;	
    static final String CPT_CODE_SYSTEM = "CPT";
    static final String HCPCS_CODE_SYSTEM = "HCPCS";
    
    // Key code system shared by CPT_CODE_SYSTEM and HCPCS_CODE_SYSTEM codes
    static final String CPT_AND_HCPCS_KEY = "CPT_AND_HCPCS"; 

    private final String _sCodeSystem;
    private final String _sCode;

    /**
     * CPT and HCPCS fold into one system, so the same code text under either gives equal keys. The
     * match is case-sensitive, and null passes through unchanged.
     */
    public CacheObjectKey(String sCodeSystem, String sCode) {
    	
    	// CPT and HCPCS codes are keyed under the same code system
    	if(CPT_CODE_SYSTEM.equals(sCodeSystem) ||  HCPCS_CODE_SYSTEM.equals(sCodeSystem)){
    		_sCodeSystem = CPT_AND_HCPCS_KEY;
    	} else {
    		_sCodeSystem = sCodeSystem;
    	}
    	
		_sCode = sCode;
    }
    
	/**
	 * @return the codeSystem
	 */
	protected String getCodeSystem() {
		// Returns the folded system, not the one given to the constructor.
		return _sCodeSystem;
	}

	/**
	 * @return the code
	 */
	public String getCode() {
		return _sCode;
	}

	/*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
	// Uses the same two fields as equals and is null-safe. Keep the two methods in step, or map
	// lookups stop matching.
	final int prime = 31;
	int result = 1;
	result = prime * result + ((_sCode == null) ? 0 : _sCode.hashCode());
	result = prime * result
		+ ((_sCodeSystem == null) ? 0 : _sCodeSystem.hashCode());
	return result;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
	if (this == obj)
	    return true;
	if (obj == null)
	    return false;
	// Exact class comparison, so an instance of a subclass never equals a CacheObjectKey.
	if (getClass() != obj.getClass())
	    return false;
	CacheObjectKey other = (CacheObjectKey) obj;
	if (_sCode == null) {
	    if (other._sCode != null)
		return false;
	} else if (!_sCode.equals(other._sCode))
	    return false;
	if (_sCodeSystem == null) {
	    if (other._sCodeSystem != null)
		return false;
	} else if (!_sCodeSystem.equals(other._sCodeSystem))
	    return false;
	return true;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
	StringBuilder sb = new StringBuilder();
	sb.append("CacheObjectKey [_sCodeSystem=").append(_sCodeSystem).append(", _sCode=").append(_sCode).append("]");
	return sb.toString();
    }
    
    
}
