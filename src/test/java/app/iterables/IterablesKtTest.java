/*
 * Checks IterablesKt.toList on a ContextIterable whose mapper appends an exclamation mark: no
 * elements give the shared EmptyList, one gives a list that refuses add, and several keep source
 * order.
 */
package app.iterables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import collections.EmptyList;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IterablesKtTest {

    /**
     * Each call of the source lambda starts a new iterator over elements.
     */
    private static List map(Object... elements) {
        return IterablesKt.toList(new ContextIterable(() -> Arrays.asList(elements).iterator(),
                element -> element + "!"));
    }

    @Test
    public void toListGivesEachMappedElementInOrder() {
        assertSame(EmptyList.INSTANCE, map());
        List one = map("a");
        assertEquals(Arrays.asList("a!"), one);
        assertThrows(UnsupportedOperationException.class, () -> one.add("b"));
        assertEquals(Arrays.asList("a!", "b!", "c!"), map("a", "b", "c"));
    }
}
