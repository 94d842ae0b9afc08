/*
 * Holds one precompiled regular expression for callers to share, and the class cannot be
 * instantiated.
 */
package A0;

import java.util.regex.Pattern;

/** Shrunk name of Media3's MediaCodecUtil; a is its codec profile pattern. */
public final class D_2 {
    /**
     * Matches an optional single non-digit followed only by digits, with the digits in group 1;
     * "L30" gives "30", while "HL30" or "30a" do not match.
     */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private D_2() {
    }
}
