// Stand-in for Minecraft's Blocks: the blocks of the example's scene, in the block registry.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = register("air", new Block());
    public static final Block f_50440_ = register("grass_block", new GrassBlock());
    public static final Block GRASS = register("grass", new Block());
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock());
    public static final Block FARMLAND = register("farmland", new Block());
    public static final Block WHEAT = register("wheat", new CropBlock());

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, new ResourceLocation(id), block);
    }
}
