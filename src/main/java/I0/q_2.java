package I0;

import androidx.media3.extractor.Extractor;

/** Shrunk name of Media3's Extractor. */
public interface q_2 extends Extractor {
}
