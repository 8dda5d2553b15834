// Stand-in for Minecraft's BoneMealItem: Forge's applyBonemeal, which grows a block that bone meal grows.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem {
    /** True where the block takes bone meal; only a server level grows it, and there it uses up one of the stack. */
    public static boolean applyBonemeal(ItemStack stack, Level level, BlockPos pos, Player player) {
        // Unlike Forge, this stub posts no bone meal event first.
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock block && block.isValidBonemealTarget(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel serverLevel) {
                if (block.isBonemealSuccess(level, level.f_46441_, pos, state)) {
                    block.performBonemeal(serverLevel, level.f_46441_, pos, state);
                }
                stack.shrink(1);
            }
            return true;
        }
        return false;
    }
}
