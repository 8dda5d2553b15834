/*
 * Checks the horns that act on the player and the five mod effects on a server scene. Most tests
 * go through blow, which uses the horn once and checks what every such horn does before each test
 * checks its own result. Effects are checked by attribute values before and after they run out.
 * The remaining tests cover client-side use and the stack's instrument tag.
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
import com.obvelix.mhmod.init.EffectsRegistry;
import com.obvelix.mhmod.init.SoundRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The horns that act on the player, and the five effects. */
class PlayerHornTest {
    @BeforeAll
    static void load() throws Exception {
        // The mod is loaded once for the class, as a client.
        ModLoader.load(Dist.CLIENT);
    }

    /** Blows the horn in the scene and checks what every horn of this kind does: sound, game event, cooldown and stat. */
    private static Scene blow(String horn, InteractionResult result, SoundEvent sound, int cooldown) {
        Scene scene = holding(horn);
        Item item = item(horn);
        assertEquals(result, Scene.use(scene.player));
        // Exactly one sound must play, with volume 16 and pitch 1 in the RECORDS source.
        assertEquals(List.of(new Level.PlayedSound(sound, SoundSource.RECORDS, 16.0F, 1.0F)), scene.level.sounds);
        Level.EmittedGameEvent event = scene.level.gameEvents.get(0);
        assertSame(GameEvent.f_223696_, event.event());
        // assertSame requires the very position object the player holds, not just an equal one.
        assertSame(scene.player.m_20182_(), event.position());
        assertSame(scene.player, event.context().sourceEntity());
        // Read straight after use, before any tick, so the remaining ticks equal the full
        // cooldown.
        assertEquals(cooldown, scene.player.m_36335_().getRemainingTicks(item));
        // The use stat for the item is 1 after one blow in a fresh scene.
        assertEquals(1, scene.player.getStat(Stats.f_12982_.m_12902_(item)));
        return scene;
    }

    private static void assertAttributes(Player player, Map<Attribute, Double> expected) {
        // Doubles are compared within 1.0E-6, and a failure names the attribute's description id.
        expected.forEach((attribute, value) -> assertEquals(value, player.getAttributeValue(attribute), 1.0E-6, attribute.getDescriptionId()));
    }

    @Test
    void ironHornGivesIronWillUntilItRunsOut() {
        // Iron horn answers SUCCESS while the golden, netherite and diamond horns below answer
        // CONSUME.
        Scene scene = blow("iron_horn", InteractionResult.SUCCESS, SoundRegistry.IRON_HORN_SOUND.get(), 190);
        MobEffectInstance effect = scene.player.getEffect(EffectsRegistry.IRON_WILL_EFFECT.get());
        assertEquals(400, effect.getDuration());
        assertEquals(0, effect.getAmplifier());
        assertAttributes(scene.player, Map.of(Attributes.f_22284_, 5.0D, Attributes.f_22278_, 1.0D));
        // The 400-tick effect is still present after 399 ticks and gone after the 400th.
        tick(scene.level, 399);
        assertTrue(scene.player.m_21023_(EffectsRegistry.IRON_WILL_EFFECT.get()));
        tick(scene.level, 1);
        assertFalse(scene.player.m_21023_(EffectsRegistry.IRON_WILL_EFFECT.get()));
        // Once the effect ends, both attributes return to 0.0 for the scene's player.
        assertAttributes(scene.player, Map.of(Attributes.f_22284_, 0.0D, Attributes.f_22278_, 0.0D));
        // The 190-tick cooldown ran out well before the effect did.
        assertFalse(scene.player.m_36335_().isOnCooldown(item("iron_horn")));
    }

    @Test
    void goldenHornGivesVelocityBlessingTwo() {
        Scene scene = blow("golden_horn", InteractionResult.CONSUME, SoundRegistry.GOLDEN_HORN_SOUND.get(), 750);
        // The effect's 650 ticks are shorter than the 750-tick cooldown.
        assertEquals(650, scene.player.getEffect(EffectsRegistry.VELOCITY_BLESSING.get()).getDuration());
        // These values are higher than the level-one figures in
        // eachEffectGivenByIdAppliesItsModifiersWhileItLasts: 0.105 to 0.11, 4.4 to 4.8 and 1.1 to
        // 1.2.
        assertAttributes(scene.player, Map.of(Attributes.f_22279_, 0.11D, Attributes.f_22283_, 4.8D, ForgeMod.SWIM_SPEED.get(), 1.2D));
    }

    @Test
    void netheriteHornProtectsAndClearsTheFiveHarmfulEffects() {
        Scene scene = blow("netherite_horn", InteractionResult.CONSUME, SoundRegistry.NETHERITE_HORN_SOUND.get(), 800);
        Player player = scene.player;
        assertEquals(670, player.getEffect(EffectsRegistry.TRUSTWORTHLY_PROTECTION.get()).getDuration());
        // These are higher than the level-one protection figures: 2.5 to 5.0, 1.2 to 1.4 and 2.0
        // to 4.0, with 1.0 unchanged.
        assertAttributes(player, Map.of(Attributes.f_22284_, 5.0D, Attributes.f_22281_, 1.4D, Attributes.f_22278_, 1.0D, Attributes.f_22285_, 4.0D));
        for (MobEffect harmful : List.of(MobEffects.f_19610_, MobEffects.f_19620_, MobEffects.f_19599_, MobEffects.f_19619_)) {
            player.m_7292_(new MobEffectInstance(harmful, 100, 0));
        }
        // One tick clears the scene's two starting effects and three of the four added here.
        tick(scene.level, 1);
        for (MobEffect cleared : List.of(MobEffects.f_19614_, MobEffects.f_19615_, MobEffects.f_19610_, MobEffects.f_19620_, MobEffects.f_19599_)) {
            assertFalse(player.m_21023_(cleared));
        }
        // f_19619_ survives, so the clearing covers a fixed set, not every added effect.
        assertTrue(player.m_21023_(MobEffects.f_19619_));
        assertTrue(player.m_21023_(EffectsRegistry.TRUSTWORTHLY_PROTECTION.get()));
    }

    @Test
    void diamondHornHealsAndFeeds() {
        Scene scene = blow("diamond_horn", InteractionResult.CONSUME, SoundRegistry.DIAMOND_HORN_SOUND.get(), 1400);
        // From the scene's start, health goes from 10 to 16, food from 10 to 13 and saturation
        // from 0 to 12.
        assertEquals(16.0F, scene.player.getHealth());
        assertEquals(13, scene.player.m_36324_().getFoodLevel());
        assertEquals(12.0F, scene.player.m_36324_().getSaturationLevel());
    }

    @Test
    void onAClientTheHornsPlayAndCoolDownButGiveNoEffect() {
        // A client-side player, not a Scene one, so it starts with no effects.
        Player player = new Player(new ClientLevel()) { };
        for (String horn : List.of("iron_horn", "golden_horn", "netherite_horn")) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(horn)));
            Scene.use(player);
            assertTrue(player.m_36335_().isOnCooldown(item(horn)));
        }
        // All three uses play their sound and set their cooldown, yet no effect is applied.
        assertEquals(3, player.m_9236_().sounds.size());
        assertTrue(player.getActiveEffects().isEmpty());
    }

    @Test
    void eachEffectGivenByIdAppliesItsModifiersWhileItLasts() {
        Map<String, Map<Attribute, Double>> levelOne = Map.of(
                "iron_will_effect", Map.of(Attributes.f_22284_, 5.0D, Attributes.f_22278_, 1.0D),
                "inspiration_effect", Map.of(Attributes.f_22281_, 1.3D, Attributes.f_22286_, 4.0D, Attributes.f_22276_, 26.0D, Attributes.f_22282_, 0.2D),
                "greed_effect", Map.of(Attributes.f_22284_, 5.0D),
                "velocity_blessing", Map.of(Attributes.f_22279_, 0.105D, Attributes.f_22283_, 4.4D, ForgeMod.SWIM_SPEED.get(), 1.1D),
                "trustworthly_protection", Map.of(Attributes.f_22284_, 2.5D, Attributes.f_22281_, 1.2D, Attributes.f_22278_, 1.0D, Attributes.f_22285_, 2.0D));
        levelOne.forEach((id, values) -> {
            Scene scene = new Scene();
            Map<Attribute, Double> before = new HashMap<>();
            // Base values are recorded before the effect so the last check can expect a full
            // return to them.
            values.keySet().forEach(attribute -> before.put(attribute, scene.player.getAttributeValue(attribute)));
            // A 30-tick, amplifier-0 instance, so ticking 30 times runs it out.
            scene.player.m_147207_(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.get(MHMod.prefix(id)), 30, 0), scene.player);
            assertAttributes(scene.player, values);
            tick(scene.level, 30);
            assertAttributes(scene.player, before);
        });
    }

    @Test
    void aStackNamesItsOwnInstrument() {
        SoundEvent quiet = SoundEvent.m_262824_(new ResourceLocation("test", "quiet"));
        // Registers a test instrument with range 64.0F. A stack naming it plays at volume 4.0F, a
        // quarter of the default 16.0F.
        Registry.register(BuiltInRegistries.f_256896_, new ResourceLocation("test", "quiet_horn"), new Instrument(Holder.direct(quiet), 100, 64.0F));
        Scene registered = holding("iron_horn");
        registered.player.m_21120_(InteractionHand.MAIN_HAND).getOrCreateTag().putString("instrument", "test:quiet_horn");
        Scene.use(registered.player);
        assertEquals(4.0F, registered.level.sounds.get(0).volume());

        Scene unparsable = holding("iron_horn");
        // Text that does not parse as an id falls back to the default instrument, so the volume
        // stays 16.
        unparsable.player.m_21120_(InteractionHand.MAIN_HAND).getOrCreateTag().putString("instrument", "Not An Id");
        Scene.use(unparsable.player);
        assertEquals(16.0F, unparsable.level.sounds.get(0).volume());

        for (String horn : Horns.ALL) {
            Scene unregistered = holding(horn);
            unregistered.player.m_21120_(InteractionHand.MAIN_HAND).getOrCreateTag().putString("instrument", "minecraft:no_such_horn");
            InteractionResult result = Scene.use(unregistered.player);
            // A registered-looking id with no entry blocks the horn. Golden, netherite and diamond
            // answer FAIL, the rest SUCCESS.
            assertEquals(List.of("golden_horn", "netherite_horn", "diamond_horn").contains(horn) ? InteractionResult.FAIL : InteractionResult.SUCCESS, result, horn);
            // Nothing else happens: no sound, no cooldown, only the scene's two starting effects,
            // and health still 10.
            assertTrue(unregistered.level.sounds.isEmpty(), horn);
            assertFalse(unregistered.player.m_36335_().isOnCooldown(item(horn)), horn);
            assertEquals(2, unregistered.player.getActiveEffects().size(), horn);
            assertEquals(10.0F, unregistered.player.getHealth(), horn);
        }
    }
}
