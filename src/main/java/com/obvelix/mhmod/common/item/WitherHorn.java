/*
 * Wither horn item. On use, it resolves an Instrument from the stack's "instrument" string NBT or
 * the first member of the constructor's tag. On success, it plays the vanilla sound f_12558_,
 * passes 200 for this item to the player's m_36335_() tracker and updates a stat. Separately,
 * where m_5776_() is false, it launches a WitherSkull along the player's look vector. That happens
 * whether or not an instrument resolved. m_6883_ runs apart from use and removes f_19615_ from a
 * Player that has it.
 */
package com.obvelix.mhmod.common.item;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

public class WitherHorn extends BaseHornItem {

    /**
     * NBT key checked first by getInstrument.
     */
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Fallback tag; only its first member is used.
     */
    private final TagKey<Instrument> instrument;

    public WitherHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        // Passes 9 to BaseHornItem, like the sculk and spectral horns.
        super(properties, instrumentTag, 9);
        this.instrument = instrumentTag;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        // The instrument gates only the sound and bookkeeping, not the skull below.
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // 200 is this horn's value, close to the iron horn's 190.
            player.m_36335_().m_41524_(this, 200);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // As in the sculk horn, the projectile is launched whenever m_5776_() is false, even with
        // no instrument.
        if (!level.m_5776_()) {
            Vec3 look = player.m_20252_(1.0F);
            // Each component of the m_20252_ look vector is scaled by 4, so looking straight along
            // +x, look (1, 0, 0), gives motion (4, 0, 0).
            double motionX = look.f_82479_ * 4.0D;
            double motionY = look.f_82480_ * 4.0D;
            double motionZ = look.f_82481_ * 4.0D;
            WitherSkull witherSkull = new WitherSkull(player.m_9236_(), player, motionX, motionY, motionZ);
            // The spawn point is one look step ahead horizontally. In the +x example, the skull
            // starts one block further along x at the same z, 0.2 above the height m_20227_(0.5)
            // returns.
            witherSkull.m_6034_(player.m_20185_() + look.f_82479_, player.m_20227_(0.5D) + 0.2D, player.m_20189_() + look.f_82481_);
            // m_20334_ gets the unscaled look vector, (1, 0, 0) in the example, not the ×4 values
            // passed to the constructor.
            witherSkull.m_20334_(look.f_82479_, look.f_82480_, look.f_82481_);
            // The skull only exists in the world once m_7967_ adds it.
            level.m_7967_(witherSkull);
            System.out.println(player.m_9236_().m_183596_());
            player.m_5810_();

        }
        // The stack is re-read from the hand, and the result is m_19090_ in every case.
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    private Optional<? extends Holder<Instrument>> getInstrument(ItemStack stack) {
        CompoundTag compoundtag = stack.m_41783_();
        // A non-string value under the key is ignored and the tag fallback applies.
        if (compoundtag != null && compoundtag.m_128425_(TAG_INSTRUMENT, 8)) {
            ResourceLocation resourcelocation = ResourceLocation.m_135820_(compoundtag.m_128461_(TAG_INSTRUMENT));
            if (resourcelocation != null) {
                // A well-formed but unregistered id returns empty with no tag fallback, so no
                // sound plays.
                return BuiltInRegistries.f_256896_.m_203636_(ResourceKey.m_135785_(Registries.f_257010_, resourcelocation));
            }
        }

        Iterator<Holder<Instrument>> iterator = BuiltInRegistries.f_256896_.m_206058_(this.instrument).iterator();
        // An empty tag gives Optional.empty; the skull still launches.
        return iterator.hasNext() ? Optional.of(iterator.next()) : Optional.empty();
    }

    private void play(Level level, Player player, Instrument instrument) {
        // Volume is f_220081_ over 16, so 16 gives 1.0; pitch is 0.2.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundEvents.f_12558_;
        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 0.2F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

    // Holding this horn clears the wither effect from its owner.
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Only Player entities are handled; any other entity passed in is ignored.
        if (entity instanceof Player player) {
            // Removal runs only when m_21023_ reports f_19615_, so a player without it is left
            // untouched.
            if (player.m_21023_(MobEffects.f_19615_)) {
                player.m_21195_(MobEffects.f_19615_);
            }
        }

    }

}
