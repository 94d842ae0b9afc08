/*
 * Casts its one argument to b_2 and returns ItemConverter.convert of it; INSTANCE is built with
 * arity 1 for shared use.
 */
package app.media.mapper;

import D6.l_2;

import E6.h_2;

import I6.b_2;

import converter.ItemConverter;

public final class ItemMapper extends h_2 implements l_2 {
    public static final ItemMapper INSTANCE = new ItemMapper(1);

    public ItemMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object b(Object obj) {
        b_2 item = (b_2) obj;
        return ItemConverter.convert(item);
    }
}
