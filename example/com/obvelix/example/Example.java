/*
 * Loads the mod as a client and prints the mod's ids in five registries and the built creative
 * tab. It then plays each id from the arguments, or from HORNS when there are none. Each id gets a
 * new Scene, so no cooldown, effect or entity carries over to the next one. An item id is blown
 * once, the world is ticked and its state printed. An effect id is given to the player instead,
 * and any other id is reported as unknown.
 */
package com.obvelix.example;

import com.obvelix.mhmod.MHMod;
import com.obvelix.mhmod.init.CreativeTabRegistry;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The start: loads the mod as a client does, then plays each id given (none: the ten horns) in a fresh scene. */
public class Example {
    /**
     * Used only when no arguments are given; the order matches Horns.ALL, which the tests expect
     * as the creative tab's order.
     */
    private static final List<String> HORNS = List.of("iron_horn", "golden_horn", "emerald_horn", "diamond_horn", "netherite_horn",
            "blaze_horn", "spectral_horn", "sculk_horn", "dragon_horn", "wither_horn");

    public static void main(String[] args) throws Exception {
        // Runs before every registry read below. The CLIENT dist also runs the client-only
        // subscribers that DedicatedServerLoadTest shows a server leaves out.
        ModLoader.load(Dist.CLIENT);
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.SOUND_EVENT,
                BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            System.out.println(registry.key().location() + ": " + registry.keySet().stream().filter(id -> id.getNamespace().equals(MHMod.MODID)).toList());
        }
        CreativeModeTab tab = CreativeTabRegistry.MHMOD_TAB.get();
        // Fills the tab before its display items are read on the next line.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        System.out.println("tab: title " + tab.getDisplayName().getString() + ", icon " + itemId(tab.getIconItem()) + ", items "
                + tab.getDisplayItems().stream().map(Example::itemId).toList());
        // Arguments are played in the order given, and a repeated id is played again in its own
        // fresh scene.
        for (String id : args.length == 0 ? HORNS : List.of(args)) {
            play(id);
        }
    }

    private static void play(String name) {
        // The item registry is checked first, so an id naming both an item and an effect would be
        // played as the item.
        ResourceLocation id = MHMod.prefix(name);
        Item item = BuiltInRegistries.ITEM.get(id);
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(id);
        Scene scene = new Scene();
        Player player = scene.player;
        Level level = scene.level;
        System.out.println("== " + id);
        if (item != null) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
            // Java evaluates the concatenation left to right, so Scene.use runs first and the
            // sounds, game events, cooldown and stat printed after it are from that single blow.
            System.out.println("use: " + Scene.use(player) + ", sounds " + level.sounds.stream().map(s -> s.sound().getLocation() + " volume "
                    + s.volume() + " pitch " + s.pitch() + " " + s.source()).toList() + ", game events " + level.gameEvents.stream().map(e ->
                    e.event().getName() + " at " + e.position()).toList() + ", cooldown " + player.m_36335_().getRemainingTicks(item)
                    + ", used " + player.getStat(Stats.f_12982_.m_12902_(item)));
            for (int tick = 0; tick < 20; tick++) {
                level.tick();
            }
            System.out.println("after 20 ticks: " + describe(player) + ", food " + player.m_36324_().getFoodLevel() + ", saturation "
                    + player.m_36324_().getSaturationLevel());
            printAttributes(player);
            // The box spans 2000 blocks across and y -64 to 320, and the filter drops every
            // LivingEntity, so the player and bystanders are left out.
            for (Entity entity : level.getEntities(null, new AABB(-1000, -64, -1000, 1000, 320, 1000), e -> !(e instanceof LivingEntity))) {
                System.out.println("  spawned " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " at " + entity.m_20182_() + " moving " + entity.getDeltaMovement());
            }
            scene.bystanders.forEach(bystander -> System.out.println("  bystander at " + bystander.m_20182_() + ": " + describe(bystander)));
            CropBlock wheat = (CropBlock) Blocks.WHEAT;
            System.out.println("  wheat age inside " + wheat.getAge(level.m_8055_(Scene.WHEAT_INSIDE)) + ", outside "
                    + wheat.getAge(level.m_8055_(Scene.WHEAT_OUTSIDE)));
            // The TreeMap prints particle types sorted by name, and merge counts each one, so
            // three particles of a type print as that type with 3.
            Map<String, Integer> particles = new TreeMap<>();
            level.particles.forEach(p -> particles.merge(p.type().toString(), 1, Integer::sum));
            System.out.println("  particles " + particles);
            // 4.0F is the damage of a 7-block fall, 7 minus the 3 blocks that do no harm. With the
            // dragon horn in hand the Forge rule cancels it and health stays the same.
            player.m_6469_(level.damageSources().fall(), 4.0F);
            System.out.println("after a 7-block fall: health " + player.getHealth());
        } else if (effect != null) {
            // No ticking follows, so the printout shows the 200-tick effect at its start.
            player.m_147207_(new MobEffectInstance(effect, 200, 0), player);
            System.out.println("given for 200 ticks: " + describe(player));
            printAttributes(player);
        } else {
            System.out.println("unknown id " + name);
        }
    }

    private static String describe(LivingEntity entity) {
        // Adds 1 to the amplifier, so amplifier 0 prints as level 1.
        return "health " + entity.getHealth() + ", effects " + entity.getActiveEffects().stream().map(e -> BuiltInRegistries.MOB_EFFECT.getKey(e.getEffect())
                + " " + (e.getAmplifier() + 1) + " for " + e.getDuration()).toList();
    }

    private static void printAttributes(LivingEntity entity) {
        // Walks every attribute in the registry, not only those the mod changes; the float cast
        // shortens the printed doubles.
        System.out.println("  attributes " + BuiltInRegistries.ATTRIBUTE.keySet().stream().map(id -> id.getPath() + " "
                + (float) entity.getAttributeValue(BuiltInRegistries.ATTRIBUTE.get(id))).toList());
    }

    private static String itemId(ItemStack stack) {
        // String.valueOf prints a missing key as the text null instead of throwing.
        return String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()));
    }
}
