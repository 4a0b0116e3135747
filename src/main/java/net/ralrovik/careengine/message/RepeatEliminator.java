/*
 * Lists the repeat-elimination levels, each with a code string equal to its constant name.
 */
package net.ralrovik.careengine.message;

import java.io.Serializable;

public enum RepeatEliminator implements Serializable
{
    NO("NO"), CC_LEVEL("CC_LEVEL"), RECIPIENT_LEVEL("RECIPIENT_LEVEL");

    private String code;

    RepeatEliminator(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return this.code;
    }

    /**
     * This is a linear search on the code, and an unknown code or null returns null instead of
     * throwing.
     */
    public static RepeatEliminator getRepeatEliminator(String code)
    {
        for (RepeatEliminator re : RepeatEliminator.values())
        {
            if (re.code.equals(code))
            {
                return re;
            }
        }
        return null;
    }

}
