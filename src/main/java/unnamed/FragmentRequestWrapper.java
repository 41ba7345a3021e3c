/*
 * Holds a SupportRequestManagerFragment as a RequestManagerHolder; the public constructor takes an
 * extra ConstructorMarker, ignores it and delegates to the private one.
 */
package unnamed;

import com.bumptech.glide.manager.SupportRequestManagerFragment;

public class FragmentRequestWrapper implements RequestManagerHolder {

    final SupportRequestManagerFragment fragment;

    private FragmentRequestWrapper(SupportRequestManagerFragment fragment) {
        this.fragment = fragment;
    }

    public FragmentRequestWrapper(SupportRequestManagerFragment fragment, ConstructorMarker marker) {
        this(fragment);
    }
}
