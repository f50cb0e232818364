// Stand-in for Audience Network's Ad (no ad network can be reached here): every ad is blank.
package com.facebook.ads;

public interface Ad {
}
