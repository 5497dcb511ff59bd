package parsing;

/** The handler a MarkupParser hands its markup to; made with the size of its token pool. */
public final class TokenHandler {
    public final int poolSize;

    /**
     * The pool size is only stored here.
     */
    public TokenHandler(int poolSize) {
        this.poolSize = poolSize;
    }
}
