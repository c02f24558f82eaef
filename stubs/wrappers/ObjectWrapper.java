package wrappers;

/**
 * Stand-in for the ads SDK's wrapper of an object handed across to the SDK.
 */
public class ObjectWrapper {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }
}
