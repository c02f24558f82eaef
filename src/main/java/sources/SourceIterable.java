package sources;

import app.iterables.ElementIterable;

/**
 * The source that a ContextIterable reads; the library's caller hands it in.
 */
public interface SourceIterable extends ElementIterable {
}
