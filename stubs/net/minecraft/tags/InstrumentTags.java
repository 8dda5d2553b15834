// Stand-in for Minecraft's InstrumentTags: the goat horn instrument tags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Instrument;

public interface InstrumentTags {
    TagKey<Instrument> REGULAR_GOAT_HORNS = create("regular_goat_horns");
    TagKey<Instrument> f_215857_ = create("screaming_goat_horns");
    TagKey<Instrument> GOAT_HORNS = create("goat_horns");

    private static TagKey<Instrument> create(String name) {
        return TagKey.create(Registries.f_257010_, new ResourceLocation(name));
    }
}
