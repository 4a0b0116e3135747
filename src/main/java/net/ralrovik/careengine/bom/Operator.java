/*
 * Enumerates comparison operators that test a day count against a separation window. Each constant
 * carries a numeric code, the display string used to look it up, and an IResponse strategy that
 * evaluate delegates to. Single-bound operators compare only against separationDaysFrom, while the
 * between variants use both bounds. Static helpers return the between operators as sets, grouped
 * by whether they accept or reject values inside the window.
 */
package net.ralrovik.careengine.bom;

import java.util.EnumSet;

import net.ralrovik.careengine.bom.response.IResponse;

public enum Operator {

    /**
     * Codes run from 1 to 10 in declaration order, and each constant builds its own strategy
     * instance when the enum loads.
     */
    GT(1, ">", new GTResponse()),
    LT(2, "<", new LTResponse()),
    GE(3, ">=", new GEResponse()),
    LE(4, "<=", new LEResponse()),
    BT(5, "Between", new BTResponse()),
    NBT(6, "Not Between", new NBTResponse()),
    EQ(7, "=", new EQResponse()),
    EXISTS(8, "Exists", new EXResponse()),
    MBT(9, "MBetween", new MBTResponse()),
    NMBT(10, "Not MBetween", new NMBTResponse());

    private final int value;

    private final String operatorString;

    private final IResponse response;

    Operator(int value, String operatorString, IResponse response) {
        this.value = value;
        this.operatorString = operatorString;
        this.response = response;
    }

    public int getValue() {
        return value;
    }

    public String getOperatorString() {
        return operatorString;
    }

    /**
     * Matches on the display string, not the numeric code: ">=" returns GE, while "3", an unknown
     * string or null throws RuntimeException once the scan ends.
     */
    public static Operator getOperatorByValue(String val) {
        for (Operator operator : values())
            if (operator.getOperatorString().equals(val))
                return operator;
        throw new RuntimeException(val + " is not a valid Enum Operator");
    }

    public IResponse getIresponse() {
        return response;
    }

    /**
     * What the two bounds mean depends on the operator; GT, LT, GE, LE and EQ never read
     * separationDaysTo.
     */
    public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
        return response.evaluate(daysFromLastEvent, separationDaysFrom, separationDaysTo);
    }

    public static class BTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Closed range: with from 10 and to 20, both 10 and 20 pass.
            return separationDaysFrom <= daysFromLastEvent && daysFromLastEvent <= separationDaysTo;
        }
    }

    public static class MBTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Half-open range: with from 10 and to 20, 10 passes but 20 fails.
            return separationDaysFrom <= daysFromLastEvent && daysFromLastEvent < separationDaysTo;
        }
    }

    public static class EQResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Uses exact double equality, so 7.0 matches 7 but 6.999 does not.
            return daysFromLastEvent == separationDaysFrom;
        }
    }

    public static class EXResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Ignores all three arguments and always passes.
            return true;
        }
    }

    public static class GEResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            return daysFromLastEvent >= separationDaysFrom;
        }
    }

    public static class GTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            return daysFromLastEvent > separationDaysFrom;
        }
    }

    public static class LEResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            return daysFromLastEvent <= separationDaysFrom;
        }
    }

    public static class LTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            return daysFromLastEvent < separationDaysFrom;
        }
    }

    public static class NBTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Complement of BT: with from 10 and to 20, 9 and 21 pass but 20 fails.
            return daysFromLastEvent < separationDaysFrom || daysFromLastEvent > separationDaysTo;
        }
    }

    public static class NMBTResponse implements IResponse {

        @Override
        public boolean evaluate(double daysFromLastEvent, double separationDaysFrom, double separationDaysTo) {
            // Complement of MBT: with from 10 and to 20, 20 now passes.
            return daysFromLastEvent < separationDaysFrom || daysFromLastEvent >= separationDaysTo;
        }
    }

    /**
     * Returns a set of Operators for the Between types.
     *
     * @return a set of Operators that are Between (BT, MBT, NMBT, NBT)
     */
    public static EnumSet<Operator> allBetweens() {
        // Each call builds a new mutable EnumSet, so a caller can change the result without
        // affecting other calls.
        return EnumSet.of(BT, MBT, NMBT, NBT);
    }

    /**
     * Returns a set of positive Operators for the between types.
     *
     * @return a set of Operators that are Between (BT, MBT)
     */
    public static EnumSet<Operator> betweens() {
        return EnumSet.of(BT, MBT);
    }

    /**
     * Returns a set of negative Operators for the Between types.
     *
     * @return a set of Operators that are Not Between (NBT, NMBT)
     */
    public static EnumSet<Operator> notBetweens() {
        return EnumSet.of(NBT, NMBT);
    }

}
