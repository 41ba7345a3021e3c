package unnamed;

/**
 * Marks what holds the request-manager fragment the retriever attached (FragmentRequestWrapper).
 */
public interface RequestManagerHolder {
}
