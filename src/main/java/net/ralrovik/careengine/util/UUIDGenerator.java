/*
 * Returns a random version 4 UUID as its 36-character hyphenated string.
 */
package net.ralrovik.careengine.util;

import java.util.UUID;

public class UUIDGenerator
{
    
    public static String uuid() 
    {    
        return UUID.randomUUID().toString();
    }
    
}
