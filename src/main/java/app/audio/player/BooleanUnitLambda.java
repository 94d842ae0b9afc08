/*
 * Provides two shared one-argument callbacks that take a Boolean and return Unit.INSTANCE without
 * doing anything else; variant only tells the two instances apart.
 */
package app.audio.player;

import kotlin.Unit;

public final class BooleanUnitLambda extends E6.Lambda implements D6.Function1 {
    public static final BooleanUnitLambda noopFirst = new BooleanUnitLambda(0);
    public static final BooleanUnitLambda noopSecond = new BooleanUnitLambda(1);
    public final int variant;

    public BooleanUnitLambda(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Boolean) value).getClass();
                return unit;
            default:
                ((Boolean) value).getClass();
                return unit;
        }
    }
}
