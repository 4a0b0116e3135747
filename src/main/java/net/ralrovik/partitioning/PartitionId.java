package net.ralrovik.partitioning;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PartitionId
    implements Cloneable, Comparable<PartitionId>, Serializable
{
    /**
     * Key of the legacy (default) partition.
     */
    public static final long LEGACY_PARTITION_KEY = 0;

    /**
     * For serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Partition key.
     */
    private long partitionKey;

    /**
     * Constructor for the default partition.
     */
    public PartitionId()
    {
        partitionKey = LEGACY_PARTITION_KEY;
    }

    /**
     * Constructor from a date.
     *
     * @param d The date.
     */
    public PartitionId( Date d )
    {
        // Only checked with assertions enabled. Otherwise a null reaches setTime.
        assert( d != null );
        commonConstructor( d );
    }

    /**
     * Constructor from a Gregorian calendar.
     *
     * @param d The calendar.
     */
    public PartitionId( GregorianCalendar d )
    {
        assert( d != null );
        commonConstructor( d.getTime() );
    }

    /**
     * This constructor takes milliseconds.  This is just a convenience form of the Date
     * constructor.
     *
     * @param ms The number of milliseconds from the Unix epoch.
     */
    public PartitionId( long ms )
    {
        commonConstructor( new Date( ms ));
    }

    /**
     * Converts the <code>Date</code> to a partition key made of the year followed by the quarter.
     *
     * @param d The date to interrogate.
     */
    private void commonConstructor( Date d )
    {
        // Uses the default time zone, so a GregorianCalendar's own zone is ignored once reduced to
        // its instant.
        Calendar cal = Calendar.getInstance();
        cal.setTime( d );
        int year = cal.get( Calendar.YEAR );
        int month = cal.get( Calendar.MONTH );
        // Month indexes 0-2 give quarter 1 and 9-11 give quarter 4. Year Y with month index 4
        // yields key "Y2", Y times ten plus two.
        int quarter = ( month / 3 ) + 1;
        String strKey = String.valueOf( year ) + String.valueOf( quarter );
        partitionKey = Long.parseLong( strKey );
    }

    /*
     * @see java.lang.Object#clone()
     */
    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        // A shallow copy suffices because the only state is a primitive key.
        return super.clone();
    }

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        if ( obj instanceof PartitionId )
        {
            return equals( ( PartitionId ) obj );
        }
        return false;
    }

    /**
     * Compares two PartitionIds for equality.
     *
     * @param that The PartitionId to compare.
     * @return true if "that" is equal to this object, false otherwise
     */
    public boolean equals( PartitionId that )
    {

        // Equality is key equality. A null argument gives false because compareTo returns 1.
        return compareTo( that ) == 0;
    }

    /*
     * @see java.lang.Comparable#compareTo(java.lang.Object)
     */
    public int compareTo( PartitionId that )
    {
        // Null sorts before every partition id.
        if ( that == null )
        {
            return 1;
        }

        // Compare the partition keys.
        long delta = partitionKey - that.partitionKey;
        if ( delta < 0 )
        {
            return -1;
        }
        else if ( delta > 0 )
        {
            return 1;
        }

        return 0;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = 1;
        // Folds both halves of the 64-bit key, matching equals, which compares only the key.
        result = prime * result + ( int ) ( partitionKey ^ ( partitionKey >>> 32 ));

        return result;
    }

    /**
     * @return the partitionKey
     */
    public long getPartitionKey()
    {
        return partitionKey;
    }
}
