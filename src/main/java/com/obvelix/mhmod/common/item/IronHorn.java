/*
 * Iron horn item. On use, it resolves an Instrument from a string id under the stack's
 * "instrument" NBT key, or else from the first member of the constructor's tag. When one resolves,
 * it plays the mod's iron horn sound through play, passes 190 for this item to the player's
 * m_36335_() tracker and updates a stat. Where m_5776_() is false, it also applies the iron will
 * effect. Unlike the golden and netherite horns, it returns m_19090_ whether or not an instrument
 * was found.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.init.EffectsRegistry;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class IronHorn extends BaseHornItem {
    /**
     * Fallback tag used by getInstrument when the stack has no usable string instrument id.
     */
    private final TagKey<Instrument> instrument;
    public IronHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // Passes 1 to BaseHornItem, where the golden and netherite horns pass 2.
        super(properties, instrumentTag, 1);
        this.instrument = instrumentTag;
    }
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // When no instrument resolves, the whole body is skipped, yet the method still returns the
        // same m_19090_ result.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // 190 is the shortest value of the effect-giving horns; golden uses 750 and netherite
            // 800.
            player.m_36335_().m_41524_(this,190);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            System.out.println("11");
            if (!level.m_5776_()) {
                // 400 ticks at amplifier 0, the effect's first level, added only where m_5776_()
                // is false.
                player.m_147207_(new MobEffectInstance(EffectsRegistry.IRON_WILL_EFFECT.get(), 400, 0), player);
            }
        }
        return InteractionResultHolder.m_19090_(itemstack);
    }
    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        // Type id 8 is the NBT string type, so a numeric or compound value under "instrument" is
        // ignored and the tag fallback applies.
        if (compoundtag != null && compoundtag.m_128425_("instrument", 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_("instrument"));
            if (resourcelocation != null) {
                // A parsed id naming no registered instrument returns empty here, with no tag
                // fallback.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }
        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        // Only the first tag member is used; an empty tag gives Optional.empty.
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // With f_220081_ at 32 this gives volume 2.0; pitch is fixed at 1.0.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundRegistry.IRON_HORN_SOUND.get();
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }
}
