/*
 * One-method callback that turns a codec info object into an int score.
 */
package A0;

/** Shrunk name of Media3's MediaCodecUtil.ScoreProvider (d = getScore). */
public interface C_2 {
    int d(Object codecInfo);
}
