package app.iterables;

import functions.UnaryFunction;

import java.util.Iterator;

import mappers.ElementMapper;

import sources.SourceIterable;

/**
 * Pairs a source iterable with a mapper; iteration is handed to ContextIterator, which is given
 * this instance.
 */
public final class ContextIterable implements ElementIterable {
    public final ElementIterable source;
    public final UnaryFunction context;

    public ContextIterable(SourceIterable source, ElementMapper mapper) {
        this.source = source;
        this.context = mapper;
    }

    @Override
    public final Iterator iterator() {
        return new ContextIterator(this);
    }
}
