// Stand-in for Minecraft's BuiltInRegistries: the game's registries, with its goat horn instruments and their tags.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.InstrumentTags;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Instrument;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final MappedRegistry<Registry<?>> REGISTRY = new MappedRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("root")));
    /**
     * These registries start empty in this stub; Minecraft fills them with the game's entries
     * during bootstrap.
     */
    public static final Registry<SoundEvent> SOUND_EVENT = registerSimple(Registries.SOUND_EVENT);
    public static final Registry<MobEffect> MOB_EFFECT = registerSimple(Registries.MOB_EFFECT);
    public static final Registry<Block> BLOCK = registerSimple(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = registerSimple(Registries.ENTITY_TYPE);
    public static final Registry<Item> ITEM = registerSimple(Registries.ITEM);
    public static final Registry<Attribute> ATTRIBUTE = registerSimple(Registries.ATTRIBUTE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = registerSimple(Registries.f_279569_);
    public static final Registry<Instrument> f_256896_ = bootstrapInstruments(registerSimple(Registries.f_257010_));

    private static <T> MappedRegistry<T> registerSimple(ResourceKey<? extends Registry<T>> key) {
        MappedRegistry<T> registry = new MappedRegistry<>(key);
        REGISTRY.register(key.location(), registry);
        return registry;
    }

    /** The eight goat horns, each played for 140 ticks with a range of 256; the last four scream. */
    private static Registry<Instrument> bootstrapInstruments(MappedRegistry<Instrument> registry) {
        String[] names = {"ponder", "sing", "seek", "feel", "admire", "call", "yearn", "dream"};
        List<Holder<Instrument>> horns = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation("item.goat_horn.sound." + i));
            horns.add(registry.register(new ResourceLocation(names[i] + "_goat_horn"), new Instrument(Holder.direct(sound), 140, 256.0F)));
        }
        // This stub binds the horn tags when the registry is built; Minecraft loads instrument
        // tags from data pack tag files instead.
        registry.bindTags(Map.of(InstrumentTags.REGULAR_GOAT_HORNS, horns.subList(0, 4), InstrumentTags.f_215857_, horns.subList(4, 8),
                InstrumentTags.GOAT_HORNS, horns));
        return registry;
    }
}
