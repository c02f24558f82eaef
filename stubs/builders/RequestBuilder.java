package builders;

/**
 * Stand-in for the ads SDK's ad request builder.
 */
public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
