// Stand-in for Facebook Audience Network's Ad type: no Facebook ad ever loads here, so nothing
// implements it; it only types the AdListener callbacks.
package com.facebook.ads;

public interface Ad {
}
