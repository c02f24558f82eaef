/*
 * Copies an ElementIterable into a List. Every element is gathered into an ArrayList first, and
 * the size then decides what is returned: a shared empty list, a one-element list, or the
 * ArrayList itself.
 */
package app.iterables;

import checks.NullChecks;

import collections.EmptyList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class IterablesKt extends AbstractIterableBase {
    public static final List toList(ElementIterable elementIterable) {
        List list;
        ArrayList arrayList = new ArrayList();
        Iterator it = elementIterable.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // For example, an iterable yielding only "a" returns an unmodifiable singleton list. Three
        // elements return the growable ArrayList, so callers get different list types depending on
        // the count.
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                return arrayList;
            }
            list = Collections.singletonList(arrayList.get(0));
            NullChecks.checkNotNullValue(list, "singletonList(element)");
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
