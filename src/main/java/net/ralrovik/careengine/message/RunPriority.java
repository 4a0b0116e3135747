/*
 * Maps each run priority to a number, with HIGH smallest at 1000000, then MEDIUM 2000000 and LOW
 * 4000000.
 */
package net.ralrovik.careengine.message;

import java.io.Serializable;

public enum RunPriority implements Serializable
{
    HIGH(1000000), MEDIUM(2000000), LOW(4000000);

    private int numPriority;

    RunPriority(int num)
    {
        this.numPriority = num;
    }

    public int getNumPriority()
    {
        return numPriority;
    }

    /**
     * The constant names are already upper case, so this returns the same text as name().
     */
    public String getCodeName()
    {
        return this.name().toUpperCase();
    }

}
