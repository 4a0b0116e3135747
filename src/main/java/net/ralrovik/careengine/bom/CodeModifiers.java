/*
 * Collects non-null String modifiers in insertion order inside one private LinkedList, which the
 * factory, the accessors and the iterator all read and write directly. The factory builds an empty
 * instance and feeds each argument through add.
 */
package net.ralrovik.careengine.bom;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * A CodeModifiers instance holds a list of modifiers. modifiers are Strings.
 *
 */
public class CodeModifiers implements Serializable, Iterable<String> {

    private static final long serialVersionUID = 1L;

    /**
     * create a CodeModifiers instance for the given codes; codes can be null
     */
    public static CodeModifiers createCodeModifiers(String... modifiers) {
        // A null array, or a call with no arguments, leaves the result empty rather than throwing.
        CodeModifiers result = new CodeModifiers();
        if (modifiers != null) {
            for (String aModifier : modifiers) {
                result.add(aModifier);
            }
        }
        return result;
    }

    private final List<String> modifiers = new LinkedList<String>();

    @Deprecated
    public void add(String modifier) {
        // A null modifier is dropped without error.
        if (modifier != null) {
            this.modifiers.add(modifier);
        }
    }

    /**
     * Returns the internal list itself, so changes made through it change this instance.
     */
    public List<String> getModifiers() {
        return modifiers;
    }

    /**
     * Answers null for an index outside 0 to size()-1 instead of throwing; lookup walks the linked
     * list.
     */
    public String getModifer(int index) {
        try {
            return this.modifiers.get(index);
        }
        catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    public int size() {
        return this.modifiers.size();
    }

    @Override
    public String toString() {
        // Joins modifiers with ", ", for example [A, B] gives "A, B"; an empty instance gives "".
        StringBuilder builder = new StringBuilder(10);
        boolean first = true;
        for (String modifier : this.modifiers) {
            if (first) {
                first = false;
            }
            else {
                builder.append(", ");
            }
            builder.append(modifier);
        }
        return builder.toString();
    }

    @Override
    public Iterator<String> iterator() {
        return this.modifiers.iterator();
    }

}
