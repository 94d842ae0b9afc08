/*
 * Lets an implementation handle Glide request results through a and b. Each Glide callback wraps
 * the target and, where present, the data source or error, calls the matching method and then
 * returns false. Returning false tells Glide the event was not consumed, so Glide still puts the
 * resource or the error drawable on the target itself.
 */
package K2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Shrunk name of Glide's RequestListener: a = onResourceReady, b = onLoadFailed. Both leave the
 * target to Glide (false), as the shrunk bodies return nothing.
 */
public interface e_2<R> extends RequestListener<R> {
    void a(R resource, Object model, L2.e_2 target, u2.a_2 dataSource, boolean isFirstResource);

    void b(w2.z_2 error, L2.e_2 target);

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        // The model passes through unwrapped, and isFirstResource is passed on as received.
        a(resource, model, new L2.e_2(target), new u2.a_2(dataSource), isFirstResource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // model and isFirstResource are not passed on; Glide may hand a null exception when it has
        // none to report.
        b(new w2.z_2(e), new L2.e_2(target));
        return false;
    }
}
