/*
 * Checks the mod as a client loads it. The checks cover the ids in each registry, the creative tab
 * and its order, and English texts for every name and tooltip. They also cover the tooting item
 * property with its models, a file for each sound, and the warden projectile's renderer. The mod
 * is loaded once for the class, so every test reads the same registries.
 */
package com.obvelix.mhmod;

import static com.obvelix.mhmod.Horns.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obvelix.example.Scene;
import com.obvelix.mhmod.common.client.renderer.WardenProjectileRenderer;
import com.obvelix.mhmod.init.CreativeTabRegistry;
import com.obvelix.mhmod.init.EntityRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod loaded as a client loads it: registries, ids, tab, texts, item properties, sounds and the projectile's renderer. */
class ModLoadingTest {
    /**
     * Built without a namespace, so it names the property under the default minecraft namespace.
     */
    private static final ResourceLocation TOOTING = new ResourceLocation("tooting");

    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests in the class, as @BeforeAll on a static method.
        ModLoader.load(Dist.CLIENT);
    }

    static String resource(String path) throws IOException {
        // try-with-resources closes the stream. A missing resource gives null, which assertNotNull
        // turns into a failure naming the path before any read.
        try (InputStream in = ModLoadingTest.class.getClassLoader().getResourceAsStream(path)) {
            assertNotNull(in, path);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static List<String> modIds(Registry<?> registry) {
        // Filters on the literal namespace, and keeps the registry's key-set order. Callers
        // comparing against fixed lists therefore check registration order as well as membership.
        return registry.keySet().stream().filter(id -> id.getNamespace().equals("mhmod")).map(ResourceLocation::getPath).toList();
    }

    /** The Forge bus cancels fall damage to a player carrying a dragon horn. */
    static boolean fallCancelledForDragonHornCarrier() {
        // The horn goes into inventory slot 3, not the hand, so the rule is checked for carrying.
        // A true result from post means a handler cancelled the event.
        Scene scene = new Scene();
        scene.player.m_150109_().items.set(3, new ItemStack(item("dragon_horn")));
        return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(scene.player, scene.level.damageSources().fall(), 4.0F));
    }

    @Test
    void prefixLowerCasesWithTheRootLocale() {
        Locale saved = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("mhmod:title", MHMod.prefix("TITLE").toString());
        } finally {
            // Restored in finally, so a failed assertion does not leave the Turkish locale for
            // later tests.
            Locale.setDefault(saved);
        }
    }

    @Test
    void theModLoadsItsRegistriesAndSubscribers() throws IOException {
        // The ten horns plus tab_icon make eleven ids, sorted on both sides so registration order
        // does not matter here.
        List<String> items = new ArrayList<>(Arrays.asList(Horns.ALL));
        items.add("tab_icon");
        assertEquals(items.stream().sorted().toList(), modIds(BuiltInRegistries.ITEM).stream().sorted().toList());
        // Unlike items, effects and sounds must appear in exactly this order.
        assertEquals(List.of("iron_will_effect", "inspiration_effect", "greed_effect", "velocity_blessing", "trustworthly_protection"),
                modIds(BuiltInRegistries.MOB_EFFECT));
        assertEquals(List.of("iron_horn_sound", "diamond_horn_sound", "netherite_horn_sound", "emerald_horn_sound", "golden_horn_sound",
                "spectral_horn_sound"), modIds(BuiltInRegistries.SOUND_EVENT));
        assertEquals(List.of("warden_projectile"), modIds(BuiltInRegistries.ENTITY_TYPE));
        assertEquals(List.of("blocks"), modIds(BuiltInRegistries.CREATIVE_MODE_TAB));
        EntityType<?> projectile = EntityRegistry.WARDEN_PROJECTILE.get();
        // The projectile type's width and height are both 1.25.
        assertEquals(List.of(1.25F, 1.25F), List.of(projectile.getWidth(), projectile.getHeight()));
        // Each of these three checks shows one subscriber ran; the message names which one.
        assertTrue(fallCancelledForDragonHornCarrier(), "EntityEvents is on the Forge bus");
        assertNotNull(ItemProperties.getProperty(item("iron_horn"), TOOTING), "MHMod.ClientModEvents ran on the mod bus");
        assertTrue(EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).containsKey(projectile), "ClientShift ran on the mod bus");
        assertTrue(resource("META-INF/mods.toml").contains("modId=\"mhmod\""));
        assertTrue(resource("pack.mcmeta").contains("\"pack_format\": 15"));
    }

    @Test
    void theCreativeTabListsTheHornsInOrder() {
        CreativeModeTab tab = CreativeTabRegistry.MHMOD_TAB.get();
        // The display items are filled before the asserts read them.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        assertEquals("creativetab.mod", tab.getDisplayName().getString());
        assertEquals(item("tab_icon"), tab.getIconItem().getItem());
        // tab_icon is the icon but not among the listed items, which must follow Horns.ALL
        // exactly.
        assertEquals(Arrays.stream(Horns.ALL).map(Horns::item).toList(), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void tooltipsAndNamesHaveEnglishTexts() throws IOException {
        List<String> keys = new ArrayList<>(List.of("creativetab.mod"));
        // Every id in the item registry is taken, not only the mod's, so each needs a line in the
        // language file.
        for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
            keys.add(BuiltInRegistries.ITEM.get(id).m_5524_());
        }
        for (String horn : Horns.ALL) {
            List<Component> tooltip = new ArrayList<>();
            // The tooltip is built with a null level and a flag that always answers false.
            item(horn).m_7373_(new ItemStack(item(horn)), null, tooltip, () -> false);
            String key = "item.mhmod." + horn;
            // blaze_horn has one tooltip line and every other horn has two. Iron horn, for
            // example, expects "item.mhmod.iron_horn.desc GRAY" and "item.mhmod.iron_horn.desc2
            // DARK_GRAY".
            List<String> expected = horn.equals("blaze_horn") ? List.of(key + ".desc GRAY") : List.of(key + ".desc GRAY", key + ".desc2 DARK_GRAY");
            // Each line's text, which here is its key, is joined to the first of its styles.
            assertEquals(expected, tooltip.stream().map(line -> line.getString() + " " + ((MutableComponent) line).getStyles().get(0)).toList());
            tooltip.forEach(line -> keys.add(line.getString()));
        }
        BuiltInRegistries.MOB_EFFECT.keySet().stream().filter(id -> id.getNamespace().equals("mhmod"))
                .forEach(id -> keys.add(BuiltInRegistries.MOB_EFFECT.get(id).getDescriptionId()));
        String lang = resource("assets/mhmod/lang/en_us.json");
        for (String key : keys) {
            // Pattern.quote makes the dots in keys literal, and the value must be at least one
            // character without a quote. A failure names the key.
            assertTrue(Pattern.compile("\"" + Pattern.quote(key) + "\": \"[^\"]+\"").matcher(lang).find(), key);
        }
    }

    @Test
    void eachHornTootsOnlyWhileItsOwnStackIsBlown() throws IOException {
        for (String horn : Horns.ALL) {
            ItemPropertyFunction tooting = ItemProperties.getProperty(item(horn), TOOTING);
            Player player = new Player(new ClientLevel()) { };
            ItemStack blown = new ItemStack(item(horn));
            player.setItemInHand(InteractionHand.MAIN_HAND, blown);
            // The stack reads 0 before it is used.
            assertEquals(0.0F, tooting.call(blown, null, player, 0));
            player.m_6672_(InteractionHand.MAIN_HAND);
            // After using starts, only the very stack being used reads 1. A second stack of the
            // same item reads 0, and so does the used stack with no entity.
            assertEquals(List.of(1.0F, 0.0F, 0.0F), List.of(tooting.call(blown, null, player, 0),
                    tooting.call(new ItemStack(item(horn)), null, player, 0), tooting.call(blown, null, null, 0)));
            // (?s) lets .* cross line breaks, so the override with tooting 1 and its _tooting
            // model may sit anywhere in the file.
            assertTrue(resource("assets/mhmod/models/item/" + horn + ".json").matches(
                    "(?s).*\"tooting\": 1\\s*},\\s*\"model\": \"mhmod:item/" + horn + "_tooting\".*"));
            assertTrue(resource("assets/mhmod/models/item/" + horn + "_tooting.json").contains("mhmod:item/" + horn + "_tooting"));
        }
    }

    @Test
    void everySoundHasAFile() throws IOException {
        String sounds = resource("assets/mhmod/sounds.json");
        for (String id : modIds(BuiltInRegistries.SOUND_EVENT)) {
            // The id is not quoted, which holds while sound ids use only letters and underscores.
            // The capture takes only the first file listed, and [a-z_/]+ admits no digits.
            Matcher file = Pattern.compile("\"" + id + "\": \\{\\s*\"sounds\": \\[\\s*\"mhmod:([a-z_/]+)\"").matcher(sounds);
            assertTrue(file.find(), id);
            // Called only to fail if the .ogg is missing; the text it returns is dropped.
            resource("assets/mhmod/sounds/" + file.group(1) + ".ogg");
        }
    }

    @Test
    void theProjectileRendererGivesTheEmptyTexture() {
        EntityRenderer<?> renderer = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(EntityRegistry.WARDEN_PROJECTILE.get());
        // The texture for any entity, null included, is mhmod:empty.
        assertEquals(MHMod.prefix("empty"), ((WardenProjectileRenderer) renderer).m_5478_(null));
    }
}
