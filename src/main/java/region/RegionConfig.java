package region;

/** The region the app runs for; its code is appended to the policy and agreement addresses. */
public final class RegionConfig {
    /**
     * Kept as given; nothing here checks it for null or format.
     */
    private final String code;

    public RegionConfig(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
