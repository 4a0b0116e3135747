/*
 * Holds a list of error messages and a severity, starting with an empty list and MEDIUM.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;
import java.util.ArrayList;

public class DataError implements Serializable {

    static final long         serialVersionUID = 1L;
    public static enum SEVERITY {
        LOW, MEDIUM, HIGH
    };
    ArrayList<String> errorMessages;
    SEVERITY          errorType;

    public DataError() {
        errorMessages = new ArrayList<String>();
        errorType = DataError.SEVERITY.MEDIUM;
    }

    public ArrayList<String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * Appends one message to the current list instead of replacing it.
     */
    public void setErrorMessages(String errorMessage) {
        errorMessages.add(errorMessage);
    }

    /**
     * Replaces the list with the given reference; a null argument makes the single-message
     * overload throw NullPointerException.
     */
    public void setErrorMessages(ArrayList<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public SEVERITY getErrorType() {
        return errorType;
    }

    public void setErrorType(SEVERITY errorType) {
        this.errorType = errorType;
    }

}
