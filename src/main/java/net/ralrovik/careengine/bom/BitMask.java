package net.ralrovik.careengine.bom;

import java.io.Serializable;

/**
 * The bit mask contains sets of two possible values for every possible position in bits that
 * represent an integral value.
 *
 */
public class BitMask
   implements Comparable<BitMask>, Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The int value of this bit mask
     */
    private int intValue;

    /**
     * Construct a bit mask using the specified int value.
     * 
     * @param intValue the int value of this bit mask
     */
    public BitMask(int intValue) {
        this.intValue = intValue;
    }

    /**
     * Construct a bit mask using the specified binary String value.
     * 
     * @param binaryString the binary String value of this bit mask; non-null
     * @throws NullPointerException if binaryString is null
     * @throws NumberFormatException if the String does not contain a parsable binary String
     */
    public BitMask(String binaryString) {
        // Integer.parseInt with radix 2 accepts a leading minus sign, so "-101" gives -5. A string
        // of 32 one-digits overflows and throws NumberFormatException, so the output of
        // toBinaryString for a negative mask cannot be passed back in here.
        this.intValue = Integer.parseInt(binaryString, 2);
    }

    /**
     * Answer a new BitMask formed by applying an OR to all of the specified BitMasks.
     * 
     * @param masks the BitMasks whose value will be merged; optional
     * 
     * @return a new BitMask representing the result of the merged operation
     */
    public static BitMask of(BitMask... masks) {
        // A null or empty array yields the zero mask. For example, of(mask 1, mask 4) gives 5,
        // binary "101".
        int tempValue = 0;
        if (null != masks) {
            for (int i = 0; i < masks.length; i++) {
                tempValue |= masks[i].intValue;
            }
        }

        return new BitMask(tempValue);
    }

    /**
     * Answer a new BitMask formed by applying an OR to all of the specified bit ints.
     * 
     * @param bits the int bits whose value will be merged; optional
     * @return a new BitMask representing the result of the merged operation
     */
    public static BitMask of(int... bits) {
        // A null or empty array yields the zero mask. For example, of(1, 4, 5) gives 5, because OR
        // does not add repeated bits.
        int tempValue = 0;
        if (null != bits) {
            for (int i = 0; i < bits.length; i++) {
                tempValue |= bits[i];
            }
        }
        return new BitMask(tempValue);
    }

    /**
     * Answer the int value of this BitMask
     * 
     * @return the int value
     */
    public int toIntValue() {
        return this.intValue;
    }

    /**
     * Answer the binary String value of this BitMask
     * 
     * @return the binary String value
     */
    public String toBinaryString() {
        // No leading zeros are written, so 5 gives "101" and 0 gives "0". A negative value gives
        // all 32 digits, starting with 1.
        return Integer.toBinaryString(this.intValue);
    }

    /**
     * Answer whether or not this <code>BitMask</code> contains another
     * <code>BitMask</code>, i.e. (this BIT_AND other) == other.
     * 
     * @param otherMask the <code>BitMask</code> being tested to determine if it
     *        is contained within this <code>BitMask</code>
     * @return true if otherMask is contained in this <code>BitMask</code>,
     *         otherwise answer false
     * @throws NullPointerException if otherMask is null
     */
    public boolean contains(BitMask otherMask) {
        if (null == otherMask) {
            throw new NullPointerException("otherMask");
        }

        // The zero mask is contained in every mask. For example, 13 ("1101") contains 5 ("101")
        // because 13 & 5 == 5, but it does not contain 2.
        return ((this.intValue & otherMask.intValue) == otherMask.intValue);
    }

    /**
     * Answer the BIT_OR of this BitMask with the specified otherMask; i.e. (this
     * BIT_OR other mask).
     * 
     * @param otherMask the other mask that will be BIT_OR with this one;
     *        non-null
     * @return the new BitMask whose contents are the result of the BIT_OR
     * @throws NullPointerException if otherMask is null
     */
    public BitMask or(BitMask otherMask) {
        if (null == otherMask) {
            throw new NullPointerException("otherMask");
        }

        return new BitMask(this.intValue | otherMask.intValue);
    }

    /**
     * Answer the BIT_AND of this BitMask with the specified otherMask; i.e. (this
     * BIT_AND other mask).
     * 
     * @param otherMask the other mask that will be BIT_AND with this one;
     *        non-null
     * @return the new BitMask whose contents are the result of the BIT_AND
     * 
     * @throws NullPointerException if otherMask is null
     */
    public BitMask and(BitMask otherMask) {
        if (null == otherMask) {
            throw new NullPointerException("otherMask");
        }

        return new BitMask(this.intValue & otherMask.intValue);
    }

    /**
     * Answer the BIT_XOR of this BitMask with the specified otherMask; i.e. (this
     * BIT_XOR other mask).
     * 
     * @param otherMask the other mask that will be BIT_XOR with this one;
     *        non-null
     * @return the new BitMask whose contents are the result of the BIT_XOR
     * 
     * @throws NullPointerException if otherMask is null
     */
    public BitMask xor(BitMask otherMask) {
        if (null == otherMask) {
            throw new NullPointerException("otherMask");
        }

        return new BitMask(this.intValue ^ otherMask.intValue);
    }

    /**
     * Answer the BIT_NOT of this BitMask; i.e. (BIT_NOT this).
     * 
     * @return the new BitMask whose contents are the result of the BIT_NOT
     */
    public BitMask not() {
        // All 32 bits are flipped, including the sign bit, so not() of 0 is -1 and not() of 5 is
        // -6.
        return new BitMask(~this.intValue);
    }

    /**
     * Clear the value (set the int value to zero)
     */
    public void clear() {
        // This is the only mutating method. Because hashCode and equals depend on intValue,
        // clearing a mask that is held as a hash key or set member changes its hash.
        this.intValue = 0;
    }

    /**
     * Compare this BitMask with the specified otherMask; the comparison of BitMasks is based
     * on the BitMasks' integral values. {@inheritDoc}
     * 
     * @throws NullPointerException if otherMask is null
     */
    @Override
    public int compareTo(BitMask otherMask) {
        if (null == otherMask) {
            throw new NullPointerException("otherMask");
        }

        // Explicit comparisons are used instead of subtraction, which would overflow for values
        // such as Integer.MIN_VALUE minus 1. Ordering is signed, so masks with the top bit set
        // sort before all others.
        return (this.intValue < otherMask.intValue) ? -1 : (this.intValue == otherMask.intValue) ? 0
                : 1;
    }

    /**
     * Answer the hash code for this BitMask{@inheritDoc}
     * 
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // Equal int values give equal hashes, which stays consistent with equals and compareTo.
        return this.intValue;
    }

    /**
     * Determine if this BitMask is equal to the specified other object.
     * 
     * @param o the object to be compared to this BitMask
     * @return boolean if the two objects are equal
     */
    @Override
    public boolean equals(Object o) {
        boolean retVal = false;

        // Any BitMask subclass with the same int value also compares equal.
        if ((null != o) && (o instanceof BitMask)) {
            BitMask otherMask = (BitMask)o;
            retVal = (this.intValue == otherMask.intValue);
        }

        return retVal;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return this.toBinaryString() + "(" + this.intValue + ")";
    }

}
