/*
 * Checks the horns that act on the world on a server scene. These are emerald bone meal, the three
 * fireball horns, spectral glowing and the sculk sonic boom, plus the dragon horn's fall rule and
 * early release. Shared helpers build the expected sound lists and find spawned entities by class.
 * assertFires repeats the firing checks on a client player, where nothing may spawn.
 */
package com.obvelix.mhmod;

import static com.obvelix.mhmod.Horns.holding;
import static com.obvelix.mhmod.Horns.item;
import static com.obvelix.mhmod.Horns.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelix.example.Scene;
import com.obvelix.mhmod.common.entity.WardenlikeProjectile;
import com.obvelix.mhmod.init.SoundRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The horns that act on the world, the warden projectile and the fall rule. */
class WorldHornTest {
    @BeforeAll
    static void load() throws Exception {
        // The mod is loaded once for the class, as a client.
        ModLoader.load(Dist.CLIENT);
    }

    private static <T extends Entity> List<T> spawned(Level level, Class<T> type) {
        // The box spans 200 blocks across and y -64 to 320, which covers every scene position.
        return level.m_45976_(type, new AABB(-100, -64, -100, 100, 320, 100));
    }

    private static List<Level.PlayedSound> sounds(SoundEvent first, float firstPitch, SoundEvent second) {
        // Expected sounds all use the RECORDS source at volume 16. The optional second one plays
        // at pitch 1.0 after the first at firstPitch.
        List<Level.PlayedSound> sounds = List.of(new Level.PlayedSound(first, SoundSource.RECORDS, 16.0F, firstPitch));
        return second == null ? sounds : List.of(sounds.get(0), new Level.PlayedSound(second, SoundSource.RECORDS, 16.0F, 1.0F));
    }

    @Test
    void emeraldHornBoneMealsTheCropsInItsBoxOnly() {
        Scene scene = holding("emerald_horn");
        assertEquals(InteractionResult.SUCCESS, Scene.use(scene.player));
        assertEquals(sounds(SoundRegistry.EMERALD_HORN_SOUND.get(), 1.0F, null), scene.level.sounds);
        // The cooldown is 235 ticks.
        assertEquals(235, scene.player.m_36335_().getRemainingTicks(item("emerald_horn")));
        assertFalse(scene.player.m_21120_(InteractionHand.MAIN_HAND).isEmpty(), "the horn was used up as bone meal");
        CropBlock wheat = (CropBlock) Blocks.WHEAT;
        // Only a lower bound of 4 can be asserted, since the age the meal reaches varies.
        assertTrue(wheat.getAge(scene.level.m_8055_(Scene.WHEAT_INSIDE)) >= 4);
        // The wheat at (10, 64, 10) lies outside the box and stays at age 0.
        assertEquals(0, wheat.getAge(scene.level.m_8055_(Scene.WHEAT_OUTSIDE)));
        // (1, 64, 1) sits just above the grass floor. Anything there would mean the grass block
        // itself had been meal-treated.
        assertTrue(scene.level.m_8055_(new BlockPos(1, 64, 1)).isAir(), "a grass block was bone-mealed");
        assertEquals(3, scene.level.particles.size(), "particles only where the wheat took the second meal");
        for (Level.Particle particle : scene.level.particles) {
            assertSame(ParticleTypes.f_123748_, particle.type());
            // All three particles sit within 0.25 of z 4.5, the middle of the inside wheat's
            // block.
            assertEquals(Scene.WHEAT_INSIDE.m_123343_() + 0.5D, particle.z(), 0.25D);
        }
    }

    private static void assertFires(String horn, Class<? extends Projectile> type, int cooldown, List<Level.PlayedSound> sounds) {
        Scene scene = holding(horn);
        assertEquals(InteractionResult.SUCCESS, Scene.use(scene.player));
        assertEquals(sounds, scene.level.sounds);
        assertEquals(cooldown, scene.player.m_36335_().getRemainingTicks(item(horn)));
        Projectile projectile = spawned(scene.level, type).get(0);
        assertSame(scene.player, projectile.getOwner());
        // The player stands at (0.5, 64, 0.5) facing +z. The projectile appears one block ahead
        // and 1.1 up, and moves one block per tick along +z.
        assertEquals(0.0D, projectile.m_20182_().distanceToSqr(new Vec3(0.5D, 65.1D, 1.5D)), 1.0E-9);
        assertEquals(0.0D, projectile.getDeltaMovement().distanceToSqr(new Vec3(0.0D, 0.0D, 1.0D)), 1.0E-9);
        // The horn fires at once and leaves the player not using an item.
        assertFalse(scene.player.m_6117_());

        Player onClient = new Player(new ClientLevel()) { };
        onClient.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(horn)));
        Scene.use(onClient);
        // On a client nothing spawns, though the use itself still runs.
        assertTrue(spawned(onClient.m_9236_(), type).isEmpty());
    }

    @Test
    void blazeHornShootsASmallFireball() {
        // Blaze horn plays two sounds, the first at pitch 0.2, and has a 75-tick cooldown.
        assertFires("blaze_horn", SmallFireball.class, 75, sounds(SoundEvents.f_11702_, 0.2F, SoundEvents.f_11705_));
    }

    @Test
    void dragonHornShootsADragonFireball() {
        assertFires("dragon_horn", DragonFireball.class, 75, sounds(SoundEvents.f_11896_, 0.2F, null));
    }

    @Test
    void witherHornShootsAWitherSkullAndKeepsWitherOffItsCarrier() {
        assertFires("wither_horn", WitherSkull.class, 200, sounds(SoundEvents.f_12558_, 0.2F, null));
        Scene scene = new Scene();
        // Slot 20 holds the horn in the inventory, away from the hand. One tick then removes
        // f_19615_ but leaves f_19614_.
        scene.player.m_150109_().items.set(20, new ItemStack(item("wither_horn")));
        tick(scene.level, 1);
        assertFalse(scene.player.m_21023_(MobEffects.f_19615_));
        assertTrue(scene.player.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void spectralHornMakesTheNearbyOthersGlow() {
        Scene scene = holding("spectral_horn");
        assertEquals(InteractionResult.SUCCESS, Scene.use(scene.player));
        // Plays at volume 32, twice the other horns' 16, at pitch 0.2.
        assertEquals(List.of(new Level.PlayedSound(SoundRegistry.SPECTRAL_HORN_SOUND.get(), SoundSource.RECORDS, 32.0F, 0.2F)), scene.level.sounds);
        assertEquals(375, scene.player.m_36335_().getRemainingTicks(item("spectral_horn")));
        // The bystanders 3 and 20 blocks ahead glow for 400 ticks, ambient and without an icon.
        // The one at 60 does not, nor does the player who blew the horn.
        for (LivingEntity near : scene.bystanders.subList(0, 2)) {
            MobEffectInstance glowing = near.getEffect(MobEffects.f_19619_);
            assertEquals(List.of(400, 0, true, false), List.of(glowing.getDuration(), glowing.getAmplifier(), glowing.isAmbient(), glowing.showIcon()));
        }
        assertFalse(scene.bystanders.get(2).m_21023_(MobEffects.f_19619_));
        assertFalse(scene.player.m_21023_(MobEffects.f_19619_));
    }

    @Test
    void sculkHornSendsASonicBoomThatHitsTheFirstBystander() {
        Scene scene = holding("sculk_horn");
        assertEquals(InteractionResult.SUCCESS, Scene.use(scene.player));
        // Unlike the other horns, this sound uses the PLAYERS source at volume 3.
        assertEquals(List.of(new Level.PlayedSound(SoundEvents.f_215771_, SoundSource.PLAYERS, 3.0F, 1.0F)), scene.level.sounds);
        assertEquals(75, scene.player.m_36335_().getRemainingTicks(item("sculk_horn")));
        WardenlikeProjectile boom = spawned(scene.level, WardenlikeProjectile.class).get(0);
        assertSame(scene.player, boom.getOwner());
        // The boom starts 1.52 above the player's feet at y 64 and moves about 1.5 blocks a tick
        // along +z.
        assertEquals(65.52D, boom.m_20186_(), 1.0E-6);
        assertEquals(1.5D, boom.getDeltaMovement().f_82481_, 0.05D);
        tick(scene.level, 1);
        // After one tick there are five particles, each within half a block of the boom's z.
        assertEquals(5, scene.level.particles.size());
        for (Level.Particle particle : scene.level.particles) {
            assertSame(ParticleTypes.f_235902_, particle.type());
            assertEquals(boom.m_20189_(), particle.z(), 0.5D);
        }
        tick(scene.level, 1);
        // On the second tick the first bystander drops from 20 to 5, a 15-point hit. The others
        // and the player are untouched.
        assertEquals(List.of(5.0F, 20.0F, 20.0F), scene.bystanders.stream().map(LivingEntity::getHealth).toList());
        assertEquals(10.0F, scene.player.getHealth());

        Scene open = holding("sculk_horn");
        // With the near bystander removed, the boom has nothing to hit.
        open.bystanders.get(0).m_146870_();
        Scene.use(open.player);
        WardenlikeProjectile far = spawned(open.level, WardenlikeProjectile.class).get(0);
        // It survives nine ticks and is removed on the tenth. At about 1.5 blocks a tick that is
        // roughly 15 blocks, short of the bystander at 20.
        tick(open.level, 9);
        assertFalse(far.isRemoved());
        tick(open.level, 1);
        assertTrue(far.isRemoved());

        Scene walled = holding("sculk_horn");
        // A solid block at y 65, the boom's height, sits six blocks ahead in its path. Within four
        // ticks the boom is gone.
        walled.level.setBlock(new BlockPos(0, 65, 6), Blocks.FARMLAND.defaultBlockState(), 3);
        Scene.use(walled.player);
        tick(walled.level, 4);
        assertTrue(spawned(walled.level, WardenlikeProjectile.class).isEmpty());
    }

    @Test
    void aDragonHornInTheInventoryStopsFallDamageOnly() {
        Scene carrying = new Scene();
        // With the horn in slot 9, a 4-point fall leaves health at 10. The other 4-point damage
        // still takes it to 6, as does a fall without the horn.
        carrying.player.m_150109_().items.set(9, new ItemStack(item("dragon_horn")));
        carrying.player.m_6469_(carrying.level.damageSources().fall(), 4.0F);
        assertEquals(10.0F, carrying.player.getHealth());
        carrying.player.m_6469_(carrying.level.damageSources().m_269285_(null), 4.0F);
        assertEquals(6.0F, carrying.player.getHealth());
        Scene without = new Scene();
        without.player.m_6469_(without.level.damageSources().fall(), 4.0F);
        assertEquals(6.0F, without.player.getHealth());
    }

    @Test
    void releasingAHornEarlyOnTheServerPrints() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is captured, and restored in finally even when an assertion fails.
        System.setOut(new PrintStream(printed, true));
        try {
            for (String horn : List.of("dragon_horn", "emerald_horn", "sculk_horn", "spectral_horn")) {
                // Each of the four horns is started and released early by a server player and by a
                // client player, eight releases in all.
                for (Player player : List.of(holding(horn).player, new Player(new ClientLevel()) { })) {
                    player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(horn)));
                    player.m_6672_(InteractionHand.MAIN_HAND);
                    player.releaseUsingItem();
                    assertFalse(player.m_6117_());
                }
            }
        } finally {
            System.setOut(out);
        }
        // A limit of -1 keeps trailing empty parts, so length minus 1 counts every match even at
        // the end. The four expected are one per server release.
        assertEquals(4, printed.toString().split("cana\\+", -1).length - 1);
    }
}
