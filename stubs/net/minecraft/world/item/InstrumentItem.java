// Stand-in for Minecraft's InstrumentItem: a goat-horn-like item played from an instrument tag.
package net.minecraft.world.item;

import java.util.Iterator;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public class InstrumentItem extends Item {
    private final TagKey<Instrument> instruments;

    public InstrumentItem(Item.Properties properties, TagKey<Instrument> instruments) {
        super(properties);
        this.instruments = instruments;
    }

    /** A use lasts as long as the tag's first instrument plays, or none when the tag is empty. */
    @Override
    public int getUseDuration(ItemStack stack) {
        // Ignores the stack's instrument, which Minecraft reads first.
        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(instruments).iterator();
        return iterator.hasNext() ? iterator.next().m_203334_().f_220080_() : 0;
    }
}
