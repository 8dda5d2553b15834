package com.obvelix.example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/**
 * The example's scene: a server level with a floor of grass blocks at y 63; the player at
 * (0.5, 64, 0.5) looking along +z, hurt, hungry, poisoned and withered; wheat on farmland inside and
 * outside the emerald horn's box, tall grass inside it; bystanders 3, 20 and 60 blocks ahead.
 */
public class Scene {
    /**
     * WHEAT_INSIDE and TALL_GRASS lie inside the emerald horn's box. WHEAT_OUTSIDE at (10, 64, 10)
     * lies outside it.
     */
    public static final BlockPos WHEAT_INSIDE = new BlockPos(2, 64, 4);
    public static final BlockPos WHEAT_OUTSIDE = new BlockPos(10, 64, 10);
    public static final BlockPos TALL_GRASS = new BlockPos(-1, 64, 2);

    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level) { };
    public final List<Zombie> bystanders = List.of(new Zombie(level), new Zombie(level), new Zombie(level));

    public Scene() {
        // The floor spans x and z from -8 to 12, 21 by 21 blocks, so every block placed at y 64
        // stands on it.
        for (int x = -8; x <= 12; x++) {
            for (int z = -8; z <= 12; z++) {
                // Flag 3 is 1 | 2: neighbours are notified and the change is sent to clients. The
                // same flag is used for every block in the scene.
                level.setBlock(new BlockPos(x, 63, z), Blocks.f_50440_.defaultBlockState(), 3);
            }
        }
        for (BlockPos wheat : List.of(WHEAT_INSIDE, WHEAT_OUTSIDE)) {
            // Farmland replaces the floor block under each wheat and is placed before the crop, so
            // the wheat has soil beneath it.
            level.setBlock(wheat.m_7918_(0, -1, 0), Blocks.FARMLAND.defaultBlockState(), 3);
            level.setBlock(wheat, Blocks.WHEAT.defaultBlockState(), 3);
        }
        level.setBlock(TALL_GRASS, Blocks.TALL_GRASS.defaultBlockState(), 3);
        player.m_6034_(0.5D, 64.0D, 0.5D);
        // Health 10 of 20, food 10 and no saturation leave room for heals and feeding to show, as
        // in the diamond horn test: 16 health, 13 food.
        player.setHealth(10.0F);
        player.m_36324_().setFoodLevel(10);
        player.m_36324_().setSaturation(0.0F);
        // Both effects last 200 ticks. Tests check that some horns clear them or keep them off the
        // player.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
        player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 0));
        level.m_7967_(player);
        int[] distances = {3, 20, 60};
        for (int i = 0; i < distances.length; i++) {
            // All three bystanders share the player's x and stand 3, 20 and 60 blocks along +z, in
            // the direction the player looks.
            bystanders.get(i).m_6034_(0.5D, 64.0D, 0.5D + distances[i]);
            level.m_7967_(bystanders.get(i));
        }
    }

    /** Blows the item in the main hand as the game does: refused while that item is on cooldown. */
    public static InteractionResult use(Player player) {
        ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
        // While the item is cooling down, PASS is returned without calling the item, so no sound
        // is played and no use is counted.
        if (player.m_36335_().isOnCooldown(stack.getItem())) {
            return InteractionResult.PASS;
        }
        // The player's own level is used, so a player in a ClientLevel takes the client path.
        return stack.use(player.m_9236_(), player, InteractionHand.MAIN_HAND).getResult();
    }
}
