package holders;

/** A configuration value that a config holder keeps, such as the region. */
public interface ValueHolder {
}
