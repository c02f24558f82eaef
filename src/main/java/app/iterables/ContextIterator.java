/*
 * Maps lazily: the source's iterator is taken once when this is built, each next pulls one element
 * and applies the context function, and hasNext and exhaustion follow the source.
 */
package app.iterables;

import functions.UnaryFunction;

import java.util.Iterator;

/**
 * Iterates a ContextIterable: each element of its source, passed through its context.
 */
public final class ContextIterator implements Iterator {
    private final Iterator source;
    private final UnaryFunction context;

    public ContextIterator(ContextIterable iterable) {
        this.source = iterable.source.iterator();
        this.context = iterable.context;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return context.invoke(source.next());
    }
}
