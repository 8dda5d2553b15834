/*
 * When an instrument resolves, plays the registered emerald sound and applies a fixed m_41524_
 * length of 235. It then runs bone meal over a box of blocks around the player's m_20097_()
 * position and spawns particles at each block where the call reports success. The position is read
 * before the instrument check, but boneMealing runs only when an instrument is present. The
 * handler always returns the m_19090_ holder. It passes variant 2 to BaseHornItem and uses its own
 * private getInstrument and play.
 */
package com.obvelix.mhmod.common.item;

import com.obvelix.mhmod.init.SoundRegistry;

import java.util.Iterator;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class EmeraldHorn extends BaseHornItem {
    private static final String TAG_INSTRUMENT = "instrument";
    /**
     * Holds the same tag as BaseHornItem's private field of the same name.
     */
    private final TagKey<Instrument> instrument;

    public EmeraldHorn(Item.Properties properties, TagKey<Instrument> instrumentTag) {
        super(properties, instrumentTag, 2);
        this.instrument = instrumentTag;
    }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {

        ItemStack itemstack = player.m_21120_(hand);
        // Read before the instrument check and used only as the center for boneMealing.
        BlockPos onPos =  player.m_20097_();
        Optional<? extends Holder<Instrument>> optional = this.getInstrument(itemstack);
        if (optional.isPresent()) {
            Instrument instrument = optional.get().m_203334_();
            player.m_6672_(hand);
            this.play(level, player, instrument);
            // Fixed at 235, independent of the instrument.
            player.m_36335_().m_41524_(this, 235);
            boneMealing(level, onPos, player);
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19090_(itemstack);
    }

    // Applies bone meal to the blocks around the given position, spawning particles where it takes effect.
    public void boneMealing(Level world, BlockPos blockpos, Player user) {

        // A copy of the stack in use: bone meal uses up the stack it is given, and that is the horn.
        ItemStack stack = user.m_21211_().m_41777_();
        // Corners are blockpos shifted by (-3,-3,-3) and (7,3,7). For example, from (0,64,0) they
        // are (-3,61,-3) and (7,67,7), so the box reaches further toward positive X and Z than
        // negative.
        BlockPos.m_121940_(blockpos.m_7918_(-3, -3, -3), blockpos.m_7918_(7, 3, 7)).forEach(targetPos -> {
            BlockState targetBlockState = world.m_8055_(targetPos);
            Block targetBlock = targetBlockState.m_60734_();
            // Leaves out Blocks.f_50440_ and every DoublePlantBlock; every other block in the box
            // is tried.
            if (targetBlock != Blocks.f_50440_ && !(targetBlock instanceof DoublePlantBlock))

                {

                    // Each position gets two applyBonemeal calls on the same copied stack; only
                    // the second call's boolean decides the particles, and the first call's result
                    // is discarded.
                    BoneMealItem.applyBonemeal(stack, world, targetPos, user);
                    if (BoneMealItem.applyBonemeal(stack, world, targetPos, user)) {

                        // Three particles per successful position, each offset from the block
                        // center by r*0.5-0.25 per axis, so within ±0.25; for example, r of 0.8
                        // gives +0.15.
                        for (int i = 0; i < 3; i++) {
                            double offsetX = world.f_46441_.m_188501_() * 0.5 - 0.25;
                            double offsetY = world.f_46441_.m_188501_() * 0.5 - 0.25;
                            double offsetZ = world.f_46441_.m_188501_() * 0.5 - 0.25;
                            double posX = targetPos.m_123341_() + 0.5 + offsetX;
                            double posY = targetPos.m_123342_() + 0.5 + offsetY;
                            double posZ = targetPos.m_123343_() + 0.5 + offsetZ;
                            // The three zero arguments after the position give the particle no
                            // initial motion.
                            world.m_7106_(ParticleTypes.f_123748_, posX, posY, posZ, 0.0, 0.0, 0.0);
                        }

                    }
                }
        });
    }

    /**
     * Prints a fixed text only when the entity's level has f_46443_ false and the entity is a
     * Player; the other parameters go unused.
     */
    public void m_5551_(ItemStack stack, Level world, LivingEntity entity, int timeLeft) {
        if (!entity.m_9236_().f_46443_ && entity instanceof Player player) {
            System.out.println("cana+");

        } else return;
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
        // Same divide-by-16 volume as the other horns; the registered sound plays with 1.0F as the
        // last argument, followed by one game event.
        float volume = instrument.f_220081_() / 16.0F;
        SoundEvent soundevent = SoundRegistry.EMERALD_HORN_SOUND.get();

        level.m_6269_(player, player, soundevent, SoundSource.RECORDS, volume, 1.0F);
        level.m_214171_(GameEvent.f_223696_, player.m_20182_(), GameEvent.Context.m_223717_(player));
    }

}
