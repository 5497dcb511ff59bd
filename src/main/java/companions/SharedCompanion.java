package companions;

/** The companion objects of the app's screens; 19 is SportsRecordActivity's. */
public final class SharedCompanion {
    public final int kind;

    /**
     * The second argument is ignored; only kind is kept.
     */
    public SharedCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
