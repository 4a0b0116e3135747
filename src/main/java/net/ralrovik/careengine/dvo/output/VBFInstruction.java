package net.ralrovik.careengine.dvo.output;

import java.io.Serializable;

/**
 * The VBF instruction mapped to a member action.
 */
public class VBFInstruction implements Serializable {

    private static final long serialVersionUID = 1L;

}
