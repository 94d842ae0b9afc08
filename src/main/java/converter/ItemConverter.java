/*
 * Returns each item unchanged as the same object reference, so converting does nothing.
 */
package converter;

import I6.b_2;

/**
 * The conversion ItemMapper applies to each item. Its only caller, ItemMapper, is never invoked,
 * so nothing shows a change: the item is handed back as it is.
 */
public final class ItemConverter {

    private ItemConverter() {
    }

    public static Object convert(b_2 item) {
        return item;
    }
}
