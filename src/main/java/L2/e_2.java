/*
 * Holds a Glide target so that listener methods receive it as one wrapped value.
 */
package L2;

import com.bumptech.glide.request.target.Target;

/** Shrunk name of Glide's Target. */
public final class e_2 {
    public final Target target;

    public e_2(Target target) {
        this.target = target;
    }
}
