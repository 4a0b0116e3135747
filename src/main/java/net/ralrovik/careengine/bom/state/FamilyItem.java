/*
 * Immutable id, rank and family type triple whose natural order is ascending rank, and which can
 * only be compared within a single family type.
 */
package net.ralrovik.careengine.bom.state;

import java.io.Serializable;

public class FamilyItem implements Comparable<FamilyItem>, Serializable {

    private static final long serialVersionUID = 1L;
    private int id;
    private int rank;
    private FamilyType familyType;

    public FamilyItem(int id, int rank, FamilyType familyType) {
        this.id = id;
        this.rank = rank;
        this.familyType = familyType;
    }

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public FamilyType getFamilyType() {
        return familyType;
    }

    @Override
    public int compareTo(FamilyItem o) {
        // The family types are compared by identity, and a mismatch throws. Any sorted collection
        // or Collections.sort call must therefore hold items of one type only.
        if (this.familyType != o.getFamilyType()) {
            throw new IllegalArgumentException("FamilyItem: Cannot compare between different Family Types.");
        }
        // Compares without subtraction, so extreme ranks cannot overflow. Lower rank sorts first:
        // rank 1 precedes rank 2.
        return (this.rank < o.rank ? -1 : (this.rank == o.rank ? 0 : 1));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // familyType must be non-null here, or toString throws NullPointerException.
        sb.append("FamilyItem: ").append(" familytype.").append(familyType.getDisplayName()).
                append("id.").append(id).
                append(" rank.").append(rank);
        return sb.toString();
    }
}
