/*
 * Turns a use of the horn into a resolved Instrument, a sound and a game event. The use handler
 * calls getInstrument first, then play, then the m_36335_ and stat calls. getInstrument prefers an
 * "instrument" string in the stack's tag and otherwise falls back to the tag given at
 * construction. play picks one of two registered sounds by soundVariant. The horns below pass
 * their own variant numbers and declare their own private getInstrument and play.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.init.SoundRegistry;

import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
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
import net.minecraft.world.item.InstrumentItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class BaseHornItem extends InstrumentItem {
    /**
     * Tag that getInstrument falls back to when the stack carries no usable instrument id; the
     * same tag also goes to the InstrumentItem constructor.
     */
    private final TagKey<Instrument> instrument;
    /**
     * Chooses the sound in play: 1 and 2 each pick a registered sound, and any other value plays
     * nothing and emits no game event.
     */
    int soundVariant;

    public BaseHornItem(Item.Properties properties, TagKey<Instrument> instrumentTag, int soundVariant) {
        super(properties.m_41487_(1), instrumentTag);
        this.instrument = instrumentTag;
        this.soundVariant = soundVariant;
    }

    /**
     * Takes the level, player and hand, and resolves the held stack's instrument. If one is found,
     * it plays the instrument and uses the instrument's f_220080_ value for the m_41524_ call,
     * then returns the stack in the m_19096_ holder. With no instrument, nothing is played and the
     * stack comes back in the m_19100_ holder.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            player.m_36335_().m_41524_(this, instrument.f_220080_());
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    /**
     * Resolves in order: a string entry (NBT type 8) under "instrument" is tried first. If it
     * parses, the registry lookup is returned as is, so an unknown id yields empty and the tag
     * fallback is never tried. With no tag, no string entry or a null parse, the first holder of
     * this.instrument's tag is used, or empty when that tag has no entries.
     */
    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_("instrument", 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_("instrument"));
            if (resourcelocation != null) {
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // The instrument's f_220081_ value is scaled down by 16; for example, 256 gives a volume
        // of 16.0 and 32 gives 2.0.
        float volume = instrument.f_220081_() / 16.0F;
        // Cases 1 and 2 differ only in the SoundEvent; both pass 1.0F as the last argument, use
        // SoundSource.RECORDS and emit the same game event at the player's position.
        switch (soundVariant) {
            case 1:
                SoundEvent soundevent = SoundRegistry.IRON_HORN_SOUND.get();

                level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
                level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
                break;
            case 2:
                SoundEvent soundevent2 = SoundRegistry.DIAMOND_HORN_SOUND.get();

                level.m_6269_(player, player, soundevent2, SoundSource.RECORDS, volume, 1.0F);
                level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
                break;

        }
    }
    /**
     * Adds two translated lines keyed by m_5524_() plus ".desc" in gray and ".desc2" in dark gray;
     * the stack, level and flag are not read.
     */
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_(this.m_5524_() + ".desc2").m_130940_(ChatFormatting.DARK_GRAY));
    }

}
