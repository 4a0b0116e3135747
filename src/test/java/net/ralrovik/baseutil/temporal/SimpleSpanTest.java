/*
 * Checks that two SimpleSpan objects built from equal start and end Dates are equal and share a
 * hash code, while a different end makes them unequal.
 */
package net.ralrovik.baseutil.temporal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class SimpleSpanTest {

    @Test
    void spansCompareByStartAndEnd() {
        SimpleSpan span = new SimpleSpan(new Date(1000), new Date(5000));
        assertEquals(span, new SimpleSpan(new Date(1000), new Date(5000)));
        assertEquals(span.hashCode(), new SimpleSpan(new Date(1000), new Date(5000)).hashCode());
        assertNotEquals(span, new SimpleSpan(new Date(1000), new Date(6000)));
    }
}
