/*
 * Golden horn item. On use, it resolves an Instrument for the held stack. It first tries a string
 * id under the stack's "instrument" NBT key and otherwise takes the first member of the tag given
 * to the constructor. When an instrument resolves, play sounds the mod's golden horn sound at a
 * volume derived from it. The method then passes 750 for this item to the player's m_36335_()
 * tracker, updates a stat and, where m_5776_() is false, gives the user the velocity blessing
 * effect. With no instrument, nothing happens and m_19100_ is returned.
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

public class GoldenHorn extends BaseHornItem {

    /**
     * NBT key read by getInstrument; a stack carrying a string under it overrides the tag-based
     * default.
     */
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Fallback tag; getInstrument only ever takes its first member, in the registry's iteration
     * order.
     */
    private final TagKey<Instrument> instrument;

    public GoldenHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // The tag and the value 2 also go to BaseHornItem; NetheriteHornItem passes the same 2,
        // IronHorn passes 1, and the sculk, spectral and wither horns pass 9.
        super(properties, instrumentTag, 2);
        this.instrument = instrumentTag;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // Empty means neither the stack's NBT nor the fallback tag gave a registered instrument,
        // so the use returns the failing result with no sound or effect.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // 750 is this horn's value here; iron uses 190, netherite 800, spectral 375, wither
            // 200 and sculk 75.
            player.m_36335_().m_41524_(this, 750);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
            if (!level.m_5776_()) {
                // 650 ticks at amplifier 1, the effect's second level. The guard above keeps it to
                // the side where m_5776_() is false, while the sound and bookkeeping run on both
                // sides.
                player.m_147207_(new MobEffectInstance(EffectsRegistry.VELOCITY_BLESSING.get(), 650, 1), player);
            }

            return InteractionResultHolder.m_19096_(itemstack);
        } else {
            return InteractionResultHolder.m_19100_(itemstack);
        }
    }

    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            // m_135820_ can give null for a string that does not parse; the check below then drops
            // to the tag fallback.
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                // A well-formed id with no registry entry returns empty here instead of falling
                // back to the tag, so the use fails.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        // An empty tag yields Optional.empty, which makes the use fail.
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Volume is f_220081_ divided by 16, so 32 gives 2.0 and 16 gives 1.0; pitch stays 1.0.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundRegistry.GOLDEN_HORN_SOUND.get();
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }
}
