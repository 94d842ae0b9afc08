package r0;

import androidx.media3.common.util.Consumer;

/** Shrunk name of Media3's util Consumer. */
public interface d_2 extends Consumer<Object> {
}
