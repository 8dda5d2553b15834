/*
 * Netherite horn item. It follows the golden horn's flow: resolve an Instrument from the stack's
 * "instrument" string NBT or the first member of the constructor's tag, then play the mod's
 * netherite horn sound. On success it passes 800 for this item to the player's m_36335_() tracker,
 * updates a stat and, where m_5776_() is false, gives the user the effect registered as
 * TRUSTWORTHLY_PROTECTION. It returns m_19096_ on success and m_19100_ when no instrument
 * resolves.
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

public class NetheriteHornItem extends BaseHornItem {

    /**
     * NBT key read by getInstrument; a string stored under it takes priority over the fallback
     * tag.
     */
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Fallback tag; only its first member is ever used.
     */
    private final TagKey<Instrument> instrument;

    public NetheriteHornItem(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // Passes 2 to BaseHornItem, the same as GoldenHorn.
        super(properties, instrumentTag, 2);
        this.instrument = instrumentTag;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // An empty result skips sound, effect and bookkeeping and falls to the failing return.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // 800 is the largest value of all the horns, above golden's 750.
            player.m_36335_().m_41524_(this, 800);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!level.m_5776_()) {
                // 670 ticks at amplifier 1, the effect's second level, on the m_5776_()-false side
                // only.
                player.m_147207_(new MobEffectInstance(EffectsRegistry.TRUSTWORTHLY_PROTECTION.get(), 670, 1), player);
            }

            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            // A string that does not parse gives null, which falls through to the tag.
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                // A parsed but unregistered id returns empty here, so the use fails instead of
                // falling back.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        // An empty tag leaves nothing to play and the use fails.
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Volume is f_220081_ over 16: a value of 48 gives 3.0. Pitch is fixed at 1.0.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundRegistry.NETHERITE_HORN_SOUND.get();
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }
}
