/*
 * ContextIterator takes a single iterator from it when it is constructed.
 */
package app.iterables;

import java.util.Iterator;

/**
 * The iterable type that IterablesKt copies from.
 */
public interface ElementIterable {
    Iterator iterator();
}
