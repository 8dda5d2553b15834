/*
 * When an instrument resolves, plays the registered diamond sound and applies a fixed m_41524_
 * length of 1400. It then passes 30% of m_21233_() to m_5634_ and calls m_38707_(3, 2.0F) on
 * m_36324_(). With no instrument, none of this runs and the stack is returned in the m_19100_
 * holder. It passes variant 2 to BaseHornItem but uses its own private getInstrument and play.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.init.SoundRegistry;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class DiamondHorn extends BaseHornItem {
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Holds the same tag as BaseHornItem's private field of the same name.
     */
    private final TagKey<Instrument> instrument;

    public DiamondHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        super(properties, instrumentTag, 2);
        this.instrument = instrumentTag;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // Fixed at 1400, whatever the instrument.
            player.m_36335_().m_41524_(this, 1400);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            // For example, an m_21233_() of 20 passes 6.0 to m_5634_.
            player.m_5634_(player.m_21233_() * 0.3f);
            player.m_36324_().m_38707_(3, 2.0F);
            return InteractionResultHolder.m_19096_(itemstack);
        } else {

            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    /**
     * Resolves the same way as BaseHornItem.getInstrument, against this class's tag field.
     */
    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Same scaling as the base class; the sound comes from SoundRegistry with 1.0F as the last
        // argument.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundRegistry.DIAMOND_HORN_SOUND.get();

        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

}
